/*
 * A FrameLayout that inflates a video player layout and drives an externally assigned
 * VideoPlayControl. The play button, control layout taps, seek bar drags and fast-forward gestures
 * from the control layout all end in that control's start, pause or seekTo. Nothing plays until
 * mVideoPlayControl is set, and taps and control visibility changes are ignored while
 * videoIsLoading is true, so the owner must clear that flag. Seek bar progress and time labels
 * refresh only when the owner calls updateProgress or updateTimeLabels, while a floating time text
 * shows during seeks and hides when the gesture ends.
 */
package com.altatro.recite.widget

import android.content.Context
import android.content.DialogInterface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.SurfaceView
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.MediaController
import android.widget.SeekBar
import android.widget.TextView
import com.altatro.R
import com.altatro.dict.ui.widget.DorvaZaVideoControlLayout
import com.altatro.utils.EuUtil
import compat.ResourceCompat
import app.core.DictApplication
import kotlin.jvm.internal.Ref

class WordVideoView : FrameLayout {

    constructor(context: Context) : super(context) {
        initViews(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initViews(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        initViews(context)
    }

    /**
     * Property initializers run before each secondary constructor body, so these nulls are set
     * before initViews fills them in rather than overwriting its results.
     */
    private var surfaceView: SurfaceView? = null
    private var controlsView: View? = null
    private var playButton: ImageButton? = null
    private var seekBar: SeekBar? = null
    /**
     * Read without null checks by every time-text method, so both layouts chosen in initViews must
     * contain time_text.
     */
    private lateinit var timeView: TextView
    private var controlLayout: DorvaZaVideoControlLayout? = null
    var mVideoPlayControl: VideoPlayControl? = null
    private var currentTimeView: TextView? = null
    private var durationView: TextView? = null

    /**
     * Reads measuredHeight, which stays 0 until the frame has been measured by a layout pass.
     */
    val videoFrameHeight: Int
        get() = findViewById<View>(R.id.video_frame).measuredHeight

    /**
     * Starts true, so togglePlayback and updateControlVisibility do nothing until the owner sets
     * it to false.
     */
    var videoIsLoading = true
    var startX = 0f
    var startY = 0f

    /**
     * Keeps horizontal drags inside this view for seeking and hands vertical drags back to the
     * parent. For example, a move of 30 px right and 10 px down keeps the parent from
     * intercepting, while 5 px right and 40 px down lets it scroll. The event is always passed on
     * to super.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                startX = ev.x
                startY = ev.y
                this.parent.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE -> {
                val offsetX = ev.x - startX
                val offsetY = ev.y - startY
                if (Math.abs(offsetX) > Math.abs(offsetY)) {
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

    protected fun initViews(context: Context) {
        // The layout resource depends on DictApplication.isReady, and the lookups below expect the
        // same ids in either layout.
        val mainLayout = if (DictApplication.isReady) R.layout.word_video_view_ready else R.layout.word_video_view
        val mView = LayoutInflater.from(context).inflate(mainLayout, this, true)

        // Both labels are optional and are only updated through safe calls.
        currentTimeView = mView.findViewById<View>(R.id.current_time) as TextView?
        durationView = mView.findViewById<View>(R.id.duration_time) as TextView?
        seekBar = mView.findViewById(R.id.seek_bar)
        surfaceView = mView.findViewById(R.id.surface_view)
        timeView = mView.findViewById(R.id.time_text)
        controlsView = mView.findViewById(R.id.controls_view)
        playButton = mView.findViewById(R.id.play_button)
        playButton?.setOnClickListener {
            togglePlayback()
        }
        controlLayout = mView.findViewById(R.id.control_layout)
        controlLayout?.setOnClickListener {
            togglePlayback()
        }
        seekBar?.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Only user drags seek, so programmatic progress updates from updateProgress and
                // onForward do not trigger a seek.
                if (fromUser && mVideoPlayControl != null) {
                    //change position of video
                    val percent = progress.toFloat() / seekBar.max
                    val newposition = (mVideoPlayControl?.duration?.times(percent) ?: 0).toInt()
                    mVideoPlayControl?.seekTo(newposition)
                    updateTimeLabels()
                    updateTimeText(newposition)
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
                seekBar.thumb = ResourceCompat.getDrawable(this@WordVideoView.context, R.drawable.seek_thumb_pressed)
                seekBar.thumb.setVisible(true, false)
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                // Dragging ends by resuming playback, which is a no-op if already playing, and
                // restoring the normal thumb.
                playVideo()
                seekBar.thumb =
                    ResourceCompat.getDrawable(this@WordVideoView.context, R.drawable.seek_thumb)
                timeView.visibility = GONE
            }
        })

        // targetPosition is shared by onForward and onForwardRelease, so the release seeks to
        // whatever the most recent onForward computed.
        val targetPosition = Ref.IntRef()
        var targetProgress = 0
        controlLayout?.setMFastForwardCallback(object : DorvaZaVideoControlLayout.FastForwardCallback {
            override fun onForward(distance: Float) {
                val control =
                    this@WordVideoView.mVideoPlayControl ?: return
                // distance is a fraction of the whole duration added to the current position. For
                // example, at 10000 of 60000 with distance 0.1 the target is 16000, which is then
                // clamped to the range 0 to duration.
                targetPosition.element = control.currentPosition + (control.duration * distance).toInt()
                if (targetPosition.element > control.duration) {
                    targetPosition.element = control.duration
                }
                if (targetPosition.element < 0) {
                    targetPosition.element = 0
                }
                updateTimeText(targetPosition.element)
                val seekBar = this@WordVideoView.seekBar
                if (seekBar != null) {
                    val current = targetPosition.element.toFloat()
                    val max = seekBar.max.toFloat()
                    val control2 = this@WordVideoView.mVideoPlayControl!!
                    val duration2 = control2.duration.toFloat()
                    // Converts the target back to bar units. For example, 16000 × 1000 / 60000
                    // gives 266.
                    targetProgress = ((current * max) / duration2).toInt()
                    seekBar.progress = targetProgress
                }
            }

            override fun onForwardRelease() {
                val control = this@WordVideoView.mVideoPlayControl
                if (control != null) {
                    control.seekTo(targetPosition.element)
                    // A target clamped to 0 also restarts playback after the seek.
                    if (targetPosition.element == 0) {
                        control.start()
                    }
                }
                timeView.visibility = GONE
            }

            override fun onOtherGesture() {
                timeView.visibility = GONE
            }
        })
    }

    fun hideTimeView() {
        if (timeView.visibility == VISIBLE)
            timeView.visibility = GONE
    }

    /**
     * Call play video and make the play button invisible
     */
    fun playVideo() {
        // Returns without a control or when already playing, so the controls are hidden only after
        // an actual start.
        if (mVideoPlayControl == null) return
        if (mVideoPlayControl!!.isPlaying) return
        mVideoPlayControl?.start()
        updateControlVisibility(true)
    }

    /**
     * Call pause video and make the play button visible
     */
    fun pauseVideo() {
        if (mVideoPlayControl == null) return
        if (!mVideoPlayControl!!.isPlaying) return
        mVideoPlayControl?.pause()
        updateControlVisibility(false)
    }

    private fun togglePlayback() {
        // Taps during loading are dropped so playback cannot start before the video is ready.
        if (videoIsLoading) return
        if (mVideoPlayControl?.isPlaying == true) {
            pauseVideo()
        } else {
            playVideo()
        }
    }

    /**
     * Requires playButton, and assumes controlsView exists whenever the button does. When paused
     * and isBeginning is false, the button animates over 200 ms from 1.5× scale and transparent to
     * normal size and opaque.
     */
    fun updateControlVisibility(isPlaying: Boolean, isBeginning: Boolean = false) {
        val view = playButton ?: return
        if (videoIsLoading) return

        view.visibility = if (isPlaying) GONE else VISIBLE
        controlsView!!.visibility = if (isPlaying) GONE else VISIBLE

        if (isBeginning) return

        if (!isPlaying) {
            view.scaleX = 1.5f
            view.scaleY = 1.5f
            view.alpha = 0f
            view.animate().scaleX(1f).scaleY(1f).alpha(1f).setDuration(200).start()
        }
    }

    /**
     * Runs only while playing. Multiplying before dividing keeps integer precision; for example,
     * 30000 × 1000 / 60000 gives progress 500.
     */
    fun updateProgress(isBeginning: Boolean = false) {
        val control = mVideoPlayControl ?: return
        if (!control.isPlaying) return

        // Refreshes the labels only for the isBeginning call, so later calls update just the bar.
        if (isBeginning) updateTimeLabels()
        seekBar?.apply {
            progress = control.currentPosition * max / control.duration
        }
    }

    private fun updateTimeText(progress: Int) {
        if (timeView.visibility == GONE) {
            timeView.visibility = VISIBLE
        }

        // Shows the "position/duration" text and requires a non-null control.
        timeView.text = EuUtil.formatTime(progress) + "/" + EuUtil.formatTime(mVideoPlayControl!!.duration)
    }

    fun updateTimeLabels() {
        val control = mVideoPlayControl ?: return

        durationView?.apply {
            text = EuUtil.formatTime(control.duration)
        }

        currentTimeView?.apply {
            text = EuUtil.formatTime(control.currentPosition)
        }
    }

    /**
     * An interface seems like MediaController
     */
    interface VideoPlayControl : MediaController.MediaPlayerControl {
        /**
         * This view only calls the inherited MediaPlayerControl members: start, pause, seekTo,
         * isPlaying, currentPosition and duration. The full-screen, dialog and touch-end hooks are
         * for implementers' other callers.
         */
        fun toggleFullScreen()

        fun isFullScreen(): Boolean

        fun setFullScreen(fullScreen: Boolean)

        fun showDialog(dialog: DialogInterface?)

        fun onTouchEnd()
    }
}
