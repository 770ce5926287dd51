/*
 * Binds a PdfMarkup to a row. The row shows a number derived from colorValue, the markup text, and
 * a note line that appears only when the note is non-empty.
 */
package com.altatro.reader.adapter

import android.text.TextUtils
import android.view.View
import android.widget.TextView
import app.pdf2.PdfMarkup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.altatro.R

class PdfNoteAdapter (layoutResId: Int, info: MutableList<PdfMarkup>): BaseQuickAdapter<PdfMarkup, BaseViewHolder>(layoutResId, info){
    override fun convert(holder: BaseViewHolder, item: PdfMarkup) {
        // The value is shown plus one, so a colorValue of 0 displays as "1".
        holder.setText(R.id.locationTV, (item.colorValue + 1).toString())
        holder.setText(R.id.markupTV, item.textValue)

        // 笔记
        val notesTextView = holder.getView<TextView>(R.id.markupNoteTV)
        // Both visibilities are set because recycled rows would otherwise keep the previous item's
        // state.
        if (TextUtils.isEmpty(item.note)) {
            notesTextView.visibility = View.GONE
        } else {
            notesTextView.visibility = View.VISIBLE
            notesTextView.text = item.note
        }
    }
}
