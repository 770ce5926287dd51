/*
 * Shows a list of prompts in a RecyclerView inside a SwipeRefreshLayout. The list is built from
 * PromptItem rows and a set of selected prompt ids kept in insertion order. Lifecycle methods,
 * click handling, paging and search are declared native. The static invoke* and access$ methods
 * are plain Java entry points that forward to those native methods or read and write the
 * activity's private fields. That is how callbacks holding the activity can reach items, page,
 * adapter and the loading flag. LibraryAdapter picks one of two row layouts from each item's type.
 */
package com.altatro.dict.activity.dict;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.core.app.NativeUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.altatro.dict.R;
import com.altatro.dict.activity.BaseDictActivity;
import com.altatro.dict.model.AiPromptInfo;
import com.altatro.dict.ui.widget.SlideLayout;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

import app.dict.callbacks.AiPromptLibrarySupplier;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import ue14.OooO;

import viewcache.ViewCache;
import viewcache.ViewContainer;
import viewcache.ViewFinder;

public final class AIPromptLibraryActivity extends BaseDictActivity implements ViewFinder {
    @Deprecated
    public static final int MODE_ALL = 0;
    @Deprecated
    public static final int MODE_PUBLIC = 1;
    @Deprecated
    public static final int MODE_PRIVATE = 1;
    @Deprecated
    public static final int REQUEST_SELECT_PROMPT = 2;
    @NotNull
    private static final AIPromptLibraryActivity.Companion Companion;
    private RecyclerView recyclerView;
    private AIPromptLibraryActivity.LibraryAdapter adapter;
    private SwipeRefreshLayout swipeRefresh;
    /**
     * Nullable handles of type OooO, one per kind of work; each stays null until something is
     * assigned to it.
     */
    @Nullable
    private OooO createTask;
    /**
     * Unlike createTask and searchTask, this field has no access$ setter, so only the activity's
     * own methods assign it.
     */
    @Nullable
    private OooO loadTask;
    /**
     * Also written from outside the class through access$setSearchTask.
     */
    @Nullable
    private OooO searchTask;
    /**
     * Written from outside the class through access$setSelectedPromptName.
     */
    @Nullable
    private String selectedPromptName;
    /**
     * Read from outside through access$getPage; access$loadPage passes a page number to ˆʿ without
     * touching this field.
     */
    private int page;
    private int filterMode;
    /**
     * Set from outside through access$setLoading, with no other bookkeeping.
     */
    private boolean loading;
    /**
     * Final, so access$getItems always hands out this same live list and edits made by callers
     * show up here.
     */
    @NotNull
    private final List<AIPromptLibraryActivity.PromptItem> items = new ArrayList<>();
    /**
     * A LinkedHashSet drops duplicate ids and iterates in the order ids were first added;
     * access$getSelectedPromptIds exposes this live set.
     */
    @NotNull
    private final Set<String> selectedPromptIds = new LinkedHashSet<>();
    /**
     * LazyKt.lazy runs the AiPromptLibrarySupplier only on the first value access and caches what
     * it returns.
     */
    @NotNull
    private final Lazy viewBinding = LazyKt.lazy(new AiPromptLibrarySupplier(this));
    @NotNull
    private ViewCache viewCache = new ViewCache();

    static {
        // Runs on first class load, before Companion is assigned; each nested class makes the same
        // call with its own argument.
        NativeUtil.classes3Ini0(364);
        Companion = new AIPromptLibraryActivity.Companion(null);
    }

    /**
     * Static forwarders take the activity as an explicit argument, so they can be called without
     * an instance receiver.
     */
    public static void invokeRefresh(AIPromptLibraryActivity activity) {
        ˆˋ(activity);
    }

    public static void invokeClick(AIPromptLibraryActivity activity, View view) {
        ˆˎ(activity, view);
    }

    public static String invokeTextProvider(AIPromptLibraryActivity activity) {
        return ˆˏ(activity);
    }

    /**
     * Each access$ method does only one thing: forward to a private member or read or write a
     * field directly, with no checks.
     */
    public static final void access$handlePromptSelected(AIPromptLibraryActivity activity, AiPromptInfo info) {
        activity.ˆʾ(info);
    }

    public static final void access$loadPage(AIPromptLibraryActivity activity, int page) {
        activity.ˆʿ(page);
    }

    /**
     * Returns the field as it is, so it yields null until adapter has been assigned.
     */
    public static final AIPromptLibraryActivity.LibraryAdapter access$getAdapter(AIPromptLibraryActivity activity) {
        return activity.adapter;
    }

    /**
     * Hands out the live set rather than a copy; adding or removing ids here changes the
     * activity's selection.
     */
    public static final Set access$getSelectedPromptIds(AIPromptLibraryActivity activity) {
        return activity.selectedPromptIds;
    }

    public static final int access$getPage(AIPromptLibraryActivity activity) {
        return activity.page;
    }

    public static final String access$getSearchKeyword(AIPromptLibraryActivity activity) {
        return activity.ˆˈ();
    }

    public static final List access$getItems(AIPromptLibraryActivity activity) {
        return activity.items;
    }

    public static final void access$refreshPrompts(AIPromptLibraryActivity activity) {
        activity.ˆˉ();
    }

    public static final void access$fetchNextPage(AIPromptLibraryActivity activity) {
        activity.ˆˑ();
    }

    public static final void access$setSearchTask(AIPromptLibraryActivity activity, OooO task) {
        activity.searchTask = task;
    }

    public static final void access$setSelectedPromptName(AIPromptLibraryActivity activity, String name) {
        activity.selectedPromptName = name;
    }

    public static final void access$setLoading(AIPromptLibraryActivity activity, boolean loading) {
        activity.loading = loading;
    }

    private final native void ˆʾ(AiPromptInfo info);

    private final native void ˆʿ(int page);

    private final native String ˆˈ();

    private final native void ˆˉ();

    /**
     * Takes keyword before append, while the PromptLoadCallback constructor takes append before
     * keyword; keep the orders straight when changing either.
     */
    private static final native PromptLoadCallback ˆˊ(int mode, AIPromptLibraryActivity activity, String keyword,
            boolean append);

    private static final native void ˆˋ(AIPromptLibraryActivity activity);

    private static final native void ˆˎ(AIPromptLibraryActivity activity, View view);

    private static final native String ˆˏ(AIPromptLibraryActivity activity);

    private final native void ˆˑ();

    @Override
    @Nullable
    public final native <T extends View> T findViewByIdCached(ViewContainer owner, int id, Class<T> viewClass);

    @Override
    protected native void onActivityResult(int requestCode, int resultCode, Intent data);

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    @Override
    protected native void onDestroy();

    /**
     * Holds no state; the marker constructor only delegates to the private one, and the static
     * block passes null for the marker.
     */
    private static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {}
    }

    /**
     * Inner class, so each instance is tied to an activity; it starts from an empty list and is
     * filled later.
     */
    final class LibraryAdapter extends BaseMultiItemQuickAdapter<AIPromptLibraryActivity.PromptItem, BaseViewHolder> {
        static {
            NativeUtil.classes3Ini0(1269);
        }

        public LibraryAdapter() {
            super(new ArrayList<>());
            // BaseMultiItemQuickAdapter picks the layout from getItemType: a row of type 0
            // inflates item_ai_prompt and a row of type 1 inflates item_ai_prompt_section.
            addItemType(0, R.layout.item_ai_prompt);
            addItemType(1, R.layout.item_ai_prompt_section);
        }

        public static void invokeSelectionChange(AIPromptLibraryActivity.PromptItem item, boolean selected) {
            ــ(item, selected);
        }

        public static void invokeEditClick(AIPromptLibraryActivity activity, AiPromptInfo info, View view) {
            ˆˆ(activity, info, view);
        }

        public static void invokeItemClick(AIPromptLibraryActivity.PromptItem item, SlideLayout slideLayout,
                AIPromptLibraryActivity activity, AiPromptInfo info, BaseViewHolder holder,
                AIPromptLibraryActivity.LibraryAdapter adapter, View view) {
            ˉˉ(item, slideLayout, activity, info, holder, adapter, view);
        }

        private static final native void ˆˆ(AIPromptLibraryActivity activity, AiPromptInfo info, View view);

        private static final native void ˉˉ(AIPromptLibraryActivity.PromptItem item, SlideLayout slideLayout,
                AIPromptLibraryActivity activity, AiPromptInfo info, BaseViewHolder holder,
                AIPromptLibraryActivity.LibraryAdapter adapter, View view);

        private static final native void ــ(AIPromptLibraryActivity.PromptItem item, boolean selected);

        @Override
        protected native void convert(BaseViewHolder helper, AIPromptLibraryActivity.PromptItem item);
    }

    /**
     * A row in the library list; promptInfo and type are fixed at construction, while selected can
     * change.
     */
    static final class PromptItem implements MultiItemEntity {
        /**
         * Not a constructor argument, so every new item starts with false.
         */
        private boolean selected;
        @Nullable
        private final AiPromptInfo promptInfo;
        private final int type;

        static {
            NativeUtil.classes3Ini0(1271);
        }

        public PromptItem() {
            // Mask 3 sets both bits: 3&1 is nonzero so info becomes null, and 3&2 is nonzero so
            // type becomes 0.
            this(null, 0, 3, null);
        }

        // Each set bit of mask keeps the current value of that argument.
        public static AIPromptLibraryActivity.PromptItem copy$default(AIPromptLibraryActivity.PromptItem item,
                AiPromptInfo info, int type, int mask, Object marker) {
            // Example: with mask 2, info X and type 5, bit 1 is clear and bit 2 is set, so this
            // calls ʽ(X, item.type).
            return item.ʽ((mask & 1) != 0 ? item.promptInfo : info, (mask & 2) != 0 ? item.type : type);
        }

        public PromptItem(@Nullable AiPromptInfo info, int type) {
            promptInfo = info;
            this.type = type;
        }

        // Each set bit of mask leaves that argument at its default.
        public PromptItem(AiPromptInfo info, int type, int mask, DefaultConstructorMarker marker) {
            // Example: with mask 1, info X and type 1, this yields PromptItem(null, 1).
            this((mask & 1) != 0 ? null : info, (mask & 2) != 0 ? 0 : type);
        }

        @Override
        public native boolean equals(Object other);

        @Override
        public native int getItemType();

        @Override
        public native int hashCode();

        @Override
        @NotNull
        public native String toString();

        @Nullable
        public final native AiPromptInfo ʻ();

        public final native int ʼ();

        @NotNull
        public final native AIPromptLibraryActivity.PromptItem ʽ(AiPromptInfo info, int type);

        public final native boolean ʿ();

        @Nullable
        public final native AiPromptInfo ˆ();

        public final native int ˈ();

        public final native void ˉ(boolean selected);
    }
}
