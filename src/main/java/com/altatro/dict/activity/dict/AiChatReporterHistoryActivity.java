/*
 * Activity that shows AIChatReportModel entries in a RecyclerView with an empty view, using the
 * nested ChatHistoryAdapter; creation, context-menu handling and status color are native. Static
 * bridges forward window-inset, item-click and item-long-click callbacks to private natives and
 * return their results unchanged. Getters hand out the report list, empty view and RecyclerView
 * directly, so outside code works on the activity's own objects. The adapter tracks a selected
 * position that starts outside every row index.
 */
package com.altatro.dict.activity.dict;

import android.os.Bundle;
import android.view.ContextMenu;
import android.view.MenuItem;
import android.view.View;

import androidx.core.app.NativeUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.altatro.dict.activity.BaseDictActivity;
import com.altatro.dict.model.AIChatReportModel;

import java.util.ArrayList;
import java.util.List;

import androidx.core.view.WindowInsetsCompat;
import kotlin.jvm.internal.Intrinsics;
import runtime.Metadata2;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.strings.StringDecryptorHolder;
import viewcache.ViewCache;
import viewcache.ViewContainer;
import viewcache.ViewFinder;

@Metadata2("SMAP\nAiChatReporterHistoryActivity.kt\nKotlin\n*S Kotlin\n*F\n+ 1 AiChatReporterHistoryActivity.kt\ncom/altatro/dict/activity/dict/AiChatReporterHistoryActivity\n+ 2 View.kt\nandroidx/core/view/ViewKt\n*L\n1#1,178:1\n163#2,2:179\n*S KotlinDebug\n*F\n+ 1 AiChatReporterHistoryActivity.kt\ncom/altatro/dict/activity/dict/AiChatReporterHistoryActivity\n*L\n52#1:179,2\n*E\n")
public final class AiChatReporterHistoryActivity extends BaseDictActivity implements ViewFinder {
    @Nullable
    private RecyclerView recyclerView;
    @Nullable
    private View emptyView;
    /**
     * Final and returned directly by getReports, so callers get the live list, not a copy, and
     * their changes show up here.
     */
    @NonNull
    private final List<AIChatReportModel> reports = new ArrayList<>();
    @NonNull
    private ViewCache viewCache = new ViewCache();

    static {
        NativeUtil.classes3Ini0(944);
    }

    // Static entry points that forward to the native implementations below.
    public static WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        return ʿﹶ(view, insets);
    }

    /**
     * The boolean from the native is passed back to the caller unchanged.
     */
    public static boolean onItemLongClick(ChatHistoryAdapter adapter, AiChatReporterHistoryActivity activity,
            BaseQuickAdapter quickAdapter, View view, int position) {
        return ʿﹳ(adapter, activity, quickAdapter, view, position);
    }

    public static void onItemClick(AiChatReporterHistoryActivity activity, BaseQuickAdapter quickAdapter, View view,
            int position) {
        ʿⁱ(activity, quickAdapter, view, position);
    }

    public static final List getReports(AiChatReporterHistoryActivity activity) {
        return activity.reports;
    }

    /**
     * May return null while the field is still unset, so callers must check before use.
     */
    public static final View getEmptyView(AiChatReporterHistoryActivity activity) {
        return activity.emptyView;
    }

    /**
     * Same null rule as getEmptyView: the field starts null.
     */
    public static final RecyclerView getRecyclerView(AiChatReporterHistoryActivity activity) {
        return activity.recyclerView;
    }

    private final native void ʿᵔ();

    private static final native void ʿⁱ(AiChatReporterHistoryActivity activity, BaseQuickAdapter quickAdapter,
            View view, int position);

    private static final native boolean ʿﹳ(ChatHistoryAdapter adapter, AiChatReporterHistoryActivity activity,
            BaseQuickAdapter quickAdapter, View view, int position);

    private static final native WindowInsetsCompat ʿﹶ(View view, WindowInsetsCompat insets);

    @Override
    @Nullable
    public final native <T extends View> T findViewByIdCached(ViewContainer container, int id, Class<T> viewClass);

    @Override
    public native boolean onContextItemSelected(MenuItem item);

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    @Override
    public native void onCreateContextMenu(ContextMenu menu, View view, ContextMenu.ContextMenuInfo menuInfo);

    @Override
    protected native void setStatusColor();

    public final native void ʿᵢ();

    public static final class ChatHistoryAdapter extends BaseQuickAdapter<AIChatReportModel, BaseViewHolder> {
        /**
         * Starts at -1, which lies outside every adapter index 0 to size-1, so no row matches it
         * until it changes.
         */
        private int selectedPosition = -1;

        static {
            NativeUtil.classes3Ini0(1607);
        }

        /**
         * super receives the list before the check runs; a null list then makes
         * checkNotNullParameter throw, so no adapter is returned.
         */
        public ChatHistoryAdapter(int layoutResId, @NonNull List<AIChatReportModel> list) {
            super(layoutResId, list);
            Intrinsics.checkNotNullParameter(list,
                    StringDecryptorHolder.decrypt(new byte[]{},
                    new byte[]{}));
        }

        public final native int ʼʼ();

        @Override
        protected native void convert(BaseViewHolder helper, AIChatReportModel item);

        public final native void ʿʿ(int position);
    }
}
