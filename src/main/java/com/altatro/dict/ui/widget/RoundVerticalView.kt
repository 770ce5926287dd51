/*
 * Draws a filled rounded rectangle in the rvv_color attribute, falling back to the theme color
 * attribute. The rectangle spans the full width and the height between the top and bottom padding.
 */
package com.altatro.dict.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.altatro.utils.EuUtil
import com.altatro.R

class RoundVerticalView(mContext: Context, attributeSet: AttributeSet) : View(mContext, attributeSet) {

    val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    init {
        val typeArray = mContext.obtainStyledAttributes(attributeSet, R.styleable.RoundVerticalView)
        paint.color = typeArray.getColor(R.styleable.RoundVerticalView_rvv_color, EuUtil.getAttrColor(mContext, R.attr.themeColorAttr))
        typeArray.recycle()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Left and right padding do not narrow the rectangle; they only reduce the corner radius
        // below.
        val rectF = RectF(
                0f,
                0f + paddingTop,
                width.toFloat(),
                height.toFloat() - paddingBottom)
        // Half the content width, so for example a width of 20 with padding 2 on each side gives a
        // radius of 8.
        val r = ((width - paddingLeft - paddingRight) / 2.0).toFloat()
        canvas.drawRoundRect(rectF, r, r, paint)
    }
}
