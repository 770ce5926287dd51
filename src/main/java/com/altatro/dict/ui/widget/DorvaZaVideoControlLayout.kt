/*
 * Turns horizontal drags on a video control layer into fast-forward callbacks, and lets the parent
 * take vertical drags and drags on the inner seek bar. The layer is inflated from one of two
 * layouts. dispatchTouchEvent runs first for each event and decides whether the parent may
 * intercept. onTouchEvent then records where and when the gesture started and reports progress and
 * the outcome to mFastForwardCallback. Both methods write startX and startY on ACTION_DOWN, and
 * each ACTION_MOVE is measured from that point.
 */
package com.altatro.dict.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.widget.FrameLayout
import android.widget.SeekBar
import app.core.DictApplication
import app.util.DeviceHelper
import com.altatro.R
import codec.StringDecoder

class DorvaZaVideoControlLayout(ctx: Context, attrs: AttributeSet) : FrameLayout(ctx, attrs) {
    private val TAG = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    var mFastForwardCallback: FastForwardCallback? = null

    private val innerSeekbarView: SeekBar by lazy {
        findViewById(R.id.innerSeekbar)
    }

    /**
     * Lazy, so the seek bar's screen position is read once, on the first move, and kept; if the
     * view moves later, the hit test keeps using the old coordinates.
     */
    private val innerSeekBarViewLocation: IntArray by lazy {
        val location = IntArray(2)
        innerSeekbarView.getLocationOnScreen(location)// 获取当前控件的位置信息
        location
    }

    var startX: Float = 0f
    var startY: Float = 0f
    val scale_factor: Float = 0.3f
    var downStamp: Long = 0
    init {
        val inflater = LayoutInflater.from(ctx)
        // Uses the layout variant with a bottom area when the application flag is set or the
        // current activity's screen is square.
        if (DictApplication.isReady
            || DeviceHelper.isSquareScreen(DictApplication.getCurrentActivity())
        )
            inflater.inflate(R.layout.widget_recite_word_video_control_layer_with_bottom, this, true)
        else
            inflater.inflate(R.layout.widget_recite_word_video_control_layer, this, true)
    }

    //拦截事件
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                startX = ev.x
                startY = ev.y
                // Blocks parent interception at the start of a gesture, so the parent cannot take
                // it before its direction is known.
                this.parent.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = ev.x - startX
                val dy = ev.y - startY
                // rawX and rawY are screen coordinates, so they are compared with the seek bar's
                // screen rectangle; the bounds are strict, so a touch exactly on an edge counts as
                // outside.
                if (ev.rawX > innerSeekBarViewLocation[0]
                    && ev.rawX < innerSeekBarViewLocation[0] + innerSeekbarView.width
                    && ev.rawY > innerSeekBarViewLocation[1]
                    && ev.rawY < innerSeekBarViewLocation[1] + innerSeekbarView.height
                ) {

                    // Over the seek bar the parent may intercept again and the event is dispatched
                    // normally, skipping the direction check below.
                    this.parent.requestDisallowInterceptTouchEvent(false)
                    return super.dispatchTouchEvent(ev)
                }
                // Horizontal moves stay with this view, others may be intercepted by the parent
                if (Math.abs(dx) > Math.abs(dy)) {
                    this.parent.requestDisallowInterceptTouchEvent(true)
                } else {
                    this.parent.requestDisallowInterceptTouchEvent(false)
                }
            }
            MotionEvent.ACTION_UP -> {
                this.parent.requestDisallowInterceptTouchEvent(false)
            }
        }

        return super.dispatchTouchEvent(ev)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                startX = event.x
                startY = event.y
                downStamp = System.currentTimeMillis()
                return true
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = event.x - startX
                val dy = event.y - startY
                if (Math.abs(dx) > Math.abs(dy)) {
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) + dx
                    // dx is measured from the down point, so every move reports the total distance
                    // so far, not a step; for example, width 1000 px and dx 200 gives 200 * 0.3 /
                    // 1000 = 0.06.
                    mFastForwardCallback?.onForward(dx * scale_factor / width)
                    return true
                }
            }
            MotionEvent.ACTION_UP -> {
                val dx = event.x - startX
                val dy = event.y - startY
                // A tap is under 300 ms with less than 50 px horizontal travel; for example, 120
                // ms and dx 30 clicks and then reports onOtherGesture, and a slower, mostly
                // horizontal release reports onForwardRelease.
                if (System.currentTimeMillis() - downStamp < 300 && Math.abs(dx) < 50f) {
                    performClick()
                    mFastForwardCallback?.onOtherGesture()
                } else if (Math.abs(dx) > Math.abs(dy)) {
                    mFastForwardCallback?.onForwardRelease()
                } else {
                    mFastForwardCallback?.onOtherGesture()
                }
            }
            MotionEvent.ACTION_CANCEL -> {
                mFastForwardCallback?.onOtherGesture()
            }
        }
        // ACTION_DOWN returning true keeps later events of the gesture coming to this view; up,
        // cancel and vertical moves fall through to the default handling.
        return super.onTouchEvent(event)
    }

    /**
     * onForward gets the accumulated scaled fraction of the view width, which is negative when
     * dragging left.
     */
    interface FastForwardCallback {
        fun onForward(distance: Float)

        fun onForwardRelease()

        fun onOtherGesture()
    }
}
