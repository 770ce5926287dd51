/*
 * Clickable span for retrying a chat message. The first click marks the message, passes the row
 * position and message to the adapter's listener, and recolors the last four characters of the
 * text.
 */
package com.altatro.dict.adapter;

import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.altatro.dict.R;

import decoder.ByteStrings;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import androidx.core.content.ContextCompat;

import adapter.AdapterEventListener;

public final class RetryClickSpan extends ClickableSpan {
    RetryClickSpan(MsgItem item, AIChatMsgAdapter adapter, BaseViewHolder holder, SpannableStringBuilder builder, TextView view) {

        this.item = item;
        this.adapter = adapter;
        this.holder = holder;
        this.builder = builder;
        this.view = view;
    }

    final MsgItem item;
    final AIChatMsgAdapter adapter;
    final BaseViewHolder holder;
    final SpannableStringBuilder builder;
    final TextView view;

    @Override
    public void onClick(@NotNull View v2) {
        Intrinsics.checkNotNullParameter(v2, ByteStrings.decode(new byte[]{}, new byte[]{}));
        // isClickRetry makes the span act only once per message, so later clicks do nothing.
        if (!item.getMsg().isClickRetry) {
            item.getMsg().isClickRetry = true;
            AdapterEventListener listener = adapter.getListener();
            if (listener != null) {
                listener.ٴ(holder.getLayoutPosition(), item.getMsg());
            }

            Boolean isClickRetry = item.getMsg().isClickRetry;
            Intrinsics.checkNotNullExpressionValue(isClickRetry, ByteStrings.decode(new byte[]{}, new byte[]{}));
            // The color follows the flag as read after the listener returns. The span covers the
            // final four characters, e.g. 6 to 10 for a 10-character text, and flag 33 is
            // Spanned.SPAN_EXCLUSIVE_EXCLUSIVE.
            builder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(view.getContext(), isClickRetry ? R.color.ﹶʾ : R.color.ﹳᵎ)), view.getText().length() - 4, view.getText().length(), 33);
            view.setText(builder);
        }
    }

    /**
     * Keeps the default link paint but drops the underline.
     */
    @Override
    public void updateDrawState(@NotNull TextPaint ds) {
        Intrinsics.checkNotNullParameter(ds, ByteStrings.decode(new byte[]{}, new byte[]{}));
        super.updateDrawState(ds);
        ds.setUnderlineText(false);
    }
}
