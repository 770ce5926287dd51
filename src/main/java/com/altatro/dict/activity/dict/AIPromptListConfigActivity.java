/*
 * Shows a list of AiPromptInfo entries that can be reordered by dragging. Each entry has a context
 * menu whose edit, delete and pin handlers are static bridges in PromptAdapter. The activity owns
 * the prompts list. access$ methods let callbacks holding the activity read that list, fetch or
 * filter it, move an entry and read the query text. Lifecycle, menu and result handling are
 * declared native. searchTask and deleteTask hold pending work.
 */
package com.altatro.dict.activity.dict;

import android.content.Intent;
import android.os.Bundle;
import android.view.ContextMenu;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.core.app.NativeUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.altatro.dict.R;
import com.altatro.dict.activity.BaseDictActivity;
import com.altatro.dict.model.AiPromptInfo;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

import app.dict.callbacks.PromptListFunction;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import ue14.OooO;

import app.strings.StringDecryptorHolder;

import viewcache.ViewCache;
import viewcache.ViewContainer;
import viewcache.ViewFinder;

public final class AIPromptListConfigActivity extends BaseDictActivity implements ViewFinder {
    private static final int MODE_DRAG = 1;
    /**
     * Assigned in the static block through StringDecryptorHolder.decode, not as literals, so these
     * are not compile-time constants and cannot be used as switch case labels.
     */
    @NotNull
    public static final String EXTRA_SELECTED_PROMPT;
    @NotNull
    public static final String EXTRA_PROMPT_LIST;
    @NotNull
    public static final AIPromptListConfigActivity.Companion Companion;
    private RecyclerView recyclerView;
    private AIPromptListConfigActivity.PromptAdapter adapter;
    @Nullable
    private OooO searchTask;
    @Nullable
    private OooO deleteTask;
    /**
     * Final, so access$getPrompts always returns this live list instead of a copy.
     */
    @NotNull
    private final List<AiPromptInfo> prompts = new ArrayList<>();
    /**
     * Built on the first value access by PromptListFunction, which is given this activity, then
     * cached.
     */
    @NotNull
    private final Lazy viewBinding = LazyKt.lazy(new PromptListFunction(this));
    @NotNull
    private ViewCache viewCache = new ViewCache();

    static {
        NativeUtil.classes3Ini0(414);
        EXTRA_SELECTED_PROMPT = StringDecryptorHolder.decode(new byte[]{},
                new byte[]{});
        EXTRA_PROMPT_LIST = StringDecryptorHolder.decode(new byte[]{},
                new byte[]{});
        Companion = new AIPromptListConfigActivity.Companion(null);
    }

    /**
     * Matches the shape of BaseQuickAdapter's item click callback (adapter, view, position), with
     * the activity added in front.
     */
    public static void invokeItemClick(AIPromptListConfigActivity activity, BaseQuickAdapter adapter, View view,
            int position) {
        ʿﹶ(activity, adapter, view, position);
    }

    public static String invokeTextProvider(AIPromptListConfigActivity activity) {
        return ˆʻ(activity);
    }

    /**
     * Returns ʿﾞ's boolean to the caller without changing it.
     */
    public static boolean invokeMenuItemClick(AIPromptListConfigActivity activity, MenuItem item) {
        return ʿﾞ(activity, item);
    }

    public static final String access$getQueryText(AIPromptListConfigActivity activity) {
        return activity.ʿⁱ();
    }

    public static final List access$getPrompts(AIPromptListConfigActivity activity) {
        return activity.prompts;
    }

    /**
     * Forwards the two positions to ʿﹳ and returns its boolean without changing it.
     */
    public static final boolean access$movePrompt(AIPromptListConfigActivity activity, int from, int to) {
        return activity.ʿﹳ(from, to);
    }

    public static final void access$fetchList(AIPromptListConfigActivity activity) {
        activity.ˆʼ();
    }

    /**
     * Returns ˆʽ's boolean result for the given query as it is.
     */
    public static final boolean access$filterPrompts(AIPromptListConfigActivity activity, String query) {
        return activity.ˆʽ(query);
    }

    private final native String ʿⁱ();

    private final native boolean ʿﹳ(int from, int to);

    private static final native void ʿﹶ(AIPromptListConfigActivity activity, BaseQuickAdapter adapter, View view,
            int position);

    private static final native boolean ʿﾞ(AIPromptListConfigActivity activity, MenuItem item);

    private static final native String ˆʻ(AIPromptListConfigActivity activity);

    private final native void ˆʼ();

    private final native boolean ˆʽ(String query);

    @Override
    @Nullable
    public final native <T extends View> T findViewByIdCached(ViewContainer owner, int id, Class<T> viewClass);

    @Override
    protected native void onActivityResult(int requestCode, int resultCode, Intent data);

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    @Override
    public native boolean onCreateOptionsMenu(Menu menu);

    @Override
    protected native void onDestroy();

    @Override
    protected native void onResume();

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {}
    }

    /**
     * Every row uses item_ai_prompt_config, and the list passed in goes straight to
     * BaseItemDraggableAdapter, which also handles dragging.
     */
    private final class PromptAdapter extends BaseItemDraggableAdapter<AiPromptInfo, BaseViewHolder> {
        static {
            NativeUtil.classes3Ini0(286);
        }

        public PromptAdapter(List<AiPromptInfo> data) {
            super(R.layout.item_ai_prompt_config, data);
        }

        /**
         * Each menu bridge takes the prompt name and returns the native handler's boolean to the
         * menu caller.
         */
        public static boolean onMenuEditClick(AIPromptListConfigActivity activity, String name, MenuItem item) {
            return ˋˋ(activity, name, item);
        }

        public static boolean onMenuDeleteClick(AIPromptListConfigActivity activity, String name, MenuItem item) {
            return ˈˈ(activity, name, item);
        }

        /**
         * Follows the View.OnCreateContextMenuListener arguments (menu, view, menuInfo), with the
         * prompt and activity added in front.
         */
        public static void invokeCreateContextMenu(AiPromptInfo info, AIPromptListConfigActivity activity,
                ContextMenu menu, View view, ContextMenu.ContextMenuInfo menuInfo) {
            ˆˆ(info, activity, menu, view, menuInfo);
        }

        public static boolean onMenuPinClick(AIPromptListConfigActivity activity, String name, MenuItem item) {
            return ˉˉ(activity, name, item);
        }

        private static final native void ˆˆ(AiPromptInfo info, AIPromptListConfigActivity activity, ContextMenu menu,
                View view, ContextMenu.ContextMenuInfo menuInfo);

        private static final native boolean ˈˈ(AIPromptListConfigActivity activity, String name, MenuItem item);

        private static final native boolean ˉˉ(AIPromptListConfigActivity activity, String name, MenuItem item);

        private static final native boolean ˋˋ(AIPromptListConfigActivity activity, String name, MenuItem item);

        @Override
        protected native void convert(BaseViewHolder helper, AiPromptInfo item);
    }
}
