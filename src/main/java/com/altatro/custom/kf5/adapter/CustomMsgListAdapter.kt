/*
 * A BaseQuickAdapter that lists SearchItem rows under a bold title header built in init. Each
 * row's background is the theme text color at 10% alpha, and its text is its layout position, a
 * decoded separator and the item's label.
 */
package com.altatro.custom.kf5.adapter

import android.content.Context
import android.graphics.Typeface
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.altatro.R
import com.altatro.utils.EuUtil
import codec.StringDecoder
import resource.ResourceCompat
import search.SearchItem

class CustomMsgListAdapter(
    val appContext: Context,
    val title: String,
    msgList: List<SearchItem>
) : BaseQuickAdapter<SearchItem, BaseViewHolder>(R.layout.layoutMsgList, msgList) {
    init {
        val head = TextView(appContext).apply {
            text = title
            setTextColor(EuUtil.getAttrColor(context, R.attr.colorTextAttr))
            setTypeface(Typeface.DEFAULT_BOLD)
            this.textSize = 16f
            setPadding(
                EuUtil.dp2px(18.0),
                EuUtil.dp2px(12.0),
                EuUtil.dp2px(18.0),
                EuUtil.dp2px(12.0)
            )
            setBackgroundColor(ResourceCompat.getColor(context, R.color.colorSlot323))
        }
        // The header takes adapter position 0, so data rows start at layoutPosition 1, and the
        // first item is numbered 1.
        addHeaderView(head)
    }

    override fun convert(holder: BaseViewHolder, msg: SearchItem?) {
        // A null item returns early, so its row keeps whatever content it was last bound to.
        val m = msg ?: return
        holder.itemView.apply {
            this.setBackgroundColor(
                EuUtil.withAlpha(
                    EuUtil.themeTextColor(appContext), 0.1f
                )
            )
        }
        holder.setText(
            R.id.msgText,
            holder.layoutPosition.toString() + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + m.label
        )
    }
}
