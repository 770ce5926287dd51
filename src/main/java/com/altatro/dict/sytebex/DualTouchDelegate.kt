/*
 * Lets one parent view carry two touch delegates even though a view holds only one, by wrapping
 * both behind a single delegate whose rect and group go to the base class.
 */
package com.altatro.dict.sytebex

import android.graphics.Rect
import android.view.MotionEvent
import android.view.TouchDelegate
import android.view.ViewGroup

// Forwards every touch event to both delegates, each getting its own copy.
class DualTouchDelegate(
    group: ViewGroup,
    private val first: TouchDelegate,
    private val second: TouchDelegate,
    rect: Rect
) : TouchDelegate(rect, group) {
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val e1 = MotionEvent.obtain(event)
        val e2 = MotionEvent.obtain(event)
        // The non-short-circuiting or makes the second delegate run even when the first handles
        // the event, and separate copies keep one delegate's changes to its event from reaching
        // the other.
        val handled = first.onTouchEvent(e1) or second.onTouchEvent(e2)
        e1.recycle()
        e2.recycle()
        return handled
    }
}
