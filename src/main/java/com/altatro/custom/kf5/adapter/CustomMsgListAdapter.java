/*
 * Shows a list of MsgItem objects in rows built from the item_custom_msg layout, with one bold
 * header TextView above them. The constructor stores the context and header text, builds the
 * header once and registers it with the base adapter. BaseQuickAdapter then calls convert for each
 * row, which tints the row from the theme colour and writes the row position before the item's
 * content.
 */
package com.altatro.custom.kf5.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.altatro.R;

import java.util.List;

import strings.ByteStringLoader;

import model.MsgItem;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import androidx.core.content.ContextCompat;

import com.altatro.utils.EuUtil;

public final class CustomMsgListAdapter extends BaseQuickAdapter<MsgItem, BaseViewHolder> {

    @NotNull
    private final String headerText;

    @NotNull
    private final Context context;

    public CustomMsgListAdapter(@NotNull Context context, @NotNull String headerText, @NotNull List<MsgItem> data) {
        super(R.layout.item_custom_msg, data);
        // These checks run after super, so a null list has already reached the base adapter before
        // the check throws.
        Intrinsics.checkNotNullParameter(context, ByteStringLoader.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(headerText, ByteStringLoader.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(data, ByteStringLoader.decode(new byte[]{}, new byte[]{}));
        this.context = context;
        this.headerText = headerText;
        // The header is built in code rather than inflated. Its colour, bold face, size 16 and
        // 18/12 dp padding are set only here, and addHeaderView places it before every data row.
        TextView textView = new TextView(context);
        textView.setText(headerText);
        textView.setTextColor(EuUtil.getAttrColor(textView.getContext(), R.attr.msgHeaderTextColor));
        textView.setTypeface(Typeface.DEFAULT_BOLD);
        textView.setTextSize(16);
        textView.setPadding(EuUtil.dp2px(18), EuUtil.dp2px(12), EuUtil.dp2px(18), EuUtil.dp2px(12));
        textView.setBackgroundColor(ContextCompat.getColor(textView.getContext(), R.color.msg_header_bg));
        addHeaderView(textView);
    }

    @Override
    protected void convert(@NotNull final BaseViewHolder baseViewHolder, @Nullable final MsgItem item) {
        Intrinsics.checkNotNullParameter(baseViewHolder, ByteStringLoader.decode(new byte[]{}, new byte[]{}));
        // A null item returns early, so the recycled row keeps whatever text and colour it showed
        // before.
        if (item == null) {
            return;
        }
        // The theme colour at 0.1 alpha gives every row the same faint tint. getAppContext returns
        // the context stored by the constructor.
        baseViewHolder.itemView.setBackgroundColor(EuUtil.withAlpha(EuUtil.getThemeColor(getAppContext()), 0.1f));
        // getLayoutPosition counts the header view as well, so with this one header the first item
        // shows position 1, not 0. The position is followed by a decoded string and then the
        // content.
        baseViewHolder.setText(R.id.tv_msg_content, baseViewHolder.getLayoutPosition() + ByteStringLoader.decode(new byte[]{}, new byte[]{}) + item.getContent());
    }

    @NotNull
    public final String getHeaderText() {
        return this.headerText;
    }

    @NotNull
    public final Context getAppContext() {
        return this.context;
    }
}
