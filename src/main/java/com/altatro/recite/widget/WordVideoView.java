/*
 * A FrameLayout that inflates a video player layout and connects its play button, seek bar, time
 * texts and gesture control layout to a PlayControl that the host supplies through
 * setMVideoPlayControl. A tap on the play button or on the control layout toggles playback.
 * Dragging the seek bar seeks to the same fraction of the duration. A fast-forward gesture
 * previews a target position and seeks to it on release. The updateProgress methods copy the
 * control's live position into the seek bar and texts when called; none of the listeners here call
 * them.
 */
package com.altatro.recite.widget;

import android.content.Context;
import android.content.DialogInterface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.MediaController;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import com.altatro.R;
import com.altatro.dict.ui.widget.DorvaZaVideoControlLayout;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import org.jetbrains.annotations.NotNull;
import androidx.annotation.Nullable;

import com.altatro.utils.EuUtil;

import common.ByteStringReader;

import compat.ResourceUtils;

import config.AppConfig;

/**
 * Every playback method checks videoPlayControl and videoIsLoading first, so the view stays inert
 * until the host sets a control and clears the loading flag.
 */
public final class WordVideoView extends FrameLayout {
    @Nullable
    private SurfaceView surfaceView;   // 视频窗口
    /**
     * Overlay label that shows "position/duration" during seek-bar drags and fast-forward
     * gestures. updateTimeText makes it visible, and it is hidden again when the gesture ends.
     */
    private TextView timeLabel;
    /**
     * Persistent current-position text, refreshed together with durationText by updateTimeTexts.
     */
    @Nullable
    private TextView positionText;
    @Nullable
    private TextView durationText;
    @Nullable
    private SeekBar seekBar;
    /**
     * Tap area whose clicks toggle playback. The FastForwardCallback installed in initViews
     * receives its seek percentages.
     */
    @Nullable
    private DorvaZaVideoControlLayout controlLayout;
    /**
     * Shown together with controlOverlay only while paused; see updateControlVisibility.
     */
    @Nullable
    private ImageButton playButton;
    @Nullable
    private View controlOverlay;

    /**
     * Set by the host. Every method here returns early or does nothing while it is null, except
     * updateTimeText, which requires it.
     */
    @Nullable
    private PlayControl videoPlayControl;

    /**
     * Starts true, so taps and updateControlVisibility do nothing until the host calls
     * setVideoIsLoading(false).
     */
    private boolean videoIsLoading = true;
    /**
     * Touch-down coordinates, kept so dispatchTouchEvent can tell whether a later move is mostly
     * horizontal.
     */
    private float startX;
    private float startY;


    /**
     * Host-side player contract. Within this view only the inherited MediaPlayerControl methods
     * are called: start, pause, seekTo, isPlaying, getDuration and getCurrentPosition.
     */
    public interface PlayControl extends MediaController.MediaPlayerControl {
        void hideControls();
        void next();
        void setLoading(boolean loading);
        boolean isLoading();
        void onDismiss(@Nullable DialogInterface dialog);
    }


    /**
     * Decides on every move whether the parent may intercept, comparing the total offset from the
     * down point. A move 30 px across and 10 px down keeps the parent blocked, while 10 across and
     * 30 down hands the gesture back to it. The event always continues to the children afterwards,
     * so this only steers the parent.
     */
    @Override
    public boolean dispatchTouchEvent(@NotNull MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_MOVE: {
                float distanceX = ev.getX() - this.startX;
                float distanceY = ev.getY() - this.startY;
                if (Math.abs(distanceX) > Math.abs(distanceY)) {
                    this.getParent().requestDisallowInterceptTouchEvent(true);
                } else {
                    this.getParent().requestDisallowInterceptTouchEvent(false);// 纵向滑动，交由父布局处理
                }
                break;
            }
            case MotionEvent.ACTION_DOWN: {
                this.startX = ev.getX();
                this.startY = ev.getY();
                this.getParent().requestDisallowInterceptTouchEvent(true);// ACTION_DOWN时，让父布局不拦截事件
                break;
            }
            case MotionEvent.ACTION_UP: {
                // Lifting the finger removes the block so the parent can intercept later gestures.
                this.getParent().requestDisallowInterceptTouchEvent(false);
                break;
            }
        }

        return super.dispatchTouchEvent(ev);
    }

    public WordVideoView(@NotNull Context context) {
        super(context);
        this.initViews(context);
    }

    public WordVideoView(@NotNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.initViews(context);
    }

    public WordVideoView(@NotNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.initViews(context);
    }

    /**
     * Height of the inner video frame from the last measure pass, so it reads 0 before the view
     * has been measured.
     */
    public final int getVideoFrameHeight() {
        View videoFrame = this.findViewById(R.id.ey);
        return videoFrame.getMeasuredHeight();
    }

    @Nullable
    public final PlayControl getMVideoPlayControl() {
        return this.videoPlayControl;
    }

    /**
     * Setting a control enables the playback methods; passing null turns them back into no-ops.
     */
    public final void setMVideoPlayControl(@Nullable PlayControl control) {
        this.videoPlayControl = control;
    }

    public final boolean getVideoIsLoading() {
        return this.videoIsLoading;
    }

    public final void setVideoIsLoading(boolean loading) {
        this.videoIsLoading = loading;
    }

    public final float getStartX() {
        return this.startX;
    }

    public final void setStartX(float x) {
        this.startX = x;
    }

    public final float getStartY() {
        return this.startY;
    }

    public final void setStartY(float y) {
        this.startY = y;
    }

    /**
     * Inflates one of two layouts depending on AppConfig.isTestMode, attaches it directly under
     * this FrameLayout, then caches child views and installs listeners. Each constructor calls it
     * once.
     */
    protected final void initViews(@Nullable Context context) {
        LayoutInflater.from(context).inflate(AppConfig.isTestMode ? R.layout.ﾞᐧ : R.layout.ﾞٴ, this, true);
        this.positionText = findViewById(R.id.Pt);
        this.durationText = findViewById(R.id.ww);
        this.seekBar = findViewById(R.id.Yl);
        this.surfaceView = findViewById(R.id.gy);
        // The time label is mandatory: the check below throws during construction if the layout
        // lacks it, while the other lookups may stay null.
        View timeLabelView = this.findViewById(R.id.Rt);
        Intrinsics.checkNotNullExpressionValue(timeLabelView, ByteStringReader.decode(new byte[]{}, new byte[]{}));
        this.timeLabel = (TextView) timeLabelView;
        this.controlOverlay = findViewById(R.id.dh);
        this.playButton = findViewById(R.id.of);
        // The play button and the control layout share one click action, togglePlayback.
        if (this.playButton != null) {
            this.playButton.setOnClickListener((View.OnClickListener) ((v) -> {
                onPlayClick(this, v);
                ;
            }));
        }

        this.controlLayout = findViewById(R.id.ᐧᵎ);
        if (this.controlLayout != null) {
            this.controlLayout.setOnClickListener((View.OnClickListener) ((v) -> {
                    onControlLayoutClick(this, v);
                    ;
                }));
        }

        if (this.seekBar != null) {
            this.seekBar.setOnSeekBarChangeListener((SeekBar.OnSeekBarChangeListener) (new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(@NotNull SeekBar seekBar, int progress, boolean fromUser) {
                    Intrinsics.checkNotNullParameter(seekBar, ByteStringReader.decode(new byte[]{}, new byte[]{}));
                    // Only user drags seek. Programmatic setProgress calls from updateProgress and
                    // onForward arrive with fromUser false and are ignored. The bar position is
                    // scaled to the duration: with max 1000, progress 250 and an 8000 ms duration,
                    // the fraction is 0.25 and the seek target is 2000 ms.
                    if (fromUser && WordVideoView.this.getMVideoPlayControl() != null) {
                        float fraction = (float)progress / (float)seekBar.getMax();
                        MediaController.MediaPlayerControl control = WordVideoView.this.getMVideoPlayControl();
                        int position = ((Number)(control != null ? control.getDuration() * fraction : Integer.valueOf(0))).intValue();
                        control = WordVideoView.this.getMVideoPlayControl();
                        if (control != null) {
                            control.seekTo(position);
                        }

                        // Refreshes the persistent texts from the control, then shows the overlay
                        // label with the seek target.
                        WordVideoView.this.updateTimeTexts();
                        WordVideoView.this.showSeekPosition(WordVideoView.this, position);
                    }
                }

                // Swaps in the dragging thumb drawable and makes it visible for the duration of
                // the drag; onStopTrackingTouch puts the other drawable back.
                @Override
                public void onStartTrackingTouch(@NotNull SeekBar seekBar) {
                    Intrinsics.checkNotNullParameter(seekBar, ByteStringReader.decode(new byte[]{}, new byte[]{}));
                    seekBar.setThumb(ResourceUtils.getDrawable(WordVideoView.this.getContext(), R.drawable.Ie));
                    seekBar.getThumb().setVisible(true, false);
                }

                // Ending a drag always resumes playback, since startPlayback does nothing if the
                // video is already playing. It also hides the overlay label shown during the drag.
                @Override
                public void onStopTrackingTouch(@NotNull SeekBar seekBar) {
                    Intrinsics.checkNotNullParameter(seekBar, ByteStringReader.decode(new byte[]{}, new byte[]{}));
                    WordVideoView.this.startPlayback();
                    seekBar.setThumb(ResourceUtils.getDrawable(WordVideoView.this.getContext(), R.drawable.Je));
                    TextView label = WordVideoView.this.getTimeLabel(WordVideoView.this);
                    if (label == null) {
                        Intrinsics.throwUninitializedPropertyAccessException(ByteStringReader.decode(new byte[]{}, new byte[]{}));
                        label = null;
                    }

                    label.setVisibility(View.GONE);
                }
            }));
        }

        // Shared between onForward and onForwardRelease. position holds the last previewed seek
        // target so release can apply it, and progressRef holds the matching bar value.
        Ref.IntRef position = new Ref.IntRef();
        Ref.IntRef progressRef = new Ref.IntRef();
        if (this.controlLayout != null) {
            DorvaZaVideoControlLayout.FastForwardCallback callback = new DorvaZaVideoControlLayout
                    .FastForwardCallback() {
                // Previews a seek without performing it. The target is the live playback position
                // plus percent of the duration, clamped to [0, duration]: at 3000 ms of 10000 with
                // percent 0.2 the target is 5000, and with percent -0.5 it is -2000, clamped to 0.
                // Each call starts again from getCurrentPosition, so percent is an offset from the
                // live position, not from the previous call.
                @Override
                public void onForward(float percent) {
                    MediaController.MediaPlayerControl control = WordVideoView.this.getMVideoPlayControl();
                    if (control != null) {
                        // 获取当前播放位置
                        position.element = control.getCurrentPosition();
                        float durationByPercent = control.getDuration() * percent;
                        position.element = position.element + (int)durationByPercent;
                        if (position.element > control.getDuration()) {
                            position.element = control.getDuration();
                        }
                        if (position.element < 0) {
                            position.element = 0;
                        }

                        WordVideoView.this.showSeekPosition(WordVideoView.this, position.element);
                        ProgressBar bar = WordVideoView.this.getSeekBar(WordVideoView.this);
                        if (bar != null) {
                            // 更新 seekBar
                            float scaled = (float)position.element * bar.getMax();
                            MediaController.MediaPlayerControl currentControl = WordVideoView.this.getMVideoPlayControl();
                            Intrinsics.checkNotNull(currentControl);
                            progressRef.element = (int) (scaled / (float)currentControl.getDuration());
                            bar.setProgress(progressRef.element);
                        }

                    }
                }

                // Applies the last previewed target. If no onForward came first, position still
                // holds 0, which seeks to the start. A target of exactly 0 also calls start.
                @Override
                public void onForwardRelease() {
                    MediaController.MediaPlayerControl control = WordVideoView.this.getMVideoPlayControl();
                    if (control != null) {
                        control.seekTo(position.element);
                        if (position.element == 0) {
                            control.start();
                        }

                    }

                    TextView label = WordVideoView.this.getTimeLabel(WordVideoView.this);
                    if (label == null) {
                        Intrinsics.throwUninitializedPropertyAccessException(ByteStringReader.decode(new byte[]{}, new byte[]{}));
                        label = null;
                    }

                    label.setVisibility(View.GONE);
                }

                // Any other gesture only hides the overlay label; a pending preview is not
                // applied.
                @Override
                public void onOtherGesture() {
                    View label = WordVideoView.this.getTimeLabel(WordVideoView.this);
                    if (label == null) {
                        Intrinsics.throwUninitializedPropertyAccessException(ByteStringReader.decode(new byte[]{}, new byte[]{}));
                        label = null;
                    }

                    label.setVisibility(View.GONE);
                }
            };
            this.controlLayout.setMFastForwardCallback(callback);
        }
    }

    // Accessors used by the listeners above.
    public static final SeekBar getSeekBar(WordVideoView view) {
        return view.seekBar;
    }

    /**
     * Static accessors let the listener classes reach private fields through the outer instance.
     */
    public static final TextView getTimeLabel(WordVideoView view) {
        return view.timeLabel;
    }

    /**
     * Shows the overlay label for a seek target rather than for the live position.
     */
    public static final void showSeekPosition(WordVideoView view, int position) {
        view.updateTimeText(position);
    }

    private static final void onControlLayoutClick(WordVideoView view, View it) {
        Intrinsics.checkNotNullParameter(view, ByteStringReader.decode(new byte[]{}, new byte[]{}));
        view.togglePlayback();
    }
    
    private static final void onPlayClick(WordVideoView view, View it) {
        Intrinsics.checkNotNullParameter(view, ByteStringReader.decode(new byte[]{}, new byte[]{}));
        view.togglePlayback();
    }
    
    /**
     * Supplies a default for force: when bit 2 of mask is set, the passed force is replaced by
     * false. The calls with mask 2 in pausePlayback and startPlayback therefore animate the button
     * when it reappears. marker is ignored.
     */
    public static void updateControlVisibilityDefault(WordVideoView view, boolean isPlaying, boolean force, int mask, Object marker) {
        if ((mask & 2) != 0) {
            force = false;
        }
    
        view.updateControlVisibility(isPlaying, force);
    }
    
    /**
     * Same pattern for updateTime: bit 1 of mask replaces it with false, so only the seek bar is
     * updated and the texts are not.
     */
    public static void updateProgressDefault(WordVideoView view, boolean updateTime, int mask, Object marker) {
        if ((mask & 1) != 0) {
            updateTime = false;
        }
    
        view.updateProgress(updateTime);
    }
    
    /**
     * Writes "formatted position/formatted duration" to the overlay label, first making it visible
     * if it was GONE; an INVISIBLE label keeps that state while its text changes. A control must
     * be set, because the duration is read from it.
     */
    private final void updateTimeText(int currentPosition) {
        TextView label = this.timeLabel;
        if (label == null) {
            Intrinsics.throwUninitializedPropertyAccessException(ByteStringReader.decode(new byte[]{}, new byte[]{}));
            label = null;
        }
    
        if (label.getVisibility() == View.GONE) {
            label = this.timeLabel;
            if (label == null) {
                Intrinsics.throwUninitializedPropertyAccessException(ByteStringReader.decode(new byte[]{}, new byte[]{}));
                label = null;
            }
    
            label.setVisibility(View.VISIBLE);
        }
    
        label = this.timeLabel;
        if (label == null) {
            Intrinsics.throwUninitializedPropertyAccessException(ByteStringReader.decode(new byte[]{}, new byte[]{}));
            label = null;
        }
    
        TextView target = label;
        StringBuilder builder = (new StringBuilder()).append(EuUtil.formatTime(currentPosition)).append("/");
        MediaController.MediaPlayerControl control = this.videoPlayControl;
        Intrinsics.checkNotNull(control);
        String text = builder.append(EuUtil.formatTime(control.getDuration())).toString();
        target.setText(text);
    }
    
    /**
     * Acts only on a VISIBLE label, so repeated calls have no further effect and an INVISIBLE
     * label is left as it is.
     */
    public final void hideTimeLabel() {
        View label = this.timeLabel;
        if (label == null) {
            Intrinsics.throwUninitializedPropertyAccessException(ByteStringReader.decode(new byte[]{}, new byte[]{}));
            label = null;
        }
    
        if (label.getVisibility() == View.VISIBLE) {
            label = this.timeLabel;
            if (label == null) {
                Intrinsics.throwUninitializedPropertyAccessException(ByteStringReader.decode(new byte[]{}, new byte[]{}));
                label = null;
            }
    
            label.setVisibility(View.GONE);
        }
    }
    
    /**
     * Pauses only when a control exists and is playing. It then reveals the play button and
     * overlay through updateControlVisibility, with the fade-in animation.
     */
    public final void pausePlayback() {
        MediaController.MediaPlayerControl control;
        if (this.videoPlayControl == null) {
            return;
        }
        control = this.videoPlayControl;
        Intrinsics.checkNotNull(control);
        if (!control.isPlaying()) {
            return;
        }
    
        control = this.videoPlayControl;
        if (control != null) {
            control.pause();
        }

        updateControlVisibilityDefault(this, false, false, 2, null);
    }
    
    /**
     * Mirror of pausePlayback: it starts only a control that is not playing, then hides the play
     * button and overlay.
     */
    public final void startPlayback() {
        MediaController.MediaPlayerControl control;
        if (this.videoPlayControl == null) {
            return;
        }
        control = this.videoPlayControl;
        Intrinsics.checkNotNull(control);
        if (control.isPlaying()) {
            return;
        }
    
        control = this.videoPlayControl;
        if (control != null) {
            control.start();
        }
    
        updateControlVisibilityDefault(this, true, false, 2, null);
    }
    
    /**
     * Chooses pause or start from the control's isPlaying. With no control it falls through to
     * startPlayback, which returns at once.
     */
    private final void togglePlayback() {
        if (!this.videoIsLoading) {
            MediaController.MediaPlayerControl control = this.videoPlayControl;
            if (control != null && control.isPlaying()) {
                this.pausePlayback();
            } else {
                this.startPlayback();
            }
        }
    }
    
    /**
     * The play button and the overlay follow one rule: visible when not playing, GONE when
     * playing. Nothing changes while loading or without a play button, and in every other case
     * controlOverlay must exist. Unless force is set, showing them animates the button from 1.5×
     * scale and full transparency to normal over 200 ms.
     */
    public final void updateControlVisibility(boolean isPlaying, boolean force) {
        if (this.playButton != null && !this.videoIsLoading) {
            ImageButton button = this.playButton;
            Intrinsics.checkNotNull(button);
            button.setVisibility(isPlaying ? View.GONE : View.VISIBLE);
            View overlay = this.controlOverlay;
            Intrinsics.checkNotNull(overlay);
            overlay.setVisibility(isPlaying ? View.GONE : View.VISIBLE);
            if (!force && !isPlaying) {
                button = this.playButton;
                Intrinsics.checkNotNull(button);
                button.setScaleX(1.5F);
                button.setScaleY(1.5F);
                button.setAlpha(0.0F);
                button = this.playButton;
                Intrinsics.checkNotNull(button);
                button.animate().scaleX(1.0F).scaleY(1.0F).alpha(1.0F).setDuration(200L).start();
            }
        }
    }
    
    /**
     * Refreshes whichever of the duration and position texts exist from the control's current
     * values; with no control it does nothing.
     */
    public final void updateTimeTexts() {
        if (this.videoPlayControl != null) {
            if (this.durationText != null) {
                TextView durationView = this.durationText;
                Intrinsics.checkNotNull(durationView);
                String durationString = EuUtil.formatTime(this.videoPlayControl.getDuration());
                durationView.setText(durationString);
            }
    
            if (this.positionText != null) {
                TextView positionView = this.positionText;
                Intrinsics.checkNotNull(positionView);
                String positionString = EuUtil.formatTime(this.videoPlayControl.getCurrentPosition());
                positionView.setText(positionString);
            }
        }
    
    }
    
    /**
     * Acts only while playing, so a paused bar keeps the position that a drag or gesture left on
     * it. Progress is position × max ÷ duration in integer math, multiplying first so small
     * positions do not round to 0: 4000 ms of 8000 with max 1000 gives 500.
     */
    public final void updateProgress(boolean updateTime) {
        if (this.videoPlayControl != null) {
            MediaController.MediaPlayerControl control = this.videoPlayControl;
            Intrinsics.checkNotNull(control);
            if (control.isPlaying()) {
                if (updateTime) {
                    this.updateTimeTexts();
                }
    
                if (this.seekBar != null) {
                    ProgressBar bar = this.seekBar;
                    Intrinsics.checkNotNull(bar);
                    control = this.videoPlayControl;
                    Intrinsics.checkNotNull(control);
                    int currentPosition = control.getCurrentPosition();
                    ProgressBar maxSource = this.seekBar;
                    Intrinsics.checkNotNull(maxSource);
                    int progress = currentPosition * maxSource.getMax();
                    control = this.videoPlayControl;
                    Intrinsics.checkNotNull(control);
                    progress /= control.getDuration();
                    bar.setProgress(progress);
                }
            }
        }
    
    }
}
