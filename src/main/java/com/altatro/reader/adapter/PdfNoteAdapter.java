/*
 * Binds PDF notes to rows, always showing each note's word and showing its note text only when
 * that text is not empty.
 */
package com.altatro.reader.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.altatro.R;
import com.altatro.reader.model.PdfNote;

import java.util.List;

import codec.StringDecoder;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

/**
 * pdf笔记适配器
 */
public final class PdfNoteAdapter extends BaseQuickAdapter<PdfNote, BaseViewHolder> {

    public PdfNoteAdapter(int layoutResId, @NotNull List<PdfNote> data) {
        super(layoutResId, data);
        Intrinsics.checkNotNullParameter(data, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override // com.chad.library.adapter.base.BaseQuickAdapter
    protected void convert(@NotNull BaseViewHolder holder, @NotNull PdfNote item) {
        Intrinsics.checkNotNullParameter(holder, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(item, StringDecoder.decode(new byte[]{}, new byte[]{}));
        holder.setText(R.id.wd, item.getWord());
        TextView tvNote = (TextView) holder.getView(R.id.td);
        // Null or empty notes hide the view; VISIBLE is set again below because a recycled row may
        // have been hidden for an earlier note.
        if (TextUtils.isEmpty(item.getNote())) {
            tvNote.setVisibility(View.GONE);
            return;
        }
        tvNote.setVisibility(View.VISIBLE);
        tvNote.setText(item.getNote());
    }
}
