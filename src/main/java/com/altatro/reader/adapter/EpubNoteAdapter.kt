/*
 * Binds a Highlight to a note row. The row shows a formatted date, the highlighted HTML content in
 * an UnderlinedTextView styled by the highlight type, and a note line that appears only when a
 * note exists.
 */
package com.altatro.reader.adapter

import android.text.Html
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import app.model.Highlight
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.altatro.R
import com.altatro.epubkit.ui.view.UnderlinedTextView
import book.BookFormatChecker
import codec.StringDecoder

/**
 * @param layoutResId view的样式
 */
class EpubNoteAdapter (layoutResId: Int, info: MutableList<Highlight>): BaseQuickAdapter<Highlight, BaseViewHolder>(layoutResId, info){
    override fun convert(holder: BaseViewHolder, item: Highlight) {
        // The date text is BookFormatChecker.format applied to a pattern from StringDecoder.decode
        // and the item's date.
        holder.setText(R.id.dateTV, BookFormatChecker.format(StringDecoder.decode(byteArrayOf(),byteArrayOf()), item.date))
        val underlinedTextView = holder.getView<UnderlinedTextView>(R.id.contentTV)
        // The single-argument Html.fromHtml is deprecated from API 24, so the warning is
        // suppressed here.
        @Suppress("DEPRECATION")
        underlinedTextView.text = Html.fromHtml(item.content)
        // 划线的种类
        val type: String = item.type
        // The decoration comes from BookFormatChecker.applyStyle using the highlight's type
        // string.
        BookFormatChecker.applyStyle(underlinedTextView,type)

        // 笔记
        val notesTextView = holder.getView<TextView>(R.id.noteTV)
        // Both branches set visibility because rows are recycled; a reused row would otherwise
        // keep the previous item's note state. isEmpty treats null and empty alike.
        if (TextUtils.isEmpty(item.note)) {
            notesTextView.visibility = View.GONE
        } else {
            notesTextView.visibility = View.VISIBLE
            notesTextView.text = item.note
        }
    }
}
