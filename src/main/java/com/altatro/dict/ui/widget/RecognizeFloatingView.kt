/*
 * Shows a draggable, resizable card as an overlay window through WindowManager, with two editable
 * text fields and close, record-toggle and return buttons; the last two forward to a
 * ReturnActivityCallback. show() and hide() add and remove the view, guarded by isShow.
 * addViewToWindow builds new window layout params, or reuses the old ones, from the remembered
 * card width, left and top. onTouchEvent decides on ACTION_DOWN whether a gesture resizes or moves
 * the card, and handleTouchMove applies the finger deltas once the touch slop is passed.
 * updateView clamps width, x and y against the cached screen metrics and pushes the params to the
 * window manager.
 */
package com.altatro.dict.ui.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.PixelFormat
import android.os.Build
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import app.core.DictApplication
import codec.StringDecoder
import com.altatro.R
import com.altatro.utils.EuUtil
import kotlin.math.abs
import kotlin.math.min

class RecognizeFloatingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {
    /**
     * Lower bound for the card width, and the gap kept from the left and right screen edges, both
     * in pixels.
     */
    private val minCardWidthPx: Int = EuUtil.dp2px(240.0)
    private val edgeMarginPx: Int = EuUtil.dp2px(20.0)
    /**
     * Flipped only by show() and hide(); touch handling and the layout listener act only while it
     * is true.
     */
    var isShow = false

    private var wm: WindowManager? = null
    private var windowLayoutParams: WindowManager.LayoutParams? = null

    /**
     * Raw screen coordinates of the last handled touch point; -1 means no gesture is in progress.
     */
    private var oldX = -1f
    private var oldY = -1f
    private var isTouch = false
    private var isResizeTouch = false
    /**
     * Stays false until the finger travels more than touchSlop from the down point, so a plain tap
     * never moves or resizes the card.
     */
    private var isTouchSlopExceeded = false
    private val touchSlop: Int = android.view.ViewConfiguration.get(context).scaledTouchSlop

    private val content: EditText
    private val trans: EditText
    private val close: ImageView
    private val toggleRecord: ImageView
    private val back: ImageView
    private val cardContainer: View
    private val resizeDivider: View

    /**
     * Single DisplayMetrics instance that getScreenMetrics fills in place; hasScreenMetrics
     * records whether it has been filled yet.
     */
    private val screenMetrics = DisplayMetrics()
    private var hasScreenMetrics = false
    /**
     * Card geometry kept across hide and show; 0 or -1 means not chosen yet, which makes
     * addViewToWindow and updateView pick defaults.
     */
    private var currentCardWidthPx = 0
    private var currentCardLeftPx = -1
    private var currentCardTopPx = -1

    var callback: ReturnActivityCallback? = null

    init {
        orientation = VERTICAL
        inflate(context, R.layout.ᐧˈ, this)
        cardContainer = findViewById<View>(R.id.Mh)!!
        resizeDivider = findViewById<View>(R.id.Nh)!!
        close = findViewById<ImageView>(R.id.H3)!!
        toggleRecord = findViewById<ImageView>(R.id.R3)!!
        back = findViewById<ImageView>(R.id.G3)!!
        content = findViewById<EditText>(R.id.ᴵﹳ)!!
        trans = findViewById<EditText>(R.id.Lr)!!
        initListener()
        // A size change while shown, such as text growing, re-clamps the window on the next frame
        // so it does not run off the bottom edge.
        addOnLayoutChangeListener { _, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom ->
            if (isShow && isAttachedToWindow) {
                val sizeChanged =
                    (right - left != oldRight - oldLeft) || (bottom - top != oldBottom - oldTop)
                if (sizeChanged) {
                    post { refreshIfAttached(this) }
                }
            }
        }
        // Start with the idle icon and the colour filter applied.
        updateRecordState(false)
    }

    private fun addViewToWindow() {
        wm = DictApplication.appContext
            .getSystemService(StringDecoder.decode(byteArrayOf(), byteArrayOf())) as WindowManager

        // Refresh the metrics because the screen may have rotated since the last show.
        val metrics = getScreenMetrics(refresh = true)
        val maxCardWidthPx = getMaxCardWidthPx(metrics.widthPixels)
        
        // The first show uses the full available width; later shows clamp the remembered width,
        // e.g. screen 1080 px with a 60 px margin gives a maximum of 960.
        if (currentCardWidthPx <= 0) {
            currentCardWidthPx = maxCardWidthPx
        } else {
            currentCardWidthPx = currentCardWidthPx.coerceIn(minCardWidthPx, maxCardWidthPx)
        }
        if (currentCardLeftPx < 0) {
            currentCardLeftPx = edgeMarginPx
        }

        if (windowLayoutParams == null) {
            windowLayoutParams = WindowManager.LayoutParams().apply {
                width = currentCardWidthPx
                height = ViewGroup.LayoutParams.WRAP_CONTENT
                format = PixelFormat.TRANSLUCENT
                flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                type = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                    WindowManager.LayoutParams.TYPE_PHONE
                } else {
                    WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                }
                gravity = Gravity.TOP or Gravity.START
                // With no remembered top, y starts at the screen height, and the posted block
                // below pulls the card up so its bottom meets the screen bottom.
                y = if (currentCardTopPx < 0) metrics.heightPixels else currentCardTopPx
                x = currentCardLeftPx
            }
        } else {
            // Reused params keep their previous y unless a top position was recorded.
            windowLayoutParams?.apply {
                width = currentCardWidthPx
                x = currentCardLeftPx
                if (currentCardTopPx >= 0) {
                    y = currentCardTopPx
                }
            }
        }
        wm?.addView(this, windowLayoutParams)
        applyCardWidth()
        // measuredHeight is known only after the attached view is laid out, so the bottom-anchored
        // top is computed later, e.g. height 2000 minus measured 400 gives top 1600.
        post {
            val currentMetrics = getScreenMetrics()
            if (currentCardTopPx < 0) {
                currentCardTopPx = (currentMetrics.heightPixels - measuredHeight).coerceAtLeast(0)
            }
            windowLayoutParams?.y = currentCardTopPx
            updateView()
        }
    }

    /**
     * Keeps the window width and the inner card width equal, and reassigns layoutParams only when
     * they differ, since each assignment requests a new layout.
     */
    private fun applyCardWidth() {
        windowLayoutParams?.width = currentCardWidthPx
        val params = cardContainer.layoutParams as ViewGroup.MarginLayoutParams
        if (params.width != currentCardWidthPx || params.height != ViewGroup.LayoutParams.WRAP_CONTENT) {
            params.width = currentCardWidthPx
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT
            cardContainer.layoutParams = params
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun bindPressedState(target: View) {
        // Dims the button while pressed; returning false leaves the events to the click listener.
        target.setOnTouchListener { view, event ->
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> view.alpha = 0.5f
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> view.alpha = 1f
            }
            false
        }
    }

    private fun clearTouchState() {
        isTouch = false
        isResizeTouch = false
        isTouchSlopExceeded = false
        oldX = -1f
        oldY = -1f
    }

    private fun getScreenMetrics(refresh: Boolean = false): DisplayMetrics {
        if (!hasScreenMetrics || refresh) {
            val windowManager = wm ?: DictApplication.appContext
                .getSystemService(StringDecoder.decode(byteArrayOf(), byteArrayOf())) as WindowManager
            windowManager.defaultDisplay.getMetrics(screenMetrics)
            hasScreenMetrics = true
        }
        return screenMetrics
    }

    private fun getMaxCardWidthPx(screenWidthPx: Int = getScreenMetrics().widthPixels): Int {
        // Example: 1080 px wide with a 60 px margin gives 960; it never drops below
        // minCardWidthPx, so later coerceIn(min, max) ranges stay valid.
        return (screenWidthPx - edgeMarginPx * 2).coerceAtLeast(minCardWidthPx)
    }

    private fun handleTouchMove(event: MotionEvent): Boolean {
        // A move without a down recorded by this view gets default handling.
        if (!isTouch) {
            return super.onTouchEvent(event)
        }
        if (!isTouchSlopExceeded) {
            val deltaX = abs(event.rawX - oldX)
            val deltaY = abs(event.rawY - oldY)
            // Once the slop is crossed, the reference point resets to the current position so the
            // card does not jump by the slop distance.
            if (deltaX > touchSlop || deltaY > touchSlop) {
                isTouchSlopExceeded = true
                oldX = event.rawX
                oldY = event.rawY
            }
            return true
        }
        val deltaX = event.rawX - oldX
        val deltaY = event.rawY - oldY
        oldX = event.rawX
        oldY = event.rawY
        // Resizing uses only the horizontal delta, e.g. width 800 dragged 30 px right requests
        // 830, which updateCardWidth clamps.
        if (isResizeTouch) {
            val targetWidth = if (currentCardWidthPx > 0) currentCardWidthPx else getMaxCardWidthPx()
            updateCardWidth(targetWidth + deltaX.toInt())
        } else {
            // Moving shifts left and top by the deltas; updateView then clamps both to the screen.
            currentCardLeftPx += deltaX.toInt()
            windowLayoutParams!!.y += deltaY.toInt()
            currentCardTopPx = windowLayoutParams!!.y
            updateView()
        }
        return true
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initListener() {
        close.setOnClickListener { hide() }
        toggleRecord.setOnClickListener { callback?.onToggleRecord() }
        back.setOnClickListener { callback?.onReturn() }
        bindPressedState(close)
        bindPressedState(toggleRecord)
        bindPressedState(back)
    }

    // Touches at or below the divider resize the card instead of moving it.
    private fun isResizeTouch(touchY: Float): Boolean {
        return touchY >= resizeDivider.bottom
    }

    private fun removeViewFromWindow() {
        // Removal is skipped when the view is not in a window.
        if (isAttachedToWindow) {
            wm?.removeView(this)
        }
    }

    private fun updateCardHorizontalPosition(screenWidthPx: Int) {
        // x is held within [margin, screen width − card width − margin]; if the card is too wide,
        // the upper bound collapses to the margin, e.g. 1080, 960 and 60 give exactly 60.
        val cardWidth = if (currentCardWidthPx > 0) currentCardWidthPx else cardContainer.width
        val maxX = screenWidthPx - cardWidth
        currentCardLeftPx = currentCardLeftPx.coerceIn(
            edgeMarginPx,
            (maxX - edgeMarginPx).coerceAtLeast(edgeMarginPx)
        )
        windowLayoutParams?.x = currentCardLeftPx
    }

    private fun updateEditText(editText: EditText, text: String?) {
        // A null text leaves the field unchanged, while an empty string clears it.
        text?.let {
            editText.setText(it)
            editText.setSelection(it.length)
            // lineCount is valid only after layout, so the line cap of three is set later and
            // skipped during a touch gesture.
            editText.post {
                if (!isTouch) {
                    editText.maxLines = min(3, editText.lineCount)
                }
            }
        }
    }

    fun hide() {
        if (!isShow) {
            return
        }
        isShow = false
        removeViewFromWindow()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // When hidden or never added, the view falls back to default handling.
        if (!isShow || windowLayoutParams == null) {
            return super.onTouchEvent(event)
        }
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                isTouch = true
                isResizeTouch = isResizeTouch(event.y)
                isTouchSlopExceeded = false
                oldX = event.rawX
                oldY = event.rawY
                return true
            }

            MotionEvent.ACTION_MOVE -> return handleTouchMove(event)

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // Consumption is reported only for gestures this view started.
                val consumed = isTouch
                clearTouchState()
                return consumed
            }

            else -> return super.onTouchEvent(event)
        }
    }

    fun show() {
        if (isShow) {
            return
        }
        isShow = true
        addViewToWindow()
    }

    fun updateCardWidth(widthPx: Int) {
        // The width is clamped before it is stored; while detached, only the params change, and
        // the next addViewToWindow picks the stored value up.
        currentCardWidthPx = widthPx.coerceIn(minCardWidthPx, getMaxCardWidthPx())
        if (isAttachedToWindow) {
            updateView()
        } else {
            applyCardWidth()
        }
    }

    fun updateContent(contentText: String?, transText: String?) {
        updateEditText(content, contentText)
        updateEditText(trans, transText)
    }

    fun updateRecordState(isRecording: Boolean) {
        // Each call re-enables the button and restores full opacity, whatever state it was in
        // before.
        toggleRecord.isEnabled = true
        toggleRecord.alpha = 1f
        if (isRecording) {
            toggleRecord.setImageResource(R.drawable.ᵔـ)
        } else {
            toggleRecord.setImageResource(R.drawable.ᵔˑ)
        }
        toggleRecord.setColorFilter(resources.getColor(R.color.u1))
    }

    fun updateView(forceRefreshMetrics: Boolean = false) {
        if (!isAttachedToWindow) {
            return
        }
        
        val metrics = getScreenMetrics(forceRefreshMetrics)
        val maxCardWidthPx = getMaxCardWidthPx(metrics.widthPixels)
        
        // A width of zero means none chosen yet, so the maximum for the current screen is used.
        val targetWidth = if (currentCardWidthPx > 0) currentCardWidthPx else maxCardWidthPx
        val clampedWidth = targetWidth.coerceIn(minCardWidthPx, maxCardWidthPx)
        if (currentCardWidthPx != clampedWidth) {
            currentCardWidthPx = clampedWidth
        }
        
        if (currentCardLeftPx < 0) {
            currentCardLeftPx = edgeMarginPx
        }
        
        applyCardWidth()
        updateCardHorizontalPosition(metrics.widthPixels)
        
        val params = windowLayoutParams ?: return
        val maxY = metrics.heightPixels
        // Vertical clamp keeps y in [0, screen height − measured height], e.g. 2000 and 400 turn y
        // 1700 into 1600; a card taller than the screen sits at 0.
        if (params.y < 0) {
            params.y = 0
        } else if (params.y + measuredHeight >= maxY) {
            params.y = (maxY - measuredHeight).coerceAtLeast(0)
        }
        currentCardTopPx = params.y
        wm?.updateViewLayout(this, params)
    }

    companion object {
        @JvmStatic
        fun refreshIfAttached(view: RecognizeFloatingView) {
            // Attachment is checked again because the view may have been removed before the posted
            // runnable ran.
            if (view.isAttachedToWindow) {
                view.updateView()
            }
        }
    }
}
