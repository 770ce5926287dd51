/*
 * Binds PDF search hits to rows: the hit text, with its label wrapped and rendered as HTML, plus a
 * position line built from startIndex.
 */
package com.altatro.reader.adapter;

import android.text.Html;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.altatro.R;

import java.util.List;

import codec.StringDecoder;

import app.pdf.HighlightInfo;

import org.jetbrains.annotations.NotNull;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;

/**
 * pdf搜索适配器
 */
public final class SearchPdfAdapter extends BaseQuickAdapter<HighlightInfo, BaseViewHolder> {

    public SearchPdfAdapter(int layoutResId, @NotNull List<HighlightInfo> data) {
        super(layoutResId, data);
        Intrinsics.checkNotNullParameter(data, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override // com.chad.library.adapter.base.BaseQuickAdapter
    protected void convert(@NotNull BaseViewHolder holder, @NotNull HighlightInfo item) {
        Intrinsics.checkNotNullParameter(holder, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(item, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The label placed between two decoded strings; every match of the label in the text is
        // replaced with this.
        String oldText = StringDecoder.decode(new byte[]{}, new byte[]{}) + item.getLabel() + StringDecoder.decode(new byte[]{}, new byte[]{});
        // The replacement ignores case and writes back the label's own casing: label "cat" in "Cat
        // and cat" turns both into the wrapped "cat".
        String newText = StringsKt.replace(item.getText(), item.getLabel(), oldText, true);
        holder.setText(R.id.ᴵﹳ, Html.fromHtml(newText));
        // startIndex is shown one higher, so 0 appears as 1.
        holder.setText(R.id.Ce, holder.itemView.getContext().getString(R.string.Ze, Integer.valueOf(item.getStartIndex() + 1)));
    }
}
