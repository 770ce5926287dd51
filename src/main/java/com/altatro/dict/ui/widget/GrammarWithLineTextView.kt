/*
 * Draws a red 1dp line over each laid-out line of text after the normal text drawing, either
 * struck through the middle or placed at the descent below the baseline. The lineStyle value picks
 * the mode, and setLineMode changes it and forces a redraw.
 */
package com.altatro.dict.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.altatro.utils.EuUtil

class GrammarWithLineTextView(ctx: Context, attributeSet: AttributeSet) : AppCompatTextView(ctx, attributeSet) {

    companion object {
        val LINE_STYLE_NONE = 0
        val LINE_STYLE_MIDDLE = 1
        val LINE_STYLE_BOTTOM = 2
    }

    val linePaint = Paint(Paint.ANTI_ALIAS_FLAG).also {
        it.color = Color.RED
        it.strokeWidth = EuUtil.dp2px(1.0)
        it.style = Paint.Style.FILL_AND_STROKE
    }

    var lineStyle: Int = LINE_STYLE_NONE

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if(lineStyle == LINE_STYLE_NONE) return
        val lineCount = lineCount
        for (i in 0 until lineCount) {
            // Passing null skips filling a bounds rectangle; only the returned baseline y of line
            // i is used.
            val baseline = getLineBounds(i, null)
            // The line ends where that line's own text ends, not at the view's full width.
            val width = paint.measureText(text.subSequence(layout.getLineStart(i), layout.getLineEnd(i)).toString())
            // Middle style strikes through the text, any other style underlines it
            val y = if (lineStyle == LINE_STYLE_MIDDLE) baseline + (paint.fontMetrics.descent + paint.fontMetrics.ascent) / 2 else baseline + paint.fontMetrics.descent
            canvas.drawLine(0f, y, width, y, linePaint);
        }
    }

    fun setLineMode(style: Int) {
        lineStyle = style
        // Without invalidate the new style would only show on the next unrelated redraw.
        invalidate()
    }
}
