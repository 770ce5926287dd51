/*
 * Defines a ContentFragment for translation tools, together with the ToolItem record and the
 * ToolListAdapter that inflates item_translation_tool for each item. Lifecycle work (onCreateView,
 * onViewCreated, bindFirstTool, bindSecondTool) and row binding in convert are native. The public
 * static onToolItemClick and onToolClick entry points each forward their arguments unchanged to a
 * private native dispatcher. View lookups go through findViewByIdCached, backed by the fragment's
 * own ViewCache.
 */
package com.altatro.dict.activity.dict;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.app.NativeUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.altatro.dict.R;

import decoder.ByteStrings;
import app.util6.Marker;
import app.ui.ContentFragment;
import viewcache.ViewCache;
import viewcache.ViewFinder;
import viewcache.ViewOwner;

import java.util.ArrayList;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;

public final class TranslationToolFragment extends ContentFragment implements ViewFinder {

    /**
     * TYPE_FIRST and TYPE_SECOND are distinct public int codes, 0 and 1.
     */
    public static final int TYPE_FIRST = 0;

    public static final int TYPE_SECOND = 1;

    @NonNull
    public static final Companion Companion;

    @NonNull
    private ViewCache viewCache = new ViewCache();

    private RecyclerView recyclerView;

    /**
     * Decoded and parsed into an ARGB int once, when each fragment instance is constructed, not on
     * every bind.
     */
    private final int firstColor = Color.parseColor(ByteStrings.toText(new byte[]{},
            new byte[]{}));

    private final int secondColor = Color.parseColor(ByteStrings.toText(new byte[]{},
            new byte[]{}));

    static {
        // Runs before Companion is assigned, so the native setup happens first on class load.
        NativeUtil.classes3Ini0(340);
        Companion = new Companion();
    }

    public final native int getFirstType();

    public final native int getSecondType();

    @Override
    @Nullable
    public final native <T extends View> T findViewByIdCached(ViewOwner $this$findViewByIdCached, int resId, Class<T> cls);

    @Override
    @Nullable
    public native View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    @Override
    public native void onViewCreated(View view, Bundle savedInstanceState);

    private final native void bindFirstTool(View view);

    private final native void bindSecondTool(View view);

    @Override
    public native boolean isContentReady();

    @Marker
    public static final class ToolItem {
        @NonNull
        private final String title;
        @NonNull
        private final String subTitle;
        private final int action;
        private final int backgroundColor;
        private final int backgroundIcon;

        static {
            NativeUtil.classes3Ini0(1916);
        }

        /**
         * backgroundColor must be a color resource id and backgroundIcon a drawable resource id,
         * as the annotations require; neither holds a resolved color or image.
         */
        public ToolItem(@NonNull String title, @NonNull String subTitle, int action, @ColorRes int backgroundColor, @DrawableRes int backgroundIcon) {
            this.title = title;
            this.subTitle = subTitle;
            this.action = action;
            this.backgroundColor = backgroundColor;
            this.backgroundIcon = backgroundIcon;
        }

        @NonNull
        public final native String getTitle();

        @NonNull
        public final native String getSubTitle();

        public final native int getAction();

        public final native int getBackgroundColor();

        public final native int getBackgroundIcon();
    }

    public static final class ToolListAdapter extends BaseQuickAdapter<ToolItem, BaseViewHolder> {

        @NonNull
        private final Activity activity;

        static {
            NativeUtil.classes3Ini0(2036);
        }
        public ToolListAdapter(@NonNull ArrayList<ToolItem> data, @NonNull Activity activity) {
            // Hands the row layout and the list to BaseQuickAdapter, which uses the list as its
            // data and inflates the layout for each row.
            super(R.layout.item_translation_tool, data);
            this.activity = activity;
        }

        /**
         * Public static bridge that forwards unchanged to the private native handleToolClick, so
         * code outside the adapter can route a row click.
         */
        public static void onToolClick(View v, BaseViewHolder holder) {
            handleToolClick(v, holder);
        }

        private static final native void handleToolClick(View v, BaseViewHolder holder);

        @Override
        protected native void convert(final BaseViewHolder helper, final ToolItem item);

        @NonNull
        public final native Activity getActivity();
    }

    /**
     * Public static entry point that forwards all six arguments unchanged to the private native
     * dispatchToolItemClick.
     */
    public static void onToolItemClick(ArrayList list, TranslationToolFragment fragment, ToolListAdapter toolListAdapter, BaseQuickAdapter adapter, View view, int position) {
        dispatchToolItemClick(list, fragment, toolListAdapter, adapter, view, position);
    }

    private static final native void dispatchToolItemClick(ArrayList list, TranslationToolFragment fragment, ToolListAdapter toolListAdapter, BaseQuickAdapter adapter, View view, int position);

    public static final class Companion {
        /**
         * Only this private constructor exists, so the one instance is the one created in the
         * static block.
         */
        private Companion() {
        }
    }
}
