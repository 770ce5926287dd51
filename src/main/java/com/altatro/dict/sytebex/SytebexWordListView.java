/*
 * Builds a word-list panel inside a FrameLayout: it inflates a layout, shows each word numbered
 * with an optional explanation in a RecyclerView, and forwards button and row clicks to an
 * ItemActionCallback. The fields currentIndex, expanded and isItemDisabled are read again by the
 * adapter each time a row is bound, so setCurrentIndex, the toggle button, refreshAdapter and
 * refreshItem only change state and ask the adapter to rebind. When dismissOnAction is set, the
 * primary, secondary and item-click paths also run dismissAction after the callback, so the host
 * must supply it with setDismissAction. The constructor inflates the layout before any lookup,
 * then sets up the buttons and then the list.
 */
package com.altatro.dict.sytebex;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.altatro.dict.R;
import com.altatro.utils.EuUtil;

import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.util2.TextScaler;

import app.strings.StringDecryptorHolder;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Sytebex 单词列表 View（FrameLayout 容器）
 * enableOriginalArticle 控制原文按钮是否可点击
 */
public final class SytebexWordListView extends FrameLayout {

    // ==================== 回调接口 ====================

    public interface ItemActionCallback {
        /**
         * 原文按钮点击
         */
        void onPrimaryAction();

        /**
         * Called when btn_left is clicked; it never triggers dismissAction.
         */
        void onTertiaryAction();

        /**
         * Called when btn_lottery is clicked.
         */
        void onPreviousClick();

        /**
         * Called when btn_play is clicked, before dismissAction runs if dismissOnAction is set.
         */
        void onSecondaryAction();

        /**
         * Called when btn_right is clicked.
         */
        void onNextClick();

        /**
         * 用户点击了某个列表项
         *
         * @param position 列表位置
         */
        void onItemClick(int position);

        /**
         * 展开态下列表项缺少释义时调用
         *
         * @param position 列表位置
         */
        void onExpMissing(int position);

        /**
         * 展开/收起状态切换后回调
         *
         * @param expanded 是否展开
         */
        void onExpandedChanged(boolean expanded);
    }

    // ==================== 数据 ====================

    @NonNull
    private final List<SytebexDataModel> items;

    /**
     * Adapter position drawn in the current-item colours, and the position scrolled to. It is
     * never range-checked, and a disabled position is never highlighted.
     */
    private int currentIndex;
    /**
     * Only updateOriginalArticleState copies this flag onto the original_article view's alpha and
     * clickability.
     */
    private boolean enableOriginalArticle;
    /**
     * When true, dismissAction runs after the primary action, the secondary action and enabled row
     * clicks, and a 32dp blank footer is added under the list.
     */
    private final boolean dismissOnAction;

    @NonNull
    private final ItemActionCallback callback;

    /**
     * Queried with the adapter position on every bind and every row click. Returning true greys
     * the row and swallows its click.
     */
    @NonNull
    private final Function1<Integer, Boolean> isItemDisabled;

    // 释义展开/收起状态
    private boolean expanded;

    // ==================== View ====================

    private TextView titleView;
    /**
     * These stay unset if their views are not found, and any later method that reads an unset one
     * throws UninitializedPropertyAccessException.
     */
    private RecyclerView recyclerView;
    private BaseQuickAdapter<SytebexDataModel, BaseViewHolder> adapter;
    private View originalArticleView;
    private TextView toggleView;
    /**
     * Set from outside. While it is null, the dismiss step after an action does nothing.
     */
    @Nullable
    private Function0<Unit> dismissAction;

    /**
     * The items reference is stored as given and is the list the adapter is built with.
     * isItemDisabled and callback are kept for the whole life of the view.
     */
    public SytebexWordListView(
            @NonNull Context context,
            @NonNull List<? extends SytebexDataModel> items,
            int initialIndex,
            boolean initialExpanded,
            boolean showOriginalArticle,
            boolean dismissOnAction,
            @NonNull ItemActionCallback callback,
            @NonNull Function1<? super Integer, Boolean> isItemDisabled) {
        super(context);
        // Fails fast with a Kotlin null-check exception before any field is assigned.
        Intrinsics.checkNotNullParameter(context, StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(items, StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(callback, StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(isItemDisabled, StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}));

        // The wildcard list is only read in this class, so the unchecked cast is used only for
        // reading.
        this.items = (List<SytebexDataModel>) items;
        this.currentIndex = initialIndex;
        this.enableOriginalArticle = showOriginalArticle;
        this.dismissOnAction = dismissOnAction;
        this.callback = callback;
        this.isItemDisabled = (Function1<Integer, Boolean>) isItemDisabled;
        // Boxing and unboxing returns initialExpanded unchanged.
        this.expanded = Boolean.valueOf(initialExpanded).booleanValue();

        // attachToRoot is true, so the inflated views become children of this FrameLayout. Every
        // later findViewById depends on this running first.
        LayoutInflater.from(context).inflate(R.layout.view_sytebex_word_list, this, true);

        // 设置标题
        View titleRaw = findViewById(R.id.list_title);
        // list_title is required: a layout without it throws here.
        Intrinsics.checkNotNullExpressionValue(titleRaw, StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}));
        TextView title = (TextView) titleRaw;
        this.titleView = title;
        if (this.titleView == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}));
            title = null;
        }
        title.setText(context.getString(R.string.sytebex_word_list_title));

        // initViews runs first so that originalArticleView exists before its state is applied.
        // setupRecyclerView then reads the current expanded and currentIndex values.
        initViews();
        setupRecyclerView();
    }

    // 第 8 个参数未传入时（mask 0x80），默认所有列表项均可用
    public SytebexWordListView(Context context, List items, int initialIndex, boolean initialExpanded, boolean showOriginalArticle, boolean dismissOnAction, ItemActionCallback callback, Function1 isItemDisabled, int mask, DefaultConstructorMarker marker) {
        // Kotlin default-argument bridge. Bit 0x80 (128) of mask marks the eighth argument as
        // omitted. For example, mask = 128 swaps in defaultIsItemDisabled and ignores the
        // isItemDisabled passed in, while mask = 0 keeps the passed function.
        this(context, items, initialIndex, initialExpanded, showOriginalArticle, dismissOnAction, callback, (mask & 128) != 0 ? (Function1<Integer, Boolean>) (position -> defaultIsItemDisabled(position)) : isItemDisabled);
    }

    /**
     * Default predicate: no position is ever disabled.
     */
    private static final boolean defaultIsItemDisabled(int position) {
        return false;
    }

    // ==================== 初始化 ====================

    private final void initViews() {
        // original_article is mandatory, unlike the optional buttons below.
        View original = this.findViewById(R.id.original_article);
        Intrinsics.checkNotNullExpressionValue(original, StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}));
        this.originalArticleView = original;

        View originalView = this.originalArticleView;
        if (originalView == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}));
            originalView = null;
        }
        // View.setOnClickListener also makes the view clickable, so updateOriginalArticleState
        // must run after it. Otherwise a disabled state set at construction would be undone.
        originalView.setOnClickListener(view -> {
            SytebexWordListView.onOriginalArticleClick(SytebexWordListView.this, view);
        });

        this.updateOriginalArticleState(enableOriginalArticle);

        // Each nav button is optional. A layout without one simply gets no listener for it.
        View btnLeft = this.findViewById(R.id.btn_left);
        if (btnLeft != null) {
            btnLeft.setOnClickListener(view -> {
                SytebexWordListView.onLeftClick(SytebexWordListView.this, view);
            });
        }

        View btnLottery = this.findViewById(R.id.btn_lottery);
        if (btnLottery != null) {
            btnLottery.setOnClickListener(view -> {
                SytebexWordListView.onLotteryClick(SytebexWordListView.this, view);
            });
        }

        View btnRight = this.findViewById(R.id.btn_right);
        if (btnRight != null) {
            btnRight.setOnClickListener(view -> {
                SytebexWordListView.onRightClick(SytebexWordListView.this, view);
            });
        }

        View btnPlay = this.findViewById(R.id.btn_play);
        if (btnPlay != null) {
            btnPlay.setOnClickListener(view -> {
                SytebexWordListView.onPlayClick(SytebexWordListView.this, view);
            });
        }
    }

    /**
     * Runs the callback first and then, only when dismissOnAction is set and an action has been
     * supplied, the dismiss action.
     */
    private static final void onOriginalArticleClick(SytebexWordListView listView, View v) {
        listView.callback.onPrimaryAction();
        if (listView.dismissOnAction) {
            Function0<Unit> action = listView.dismissAction;
            if (action != null) {
                action.invoke();
            }
        }
    }

    private static final void onLeftClick(SytebexWordListView listView, View v) {
        listView.callback.onTertiaryAction();
    }

    /**
     * The lottery button is wired to the callback's onPreviousClick.
     */
    private static final void onLotteryClick(SytebexWordListView listView, View v) {
        listView.callback.onPreviousClick();
    }

    private static final void onRightClick(SytebexWordListView listView, View v) {
        listView.callback.onNextClick();
    }

    /**
     * Same callback-then-dismiss order as the original-article click.
     */
    private static final void onPlayClick(SytebexWordListView listView, View v) {
        listView.callback.onSecondaryAction();
        if (listView.dismissOnAction) {
            Function0<Unit> action = listView.dismissAction;
            if (action != null) {
                action.invoke();
            }
        }
    }

    /**
     * Returns early when recycler_view is missing. In that case the adapter, the toggle and the
     * initial scroll are never set up.
     */
    private final void setupRecyclerView() {
        View recyclerRaw = this.findViewById(R.id.recycler_view);
        if (recyclerRaw == null) {
            return;
        }
        RecyclerView recycler = (RecyclerView) recyclerRaw;
        this.recyclerView = recycler;

        // The colours are resolved once and captured by the adapter, so a later theme change is
        // not reflected. The disabled colour is the subtitle colour at 40% alpha, and the current
        // row's explanation uses the theme colour at 70% alpha.
        int normalTitleColor = EuUtil.getAttrColor(this.getContext(), R.attr.listTitleColor);
        int normalExpColor = EuUtil.getAttrColor(this.getContext(), R.attr.listSubtitleColor);
        int currentItemColor = EuUtil.getThemeColor(this.getContext());
        int currentExpColor = EuUtil.withAlpha(currentItemColor, 0.7f);
        int disabledColor = EuUtil.withAlpha(normalExpColor, 0.4f);
        // Text sizes are also fixed at setup time: the primary offset minus 2 for words and the
        // secondary offset minus 3 for explanations.
        float titleTextSize = TextScaler.primarySizeOffset - 2.0f;
        float titleExpTextSize = TextScaler.secondarySizeOffset - 3.0f;

        // 设置 LayoutManager
        RecyclerView rv = this.recyclerView;
        if (rv == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}));
            rv = null;
        }
        rv.setLayoutManager(new LinearLayoutManager(this.getContext()));

        // 创建 Adapter
        int layoutResId = R.layout.item_sytebex_word;
        List list = this.items;
        // Each bind recomputes the row from the current fields rather than storing per-row state.
        this.adapter = new BaseQuickAdapter<SytebexDataModel, BaseViewHolder>(layoutResId, list) {
            @Override
            protected void convert(BaseViewHolder holder, SytebexDataModel item) {
                Intrinsics.checkNotNullParameter(holder, StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}));
                boolean isDisabled = ((Boolean) SytebexWordListView.this.isItemDisabled.invoke(holder.getLayoutPosition())).booleanValue();
                // Disabled wins over selected. With currentIndex 3 and position 3 disabled, that
                // row is drawn in the disabled colour and not highlighted.
                boolean isSelected = !isDisabled && holder.getLayoutPosition() == SytebexWordListView.this.currentIndex;
                TextView titleTextView = (TextView) holder.getView(R.id.item_word);
                TextView expTextView = (TextView) holder.getView(R.id.item_exp);

                titleTextView.setTextSize(titleTextSize);
                expTextView.setTextSize(titleExpTextSize);

                // Numbering is one-based: position 0 shows 1, then the separator, then the word. A
                // null item or null word leaves only the number and separator.
                String displayText = (holder.getLayoutPosition() + 1) + StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{})
                        + ((item == null || item.word == null) ? "" : item.word);
                titleTextView.setText(displayText);

                // Colour precedence is disabled, then selected, then normal, for both text views.
                int titleColor = isDisabled ? disabledColor : (isSelected ? currentItemColor : normalTitleColor);
                int expTextColor = isDisabled ? disabledColor : (isSelected ? currentExpColor : normalExpColor);
                titleTextView.setTextColor(titleColor);
                expTextView.setTextColor(expTextColor);
                // Disabling the item view also changes how the row responds to touch.
                holder.itemView.setEnabled(!isDisabled);

                // 根据展开状态决定是否显示释义
                String exp = item == null ? null : item.exp;
                if (exp == null) {
                    exp = "";
                }
                // 展开态无释义时通知上层
                boolean expanded = SytebexWordListView.this.expanded;
                // Visibility depends on the raw exp field, while the text shown comes from
                // getDisplayExp(false, ""). The explanation is visible only in the expanded state
                // with a non-empty exp.
                boolean showExp = expanded && !TextUtils.isEmpty(exp);
                expTextView.setText(item == null ? null : item.getDisplayExp(false, ""));
                expTextView.setVisibility(showExp ? View.VISIBLE : View.GONE);
                // Fires on every bind of such a row while expanded, including rebinds from
                // scrolling or refreshes, so onExpMissing can be called repeatedly for the same
                // position. A null item never triggers it.
                if (SytebexWordListView.this.expanded && item != null && TextUtils.isEmpty(exp)) {
                    SytebexWordListView.this.callback.onExpMissing(holder.getLayoutPosition());
                }
                // Hides the divider only on the last data row. getData() holds the items and not
                // the footer.
                holder.setVisible(R.id.item_divider, holder.getLayoutPosition() != getData().size() - 1 ? true : false);
            }
        };

        // dismissOnAction 时在列表末尾留出空白 footer
        RecyclerView recyclerView = this.recyclerView;
        if (recyclerView == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}));
            recyclerView = null;
        }
        RecyclerView recyclerView2 = recyclerView;
        BaseQuickAdapter baseQuickAdapter = this.adapter;
        if (baseQuickAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}));
            baseQuickAdapter = null;
        }
        BaseQuickAdapter baseQuickAdapter2 = baseQuickAdapter;
        // The footer is added only in dismiss mode, so the last row is not flush with the panel
        // bottom.
        if (this.dismissOnAction) {
            View footerView = new View(this.getContext());
            footerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, EuUtil.dp2px((double) 32.0f)));
            baseQuickAdapter2.addFooterView(footerView);
        }


        // 设置点击事件
        baseQuickAdapter2.setOnItemClickListener((quickAdapter, view, position) -> {
            SytebexWordListView.onListItemClick(SytebexWordListView.this, quickAdapter, view, position);
        });
        recyclerView2.setAdapter(baseQuickAdapter2);

        // 展开/收起按钮
        View toggleRaw = this.findViewById(R.id.toggle_expand);
        // The toggle label, its listener and the initial scroll all live inside this block.
        // Without toggle_expand, the list is neither toggleable nor scrolled to currentIndex.
        if (toggleRaw != null) {
            this.toggleView = (TextView) toggleRaw;
            TextView tv = this.toggleView;
            if (tv != null) {
                tv.setText(this.getContext().getString(this.expanded ? R.string.toggle_expanded_text : R.string.toggle_collapsed_text));
            }
            View toggle = this.toggleView;
            if (toggle == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}));
                toggle = null;
            }
            toggle.setOnClickListener(view -> {
                SytebexWordListView.onToggleClick(SytebexWordListView.this, view);
            });

            // 滚动到当前位置
            RecyclerView recyclerView3 = this.recyclerView;
            if (recyclerView3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}));
                recyclerView3 = null;
            }
            RecyclerView recyclerView4 = recyclerView3;
            RecyclerView.LayoutManager lm = recyclerView4.getLayoutManager();
            LinearLayoutManager llm = lm instanceof LinearLayoutManager ? (LinearLayoutManager) lm : null;
            if (llm != null) {
                // Positions currentIndex 100dp below the list's top edge instead of flush against
                // it.
                llm.scrollToPositionWithOffset(this.currentIndex, EuUtil.dp2px((double) 100.0f));
            }
        }
    }

    /**
     * A disabled row is ignored completely: no onItemClick and no dismiss. Enabled rows run the
     * callback before the optional dismiss.
     */
    private static final void onListItemClick(SytebexWordListView listView, BaseQuickAdapter quickAdapter, View v, int index) {
        if (!listView.isItemDisabled.invoke(index).booleanValue()) {
            listView.callback.onItemClick(index);
            if (listView.dismissOnAction) {
                Function0<Unit> action = listView.dismissAction;
                if (action != null) {
                    action.invoke();
                }
            }
        }
    }

    /**
     * Flips the state and updates the label. It then rebinds every row, because convert reads
     * expanded to show or hide explanations. The callback receives the new value after the rows
     * are refreshed.
     */
    private static final void onToggleClick(SytebexWordListView listView, View v) {
        listView.expanded = !listView.expanded;
        TextView tv = listView.toggleView;
        if (tv == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}));
            tv = null;
        }
        tv.setText(listView.getContext().getString(listView.expanded ? R.string.toggle_expanded_text : R.string.toggle_collapsed_text));
        RecyclerView.Adapter rvAdapter = listView.adapter;
        if (rvAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}));
            rvAdapter = null;
        }
        rvAdapter.notifyDataSetChanged();
        listView.callback.onExpandedChanged(listView.expanded);
    }

    // ==================== 公开方法 ====================

    public final void setCurrentIndex(int index) {
        if (index == this.currentIndex) {
            return;
        }
        int oldIndex = this.currentIndex;
        this.currentIndex = index;

        RecyclerView.Adapter rvAdapter = this.adapter;
        if (rvAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}));
            rvAdapter = null;
        }
        rvAdapter.notifyItemChanged(oldIndex);

        RecyclerView.Adapter rvAdapter2 = this.adapter;
        if (rvAdapter2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}));
            rvAdapter2 = null;
        }
        rvAdapter2.notifyItemChanged(index);

        RecyclerView recyclerView = this.recyclerView;
        if (recyclerView == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}));
            recyclerView = null;
        }
        RecyclerView recyclerView2 = recyclerView;
        RecyclerView.LayoutManager lm = recyclerView2.getLayoutManager();
        LinearLayoutManager llm = lm instanceof LinearLayoutManager ? (LinearLayoutManager) lm : null;
        if (llm != null) {
            llm.scrollToPositionWithOffset(index, EuUtil.dp2px((double) 100.0f));
        }
    }

    /**
     * Reports the stored flag, which may differ from the view if only the setter was used.
     */
    public final boolean getEnableOriginalArticle() {
        return this.enableOriginalArticle;
    }

    /**
     * Stores the flag only. The original_article view keeps its alpha and clickability until
     * updateOriginalArticleState is called.
     */
    public final void setEnableOriginalArticle(boolean enabled) {
        this.enableOriginalArticle = enabled;
    }

    /**
     * Replaces the default title set in the constructor.
     */
    public final void setListTitle(@NonNull String title) {
        Intrinsics.checkNotNullParameter(title, StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}));
        TextView tv = this.titleView;
        if (tv == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}));
            tv = null;
        }
        tv.setText(title);
    }

    /**
     * Stores the flag and applies it: full opacity and clickable when enabled, 0.4 alpha and not
     * clickable when disabled.
     */
    public final void updateOriginalArticleState(boolean enabled) {
        if (this.enableOriginalArticle != enabled) {
            this.enableOriginalArticle = enabled;
        }
        View originalView = this.originalArticleView;
        if (originalView == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}));
            originalView = null;
        }

        if (this.enableOriginalArticle) {
            originalView.setAlpha(1.0f);
            originalView.setClickable(true);
        } else {
            originalView.setAlpha(0.4f);
            originalView.setClickable(false);
        }
    }

    /**
     * Rebinds every row, for example after items in the shared list have changed.
     */
    public final void refreshAdapter() {
        RecyclerView.Adapter rvAdapter = this.adapter;
        if (rvAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}));
            rvAdapter = null;
        }
        rvAdapter.notifyDataSetChanged();
    }

    /**
     * Out-of-range indexes are ignored. With 5 items, -1 and 5 do nothing. The bound uses the
     * items list, so the footer row is never targeted.
     */
    public final void refreshItem(int index) {
        if (index >= 0 && index < ((Collection) this.items).size()) {
            RecyclerView.Adapter rvAdapter = this.adapter;
            if (rvAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}));
                rvAdapter = null;
            }
            rvAdapter.notifyItemChanged(index);
        }
    }

    /**
     * Returns whatever was last given to setDismissAction, or null if nothing was set.
     */
    @Nullable
    public final Function0<Unit> getDismissAction() {
        return this.dismissAction;
    }

    /**
     * Replacing or clearing this at any time affects the next action click, because each click
     * reads the field afresh.
     */
    public final void setDismissAction(@Nullable Function0<Unit> action) {
        this.dismissAction = action;
    }
}
