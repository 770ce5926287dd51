/*
 * Binds each Tag to a row's TextView, deriving font size, left indent and weight from the tag's
 * size, with the size capped at maxTagType.
 */
package com.altatro.reader.adapter

import android.graphics.Typeface
import android.widget.TextView
import com.altatro.utils.EuUtil
import app.pdf2.Tag
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.altatro.R
import kotlin.math.max
import kotlin.math.min

class CatalogueAdapter(layoutResId: Int, info: MutableList<Tag>):
        BaseQuickAdapter<Tag, BaseViewHolder>(layoutResId, info) {
    private val maxTagType = 8

    override fun convert(holder: BaseViewHolder, tag: Tag) {
        val view = holder.getView<TextView>(R.id.nameTV)
        view.text = tag.labelText

        // Deeper entries get a smaller font and a larger indent
        val tagType = min(tag.size,maxTagType)
        // Example: size 0 gives 18sp and 20dp, size 1 gives 16sp and 30dp. Size 2 and above all
        // floor at 14sp, while the indent keeps growing until the cap, reaching 100dp at size 8.
        view.textSize = max((18 - 2 * tagType).toFloat(), 14f)
        view.setPadding(EuUtil.dp2px(holder.itemView.context,(20 + 10 * tagType).toDouble()), 0, 0, 0)
        // Only size 0 entries are bold; the else branch resets the weight on recycled rows.
        if (tag.size == 0) {
            view.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        } else {
            view.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        }
    }
}
