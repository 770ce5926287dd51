/*
 * Drives a vertical feed of word videos through one shared ExoMediaPlayer wrapper. Every bound row
 * gets its titles, vote buttons and cover image, but only the row at currentPosition owns the
 * player's display surface. playAt reports the old video's watch time and resets the player. It
 * then moves currentPosition, shows the new row's cover and loading state, queues cover extraction
 * for up to two following rows, and prepares the new source. Player callbacks hide the cover and
 * spinner once ready. A handler task that reposts itself pushes progress to the current row every
 * 50 ms until releasePlayer sets released.
 */
package com.altatro.recite.adapter

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Looper
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.altatro.dict.R
import com.altatro.dict.model.WordVideoModel
import com.altatro.dict.ui.widget.RoundImageView
import com.altatro.recite.widget.WordVideoView
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import app.resolver.config.AppUtils
import app.core.DictApplication
import broadcast.BroadcastSender
import com.altatro.utils.EuUtil
import device.info.DeviceInfo
import app.common2.LottieColorFilter
import app.core.ConfigStrings
import codec.StringDecoder
import app.player.ExoMediaPlayer
import prefs.AppPreferences
import res.ResourceCompat
import app.share.ElapsedTimer
import java.util.HashMap

/**
 * The layout is picked once, at construction, from DictApplication.isReady; convert and the sizing
 * helpers read the same flag later, so the flag and the inflated layout must agree.
 */
class DorvaZaVideoAdapter(wordVideoList: List<WordVideoModel>)
    : BaseQuickAdapter<WordVideoModel, BaseViewHolder>(
        if (DictApplication.isReady) R.layout.word_video_large else R.layout.word_video,
        wordVideoList
) {
    /**
     * Each marker is a bare Any instance, so the == checks in onBindViewHolder match by identity
     * only; callers must pass these exact objects to notifyItemChanged.
     */
    companion object {
        // Payload markers for partial rebinds
        val LIKE_PAYLOAD = Any()
        val DISLIKE_PAYLOAD = Any()
        val SURFACE_PAYLOAD = Any()
    }

    /**
     * Fired from the STATE_READY callback, but only while currentPosition is 0.
     */
    interface OnReadyListener { fun onReady() }
    /**
     * Fired on every STATE_ENDED of the shared player, whichever row is current.
     */
    interface OnEndListener { fun onEnd() }

    var onReadyListener: OnReadyListener? = null
    var onEndListener: OnEndListener? = null

    /**
     * Set by releasePlayer and cleared by resumePlayback; while true, scheduleFrameUpdate stops
     * reposting, which ends the progress loop.
     */
    private var released = false
    /**
     * Counts progress ticks since the last playAt; every tenth tick passes true to updateProgress.
     */
    private var frameCounter = 0L
    /**
     * Becomes true after the first progress tick; playAt starts the loop itself only for position
     * 0 while this is false, and releasePlayer clears it.
     */
    private var firstPlayed = false
    private var bottomNaviBtnShow = false
    var isForceLarge: Boolean = false
    var isFullscreen = false

    /**
     * Extra pixels added to the bottom area by computeBottomHeight and applyBottomMargin on the
     * large layout.
     */
    private var bottomNaviBtnHeight = 0

    private val mediaTag = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    /**
     * Wait after entering buffering before the spinner is shown, so a stall shorter than this
     * never shows it.
     */
    private val playDelay = 500L
    /**
     * Interval between progress ticks in scheduleFrameUpdate.
     */
    private val retryDelay = 50L
    /**
     * Upper bound on rows without a cover that one playAt call queues for frame extraction.
     */
    private val preloadCount = 2

    private val likeAnimation = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    private val dislikeAnimation = StringDecoder.decode(byteArrayOf(), byteArrayOf())

    /**
     * -1 means no row is current; getCurrentVideoView and the other view lookups then find
     * nothing.
     */
    private var currentPosition = -1
    private val handler = android.os.Handler(Looper.getMainLooper())

    /**
     * Gates all watch-time tracking and the progress broadcast in reportPlaybackProgress.
     */
    private val videoEnabled by lazy { AppUtils.isFlavorC(mContext) }
    /**
     * Accumulates watch time for the current video: started on STATE_READY and in
     * videoControl.start, paused in videoControl.pause, and reset after every report.
     */
    private val positionTracker by lazy { ElapsedTimer(StringDecoder.decode(byteArrayOf(), byteArrayOf())) }

    private val placeholderColor by lazy { ResourceCompat.getColor(mContext, R.color.placeholderColor) }
    private val landscapeFlag by lazy { AppPreferences.getInstance().isLandscape() }

    /**
     * Created lazily, so the first call that touches player, including pausePlayback, builds it
     * and attaches the state listener once.
     */
    private val player: ExoMediaPlayer by lazy { ExoMediaPlayer(mContext).apply {
        addListener(object : ExoMediaPlayer.PlayerListenerAdapter() {
            override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                super.onPlayerStateChanged(playWhenReady, playbackState)
                when (playbackState) {
                    // On entering buffering, a check is posted 500 ms ahead; if the player is
                    // still buffering then, the spinner is shown, e.g. a 300 ms stall ends before
                    // the check and no spinner appears.
                    Player.STATE_BUFFERING -> handler.postDelayed({ resumeIfBuffered() }, playDelay)
                    Player.STATE_READY -> {
                        player.getCurrentUrl()
                        if (videoEnabled) positionTracker.start()
                        // With autoplay disabled, playWhenReady is false, so the cover stays
                        // visible over the ready but paused video.
                        if (playWhenReady) showFirstFrame(false)
                        if (currentPosition == 0) onReadyListener?.onReady()
                        setProgressVisible(false)
                        // With autoplay disabled, the current row's controls are refreshed with
                        // the same arguments pausePlayback uses, since playback has not started.
                        if (ConfigStrings.autoPlayDisabled) getCurrentVideoView()?.updateControlVisibility(false, true)
                    }
                    Player.STATE_ENDED -> onEndListener?.onEnd()
                }
            }
            private fun resumeIfBuffered() {
                if (player.getPlaybackState() == Player.STATE_BUFFERING) setProgressVisible(true)
            }
        })
    } }

    /**
     * Handed to every WordVideoView in convert; all calls act on the single shared player, so any
     * row's controls drive whichever video is loaded. The fullscreen hooks are no-ops.
     */
    private val videoControl = object : WordVideoView.VideoPlayControl {
        override fun canSeekBackward() = true
        override fun canSeekForward() = true
        override fun isFullScreen() = false
        override fun onTouchEnd() {}
        override fun getCurrentPosition() = player.getCurrentPosition()
        override fun toggleFullScreen() {}
        override fun seekTo(position: Int) { player.seekTo(position.toLong()) }
        override fun isPlaying() = player.isPlaying()
        override fun getBufferPercentage() = player.getBufferedPercentage()
        override fun setFullScreen(b: Boolean) {}
        override fun canPause() = true
        override fun getDuration() = player.getDuration()
        override fun getAudioSessionId() = 0
        // start and pause first check isPlaying, so the tracker is only started or paused on a
        // real state change.
        override fun start() { if (!player.isPlaying()) { player.start(); if (videoEnabled) positionTracker.start() } }
        override fun pause() { if (player.isPlaying()) { player.pause(); if (videoEnabled) positionTracker.pause() } }
        override fun showDialog(dialog: DialogInterface?) {}
    }

    /**
     * Pass userScrolling = true to pause without refreshing the current row's controls.
     */
    fun pausePlayback(userScrolling: Boolean = false) {
        if (mContext == null) return
        player.pause()
        setProgressVisible(false)
        if (userScrolling) return
        getCurrentVideoView()?.updateControlVisibility(false, true)
    }

    fun restartPlayback() { player.seekTo(0); player.start() }

    /**
     * Reports first, so the watch time of the loaded video is sent before the tracker and player
     * are torn down. Clearing firstPlayed lets the next playAt(0) restart the progress loop.
     */
    fun releasePlayer() {
        if (mContext == null) return
        reportPlaybackProgress()
        released = true
        firstPlayed = false
        player.release()
    }

    /**
     * Stores the bottom navigation state and returns the resulting height. Only when showing does
     * it rebind the current row, so its bottom area picks up the new height.
     */
    fun updateBottomNaviState(show: Boolean, height: Int): Int {
        bottomNaviBtnShow = show
        bottomNaviBtnHeight = height
        if (mContext == null || !show) return computeBottomHeight()
        if (currentPosition in data.indices) notifyItemChanged(currentPosition)
        return computeBottomHeight()
    }

    /**
     * Both branches apply the same height; on the small layout with navigation hidden, the view
     * keeps its inflated height. The cast requires a RelativeLayout parent.
     */
    fun setItemBottomHeight(bottomNavi: View) {
        if (mContext == null) return
        when {
            DictApplication.isReady -> {
                val lp = bottomNavi.layoutParams as RelativeLayout.LayoutParams
                lp.height = computeBottomHeight(); bottomNavi.layoutParams = lp
            }
            bottomNaviBtnShow -> {
                val lp = bottomNavi.layoutParams as RelativeLayout.LayoutParams
                lp.height = computeBottomHeight(); bottomNavi.layoutParams = lp
            }
        }
    }

    /**
     * Only on the large layout with a known navigation height: the bottom margin becomes 68 dp
     * plus that height, e.g. 136 + 100 = 236 px at density 2 with a 100 px height.
     */
    fun applyBottomMargin(itemRoot: View) {
        if (mContext == null) return
        if (DictApplication.isReady && bottomNaviBtnHeight > 0) {
            val margin = EuUtil.dp2px(68.0)
            val lp = itemRoot.layoutParams as FrameLayout.LayoutParams
            lp.setMargins(0, 0, 0, margin + bottomNaviBtnHeight)
            itemRoot.layoutParams = lp
        }
    }

    /**
     * Puts a row back into the state playAt gives the new row: play button hidden, cover shown.
     */
    fun resetItemViews(itemRoot: ViewGroup) {
        itemRoot.findViewById<ImageButton>(R.id.resourceIdPlayButton)?.visibility = View.GONE
        itemRoot.findViewById<ImageView>(R.id.resourceIdFirstFrame)?.visibility = View.VISIBLE
    }

    /**
     * Large screens keep the cover's proportions inside the view; other screens stretch it to
     * fill.
     */
    fun setCoverScaleType(cover: ImageView) {
        if (isLargeScreen()) cover.scaleType = ImageView.ScaleType.CENTER_INSIDE
        else cover.scaleType = ImageView.ScaleType.FIT_XY
    }

    /**
     * A ratio of 0.5625 is width over height, i.e. 9:16 portrait. Large screens fit the whole
     * video with bars, and other screens fill the frame.
     */
    fun setVideoAspect(layout: AspectRatioFrameLayout) {
        layout.setAspectRatio(0.5625f)
        if (isLargeScreen()) layout.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIT)
        else layout.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FILL)
    }

    /**
     * Without force, asking for the current position only hides its time view. Empty data also
     * returns early.
     */
    fun playAt(itemRoot: ViewGroup, position: Int, force: Boolean = false) {
        if ((position == currentPosition && !force) || data.isEmpty()) {
            if (position == currentPosition) getCurrentVideoView()?.hideTimeView()
            return
        }

        val surface = itemRoot.findViewById<SurfaceView>(R.id.resourceIdSurface)
        itemRoot.findViewById<ImageButton>(R.id.resourceIdPlayButton)?.visibility = View.GONE

        // Must run before currentPosition changes, because the report reads the uuid at
        // currentPosition and so credits the video being left.
        reportPlaybackProgress()
        player.reset()
        currentPosition = position
        // Cover and loading state are applied to the new row, since currentPosition was just
        // updated.
        showFirstFrame(true)
        setVideoLoading(true)

        // 预加载后续视频首帧
        val pending = HashMap<Int, String>()
        // The break check comes after the continue, so rows that already have a cover do not use
        // up the limit. E.g. from position 3, if row 4 has a cover and rows 5, 6 and 7 do not,
        // pending becomes {5, 6}.
        var count = 0
        for (i in (position + 1) until mData.size) {
            if (mData[i].firstFrame != null) continue
            if (count >= preloadCount) break
            pending[i] = mData[i].video_url
            count++
        }
        if (pending.isNotEmpty()) {
            // Extracted bitmaps come back through applyFirstFrames, which stores them on the
            // models and rebinds those rows.
            player.extractFramesAsync(pending) { ok, frames -> applyFirstFrames(ok, frames) }
        }

        player.setSource(data[position].video_url)
        player.getCurrentUrl()
        player.prepare()
        // If this surface is not created yet, the callback added in convert attaches the player
        // once it is, because the row's URL matches the current one.
        player.setDisplay(surface.holder)
        player.setPlayWhenReady(ConfigStrings.autoPlayDisabled.not())
        frameCounter = 0

        // The progress loop reposts itself, so it is only started here for the first video played;
        // afterwards one running loop serves every position until it is released.
        if (position == 0 && !firstPlayed) scheduleFrameUpdate()
    }

    /**
     * Clears released so the progress loop started here can keep reposting after a releasePlayer.
     */
    fun resumePlayback() {
        player.start()
        released = false
        getCurrentVideoView()?.updateControlVisibility(true)
        scheduleFrameUpdate()
    }

    /**
     * Returns 98 dp with no context. On the large layout it is 78 dp when the navigation is shown,
     * else 70 dp plus bottomNaviBtnHeight (e.g. 140 + 40 = 180 px at density 2). On the small
     * layout it is 78 dp shown and 98 dp hidden.
     */
    fun computeBottomHeight(): Int {
        val defaultHeight = EuUtil.dp2px(78.0)
        val fallback = EuUtil.dp2px(98.0)
        if (mContext == null) return fallback
        return if (DictApplication.isReady) {
            if (bottomNaviBtnShow) defaultHeight else EuUtil.dp2px(70.0) + bottomNaviBtnHeight
        } else {
            if (bottomNaviBtnShow) defaultHeight else fallback
        }
    }

    /**
     * Full bind of one row: layout sizes, texts, vote button states and tint, click routing, video
     * control wiring and surface hookup.
     */
    override fun convert(helper: BaseViewHolder, item: WordVideoModel?) {
        if (item == null) return

        val bottomNavi = helper.getView<View>(R.id.resourceIdBottomNavi)
        setItemBottomHeight(bottomNavi)
        val itemRoot = helper.getView<View>(R.id.resourceIdItemRoot)
        applyBottomMargin(itemRoot)

        val avatar = helper.getView<RoundImageView>(R.id.resourceIdAvatar)
        item.media.image_url_thumbnail?.let { Glide.with(mContext).load(it).ʼˉ(R.drawable.drawableId2131232480).into(avatar) }

        helper.setText(R.id.resourceIdTitle, item.media.title)
        helper.setText(R.id.resourceIdChannel, item.channel.title)

        val likeBtn = helper.getView<LottieAnimationView>(R.id.resourceIdLikeButton)
        val dislikeBtn = helper.getView<LottieAnimationView>(R.id.resourceIdDislikeButton)
        val likeCounter = helper.getView<TextView>(R.id.resourceIdVoteUpCount)
        val dislikeCounter = helper.getView<TextView>(R.id.resourceIdVoteDownCount)
        // A zero count shows the default like label instead of "0".
        likeCounter.text = if (item.voteup > 0) item.voteup.toString() else mContext.getString(R.string.video_like_default)
        val icon = helper.getView<ImageView>(R.id.resourceIdIcon)
        val commentCounter = helper.getView<TextView>(R.id.resourceIdCommentCount)

        val tint = if (DictApplication.isReady) Color.WHITE else placeholderColor
        LottieColorFilter.applyColor(likeBtn, tint)
        LottieColorFilter.applyColor(dislikeBtn, tint)
        likeCounter.setTextColor(tint)
        dislikeCounter.setTextColor(tint)
        icon.setColorFilter(tint)
        commentCounter.setTextColor(tint)

        // A voted-up button drops the tint so the animation shows its own colours at its last
        // frame; otherwise it shows frame 0, white on the large layout.
        if (item.is_voteup) {
            likeBtn.clearColorFilter()
            likeBtn.setAnimation(likeAnimation)
            likeBtn.setProgress(1f)
        } else {
            likeBtn.setProgress(0f)
            if (DictApplication.isReady) LottieColorFilter.applyColor(likeBtn, Color.WHITE)
        }

        if (item.is_votedown) {
            dislikeBtn.setAnimation(dislikeAnimation)
            dislikeBtn.setProgress(1f)
        } else {
            dislikeBtn.setProgress(0f)
        }
        // On the large layout the dislike button is tinted white whether or not it is voted.
        if (DictApplication.isReady) LottieColorFilter.applyColor(dislikeBtn, Color.WHITE)

        // These ids are routed through the adapter's child click listener; the click handling
        // lives with whoever registered that listener.
        helper.addOnClickListener(R.id.resourceIdLikeButton)
        helper.addOnClickListener(R.id.resourceIdDislikeButton)
        helper.addOnClickListener(R.id.resourceIdVoteUpCount)
        helper.addOnClickListener(R.id.resourceIdIcon)
        helper.addOnClickListener(R.id.resourceIdCommentCount)
        helper.addOnClickListener(R.id.resourceIdVoteDownCount)
        helper.addOnClickListener(R.id.resourceIdBottomNavi)

        // Enlarges the tap target of the vote buttons and counters by 12 dp.
        EuUtil.expandTouchArea(likeBtn, EuUtil.dp2px(12.0))
        EuUtil.expandTouchArea(dislikeBtn, EuUtil.dp2px(12.0))
        EuUtil.expandTouchArea(likeCounter, EuUtil.dp2px(12.0))
        EuUtil.expandTouchArea(dislikeCounter, EuUtil.dp2px(12.0))

        val videoView = helper.getView<WordVideoView>(R.id.resourceIdVideoView)
        if (landscapeFlag) {
            val lp = videoView.layoutParams as RelativeLayout.LayoutParams
            // In fullscreen, an anchor id of 0 drops the ABOVE rule so the video can fill down to
            // the bottom; otherwise it sits above the bottom navigation.
            if (isFullscreen) lp.addRule(RelativeLayout.ABOVE, 0)
            else lp.addRule(RelativeLayout.ABOVE, R.id.resourceIdBottomNavi)
            videoView.layoutParams = lp
        }
        videoView.setMVideoPlayControl(videoControl)

        val cover = helper.getView<ImageView>(R.id.resourceIdFirstFrame)
        val surface = videoView.findViewById<SurfaceView>(R.id.resourceIdSurface)

        if (DictApplication.isReady) {
            setVideoAspect(videoView.findViewById<View>(R.id.resourceIdAspectLayout) as AspectRatioFrameLayout)
            setCoverScaleType(cover)
        }

        if (item.firstFrame != null) {
            cover.visibility = View.VISIBLE
            Glide.with(mContext).load(item.firstFrame).into(cover)
        }

        // Every bind adds a callback that attaches the player only when this row's URL is the one
        // loaded, so a surface created for another row does not take the display.
        surface.holder.addCallback(object : SurfaceHolder.Callback {
            override fun surfaceCreated(holder: SurfaceHolder) {
                if (item.video_url == player.getCurrentUrl()) player.setDisplay(holder)
            }
            override fun surfaceChanged(holder: SurfaceHolder, f: Int, w: Int, h: Int) {}
            override fun surfaceDestroyed(holder: SurfaceHolder) {}
        })
    }

    /**
     * Returns null when no row is current or when the current row has no bound view, e.g. when it
     * has been scrolled off screen.
     */
    fun getCurrentVideoView(): WordVideoView? {
        if (currentPosition < 0 || currentPosition >= data.size) return null
        return getViewByPosition(currentPosition, R.id.resourceIdVideoView) as? WordVideoView ?: return null
    }

    /**
     * Payload updates run after the superclass bind; an empty payload list means there is nothing
     * more to do.
     */
    override fun onBindViewHolder(helper: BaseViewHolder, position: Int, payloads: MutableList<Any>) {
        super.onBindViewHolder(helper, position, payloads)
        if (mData.isNullOrEmpty()) return
        val item = mData[position]
        if (payloads.isEmpty()) return

        for (payload in payloads) {
            when {
                payload == LIKE_PAYLOAD -> {
                    val likeBtn = helper.getView<LottieAnimationView>(R.id.resourceIdLikeButton)
                    helper.setText(R.id.resourceIdVoteUpCount, if (item.voteup > 0) item.voteup.toString() else mContext.getString(R.string.video_like_default))
                    // On a new up-vote the animation restarts from frame 0, and btnLikeAnimLoading
                    // stays true until the registered listener's onAnimationEnd pins progress at 1
                    // and clears it.
                    if (item.is_voteup) {
                        likeBtn.setAnimation(likeAnimation)
                        likeBtn.setProgress(0f)
                        likeBtn.ﹳ()
                        item.btnLikeAnimLoading = true
                        likeBtn.ˆ(object : AnimatorListenerAdapter() {
                            override fun onAnimationEnd(animation: Animator) {
                                super.onAnimationEnd(animation)
                                likeBtn.setProgress(1f)
                                item.btnLikeAnimLoading = false
                            }
                        })
                    } else {
                        likeBtn.setProgress(0f)
                        LottieColorFilter.applyColor(likeBtn, if (DictApplication.isReady) Color.WHITE else placeholderColor)
                    }
                }
                payload == DISLIKE_PAYLOAD -> {
                    val dislikeBtn = helper.getView<LottieAnimationView>(R.id.resourceIdDislikeButton)
                    if (item.is_votedown) {
                        dislikeBtn.setAnimation(dislikeAnimation)
                        dislikeBtn.setProgress(0f)
                        dislikeBtn.ﹳ()
                        item.btnDisLikeAnimLoading = true
                        dislikeBtn.ˆ(object : AnimatorListenerAdapter() {
                            override fun onAnimationEnd(animation: Animator) {
                                super.onAnimationEnd(animation)
                                dislikeBtn.setProgress(1f)
                                item.btnDisLikeAnimLoading = false
                            }
                        })
                        // The toast appears only when the row enters the voted-down state, not
                        // when the vote is removed.
                        EuUtil.showToast(mContext, R.string.video_dislike_toast)
                    } else {
                        dislikeBtn.setProgress(0f)
                    }
                    LottieColorFilter.applyColor(dislikeBtn, if (DictApplication.isReady) Color.WHITE else placeholderColor)
                }
                // Reapplies aspect ratio and cover scaling without a full rebind, e.g. after
                // isLargeScreen's result changes through isForceLarge.
                payload == SURFACE_PAYLOAD -> {
                    val videoView = helper.getView<WordVideoView>(R.id.resourceIdVideoView)
                    setVideoAspect(videoView.findViewById<View>(R.id.resourceIdAspectLayout) as AspectRatioFrameLayout)
                    val cover = helper.getView<View>(R.id.resourceIdFirstFrame)
                    setCoverScaleType(cover as ImageView)
                }
            }
        }
    }

    /**
     * Each tick updates the current row and reposts itself 50 ms later. frameCounter % 10 == 0
     * makes every tenth tick (counter 0, 10, 20…) pass true, about every 500 ms.
     */
    private fun scheduleFrameUpdate() {
        if (mContext == null) return
        if (released) return
        handler.postDelayed({
            getCurrentVideoView()?.updateProgress(frameCounter++ % 10 == 0L)
            scheduleFrameUpdate()
            firstPlayed = true
        }, retryDelay)
    }

    /**
     * Any one of tablet, wide screen or the isForceLarge override counts as large.
     */
    fun isLargeScreen() = DeviceInfo.isTabletDevice(mContext) || EuUtil.isWideScreen(mContext) || isForceLarge

    private fun setVideoLoading(loading: Boolean) {
        (getViewByPosition(currentPosition, R.id.resourceIdVideoView) as? WordVideoView)?.setVideoIsLoading(loading)
    }

    /**
     * The spinner and the video view's loading state are always toggled together.
     */
    private fun setProgressVisible(show: Boolean) {
        (getViewByPosition(currentPosition, R.id.resourceIdProgress) as? ProgressBar)?.visibility = if (show) View.VISIBLE else View.GONE
        setVideoLoading(show)
    }

    /**
     * When shown, it loads the row's cached frame, or clears the image so a recycled view does not
     * keep another video's frame.
     */
    private fun showFirstFrame(show: Boolean) {
        val cover = getViewByPosition(currentPosition, R.id.resourceIdFirstFrame) as? ImageView ?: return
        cover.visibility = if (show) View.VISIBLE else View.GONE
        if (show) {
            val frame = mData[currentPosition].firstFrame
            if (frame != null) Glide.with(mContext).load(frame).into(cover)
            else cover.setImageDrawable(null)
        }
    }

    private fun reportPlaybackProgress() {
        if (!videoEnabled) return
        // Reports only after more than 3000 ms of watch time, in whole seconds truncated: 7800 ms
        // sends 7. The tracker is reset whether or not a report went out.
        if (currentPosition >= 0 && positionTracker.getElapsed() > 3000L) {
            BroadcastSender.getInstance(mContext).sendBroadcast(Intent(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    .putExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    .putExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), (positionTracker.getElapsed() / 1000).toInt())
                    .putExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), data[currentPosition].uuid))
        }
        positionTracker.reset()
    }

    /**
     * Indices come from the pending map built in playAt and address mData directly; each bitmap is
     * stored on its model and the row is rebound so convert loads it into the cover.
     */
    private fun applyFirstFrames(completed: Boolean, frames: HashMap<Int, Bitmap>) {
        for ((index, bitmap) in frames) {
            mData[index].firstFrame = bitmap
            notifyItemChanged(index)
        }
    }
}
