/*
 * Binds a Link to a row showing its destination's title and a page label built from the origin's
 * chapter index and page.
 */
package com.altatro.reader.adapter

import app.pdf2.Link
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.altatro.R
import codec.StringDecoder

class IxteFenAdapter (layoutResId: Int, info: MutableList<Link>): BaseQuickAdapter<Link, BaseViewHolder>(layoutResId, info){
    override fun convert(holder: BaseViewHolder, item: Link) {
        holder.setText(R.id.titleTV, item.destination.title)
        // The decoded format string receives chapterIndex first, then page.
        val pageText = String.format(StringDecoder.decode(byteArrayOf(),byteArrayOf()), item.origin.chapterIndex, item.origin.page)
        holder.setText(R.id.pageTV, pageText)
    }
}
