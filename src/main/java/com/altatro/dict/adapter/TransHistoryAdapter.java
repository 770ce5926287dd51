/*
 * Shows translation history entries, each a pair of source text and translated text, as list rows.
 * Both texts have matches of a decoded pattern replaced by line breaks. When the translated text
 * contains a decoded marker, it is also passed to UrlUtils.applyTextFormat at size 15.
 * addHeaderHint builds a styled hint TextView from a string resource and adds it as the list
 * header.
 */
package com.altatro.dict.adapter;

import android.content.Context;
import android.util.Pair;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.altatro.dict.R;
import com.altatro.dict.util.JniApi;

import java.util.List;

import decoder.ByteStrings;

import com.altatro.utils.EuUtil;

import annotation.Nullable2;
import androidx.annotation.NonNull;

import textformat.UrlUtils;

public class TransHistoryAdapter extends BaseQuickAdapter<Pair<String, String>, BaseViewHolder> {
    public TransHistoryAdapter(@Nullable2 List<Pair<String, String>> data) {
        super(R.layout.U2, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, Pair<String, String> item) {
        // String.replaceAll treats the decoded string as a regular expression rather than literal
        // text.
        helper.setText(R.id.am, item.first.replaceAll(ByteStrings.decode(new byte[]{}, new byte[]{}), "\n"));
        helper.setText(R.id.XB, item.second.replaceAll(ByteStrings.decode(new byte[]{}, new byte[]{}), "\n"));
        if (item.second.contains(ByteStrings.decode(new byte[]{}, new byte[]{}))) {
            TextView tv = helper.getView(R.id.XB);
            // The formatter receives the raw item.second, not the version with line breaks already
            // substituted.
            UrlUtils.applyTextFormat(mContext, tv, item.second, 15);
        }
        // Taps on this child view go to the adapter's item-child click listener rather than the
        // whole-row click.
        helper.addOnClickListener(R.id.ﾞᵔ);
    }

    public void addHeaderHint(Context context) {
        if (context == null) {
            context = JniApi.getAppContext();
        }
        TextView tv = new TextView(context);
        // The text always comes from the app context; the passed context only creates the view and
        // resolves its colour.
        final String translations = JniApi.getAppContext().getString(R.string.js);
        tv.setText(translations);
        tv.setTextSize(13.0f);
        int dp = EuUtil.dp2px(10);
        // If dp2px(10) gives 30 px, the padding is left 45, top 60, right 30 and bottom 30.
        tv.setPadding((int) (dp * 1.5f), dp * 2, dp, dp);

        tv.setTextColor(EuUtil.getThemeColor(tv.getContext(), R.attr.ᴵˊ));
        addHeaderView(tv);
    }
}
