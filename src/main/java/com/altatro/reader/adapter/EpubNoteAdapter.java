/*
 * Binds highlights and their notes to rows, taking each from one of two sources: when a
 * FoliateCustomizeItem is attached, its time, text, color and note are used; otherwise the
 * highlight's own date, HTML content, type and note are used. Both paths fill the same time, text,
 * color and note views and hide the note view under the same empty rule.
 */
package com.altatro.reader.adapter;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.altatro.R;
import com.altatro.epubkit.model.FoliateCustomizeItem;
import com.altatro.epubkit.model.HighlightImpl;
import com.altatro.epubkit.ui.view.UnderlinedTextView;
import com.altatro.utils.EuUtil;

import java.util.List;

import app.util6.DateUtil;

import codec.StringDecoder;

import app.reader.BookFormatDetector;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

/**
 * epub笔记适配器
 */
public final class EpubNoteAdapter extends BaseQuickAdapter<HighlightImpl, BaseViewHolder> {

    public EpubNoteAdapter(int layoutResId, @NotNull List<HighlightImpl> data) {
        super(layoutResId, data);
        Intrinsics.checkNotNullParameter(data, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override // com.chad.library.adapter.base.BaseQuickAdapter
    protected void convert(@NotNull BaseViewHolder holder, @NotNull HighlightImpl item) {
        Intrinsics.checkNotNullParameter(holder, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(item, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Read once per bind and passed to getHighlightColor, so the color follows the night-mode
        // state at the time each row is bound.
        boolean mIsNightMode = EuUtil.isNightMode();
        if (item.getFoliateCustomizeItem() == null) {
            // getDate() is unboxed with longValue(), so this path needs a non-null date.
            holder.setText(R.id.Mt, BookFormatDetector.INSTANCE.formatTime(StringDecoder.decode(new byte[]{}, new byte[]{}), item.getDate().longValue()));
            ((UnderlinedTextView) holder.getView(R.id.Cx)).setText(Html.fromHtml(item.getContent()));
            View v = holder.getView(R.id.Dx);
            BookFormatDetector shareHelper = BookFormatDetector.INSTANCE;
            Context context = holder.itemView.getContext();
            Intrinsics.checkNotNullExpressionValue(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
            String type = item.getType();
            Intrinsics.checkNotNullExpressionValue(type, StringDecoder.decode(new byte[]{}, new byte[]{}));
            v.setBackgroundColor(shareHelper.getHighlightColor(context, type, mIsNightMode));
            TextView tvNote = (TextView) holder.getView(R.id.xu);
            String note = item.getNote();
            // TextUtils.isEmpty treats null and an empty string alike, so either one hides the
            // note; VISIBLE is set again below because a recycled row may still be GONE from an
            // earlier item.
            if (TextUtils.isEmpty(note)) {
                tvNote.setVisibility(View.GONE);
                return;
            }
            tvNote.setVisibility(View.VISIBLE);
            tvNote.setText(item.getNote());
            return;
        }
        // From here on, every field comes from the customize item, not from the highlight itself.
        FoliateCustomizeItem markFoliate = item.getFoliateCustomizeItem();
        holder.setText(R.id.Mt, DateUtil.formatLocalTime(markFoliate.getAdd_time()));
        ((UnderlinedTextView) holder.getView(R.id.Cx)).setText(markFoliate.getText());
        View v2 = holder.getView(R.id.Dx);
        BookFormatDetector shareHelper2 = BookFormatDetector.INSTANCE;
        Context context2 = holder.itemView.getContext();
        Intrinsics.checkNotNullExpressionValue(context2, StringDecoder.decode(new byte[]{}, new byte[]{}));
        String anno_color = markFoliate.getAnno_color();
        // A null color becomes an empty string before the color lookup, matching the non-null type
        // passed on the other path.
        if (anno_color == null) {
            anno_color = "";
        }
        v2.setBackgroundColor(shareHelper2.getHighlightColor(context2, anno_color, mIsNightMode));
        TextView tvNote2 = (TextView) holder.getView(R.id.xu);
        // Same rule as above: no note text means the note view is hidden.
        if (TextUtils.isEmpty(markFoliate.getAnno_note())) {
            tvNote2.setVisibility(View.GONE);
            return;
        }
        tvNote2.setVisibility(View.VISIBLE);
        tvNote2.setText(markFoliate.getAnno_note());
    }
}
