/*
 * Abstract screen that lists speaking-practice topics: each subclass supplies a topic tag, a topic
 * key and whether speaking is enabled, and most behaviour runs in native methods. Parts are held
 * as PartItem objects, each pairing a JSONObject with a JSONArray, in the activity's partItems
 * list, and PartPagerAdapter binds them. For a part, parseItems turns a JSONArray into title,
 * topic and question rows, and bindPartItems puts those rows into a RecyclerView that ItemAdapter
 * draws with one layout per row type. Static access$ and $default bridges let callers outside the
 * class reach private static methods and default arguments. The Companion object looks up and
 * saves topics by tag and key.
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
import com.altatro.dict.R;
import com.altatro.dict.activity.BaseDictActivity;
import com.altatro.dict.model.SpeakingQuestionModel;
import com.altatro.dict.model.SpeakingTopicModel;
import com.google.android.material.tabs.TabLayout;

import app.dict.callbacks.SpeakingTopicListFunction;
import app.strings.StringDecryptorHolder;
import kotlin.LazyKt;
import androidx.annotation.Keep;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 口语练习
 */
public abstract class SpeakingTopicListActivity extends BaseDictActivity implements u10b7.OooO0O0 {
    /**
     * Row-type codes for the SpeakingBaseItem subclasses and for ItemAdapter: TitleItem uses 0,
     * TopicItem 1 and QuestionItem 2.
     */
    public static final int TYPE_TITLE = 0;
    public static final int TYPE_TOPIC = 1;
    public static final int TYPE_QUESTION = 2;
    /**
     * Given its value in the static initializer through StringDecryptorHolder, like DEFAULT_KEY,
     * rather than at the declaration.
     */
    @org.jetbrains.annotations.NotNull
    public static final String DEFAULT_TAG;
    @org.jetbrains.annotations.NotNull
    public static final String DEFAULT_KEY;
    /**
     * The single Companion instance, created last in the static initializer through the
     * constructor that takes a marker.
     */
    @org.jetbrains.annotations.NotNull
    public static final Companion Companion;
    @org.jetbrains.annotations.Nullable
    private ViewPager2 viewPager;
    @org.jetbrains.annotations.Nullable
    private TabLayout tabLayout;
    @org.jetbrains.annotations.Nullable
    private RecyclerView recyclerView;
    /**
     * The same list object lasts for the activity's lifetime and is handed out by getPartItems, so
     * callers change its contents in place.
     */
    @org.jetbrains.annotations.NotNull
    private final ArrayList<PartItem> partItems = new ArrayList<>();

    /**
     * -1 means nothing has been selected yet; it is read and written only through
     * getSelectedPosition and setSelectedPosition.
     */
    private int selectedPosition = -1;

    /**
     * Kotlin lazy: SpeakingTopicListFunction, bound to this activity, runs on the first getValue
     * call and not at construction.
     */
    @org.jetbrains.annotations.NotNull
    private final kotlin.Lazy lazyHelper = LazyKt.lazy(new SpeakingTopicListFunction(this));
    @org.jetbrains.annotations.NotNull
    private final ArrayList<String> titles = new ArrayList<>();
    /**
     * Cache object kept for findViewByIdCached, the u10b7.OooO0O0 method this class implements.
     */
    @org.jetbrains.annotations.NotNull
    private u10b7.OooOOO0 viewCache = new u10b7.OooOOO0();

    static {
        // Registers the native implementations of this class's methods
        NativeUtil.classes3Ini0(2023);
        DEFAULT_TAG = StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{});
        DEFAULT_KEY = StringDecryptorHolder.decrypt(new byte[]{},
                new byte[]{});
        // The marker argument is ignored; this constructor only forwards to Companion's private
        // constructor.
        Companion = new Companion(null);
    }

    /**
     * This and the next two access$ methods are public static bridges to private static natives,
     * so code outside this class, such as listeners, can call them. They add no logic.
     */
    public static void access$handleViewClick(SpeakingTopicListActivity activity, View view) {
        handleViewClick(activity, view);
    }

    public static String access$resolvePageTitle(SpeakingTopicListActivity activity) {
        return resolvePageTitle(activity);
    }

    public static void access$applyTabConfig(SpeakingTopicListActivity activity, TabLayout.Tab tab, int pos) {
        applyTabConfig(activity, tab, pos);
    }

    /**
     * Kotlin default-argument bridge: bit 4 of mask means the title was omitted and is replaced by
     * "". For example, mask 4 calls loadTopics(tag, key, "") and mask 0 passes title as given. tag
     * and key always pass through unchanged, and a non-null handler makes the call throw.
     */
    public static void loadTopics$default(SpeakingTopicListActivity activity, String tag, String key, String title,
            int mask, Object handler) {
        if (handler != null) {
            throw new UnsupportedOperationException(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}));
        }
        activity.loadTopics(tag, key, (mask & 4) != 0 ? "" : title);
    }

    /**
     * Each subclass provides the tag and key that select its topic set.
     */
    @org.jetbrains.annotations.NotNull
    public abstract String getTopicTag();

    @org.jetbrains.annotations.NotNull
    public abstract String getTopicKey();

    @org.jetbrains.annotations.NotNull
    public final native List<String> getTitlesFor(String tag);

    @org.jetbrains.annotations.NotNull
    public final native String getCurrentTag();

    @org.jetbrains.annotations.NotNull
    public native String getTopicTitle();

    @org.jetbrains.annotations.NotNull
    protected final native ArrayList<PartItem> getPartItems();

    @org.jetbrains.annotations.NotNull
    public native Class<?> getPartClass();

    @org.jetbrains.annotations.NotNull
    public final native ArrayList<String> getTitles();

    public final native int getSelectedPosition();

    public final native void setSelectedPosition(int position);

    @org.jetbrains.annotations.Nullable
    public final native RecyclerView getRecyclerView();

    public final native void setRecyclerView(RecyclerView recyclerView);

    /**
     * Each subclass decides whether speaking is available on its screen.
     */
    public abstract boolean isSpeakingEnabled();

    @Override
    @org.jetbrains.annotations.Nullable
    public final native <T extends View> T findViewByIdCached(u10b7.OooO0OO viewFinder, int resId, Class<T> tClass);

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    private final native void initView();

    private static final native void handleViewClick(SpeakingTopicListActivity this$0, View v);

    @Override
    protected native void onResume();

    @org.jetbrains.annotations.Nullable
    protected final native TabLayout getTabLayout();

    protected final native void setTabLayout(TabLayout tl_tabs);

    @org.jetbrains.annotations.Nullable
    protected final native ViewPager2 getViewPager();

    protected final native void setViewPager(ViewPager2 viewPager2);

    /**
     * Public entry point for loading topics; loadTopics$default also ends here after applying the
     * default title.
     */
    public final native void loadTopics(String tag, String key, String title);

    private final native void setupTabs();

    private static final native void applyTabConfig(SpeakingTopicListActivity this$0, TabLayout.Tab tab, int pos);

    private static final native String resolvePageTitle(SpeakingTopicListActivity this$0);

    /**
     * Topic store reached through the static Companion field; its private getTopics is called from
     * outside through access$getTopics.
     */
    public static final class Companion {
        static {
            NativeUtil.classes3Ini0(2659);
        }

        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        /**
         * Bridge that exposes the private getTopics(tag) to other classes.
         */
        public static final ArrayList access$getTopics(Companion companion, String tag) {
            return companion.getTopics(tag);
        }

        private final native ArrayList<String> getTopics(String tag);

        /**
         * Checks for, and saveTopic records, a topic named by a tag and a key.
         */
        public final native boolean hasTopic(String tag, String key);

        public final native void saveTopic(String tag, String key);
    }

    // ========== Inner class ==================
    @Keep
    public static final class PartItem implements MultiItemEntity {
        /**
         * TOPIC_IELTS_TYPE is not assigned in the constructor, so it keeps the int default 0,
         * while TOPIC_OTHER_TYPE is 1.
         */
        private int TOPIC_IELTS_TYPE;
        @org.jetbrains.annotations.NotNull
        private final JSONObject jsonObj;
        @org.jetbrains.annotations.NotNull
        private final JSONArray jsonArray;
        private final int TOPIC_OTHER_TYPE;
        private int type;

        static {
            NativeUtil.classes3Ini0(416);
        }

        /**
         * A new part starts with type 1, the same as TOPIC_OTHER_TYPE, and keeps it until setType
         * changes it. The JSON object and array are stored as given.
         */
        public PartItem(@org.jetbrains.annotations.NotNull JSONObject jsonObj, @org.jetbrains.annotations.NotNull JSONArray jsonArray) {
            this.jsonObj = jsonObj;
            this.jsonArray = jsonArray;
            this.TOPIC_OTHER_TYPE = 1;
            this.type = 1;
        }

        @org.jetbrains.annotations.NotNull
        public final native JSONObject getJsonObj();

        @org.jetbrains.annotations.NotNull
        public final native JSONArray getJsonArray();

        public final native int getType();

        public final native void setType(int type);

        public final native boolean isIELTSType();

        @Override
        public native int getItemType();

        public final native int getTOPIC_OTHER_TYPE();

        public final native int getTOPIC_IELTS_TYPE();
    }

    @Keep
    public static class SpeakingBaseItem implements MultiItemEntity {
        private final int type;

        static {
            NativeUtil.classes3Ini0(1476);
        }

        public SpeakingBaseItem(int type) {
            this.type = type;
        }

        public final native int getType();

        @Override
        public native int getItemType();
    }

    @Keep
    public static final class TitleItem extends SpeakingBaseItem {
        @org.jetbrains.annotations.NotNull
        private final String title;

        static {
            NativeUtil.classes3Ini0(1494);
        }

        /**
         * Title row, built with TYPE_TITLE (0), that carries only its text.
         */
        public TitleItem(@org.jetbrains.annotations.NotNull String title) {
            super(TYPE_TITLE);
            this.title = title;
        }

        @org.jetbrains.annotations.NotNull
        public final native String getTitle();
    }

    @Keep
    public static final class TopicItem extends SpeakingBaseItem {
        @org.jetbrains.annotations.NotNull
        private final SpeakingTopicModel topic;

        static {
            NativeUtil.classes3Ini0(1789);
        }

        /**
         * Topic row, built with TYPE_TOPIC (1), that wraps a SpeakingTopicModel.
         */
        public TopicItem(@org.jetbrains.annotations.NotNull SpeakingTopicModel topic) {
            super(TYPE_TOPIC);
            this.topic = topic;
        }

        @org.jetbrains.annotations.NotNull
        public final native SpeakingTopicModel getTopic();
    }

    @Keep
    public static final class QuestionItem extends SpeakingBaseItem {
        @org.jetbrains.annotations.NotNull
        private final SpeakingQuestionModel question;

        static {
            NativeUtil.classes3Ini0(1639);
        }

        /**
         * Question row, built with TYPE_QUESTION (2), that wraps a SpeakingQuestionModel.
         */
        public QuestionItem(@org.jetbrains.annotations.NotNull SpeakingQuestionModel question) {
            super(TYPE_QUESTION);
            this.question = question;
        }

        @org.jetbrains.annotations.NotNull
        public final native SpeakingQuestionModel getQuestion();
    }

    // ========== Pager Adapter ==========

    public final class PartPagerAdapter extends BaseMultiItemQuickAdapter<PartItem, BaseViewHolder> {
        @org.jetbrains.annotations.NotNull
        private final Activity mActivity;

        static {
            NativeUtil.classes3Ini0(2705);
        }

        /**
         * Only item type 0 is registered with a layout here; PartItem's item type comes from its
         * native getItemType.
         */
        public PartPagerAdapter(@org.jetbrains.annotations.NotNull List<PartItem> list, Activity activity) {
            super(list);
            this.mActivity = activity;
            addItemType(0, R.layout.a0);
        }

        /**
         * Public static bridge to the private handleItemClick, for click listeners created outside
         * this class.
         */
        public static void access$handleItemClick(PartPagerAdapter adapter, RecyclerView view,
                BaseQuickAdapter clickedAdapter, View clickedView, int position) {
            handleItemClick(adapter, view, clickedAdapter, clickedView, position);
        }

        private static final native void handleItemClick(PartPagerAdapter adapter, RecyclerView view,
                BaseQuickAdapter clickedAdapter, View clickedView, int position);

        /**
         * Puts a list of SpeakingBaseItem rows into the given RecyclerView.
         */
        private final native void bindPartItems(RecyclerView rcv, ArrayList<SpeakingBaseItem> items);

        /**
         * Builds title, topic and question rows from a part's JSONArray, using key as its second
         * input.
         */
        private final native ArrayList<SpeakingBaseItem> parseItems(JSONArray jsonArray, String key);

        @org.jetbrains.annotations.NotNull
        public final native Activity getMActivity();

        @Override
        protected native void convert(BaseViewHolder holder, PartItem item);
    }

    /**
     * Static adapter that holds no reference to the activity; it maps the three row types to
     * layouts, and topic and question rows share the same layout.
     */
    public static final class ItemAdapter extends BaseMultiItemQuickAdapter<SpeakingBaseItem, BaseViewHolder> {
        static {
            NativeUtil.classes3Ini0(1582);
        }

        public ItemAdapter(@org.jetbrains.annotations.NotNull List<SpeakingBaseItem> data) {
            super(data);
            addItemType(TYPE_TITLE, R.layout.ᵢˈ);
            addItemType(TYPE_TOPIC, R.layout.ᵢˆ);
            addItemType(TYPE_QUESTION, R.layout.ᵢˆ);
        }

        @Override
        protected native void convert(BaseViewHolder helper, SpeakingBaseItem item);
    }
}
