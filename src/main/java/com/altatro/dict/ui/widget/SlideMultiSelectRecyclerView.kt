/*
 * Lets a vertical list toggle item checks by tapping or sliding a finger over a narrow horizontal
 * band, while multi-select mode is on. On each ACTION_DOWN, dispatchTouchEvent decides whether the
 * touch starts in that band. If it does, canScroll turns off, so the layout manager stops vertical
 * scrolling. onTouchEvent then reports each new item crossed during a move as a slide change, and
 * a quick motionless tap as a click change. Both go to onSlideChildChangeListener.
 */
package com.altatro.dict.ui.widget

import android.content.Context
import android.graphics.PointF
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.CheckBox
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.altatro.R
import kotlin.math.abs
import kotlin.math.sqrt

class SlideMultiSelectRecyclerView(context: Context, attrs: AttributeSet) : RecyclerView(context, attrs) {

    /**
     * Fraction of the view width used as the default band: with a width of 1000, a touch whose
     * rawX is 150 or less counts as inside.
     */
    private val TOUCH_CHECKBOX_VIEW_DEFAULT_WIDTH_RADIO = 0.15
    /**
     * Read by the layout manager's canScrollVertically, so setting it false freezes vertical
     * scrolling until the next ACTION_DOWN resets it.
     */
    internal var canScroll = true
    var multiSelectMode = false

    /**
     * Adapter position last reported by a slide, or -1 after a new ACTION_DOWN, so the first item
     * touched is always reported.
     */
    private var lastTouchItemPos = -1
    /**
     * Time of the latest reported change; the tap check in onTouchEvent needs at least 100 ms
     * since then.
     */
    var changeCheckStateTime: Long = 0
    /**
     * Left and right bounds in view x coordinates; equal values, as in the initial [0, 0], select
     * the default strip.
     */
    var clickAreaHorizontalRange = IntArray(2)
    var touchTime: Long = 0
    var touchPoint = PointF()

    init {
        layoutManager = object : LinearLayoutManager(context) {
            override fun canScrollVertically(): Boolean {
                return canScroll
            }
        }
    }

    /**
     * A child under the touch that has no CheckBox with id Gv counts as outside the band.
     * Otherwise the touch is tested against the band, and touches over empty space are tested too.
     */
    private fun judgeTouchCheckBoxArea(event: MotionEvent): Boolean {
        val touchView = findChildViewUnder(event.x, event.y)
        if (touchView != null && touchView.findViewById<CheckBox>(R.id.Gv) == null) {
            return false
        }
        val isTouchCheckBoxViewAreaByDefault = event.rawX <= width * TOUCH_CHECKBOX_VIEW_DEFAULT_WIDTH_RADIO

        // An empty range falls back to the default left strip of the view
        return if (clickAreaHorizontalRange[0] == clickAreaHorizontalRange[1]) {
            isTouchCheckBoxViewAreaByDefault
        } else {
            event.x >= clickAreaHorizontalRange[0] && event.x <= clickAreaHorizontalRange[1]
        }
    }

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN) {
            val isTouchCheckBoxViewArea = judgeTouchCheckBoxArea(event)
            // Outside multi-select mode scrolling is always allowed, whatever the band test says.
            canScroll = if (multiSelectMode) {
                !isTouchCheckBoxViewArea
            } else {
                true
            }
            touchTime = System.currentTimeMillis()
            touchPoint.x = event.rawX
            touchPoint.y = event.rawY
            lastTouchItemPos = -1
            // A down inside the band is reported as handled without reaching RecyclerView, so no
            // scroll or fling starts from it.
            return if (canScroll) {
                super.dispatchTouchEvent(event)
            } else {
                true
            }
        }
        return super.dispatchTouchEvent(event)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (MotionEvent.ACTION_MOVE == event.action) {
            if (!canScroll) {
                val isTouchCheckBoxViewArea = judgeTouchCheckBoxArea(event)
                if (!isTouchCheckBoxViewArea) {
                    return false
                }
                val touchView = findChildViewUnder(event.x, event.y)
                if (touchView != null) {
                    val itemPos = getChildAdapterPosition(touchView)
                    // A move reports only when it reaches a different item, so lingering on one
                    // row fires once.
                    if (lastTouchItemPos != itemPos) {
                        lastTouchItemPos = itemPos
                        changeCheckStateTime = System.currentTimeMillis()
                        onSlideChildChangeListener?.onSlideChange(itemPos)
                    }
                }
            }
        } else if (MotionEvent.ACTION_UP == event.action) {
            // A tap must end within 300 ms of the down, with zero movement in raw coordinates, and
            // 100 ms after any slide change, so it does not repeat that change.
            if (!canScroll && System.currentTimeMillis() - touchTime < 300) {
                val deltaX = abs(touchPoint.x - event.rawX)
                val deltaY = abs(touchPoint.y - event.rawY)
                val deltaDistance = sqrt((deltaX * deltaX + deltaY * deltaY).toDouble()).toFloat()
                val deltaTime = System.currentTimeMillis() - changeCheckStateTime
                val touchView = findChildViewUnder(event.x, event.y)
                if (touchView != null && deltaDistance == 0f && deltaTime >= 100) {
                    val itemPos = getChildAdapterPosition(touchView)
                    changeCheckStateTime = System.currentTimeMillis()
                    onSlideChildChangeListener?.onClickChange(itemPos)
                }
            }
        }
        return super.onTouchEvent(event)
    }

    /**
     * Receives adapter positions, which can be NO_POSITION if the touched child is being removed.
     */
    var onSlideChildChangeListener: OnSlideChildChangeListener? = null

    interface OnSlideChildChangeListener {
        fun onClickChange(position: Int)
        fun onSlideChange(position: Int)
    }
}
