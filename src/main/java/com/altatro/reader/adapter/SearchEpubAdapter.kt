/*
 * Binds a SearchLocator to a result row. It joins the session's prefix, match and suffix into one
 * text and colors the match span. It also shows the book title looked up from the item's bookId
 * through EpubBookHolder.
 */
package com.altatro.reader.adapter

import android.graphics.Color
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.altatro.R
import com.altatro.epubkit.EpubBookHolder
import com.altatro.epubkit.model.locators.SearchLocator
import codec.StringDecoder

class SearchEpubAdapter (layoutResId: Int, info: MutableList<SearchLocator>): BaseQuickAdapter<SearchLocator, BaseViewHolder>(layoutResId, info){
    override fun convert(holder: BaseViewHolder, item: SearchLocator) {
        // If userSession is null, each template part renders as the text "null", and start and end
        // both become 0.
        val destText = "${item.userSession?.prefix}${item.userSession?.match}${item.userSession?.suffix}"
        var colorText: SpannableString = SpannableString(destText)
        // Color only the matched part between prefix and suffix
        val start = item.userSession?.prefix?.length ?: 0
        // Example: prefix "ab" and match "cd" give start 2 and end 4, coloring exactly "cd".
        val end = start + (item.userSession?.match?.length ?: 0)
        // Color.parseColor throws IllegalArgumentException if the decoded string is not a
        // recognized color.
        colorText.setSpan(ForegroundColorSpan(Color.parseColor(StringDecoder.decode(byteArrayOf(),byteArrayOf())))
            , start, end, 0);

        holder.setText(R.id.resourceId, colorText)
        val title = EpubBookHolder.getBookTitle(item.bookId)
        holder.setText(R.id.locationTV, title)

    }
}
