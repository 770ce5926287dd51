/*
 * Binds EPUB search results, where each item is shown either as a heading label or as a text
 * match. Labels are drawn bold at 19sp. Matches are drawn at 16sp, with the matched words colored
 * inside their surrounding text.
 */
package com.altatro.reader.adapter;

import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.altatro.R;
import com.altatro.epubkit.model.BookSearchMatch;
import com.altatro.epubkit.model.SearchExcerpt;
import com.altatro.epubkit.model.SearchResultItem;
import com.altatro.utils.EuUtil;

import java.util.List;

import codec.StringDecoder;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

/**
 * epub搜索适配器
 */
public final class SearchEpubAdapter extends BaseQuickAdapter<SearchResultItem, BaseViewHolder> {

    public SearchEpubAdapter(int layoutResId, @NotNull List<SearchResultItem> data) {
        super(layoutResId, data);
        Intrinsics.checkNotNullParameter(data, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override // com.chad.library.adapter.base.BaseQuickAdapter
    protected void convert(@NotNull BaseViewHolder helper, @NotNull SearchResultItem item) {
        Intrinsics.checkNotNullParameter(helper, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(item, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Applied to every row before the branches, so both kinds of row get the same state for
        // R.id.Ce.
        helper.setGone(R.id.Ce, false);
        // A label takes priority: an item that has both a label and a match is shown as a label.
        if (item.getLabel() != null) {
            TextView tvLabel = (TextView) helper.getView(R.id.ᴵﹳ);
            tvLabel.setText(item.getLabel());
            tvLabel.setTypeface(Typeface.DEFAULT_BOLD);
            tvLabel.setTextSize(TypedValue.COMPLEX_UNIT_SP, 19.0f);
            // Both branches set the typeface and size themselves because the same view is reused
            // for labels and matches.
            return;
        }
        BookSearchMatch bookSearchMatch = item.getMatch();
        if (bookSearchMatch != null) {
            TextView tvContent = (TextView) helper.getView(R.id.ᴵﹳ);
            tvContent.setTypeface(Typeface.DEFAULT);
            tvContent.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16.0f);
            BookSearchMatch bookSearchMatch2 = item.getMatch();
            Intrinsics.checkNotNull(bookSearchMatch2);
            SearchExcerpt excerpt = bookSearchMatch2.getExcerpt();
            if (excerpt != null) {
                String pre = excerpt.getPre();
                // Missing parts become empty strings, so no "null" text appears and length() below
                // never fails.
                if (pre == null) {
                    pre = "";
                }
                String warning = excerpt.getMatch();
                if (warning == null) {
                    warning = "";
                }
                String after = excerpt.getPost();
                if (after == null) {
                    after = "";
                }
                SpannableString str1 = new SpannableString(pre + warning + after);
                // The colored range covers just the match: pre "ab", match "cd" and post "ef" give
                // "abcdef", with the span running from 2 to 4.
                int start = pre.length();
                int end = warning.length() + start;
                // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge of
                // the match is not colored.
                str1.setSpan(new ForegroundColorSpan(EuUtil.getThemeColor(tvContent.getContext(), R.attr.ˏˊ)), start, end, 33);
                tvContent.setText(str1);
            }
        }
    }
}
