/*
 * Drives playback for one example sentence at a time. bind attaches the views for a sentence and
 * picks one of three modes: video on a SurfaceView, audio only from the same play URL, or, when
 * there is no play URL, a repeated network request for the sentence. Shared state (currentKey,
 * currentModel, reading, surfaceHolder, pendingRepeat) decides what togglePlay, resume, pause and
 * pauseAndShowPlayButton act on, and currentModel is non-null only in the request mode. All timing
 * runs on one main-looper Handler: a 16 ms progress ticker, a one-second delayed repeat gated by
 * skipCondition, and a stopwatch that broadcasts watched seconds about once a minute. release
 * clears the binding and keeps the player for the next bind, while destroy also reports pending
 * watch time, stops the ticker and calls player.release().
 */
package com.altatro.dict.sytebex;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewParent;
import android.widget.ProgressBar;
import android.widget.SeekBar;

import com.altatro.dict.DictNetworkApi;
import com.altatro.dict.model.WordLijuVideoPlayInfo;
import com.altatro.utils.EuUtil;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.util2.TtsReader;
import app.util2.Stopwatch;

import app.strings.StringDecryptorHolder;

import app.core.DictApplication;
import app.core.EnvironmentUtil;

import app.util6.ThreadHelper;

import broadcast.LocalBroadcaster;

import player.SimplePlayer;

/**
 * 例句视频播放控制器
 */
public final class SytebexVideoController {
    /**
     * Length of one watch-time period; startTimer schedules the report for whatever is left of the
     * current period.
     */
    private static final long MINUTE_MS = 60000L;
    /**
     * Interval of the progress ticker, about one display frame at 60 Hz.
     */
    private static final long FRAME_DELAY_MS = 16L;
    /**
     * Wait before a delayed replay or repeated sentence request runs, giving skipCondition a
     * chance to cancel it.
     */
    private static final long REPEAT_DELAY_MS = 1000L;
    @NotNull
    public static final Companion Companion = new Companion();
    /**
     * Key of the bound sentence. Null means nothing is bound, which makes togglePlay,
     * pauseAndShowPlayButton and the player branch of resume do nothing.
     */
    @Nullable
    private String currentKey;
    @Nullable
    private View coverView;
    @Nullable
    private AspectRatioFrameLayout aspectLayout;
    @Nullable
    private View playButton;
    @Nullable
    private SurfaceHolder surfaceHolder;
    /**
     * Set only in request mode (no play URL). When non-null, the play and pause calls act on the
     * sentence request instead of the player.
     */
    @Nullable
    private SytebexDataModel.EUSytebexSentenceModel currentModel;
    /**
     * True from requestSentence until stopReading or a failed response; onSentenceRead drops
     * responses that arrive while it is false.
     */
    private boolean reading;
    @Nullable
    private View progressLayout;
    @Nullable
    private SeekBar progressBar;
    /**
     * True while the user drags the seek bar, so updateProgressBar does not move the thumb under
     * the finger.
     */
    private boolean seeking;
    @Nullable
    private Function1<? super Integer, Unit> progressListener;
    /**
     * When true, the end of playback or a successful sentence response waits REPEAT_DELAY_MS
     * before repeating, instead of repeating at once.
     */
    private boolean autoResume;
    @Nullable
    private Function0<Boolean> skipCondition;
    /**
     * The single queued delayed action. scheduleDelayed cancels any earlier one, so at most one is
     * pending.
     */
    @Nullable
    private Runnable pendingRepeat;
    private final Context appContext;
    @NotNull
    private final SimplePlayer player;
    /**
     * Read from preferences in the constructor; setVideoEnabled only changes this field, and the
     * new value takes effect at the next bind.
     */
    private boolean videoEnabled;
    @NotNull
    private final Handler handler;
    @NotNull
    private final Lazy<Boolean> timerEnabled;
    @NotNull
    private final Stopwatch timer;
    @NotNull
    private final Runnable timerTask;
    @NotNull
    private final Runnable progressTicker;
    @NotNull
    private final SurfaceHolder.Callback surfaceCallback;

    public SytebexVideoController(@NotNull Context context) {
        // The application context is used for toasts, broadcasts and the watch-time check; the
        // player receives the context as passed.
        appContext = context.getApplicationContext();
        player = new SimplePlayer(context);
        // Stored boolean that defaults to true when no value is saved.
        videoEnabled = DictApplication.prefs.getBoolean(StringDecryptorHolder.decrypt(new byte[]{},
                new byte[]{}), true);
        // Main-looper handler, so the ticker, timer and repeat callbacks all run on the UI thread
        // and can touch views directly.
        handler = new Handler(Looper.getMainLooper());
        timerEnabled = LazyKt.lazy(() -> EnvironmentUtil.isWatchTimeEnabled(appContext));
        timer = new Stopwatch(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}));
        timerTask = () -> reportWatchTime();
        // Once started, this reposts itself every 16 ms and does work only while the player is
        // playing; only destroy removes it, and release leaves it running.
        progressTicker = new Runnable() {
            @Override
            public void run() {
                if (player.isPlaying()) {
                    Function1<Integer, Unit> listener = getProgressListener();
                    if (listener != null) {
                        listener.invoke(player.getCurrentPosition());
                    }
                    updateProgressBar();
                }
                handler.postDelayed(this, FRAME_DELAY_MS);
            }
        };
        // When a new surface is created for the bound holder, it is handed to the player again;
        // surface changes and destruction are ignored.
        surfaceCallback = new SurfaceHolder.Callback() {
            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            }

            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                player.setVideoSurfaceHolder(holder);
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
            }
        };
        player.addListener(new SimplePlayer.PlayerListener() {
            @Override
            public void onPlaybackEnded() {
                View view = coverView;
                if (view != null) {
                    view.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                // 4: 播放结束
                if (playbackState == 4) {
                    // With autoResume, the replay waits a second and can be cancelled by
                    // skipCondition. Otherwise playback loops at once from position 0.
                    if (isAutoResume()) {
                        scheduleReplay();
                        return;
                    }
                    player.seekTo(0);
                    player.play();
                }
            }

            @Override
            public void onVideoRatioChanged(float ratio) {
                applyAspectRatio(ratio);
            }
        });
    }

    /**
     * Result of a sentence request, posted to the main thread. It is ignored unless a read is
     * still active and the key still matches, so late responses for an earlier sentence are
     * dropped. On success the request is sent again, after a delay when autoResume is set, so the
     * sentence repeats until stopped. On failure reading ends and a toast is shown.
     */
    private void onSentenceRead(String key, boolean success, SytebexDataModel.EUSytebexSentenceModel model) {
        if (reading && Intrinsics.areEqual(currentKey, key)) {
            if (success) {
                if (autoResume) {
                    scheduleDelayed(() -> {
                        requestSentence(model);
                        return Unit.INSTANCE;
                    });
                    return;
                }
                requestSentence(model);
                return;
            }
            reading = false;
            EuUtil.showToast(appContext,
                    StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    private void stopReading() {
        reading = false;
        // Besides clearing the flag, this also stops the shared TTS reader.
        TtsReader.getInstance().stopReading();
    }

    private void stopTimer() {
        // With watch time disabled, neither starting nor stopping touches the stopwatch.
        if (!isTimerAvailable()) {
            return;
        }
        // Elapsed time stays in the stopwatch after stopping; only reportWatchTime resets it, so
        // paused time is carried into the next report.
        timer.stop();
        handler.removeCallbacks(timerTask);
    }

    /**
     * Detaches the callback and forgets the holder without clearing the player's surface; callers
     * that leave video mode also pass null to setVideoSurfaceHolder.
     */
    private void removeSurfaceCallback() {
        SurfaceHolder holder = surfaceHolder;
        if (holder != null) {
            holder.removeCallback(surfaceCallback);
        }
        surfaceHolder = null;
    }

    /**
     * 切换控制层显隐（显示时带动画）
     */
    private void showOrHideView(View view, boolean show) {
        if (view == null) {
            return;
        }
        if (show) {
            view.setVisibility(View.VISIBLE);
            // A shown view starts at 1.5x scale and fully transparent, then settles over 200 ms;
            // hiding is immediate.
            view.setScaleX(1.5F);
            view.setScaleY(1.5F);
            view.setAlpha(0.0F);
            view.animate().scaleX(1.0F).scaleY(1.0F).alpha(1.0F).setDuration(200L).start();
            return;
        }
        view.setVisibility(View.GONE);
    }

    /**
     * Maps the position onto the bar range, e.g. 30000 ms of 120000 ms with max 100 gives 25. The
     * long multiplication keeps large position × max products from overflowing int. Skipped while
     * the duration is unknown (0 or less) or the user is dragging.
     */
    private void updateProgressBar() {
        ProgressBar bar = progressBar;
        if (bar != null) {
            int duration = player.getDuration();
            if (duration > 0 && !seeking) {
                bar.setProgress((int) ((long) player.getCurrentPosition() * bar.getMax() / duration));
            }
        }
    }

    private boolean isTimerAvailable() {
        return timerEnabled.getValue();
    }

    /**
     * 延迟后从头重播
     */
    private void scheduleReplay() {
        scheduleDelayed(() -> {
            player.seekTo(0);
            player.play();
            return Unit.INSTANCE;
        });
    }

    /**
     * 延迟执行重复播放，跳过条件成立时取消
     */
    private void scheduleDelayed(Function0<Unit> action) {
        // Cancelling first keeps the single-pending-action rule.
        cancelPendingRepeat();
        Runnable runnable = () -> {
            // Cleared before running, so a later cancelPendingRepeat does not try to remove a
            // callback that has already run.
            pendingRepeat = null;
            Function0<Boolean> condition = skipCondition;
            // skipCondition is checked when the action fires, not when it is scheduled.
            if (condition != null && condition.invoke().booleanValue()) {
                return;
            }
            action.invoke();
        };
        pendingRepeat = runnable;
        handler.postDelayed(runnable, REPEAT_DELAY_MS);
    }

    /**
     * The key is captured now, so onSentenceRead can compare it with currentKey when the response
     * arrives. The response is posted to the main handler before it reaches onSentenceRead.
     */
    private void requestSentence(SytebexDataModel.EUSytebexSentenceModel model) {
        String key = model.key();
        reading = true;
        DictNetworkApi.getInstance()
                .nativeSubmitTriple(model.sentence, model.articleId, model.timestamp, null,
                        (success, message) -> ThreadHelper.mainHandler.post(() -> onSentenceRead(key, success, model)));
    }

    private void applyAspectRatio(float ratio) {
        // Zero or negative ratios are ignored and leave the current layout as it is.
        if (!(ratio <= 0.0F)) {
            AspectRatioFrameLayout layout = aspectLayout;
            if (layout != null) {
                layout.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIT);
                layout.setAspectRatio(ratio);
            }
        }
    }

    /**
     * The callback is registered once per holder and moved when the holder changes. The player is
     * always given the holder, even when it is the same one, so an existing surface is attached
     * again.
     */
    private void bindSurface(SurfaceHolder holder) {
        SurfaceHolder current = surfaceHolder;
        if (current != holder) {
            if (current != null) {
                current.removeCallback(surfaceCallback);
            }
            surfaceHolder = holder;
            holder.addCallback(surfaceCallback);
        }
        player.setVideoSurfaceHolder(holder);
    }

    /**
     * Shows the progress layout, resets the bar and replaces its listener on each bind that has a
     * play URL.
     */
    private void setupProgressBar() {
        View layout = progressLayout;
        if (layout != null) {
            layout.setVisibility(View.VISIBLE);
        }
        SeekBar bar = progressBar;
        if (bar == null) {
            return;
        }
        bar.setProgress(0);
        bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser) {
                    int duration = player.getDuration();
                    if (duration > 0) {
                        // Converts the thumb back to milliseconds, e.g. progress 25 of max 100 on
                        // a 120000 ms clip seeks to 30000. Only user drags seek, so setProgress
                        // calls from updateProgressBar do not trigger seeks.
                        int position = (int) ((long) duration * progress / seekBar.getMax());
                        player.seekTo(position);
                    }
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                seeking = true;
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Releasing the thumb always resumes playback and hides the play button, even if
                // playback was paused before the drag.
                seeking = false;
                player.play();
                showOrHideView(playButton, false);
            }
        });
    }

    private void startProgressTicker() {
        // Removing before posting keeps repeated binds from stacking several tickers.
        handler.removeCallbacks(progressTicker);
        handler.post(progressTicker);
    }

    private void startTimer() {
        if (!isTimerAvailable()) {
            return;
        }
        timer.start();
        handler.removeCallbacks(timerTask);
        // Schedules the report for the rest of the minute, e.g. 45 s already counted gives a 15 s
        // delay. At least 1 ms is used when a full minute has already passed.
        long delay = RangesKt.coerceAtLeast(MINUTE_MS - timer.getElapsedMillis(), 1L);
        handler.postDelayed(timerTask, delay);
    }

    private void cancelPendingRepeat() {
        Runnable runnable = pendingRepeat;
        if (runnable != null) {
            handler.removeCallbacks(runnable);
        }
        pendingRepeat = null;
    }

    /**
     * 上报观看时长（秒）并重新计时
     */
    private void reportWatchTime() {
        // The running state is saved, then the stopwatch is stopped to freeze the count. Seconds
        // are truncated (59999 ms gives 59), and nothing is sent below one second. The reset still
        // discards that remainder, and the timer restarts only if it was running.
        if (isTimerAvailable()) {
            Stopwatch stopwatch = timer;
            boolean running = stopwatch.running;
            stopwatch.stop();
            int seconds = (int) (timer.getElapsedMillis() / 1000);
            if (seconds > 0) {
                LocalBroadcaster.getInstance(appContext)
                        .sendBroadcast(new Intent(StringDecryptorHolder.decrypt(new byte[]{},
                        new byte[]{}))
                        .putExtra(StringDecryptorHolder.decrypt(new byte[]{},
                        new byte[]{}),
                        StringDecryptorHolder.decrypt(new byte[]{},
                        new byte[]{}))
                        .putExtra(StringDecryptorHolder.decrypt(new byte[]{},
                        new byte[]{}), seconds));
            }
            timer.reset();
            if (running) {
                startTimer();
            }
        }
    }

    public final boolean isVideoEnabled() {
        return videoEnabled;
    }

    /**
     * 停止播放并清除当前绑定
     */
    public final void release() {
        // The timer stops without a report, so the counted time waits for the next report. The
        // ticker keeps running and the player is only stopped, so bind can be called again.
        stopTimer();
        ProgressBar bar = progressBar;
        if (bar != null) {
            bar.setProgress(0);
        }
        currentKey = null;
        currentModel = null;
        cancelPendingRepeat();
        stopReading();
        player.stop();
        removeSurfaceCallback();
    }

    /**
     * 切换播放/暂停
     *
     * @param controlView 需要操作的控制层View
     */
    public final void togglePlay(@Nullable View controlView) {
        // Cancelling the queued repeat first keeps a pending replay from restarting playback right
        // after a pause.
        if (currentKey != null) {
            cancelPendingRepeat();
            SytebexDataModel.EUSytebexSentenceModel model = currentModel;
            if (model != null) {
                // In request mode, the reading flag stands for the playing state.
                if (reading) {
                    stopReading();
                    stopTimer();
                    showOrHideView(controlView, true);
                    return;
                }
                requestSentence(model);
                startTimer();
                showOrHideView(controlView, false);
                return;
            }
            if (player.isPlaying()) {
                player.pause();
                stopTimer();
                showOrHideView(controlView, true);
                return;
            }
            player.play();
            startTimer();
            showOrHideView(controlView, false);
            // If the player reports that playback has ended, a replay from the start is also
            // scheduled.
            if (autoResume && player.isEnded()) {
                scheduleReplay();
            }
        }
    }

    public final boolean isPlaying() {
        // Covers both modes: an active sentence request or a playing player.
        return reading || player.isPlaying();
    }

    /**
     * Stops every mode at once and leaves the views as they are.
     */
    public final void pause() {
        cancelPendingRepeat();
        player.pause();
        stopReading();
        stopTimer();
    }

    /**
     * 绑定UI视图并准备播放
     *
     * @param model 例句对象
     * @param surfaceView 视频布局元素
     * @param coverView 封面图View
     * @param videoLayout 视频模式下显示的布局
     * @param playButton 播放按钮
     * @param audioLayout 音频模式下显示的布局
     * @param progressLayout 进度条所在布局
     * @param seekBar 进度条
     */
    public final void bind(@NotNull SytebexDataModel.EUSytebexSentenceModel model, @NotNull SurfaceView surfaceView,
            @Nullable View coverView, @Nullable View videoLayout, @Nullable View playButton, @Nullable View audioLayout,
            @Nullable View progressLayout, @Nullable SeekBar seekBar) {
        String key = model.key();
        // For the same key, only the view references are updated and the surface is switched if
        // the video mode changed; a new key resets playback and starts over.
        boolean sameKey = Intrinsics.areEqual(key, currentKey);
        if (!sameKey) {
            ProgressBar oldBar = progressBar;
            // Only a different old bar is reset here; the new bar is reset by setupProgressBar in
            // the play URL modes.
            if (oldBar != seekBar && oldBar != null) {
                oldBar.setProgress(0);
            }
        }
        this.coverView = coverView;
        ViewParent parent = surfaceView.getParent();
        // The aspect layout is found only when it is the direct parent of the surface view.
        aspectLayout = parent instanceof AspectRatioFrameLayout ? (AspectRatioFrameLayout) parent : null;
        this.playButton = playButton;
        this.progressLayout = progressLayout;
        progressBar = seekBar;
        WordLijuVideoPlayInfo videoInfo = model.videoInfo;
        boolean showVideo = videoInfo != null && videoInfo.hasVideo() && videoEnabled;
        if (sameKey) {
            // A non-null surfaceHolder means the video surface is attached; it is switched only
            // when that differs from the wanted mode.
            if (showVideo != (surfaceHolder != null)) {
                if (showVideo) {
                    if (coverView != null) {
                        coverView.setVisibility(View.GONE);
                    }
                    bindSurface(surfaceView.getHolder());
                } else {
                    removeSurfaceCallback();
                    player.setVideoSurfaceHolder(null);
                }
                showOrHideView(playButton, !isPlaying());
            }
            return;
        }
        currentKey = key;
        // For a new key, any queued repeat, sentence request and player playback for the old
        // sentence is stopped first.
        cancelPendingRepeat();
        stopReading();
        player.stop();
        if (playButton != null) {
            // INVISIBLE keeps the button's space in the layout while playback starts.
            playButton.setVisibility(View.INVISIBLE);
        }
        String playUrl = model.playUrl();
        // A null or empty URL selects request mode.
        if (playUrl != null && playUrl.length() != 0) {
            if (showVideo) {
                // Cleared so the play controls act on the player, not on a sentence request.
                currentModel = null;
                if (videoLayout != null) {
                    videoLayout.setVisibility(View.VISIBLE);
                }
                if (audioLayout != null) {
                    audioLayout.setVisibility(View.GONE);
                }
                if (coverView != null) {
                    coverView.setVisibility(View.VISIBLE);
                }
                setupProgressBar();
                bindSurface(surfaceView.getHolder());
                player.setSource(playUrl);
                player.prepare();
                // Playback starts on its own once the source is ready.
                player.setPlayWhenReady(true);
                startProgressTicker();
                startTimer();
                return;
            }
            currentModel = null;
            if (videoLayout != null) {
                videoLayout.setVisibility(View.GONE);
            }
            if (audioLayout != null) {
                audioLayout.setVisibility(View.VISIBLE);
            }
            setupProgressBar();
            removeSurfaceCallback();
            player.setVideoSurfaceHolder(null);
            player.setSource(playUrl);
            player.prepare();
            player.setPlayWhenReady(true);
            startProgressTicker();
            startTimer();
            return;
        }
        // Request mode: no progress bar is shown and no surface is attached.
        currentModel = model;
        if (videoLayout != null) {
            videoLayout.setVisibility(View.GONE);
        }
        if (audioLayout != null) {
            audioLayout.setVisibility(View.VISIBLE);
        }
        if (progressLayout != null) {
            progressLayout.setVisibility(View.GONE);
        }
        removeSurfaceCallback();
        player.setVideoSurfaceHolder(null);
        requestSentence(model);
        startTimer();
    }

    /**
     * In request mode this sends the request again; otherwise it resumes the player if a sentence
     * is bound.
     */
    public final void resume() {
        SytebexDataModel.EUSytebexSentenceModel model = currentModel;
        if (model != null) {
            requestSentence(model);
            startTimer();
            showOrHideView(playButton, false);
            return;
        }
        if (currentKey != null) {
            player.play();
            startTimer();
            showOrHideView(playButton, false);
            if (autoResume && player.isEnded()) {
                scheduleReplay();
            }
        }
    }

    /**
     * 销毁控制器：上报计时并释放资源
     */
    public final void destroy() {
        // Stopping first freezes the count for the report, and because the stopwatch is no longer
        // running, reportWatchTime does not restart it.
        stopTimer();
        reportWatchTime();
        handler.removeCallbacks(progressTicker);
        cancelPendingRepeat();
        stopReading();
        removeSurfaceCallback();
        player.release();
    }

    /**
     * Affects only later end events and responses; an action already queued still runs.
     */
    public final void setAutoResume(boolean value) {
        autoResume = value;
    }

    /**
     * 播放进度回调（当前播放位置）
     */
    public final void setProgressListener(@Nullable Function1<? super Integer, Unit> value) {
        progressListener = value;
    }

    /**
     * 暂停并显示播放按钮
     */
    public final void pauseAndShowPlayButton() {
        // Unlike togglePlay, this never starts playback; in player mode it does nothing when the
        // player is not playing.
        if (currentKey != null) {
            cancelPendingRepeat();
            if (currentModel != null) {
                stopReading();
                stopTimer();
                showOrHideView(playButton, true);
                return;
            }
            if (player.isPlaying()) {
                player.pause();
                stopTimer();
                showOrHideView(playButton, true);
            }
        }
    }

    @Nullable
    public final Function0<Boolean> getSkipCondition() {
        return skipCondition;
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public final Function1<Integer, Unit> getProgressListener() {
        return (Function1<Integer, Unit>) progressListener;
    }

    public final void setVideoEnabled(boolean value) {
        videoEnabled = value;
    }

    public final void checkDownloaded(@NotNull String playUrl) {
        checkDownloaded(playUrl, null);
    }

    /**
     * The cache lookup runs on a background thread and the result is posted to the main thread.
     * With a null callback the lookup still runs and the result is dropped.
     */
    public final void checkDownloaded(@NotNull String playUrl, @Nullable Function1<? super Boolean, Unit> onResult) {
        ThreadHelper.INSTANCE.runInBackground(() -> {
            boolean cached = player.isCached(playUrl);
            ThreadHelper.mainHandler.post(() -> {
                if (onResult != null) {
                    onResult.invoke(cached);
                }
            });
        });
    }

    /**
     * 设置跳过条件：为 true 时取消延迟的重复播放
     */
    public final void setSkipCondition(@Nullable Function0<Boolean> value) {
        skipCondition = value;
    }

    public final boolean isAutoResume() {
        return autoResume;
    }

    /**
     * Has no members, and its private constructor leaves the static Companion field as the only
     * instance.
     */
    public static final class Companion {
        private Companion() {}
    }
}
