/*
 * Binds table-of-contents entries to rows, taking indent, text size and weight from each entry's
 * level and marking the TOCItem whose href equals selectedHref. That field is the only state and
 * is read on each bind.
 */
package com.altatro.reader.adapter;

import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.altatro.R;
import com.altatro.epubkit.model.Catalogue;
import com.altatro.epubkit.model.TOCItem;
import com.altatro.utils.EuUtil;

import java.util.List;

import codec.StringDecoder;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

import kotlin.ranges.RangesKt;

/**
 * 目录适配器
 */
public final class CatalogueAdapter extends BaseQuickAdapter<Catalogue, BaseViewHolder> {

    /**
     * Empty by default, which marks no row, since the match below also requires a non-empty value.
     */
    @NotNull
    private String selectedHref = "";

    public CatalogueAdapter(int layoutResId, @NotNull List<Catalogue> data) {
        super(layoutResId, data);
        Intrinsics.checkNotNullParameter(data, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @NotNull
    public final String getSelectedHref() {
        return this.selectedHref;
    }

    /**
     * Only stores the value; visible rows show the new selection once the adapter rebinds them.
     */
    public final void setSelectedHref(@NotNull String selectedHref) {
        Intrinsics.checkNotNullParameter(selectedHref, StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.selectedHref = selectedHref;
    }

    @Override // com.chad.library.adapter.base.BaseQuickAdapter
    protected void convert(@NotNull BaseViewHolder holder, @NotNull Catalogue item) {
        Intrinsics.checkNotNullParameter(holder, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(item, StringDecoder.decode(new byte[]{}, new byte[]{}));
        TextView titleView = (TextView) holder.getView(R.id.se);
        titleView.setText(item.getTitle());
        // Capped at 8: level 3 gives an indent of 20 + 30 = 50, and level 12 counts as 8 and gives
        // 100.
        int level = RangesKt.coerceAtMost(item.getLevel(), 8);
        double indent = 20.0 + (level * 10);
        // Drops 2 per level but never below 14: level 0 gives 18, level 1 gives 16, and level 2
        // and deeper give 14.
        titleView.setTextSize(RangesKt.coerceAtLeast(18.0F - level * 2, 14.0F));
        titleView.setPadding(EuUtil.dp2px(holder.itemView.getContext(), indent), 0, 0, 0);
        // 1 is Typeface.BOLD and 0 is NORMAL, so only top-level entries are bold.
        int mStyle = item.getLevel() == 0 ? 1 : 0;
        titleView.setTypeface(Typeface.defaultFromStyle(mStyle));
        View selectView = holder.getView(R.id.ˈᵢ);
        if (!(item instanceof TOCItem)) {
            return;
        }

        if (Intrinsics.areEqual(((TOCItem) item).getHref(), this.selectedHref) && this.selectedHref.length() > 0) {
            selectView.setBackgroundColor(EuUtil.getThemeColor(selectView.getContext(), R.attr.ʾʻ));
        } else {
            selectView.setBackgroundColor(EuUtil.getThemeColor(selectView.getContext(),   R.attr.ʽﹶ));
        }
    }
}
