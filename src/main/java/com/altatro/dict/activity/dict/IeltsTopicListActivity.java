/*
 * Activity that shows IELTS material as tabbed pages, using a TabLayout and a ViewPager2. Each
 * page is a PartItem that wraps one JSONObject, and each page's list holds title, topic and
 * question rows built from IeltsItem subclasses. PartPagerAdapter binds the pages, and
 * IeltsItemAdapter binds the rows inside a page. Per-topic string lists live in one static
 * QuestionStore shared by every instance of the activity and read and written by topic id. Static
 * call* and get* helpers give other classes a way to reach this activity's private members.
 */
package com.altatro.dict.activity.dict;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.core.app.NativeUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.altatro.dict.activity.BaseDictActivity;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import decoder.ByteStrings;

import functions.Action3;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Lazy;
import lazy.LazyFactory;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.util6.Marker;

import viewcache.ViewCache;
import viewcache.ViewFinder;
import viewcache.ViewOwner;

public class IeltsTopicListActivity extends BaseDictActivity implements ViewFinder {
    /**
     * These three values are the same numbers the IeltsItem subclasses pass to super and
     * IeltsItemAdapter uses as addItemType keys, so changing one means changing all of them
     * together.
     */
    public static final int ITEM_TYPE_TITLE = 0;
    public static final int ITEM_TYPE_TOPIC = 1;
    public static final int ITEM_TYPE_QUESTION = 2;
    @NonNull
    public static final String KEY_TOPIC;

    @NonNull
    public static final String KEY_PART;

    /**
     * A single store for the whole process, created once in the static block through the marker
     * constructor, so every activity instance reads and writes the same per-topic data.
     */
    @NonNull
    public static final QuestionStore QUESTION_STORE;

    static {
        NativeUtil.classes3Ini0(778);
        KEY_TOPIC = ByteStrings.decode(new byte[]{}, new byte[]{});
        KEY_PART = ByteStrings.decode(new byte[]{}, new byte[]{});
        QUESTION_STORE = new QuestionStore(null);
    }

    /**
     * One pager page per item. PartPagerAdapter registers a layout only for type 0, so this item's
     * type has to map to that key for the part page layout to be used.
     */
    @Marker
    public static final class PartItem implements MultiItemEntity {
        @NonNull
        private final JSONObject json;

        static {
            NativeUtil.classes3Ini0(646);
        }

        public PartItem(@NonNull JSONObject json) {
            // Throws on a null argument before the field is assigned, so json is never null after
            // construction.
            Intrinsics.checkNotNullParameter(json, ByteStrings.decode(new byte[]{}, new byte[]{}));
            this.json = json;
        }

        @NonNull
        public final native JSONObject getJson();

        @Override
        public native int getItemType();
    }

    /**
     * The row type is fixed at construction and never changes. Each subclass passes its own
     * constant, and the multi-item adapter picks a layout by that value.
     */
    @Marker
    public static class IeltsItem implements MultiItemEntity {
        private final int type;

        static {
            NativeUtil.classes3Ini0(2155);
        }

        public IeltsItem(int type) {
            this.type = type;
        }

        @Override
        public native int getItemType();


        public final native int getType();
    }

    @Marker
    public static final class IeltsTitleItem extends IeltsItem {
        @NonNull
        private final String title;

        static {
            NativeUtil.classes3Ini0(2062);
        }

        public IeltsTitleItem(@NonNull String title) {
            // Type 0 ties title rows to ITEM_TYPE_TITLE and the ielts_title_item layout.
            super(0);
            Intrinsics.checkNotNullParameter(title, ByteStrings.decode(new byte[]{}, new byte[]{}));
            this.title = title;
        }

        @NonNull
        public final native String getTitle();
    }

    @Marker
    public static final class IeltsTopicItem extends IeltsItem {
        @NonNull
        private final IeltsTopicModel topic;

        static {
            NativeUtil.classes3Ini0(1514);
        }

        public IeltsTopicItem(@NonNull IeltsTopicModel topic) {
            // Type 1 marks topic rows, which share the ielts_list_item layout with question rows.
            super(1);
            Intrinsics.checkNotNullParameter(topic, ByteStrings.decode(new byte[]{}, new byte[]{}));
            this.topic = topic;
        }

        @NonNull
        public final native IeltsTopicModel getTopic();
    }

    @Marker
    public static final class IeltsQuestionItem extends IeltsItem {
        @NonNull
        private final IeltsQuestionModel question;

        static {
            NativeUtil.classes3Ini0(2115);
        }

        public IeltsQuestionItem(@NonNull IeltsQuestionModel question) {
            // Type 2 marks question rows, bound with the same row layout as topics.
            super(2);
            Intrinsics.checkNotNullParameter(question, ByteStrings.decode(new byte[]{}, new byte[]{}));
            this.question = question;
        }

        @NonNull
        public final native IeltsQuestionModel getQuestion();
    }

    /**
     * All fields are nullable. The seven-argument constructor stores its arguments exactly as
     * given, null included, and defaults are applied only through the mask constructor.
     */
    @Marker
    public static final class IeltsTopicModel {
        @Nullable
        private final String Category;
        @Nullable
        private final Integer ExamCount;
        @Nullable
        private final String Id;
        @Nullable
        private final Integer Status;
        @Nullable
        private final String Title;
        @Nullable
        private final Boolean Tombstone;
        @Nullable
        private final String Translation;

        static {
            NativeUtil.classes3Ini0(658);
        }

        public IeltsTopicModel() {
            // A mask of 127 (0x7F) sets all seven bits, so every field takes its default: "" for
            // the strings, FALSE for Tombstone and 0 for Status and ExamCount. A model built this
            // way has no null fields.
            this(null, null, null, null, null, null, null, 127, null);
        }

        public IeltsTopicModel(@Nullable String id, @Nullable String title, @Nullable String translation, @Nullable String category, @Nullable Boolean tombstone, @Nullable Integer status, @Nullable Integer examCount) {
            this.Id = id;
            this.Title = title;
            this.Translation = translation;
            this.Category = category;
            this.Tombstone = tombstone;
            this.Status = status;
            this.ExamCount = examCount;
        }

        // Each set bit of mask replaces the matching argument with its default value.
        public IeltsTopicModel(String id, String title, String translation, String category, Boolean tombstone, Integer status, Integer examCount, int mask, DefaultConstructorMarker marker) {
            // For example, mask 0x21 sets bits 1 and 0x20, so id becomes "" and status becomes 0,
            // while title, translation, category, tombstone and examCount are kept as passed.
            this((mask & 1) != 0 ? "" : id, (mask & 2) != 0 ? "" : title, (mask & 4) != 0 ? "" : translation, (mask & 8) != 0 ? "" : category,
                    (mask & 0x10) != 0 ? Boolean.FALSE : tombstone, (mask & 0x20) != 0 ? Integer.valueOf(0) : status,
                    (mask & 0x40) != 0 ? Integer.valueOf(0) : examCount);
        }

        @Nullable
        public final native String getId();

        @Nullable
        public final native String getTitle();

        @Nullable
        public final native String getTranslation();

        @Nullable
        public final native String getCategory();

        @Nullable
        public final native Boolean getTombstone();

        @Nullable
        public final native Integer getStatus();

        @Nullable
        public final native Integer getExamCount();
    }

    @Marker
    public static final class IeltsQuestionModel {
        /**
         * Unlike the other fields this one is a primitive int, so it can never be null, and its
         * default under the mask is 0.
         */
        private final int TimeLimit;
        @Nullable
        private final Integer ExamType;
        @Nullable
        private final String Id;
        @Nullable
        private final Integer PromptWordCount;
        @Nullable
        private final String Description;
        @Nullable
        private final String Question;
        @Nullable
        private final String TopicId;

        static {
            NativeUtil.classes3Ini0(1958);
        }

        public IeltsQuestionModel(@Nullable String id, @Nullable String description, @Nullable String question, @Nullable String topicId, int timeLimit, @Nullable Integer examType, @Nullable Integer promptWordCount) {
            this.Id = id;
            this.Description = description;
            this.Question = question;
            this.TopicId = topicId;
            this.TimeLimit = timeLimit;
            this.ExamType = examType;
            this.PromptWordCount = promptWordCount;
        }

        public IeltsQuestionModel() {
            // As with the topic model, a mask of 127 defaults all seven fields, giving empty
            // strings and zeros instead of nulls.
            this(null, null, null, null, 0, null, null, 127, null);
        }

        // Each set bit of mask replaces the matching argument with its default value.
        public IeltsQuestionModel(String id, String description, String question, String topicId, int timeLimit, Integer examType, Integer promptWordCount, int mask, DefaultConstructorMarker marker) {
            // For example, mask 0x10 forces timeLimit to 0 whatever value was passed, and mask
            // 0x60 zeroes both examType and promptWordCount.
            this((mask & 1) != 0 ? "" : id, (mask & 2) != 0 ? "" : description, (mask & 4) != 0 ? "" : question, (mask & 8) != 0 ? "" : topicId,
                    (mask & 0x10) != 0 ? 0 : timeLimit, (mask & 0x20) != 0 ? Integer.valueOf(0) : examType,
                    (mask & 0x40) != 0 ? Integer.valueOf(0) : promptWordCount);
        }

        @Nullable
        public final native String getId();

        @Nullable
        public final native String getDescription();

        @Nullable
        public final native String getQuestion();

        @Nullable
        public final native String getTopicId();

        public final native int getTimeLimit();

        @Nullable
        public final native Integer getExamType();

        @Nullable
        public final native Integer getPromptWordCount();
    }

    /**
     * Holds string items grouped by topic id. Reads go through callReadItems, and writes go
     * through addItem and updateItem using the same key.
     */
    public static final class QuestionStore {
        static {
            NativeUtil.classes3Ini0(1994);
        }

        /**
         * Only delegates to the private no-arg constructor, which lets the enclosing activity
         * create the shared instance while the plain constructor stays private.
         */
        public QuestionStore(DefaultConstructorMarker marker) {
            this();
        }

        private QuestionStore() {
        }

        /**
         * Static bridge to the private readItems that passes the store and the topic id through
         * unchanged and returns the list that readItems produces.
         */
        public static final ArrayList callReadItems(QuestionStore store, String topicId) {
            return store.readItems(topicId);
        }

        private final native ArrayList<String> readItems(String topicId);

        public final native boolean addItem(String topicId, String item);

        public final native void updateItem(String topicId, String item);
    }

    /**
     * Row adapter for a page's list. Items choose their layout by the type stored in IeltsItem.
     */
    public static final class IeltsItemAdapter extends BaseMultiItemQuickAdapter<IeltsItem, BaseViewHolder> {
        static {
            NativeUtil.classes3Ini0(790);
        }

        public IeltsItemAdapter(@NonNull List<IeltsItem> data) {
            super(data);
            Intrinsics.checkNotNullParameter(data, ByteStrings.decode(new byte[]{}, new byte[]{}));
            // Type 0 gets the title layout, while types 1 and 2 share one row layout.
            addItemType(0, com.altatro.dict.R.layout.ielts_title_item);
            addItemType(1, com.altatro.dict.R.layout.ielts_list_item);
            addItemType(2, com.altatro.dict.R.layout.ielts_list_item);
        }

        @Override
        protected native void convert(BaseViewHolder helper, IeltsItem item);
    }

    /**
     * Page adapter for the ViewPager2. It keeps the activity it was given, exposed through
     * getMActivity.
     */
    public static final class PartPagerAdapter extends BaseMultiItemQuickAdapter<PartItem, BaseViewHolder> {
        @NonNull
        private final Activity activity;

        static {
            NativeUtil.classes3Ini0(1203);
        }

        public PartPagerAdapter(@NonNull List<PartItem> data, @NonNull Activity activity) {
            super(data);
            Intrinsics.checkNotNullParameter(data, ByteStrings.decode(new byte[]{}, new byte[]{}));
            Intrinsics.checkNotNullParameter(activity, ByteStrings.decode(new byte[]{}, new byte[]{}));
            this.activity = activity;
            // Only type 0 has a layout here, so each page is inflated from ielts_part_page.
            addItemType(0, com.altatro.dict.R.layout.ielts_part_page);
        }

        /**
         * Static bridge to the private handleItemClick. Its arguments are a clicked adapter, the
         * clicked view and the position within that adapter.
         */
        public static void callHandleItemClick(PartPagerAdapter adapter, BaseQuickAdapter clickedAdapter, View view, int position) {
            handleItemClick(adapter, clickedAdapter, view, position);
        }

        private static final native void handleItemClick(PartPagerAdapter adapter, BaseQuickAdapter clickedAdapter, View view, int position);

        @NonNull
        public final native Activity getMActivity();

        /**
         * buildItems yields an ArrayList<IeltsItem>, the element type that both bindItems and
         * IeltsItemAdapter accept, and it takes a topic id together with the page's PartItem.
         */
        private final native ArrayList<IeltsItem> buildItems(String topicId, PartItem pagerItem);

        private final native void bindItems(RecyclerView listView, ArrayList<IeltsItem> items);

        @Override
        protected native void convert(BaseViewHolder helper, PartItem item);
    }

    /**
     * An inner class, so each loader is bound to the activity that created it. super(0) gives the
     * Kotlin Lambda an arity of zero, which matches invoke taking no arguments.
     */
    final class PartNamesLoader extends Lambda<String[]> implements Action3<String[]> {
        static {
            NativeUtil.classes3Ini0(1560);
        }

        PartNamesLoader() {
            super(0);
        }

        @Override
        @NonNull
        public final native String[] invoke();

    }

    /**
     * Owned by the activity and never reassigned. getPartItems returns this same list object, so
     * changes made through it are seen here.
     */
    @NonNull
    private final ArrayList<PartItem> partItems = new ArrayList<>();

    /**
     * Cache behind findViewByIdCached, which is the ViewFinder lookup taking an owner, a view id
     * and the expected view class.
     */
    @NonNull
    private ViewCache viewCache = new ViewCache();

    @Nullable
    private TabLayout tabLayout;

    @Nullable
    private ViewPager2 pager;

    /**
     * Assigned in the constructor and typed as a kotlin Lazy built from a PartNamesLoader, so the
     * names are not produced during construction.
     */
    @NonNull
    private final Lazy partNames;

    public IeltsTopicListActivity() {
        this.partNames = LazyFactory.create(new PartNamesLoader());
    }

    /**
     * Static bridge to the private configureTab, passing the activity, the tab and its position
     * through unchanged.
     */
    public static void callConfigureTab(IeltsTopicListActivity activity, TabLayout.Tab tab, int position) {
        configureTab(activity, tab, position);
    }

    /**
     * Static bridge to the private handleViewClick for the given view.
     */
    public static void callHandleViewClick(IeltsTopicListActivity activity, View view) {
        handleViewClick(activity, view);
    }

    /**
     * Returns the activity's own list rather than a copy.
     */
    public static final ArrayList getPartItems(IeltsTopicListActivity activity) {
        return activity.partItems;
    }

    /**
     * May return null, since the field starts out null.
     */
    public static final ViewPager2 getPager(IeltsTopicListActivity activity) {
        return activity.pager;
    }

    private final native void initView();

    @Override
    @Nullable
    public final native <T extends View> T findViewByIdCached(ViewOwner owner, int id, Class<T> clazz);

    private final native void loadParts();

    @NonNull
    public final native String[] getPartNames();

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    public native void openPart(String topicId, String title);

    private static final native void configureTab(IeltsTopicListActivity activity, TabLayout.Tab tab, int position);

    private static final native void handleViewClick(IeltsTopicListActivity activity, View view);

    @Override
    protected native void onResume();

}
