/*
 * A ViewGroup that holds a line limit, child and line spacing and an available width. Its
 * measuring, layout and drawing, and the public properties over these values, are declared
 * external, so they run in native code.
 */
package com.altatro.dict.activity.wordcard.view

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.core.app.NativeUtil

class WordVoiceLineLayout(ctx: Context, attrs: AttributeSet) : ViewGroup(ctx, attrs) {

    /**
     * 最大行数
     */
    private var maxLines = 1

    /**
     * 每个child之间的间距
     */
    private val childIntervalMargin = Companion.ʻ(10f).toInt()

    /**
     * 第二行的字的开始位置
     */
    private val secondLineMarginStart = Companion.ʻ(10f).toInt()

    /**
     * 行之间垂直方向的间距
     */
    private val lineIntervalMarginVertical = Companion.ʼ(20f)

    /**
     * 可见的宽度
     */
    private var availableWidth: Int

    /**
     * availableWidth has no initializer, so this block must set it. It runs after the spacing
     * fields above, in declaration order.
     */
    init {
        availableWidth = ʻ()
    }

    val CHILD_INTERVAL_MARGIN: Int
        external get

    val LINE_INTERVAL_MARGIN_VERTICAL: Int
        external get

    var maxLineCount: Int
        external get
        external set

    val SECOND_LINE_MARGIN_START: Int
        external get

    var visibleWidth: Int
        external get
        external set

    private external fun ʻ(): Int

    external override fun onDraw(canvas: Canvas)

    external override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int)

    external override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int)

    companion object {
        // The companion initializer runs as part of the outer class's static setup, so these calls
        // finish before any instance field initializer calls the companion functions.
        init {
            NativeUtil.classes2Ini0(573)
            NativeUtil.classes2Ini0(407)
        }

        external fun ʻ(value: Float): Float

        external fun ʼ(value: Float): Int
    }

}
