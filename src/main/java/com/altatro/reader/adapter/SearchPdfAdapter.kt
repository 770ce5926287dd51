/*
 * Binds a PageHighlight search hit. StringUtils.highlightMatches builds a text from the title and
 * label, which is rendered as HTML. A page label is shown alongside it.
 */
package com.altatro.reader.adapter

import android.text.Html
import app.ui2.PageHighlight
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.altatro.R
import text.StringUtils
import codec.StringDecoder

class SearchPdfAdapter (layoutResId: Int, info: MutableList<PageHighlight>): BaseQuickAdapter<PageHighlight, BaseViewHolder>(layoutResId, info){
    override fun convert(holder: BaseViewHolder, item: PageHighlight) {
        // The label is wrapped between two decoded strings, and the result is passed to
        // highlightMatches as its third argument.
        val word = StringDecoder.decode(byteArrayOf(),byteArrayOf()) + "${item.labelValue}" + StringDecoder.decode(byteArrayOf(),byteArrayOf())
        val destText = StringUtils.highlightMatches(item.titleValue, item.labelValue, word, true)

        @Suppress("DEPRECATION")
        holder.setText(R.id.resourceId, Html.fromHtml(destText))
        // pageNumberValue is passed to the pageNumber resource plus one, so 0 shows as page 1.
        holder.setText(R.id.locationTV, holder.itemView.context.getString(R.string.pageNumber, item.pageNumberValue + 1))
    }
}
