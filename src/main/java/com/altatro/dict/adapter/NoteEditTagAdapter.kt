/*
 * Binds EditTagItem rows with two layouts chosen by item type. Type 1 rows show the item's text
 * placed into a format pattern. Type 0 rows get a bordered background in a color read from the
 * theme.
 */
package com.altatro.dict.adapter

import android.widget.TextView
import codec.StringDecoder
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.altatro.dict.R
import com.altatro.dict.ui.widget.RoundTextView
import com.altatro.utils.EuUtil
import model.EditTagItem

class NoteEditTagAdapter(settingList: List<EditTagItem>) : BaseMultiItemQuickAdapter<EditTagItem, BaseViewHolder>(
    settingList
) {
    /**
     * Types 0 and 1 each map to their own layout, matching the two branches in convert.
     */
    init {
        addItemType(0, R.layout.V0)
        addItemType(1, R.layout.ـٴ)
    }

    override fun convert(holder: BaseViewHolder, item: EditTagItem) {
        // An item of any other type leaves its view untouched.
        if (item.getType() == 1) {
            val tagText = holder.getView<RoundTextView>(R.id.hv)
            // The item's text is the only argument passed to String.format for the decoded
            // pattern.
            val text: String = String.format(StringDecoder.decode(byteArrayOf(), byteArrayOf()), item.getText())
            tagText.text = text
        } else if (item.getType() == 0) {
            val editTagText = holder.getView<TextView>(R.id.Zx)
            // The border color is resolved from a theme attribute through mContext, so it follows
            // the current theme; 4f and 1f are passed straight to EuUtil.setBorderBackground.
            EuUtil.setBorderBackground(
                editTagText,
                EuUtil.getAttrColor(mContext, R.attr.ʾʽ),
                4f,
                1f
            )
        }
    }
}
