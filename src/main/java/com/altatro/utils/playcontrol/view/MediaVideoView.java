/*
 * A FrameLayout player view that inflates a layout holding a video surface, a Lottie play
 * animation, poster controls and two seek bars, and drives them from the PlaybackController that
 * getPlayer fetches anew on each call. init registers the view as the controller's state,
 * video-size, progress and completion listener, so events flow in: progress ticks pass through
 * refreshUi to the time views, seek bars and subtitle lookup, and size changes refit the
 * SurfaceView. Taps and seek-bar drags flow the other way into play, pause and seekTo. The
 * autoHide flag picks which control set is refreshed and whether controls fade once playback
 * starts.
 */
package com.altatro.utils.playcontrol.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.altatro.R;
import com.altatro.dict.ui.widget.AppButton;
import com.altatro.utils.EuUtil;
import com.altatro.utils.playcontrol.MediaSubtitle;

import java.util.List;

import u167.OooOOO;

import app.media.player.ListenerHub;
import app.media.player.PlaybackController;

import listener.CompletionListener;
import listener.PlaybackStateListener;
import listener.ProgressListener;
import listener.VideoSizeListener;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import codec.StringDecoder;

import androidx.core.content.ContextCompat;

public class MediaVideoView extends FrameLayout implements PlaybackStateListener, SurfaceHolder.Callback, VideoSizeListener, CompletionListener, ProgressListener {


    private CardView cardView;
    private TextView currentTimeText;
    private TextView totalTimeText;
    private AppCompatSeekBar seekBar;
    private SeekBar progressSeekBar;
    private TextView timeText;
    private AppButton playButton;
    private SurfaceView videoSurface;
    private LottieAnimationView animView;
    private ImageButton posterButton;
    private FrameLayout trackView;
    /**
     * When true, posterButton's selected state shows play or pause instead of the Lottie
     * animation; see setAudioOnly.
     */
    private boolean isAudioOnly = false;
    protected List<MediaSubtitle> subtitles;
    protected  CompletionListener listener;
    /**
     * Guards addAnimationListener so the Lottie update listener is attached at most once.
     */
    private boolean added = false;
    long lastTime = 0;
    /**
     * Both controllable and interactive must be true before the shared click listener or
     * progressSeekBar can change playback.
     */
    private boolean controllable =true;
    private volatile boolean animating = false;
    private boolean interactive = true;
    private String highlightedWorks = "";
    private int highlightColor = Color.BLACK;
    private int originTextColor = Color.BLACK;
    private int translateTextColor = Color.BLACK;
    private int originTxtGravity = Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL;
    private int translateTxtGravity = Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL;
    private int originTextSize = 20;
    private int translationTextSize = 15;
    /**
     * Set when the user pauses through the play animation or poster button; cleared by play, by a
     * tap that resumes playback, and by openVideo.
     */
    private boolean manualPause = false;
    private boolean autoHide = true;
    /**
     * Start time of each cue in subtitles, kept at the same index, filled by setSubtitles.
     */
    protected int[] subtitleTimes;
    private TextView originTextView;
    private TextView translationTextView;
    /**
     * 缓存图片资源，减少 new
     */
    private SparseArray<Drawable> drawablesCache = new SparseArray<>();
    /**
     * 记录上次高亮的字幕, 优化性能，避免重复刷新
     */
    private int lastLightedSubTitleIndex = -1;

    public MediaVideoView(@NonNull Context context) {
        super(context);
        init(context);
    }



    /**
     * The button's tag holds the last drawn Boolean state, so the drawable is replaced only when
     * the state flips; the first call has a null tag and always draws.
     */
    private void updatePlayIcon(boolean playing) {
        if (playButton != null && !(playButton.getTag()!=null && playButton.getTag().equals(playing))) {
            playButton.setTag(playing);
            Drawable draw = getTintedDrawable(playing? R.drawable.ic_pause:R.drawable.ic_play);
            playButton.setCompoundDrawablesWithIntrinsicBounds(draw, null, null, null);
        }

    }


    private void updatePlayState(boolean playing) {
        if (!isAudioOnly) {

            // The tag records the last state shown, so repeated calls with the same value leave a
            // running animation alone.
            boolean reInsertIcon = animView != null && !Boolean.valueOf(playing).equals(animView.getTag());
            if (reInsertIcon) {
                addAnimationListener();
                animView.setTag(playing);
                animView.pauseAnimation();
                // Playing restarts from frame 0, and the update listener stops it near 0.5; paused
                // restarts from 0.5 toward the end. The listener pauses only while the player
                // reports playing.
                animView.setProgress(playing? 0f:0.5f);
                animView.resumeAnimation();
            }
        } else {
            if (posterButton != null) {
                posterButton.setSelected(playing);
            }
        }

    }

    /**
     * Refreshes the poster-mode controls; refreshUi uses this path when autoHide is false.
     */
    private void updateProgressViews() {
        if (seekBar != null) {
            seekBar.setProgress((int) getPlayer().getCurrentTime());
        }
        if (timeText != null) {
            timeText.setText(String.format(StringDecoder.decode(new byte[]{},new byte[]{}), getPlayer().getCurrentTimeText(),getPlayer().getDurationText()));
        }
        updatePlayIcon(getPlayer().isPlaying());
    }

    /**
     * With autoHide true the alpha is set at once. Otherwise the target is the complement of the
     * current alpha, so the controls toggle: 1 animates to 0 and 0 animates to 1, whatever alpha
     * was passed.
     */
    private void fadeControls(boolean autoHide, float alpha) {
        if (autoHide) {
            trackView.setAlpha(alpha);
            return;
        }
        float initAlpha = trackView.getAlpha();
        float target = 1 - initAlpha;
        OooOOO.ˉ(trackView).ˋ(((object, value) -> {
            object.setAlpha(value);
            // Clears animating only when the reported value lands exactly on the target.
            if (value == target) {
                MediaVideoView.this.animating = false;
            }
        }), initAlpha, target).ˑ(300L).ʻˈ();
    }

    /**
     * Each resource id is loaded and tinted with the theme's iconTintColor once, then the same
     * Drawable instance is reused from the cache.
     */
    private Drawable getTintedDrawable(int resid) {
        Drawable drawable = drawablesCache.get(resid, null);
        if (drawable == null) {
            drawable = ContextCompat.getDrawable(getContext(), resid);
            drawable.setColorFilter(EuUtil.getAttrColor(getContext(), R.attr.iconTintColor), PorterDuff.Mode.SRC_IN);
            drawablesCache.put(resid, drawable);
        }
        return drawablesCache.get(resid);
    }

    /**
     * Refreshes the controls overlay; refreshUi uses this path when autoHide is true.
     */
    private void refreshTimeViews() {
        if (totalTimeText != null) {
            totalTimeText.setText(getPlayer().getDurationText());
        }
        if (currentTimeText != null) {
            currentTimeText.setText(getPlayer().getCurrentTimeText());
        }
        if (progressSeekBar != null) {
            progressSeekBar.setProgress((int) getPlayer().getCurrentTime());
        }
    }

    private void addAnimationListener() {
        if (!added) {
            added = true;
            // Stops the animation at the half and end frames while the player is playing
            animView.addAnimatorUpdateListener(animation -> {
                float value = (float) animation.getAnimatedValue();
                // The value must be within 0.05 of the half point or 0.001 of the end, and the
                // player must be playing.
                if ((Math.abs(value - 0.5) < 0.05 || Math.abs(value - 1f) < 0.001) & getPlayer().isPlaying()) {
                    animView.pauseAnimation();
                }
            });
        }
    }

    public long getCurrentPosition() {
        return getPlayer().getCurrentPosition();
    }

    public long getCurrentTime() {
        return getPlayer().getCurrentTime();
    }

    public PlaybackController getPlayer() {
        return PlaybackController.getInstance(StringDecoder.decode(new byte[]{},new byte[]{}));
    }
    /**
     * The measured height is 0 until the card has been through a layout pass.
     */
    public int getVideoFrameHeight(){
       return findViewById(R.id.video_card).getMeasuredHeight();
    }

    public void setHighLightColor(int color) {
        this.highlightColor = color;
    }

    public void setHighLightWord(String word) {
        this.highlightedWorks = word;
    }

    public void setOriginTxtGravity(int gravity) {
        this.originTxtGravity = gravity;
    }

    public void setTranslationTxtGravity(int gravity) {
        this.translateTxtGravity = gravity;
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        getPlayer().setDisplay(holder);
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        getPlayer().setDisplay(null);
    }

    /**
     * Only state code 3 is handled. It sizes both seek bars to the current duration, so their
     * progress values from getCurrentTime stay in range, and resyncs the animation.
     */
    @Override
    public void onPlaybackStateChanged(int state) {
        if (state == 3) {
            if (progressSeekBar != null) {
                progressSeekBar.setMax((int) getPlayer().getDuration());
            }
            if (seekBar != null) {
                seekBar.setMax((int) getPlayer().getDuration());
            }
            if (animView != null) {
                updatePlayState(getPlayer().isPlaying());
            }
        }
    }

    public MediaVideoView setAutoHide(boolean autoHide) {
        this.autoHide = autoHide;
        return this;
    }

    /**
     * The surface is fitted inside the container to the given height/width ratio. For example,
     * 1080 by 1920 with ratio 0.5625 gives 1920/1080 ≈ 1.78 > 0.5625, so the height becomes 1080 ×
     * 0.5625 = 607; for 1000 by 400, 0.4 < 0.5625, so the width becomes 400 / 0.5625 = 711.
     */
    @Override
    public void onVideoSizeChanged(int width, int height, float ratio) {

        // This local is the video_container layout, not the controls field of the same name; its
        // padding is taken off the measured size.
        ConstraintLayout trackView = findViewById(R.id.video_container);
        int realParentWidth = getMeasuredWidth();
        int realParentHeight = getMeasuredHeight();
        if (trackView != null) {
            realParentWidth -= (trackView.getPaddingLeft()+trackView.getPaddingRight());
            realParentHeight -= (trackView.getPaddingTop()+trackView.getPaddingBottom());
        }

        // Before the first measure the size is 0, and a zero ratio would divide by zero below, so
        // both cases leave the surface unchanged.
        if (realParentHeight <= 0 || realParentWidth <= 0 || ratio == 0) {
            return;
        }
        if (videoSurface == null || videoSurface.getHolder() == null) {
            return;
        }
        SurfaceHolder holder = videoSurface.getHolder();
        if ((float) realParentHeight * 1f / realParentWidth > ratio) {
            realParentHeight = (int) (realParentWidth * ratio);
        } else {
            realParentWidth = (int) (realParentHeight / ratio);
        }
        // The buffer size and the layout size are set to the same fitted dimensions, so the frame
        // is not stretched.
        holder.setFixedSize((realParentWidth),(realParentHeight));
        ViewGroup.LayoutParams params = videoSurface.getLayoutParams();
        params.width = realParentWidth;
        params.height =realParentHeight;
        videoSurface.setLayoutParams(params);

    }

    public MediaVideoView setListener(CompletionListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * The icon is reset only in poster mode, but the animation or poster button is always returned
     * to paused before the external listener runs.
     */
    @Override
    public void onCompletion(int state, int playbackType) {
        if (!autoHide) {
            updatePlayIcon(false);
        }
        updatePlayState(false);
        if (listener!=null) {
            listener.onCompletion( state,playbackType);
        }
        if (autoHide) {
            if (state>=playbackType) {

                // Passing false makes fadeControls toggle, so controls hidden at alpha 0 fade back
                // in.
                fadeControls(false, 1);
            }
        }
    }

    /**
     * A null list is ignored and the previous subtitles are kept. Each cue's start comes from its
     * first timestamp, so a cue with an empty timestamps list throws IndexOutOfBoundsException.
     */
    public MediaVideoView setSubtitles(List<MediaSubtitle> subtitles) {
        if (subtitles == null) {
            return this;
        }
        this.subtitles = subtitles;
        // Resetting the index makes the first matching cue of the new list repaint even if it sits
        // at the old index.
        this.lastLightedSubTitleIndex = -1;
        subtitleTimes = new int[subtitles.size()];
        for (int i = 0; i < subtitles.size(); i++) {
            String timeStr = subtitles.get(i).timestamps.get(0);
            subtitleTimes[i] = EuUtil.parseTimestamp(timeStr);
        }
        findViewById(R.id.subtitle_layout).setVisibility(View.VISIBLE);
        return this;
    }

    @Override
    public void onProgressUpdate(long position, long length) {

       refreshUi();
    }

    public MediaVideoView setOriginTextSize(int size) {
        this.originTextSize = size;
        return this;
    }

    public MediaVideoView setOriginTextColor(int color) {
        this.originTextColor = color;
        return this;
    }

    public MediaVideoView setTranslationTextColor(int color) {
        this.translateTextColor = color;
        return this;
    }


    /**
     * Scans the cues in order and takes the first whose start is within 100 of currentTime. For
     * example, a start of 5000 matches at 5080 but not at 5100; between matches the last cue stays
     * on screen.
     */
    public void updateSubtitle(long currentTime) {
        if (subtitles == null || subtitles.size() == 0) {
            return;
        }
        if (subtitleTimes == null || subtitleTimes.length == 0) {
            return;
        }
        for (int lighedSubTitleIndex2 = 0; lighedSubTitleIndex2 <subtitleTimes.length; lighedSubTitleIndex2++) {

            if (Math.abs(subtitleTimes[lighedSubTitleIndex2] - currentTime) < 100) {
                // The same cue is already shown, so no repaint is done. Because of this, style
                // setters such as setOriginTextColor take effect only when the next cue is shown.
                if (lastLightedSubTitleIndex == lighedSubTitleIndex2) {
                    break;
                }
                lastLightedSubTitleIndex = lighedSubTitleIndex2;
                final MediaSubtitle subtitle = subtitles.get(lighedSubTitleIndex2);
                // With a highlight word set, the text is turned into HTML by EuUtil.highlightWord
                // and parsed with Html.fromHtml; without one, the plain text is shown.
                originTextView.setText(TextUtils.isEmpty(highlightedWorks)?subtitle.origintext : Html.fromHtml(EuUtil.highlightWord(getContext(), subtitle.origintext, highlightedWorks)));
                originTextView.setTextColor(originTextColor);
                originTextView.setTextSize(originTextSize);
                originTextView.setGravity(originTxtGravity);
                translationTextView.setText(EuUtil.cleanText(subtitle.translation));
                translationTextView.setTextSize(translationTextSize);
                translationTextView.setTextColor(translateTextColor);
                translationTextView.setGravity(translateTxtGravity);
                // A cue without a translation collapses the translation view so that it takes no
                // space.
                translationTextView.setVisibility(TextUtils.isEmpty(subtitle.translation) ? View.GONE : View.VISIBLE);
                break;
            }
        }
    }

    public MediaVideoView setTranslationTextSize(int size) {
        this.translationTextSize = size;
        return this;
    }
    public void showVideoView(){
        findViewById(R.id.video_card).setVisibility(VISIBLE);
        findViewById(R.id.poster_layout).setVisibility(GONE);
    }
    /**
     * Called on each progress tick and after each user seek; the subtitle lookup uses the
     * position, not the time used by the seek bars.
     */
    protected void refreshUi(){
        if (autoHide) {
            refreshTimeViews();
        }else{
            updateProgressViews();
        }
        updateSubtitle(getCurrentPosition());
    }

    public MediaVideoView setAudioOnly(boolean audioOnly) {
        // -1 keeps the poster image that is already set, since setAudioOnly changes it only for
        // ids above 0.
        return setAudioOnly(audioOnly, -1);
    }

    /**
     * Clearing dimensionRatio frees the card from a fixed aspect ratio; the cast requires the
     * card's parent to be a ConstraintLayout.
     */
    public MediaVideoView resetCardLayout() {
        if (cardView == null) return this;
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) findViewById(R.id.video_card).getLayoutParams();
        params.dimensionRatio = null;
        cardView.setLayoutParams(params);
        return this;
    }

    public MediaVideoView setPlayerMode(int playerMode) {
        getPlayer().setPlayerMode(playerMode);
        return this;
    }


    public MediaVideoView setCardBackgroundColor(int color) {
        if (cardView == null) return this;
        cardView.setCardBackgroundColor(color);
        return this;
    }

    /**
     * Both the card and its video_container are stretched, so the container's padding then applies
     * to the full height.
     */
    public MediaVideoView matchParentHeight() {
        if (cardView == null) return this;
        ConstraintLayout.LayoutParams params1 = (ConstraintLayout.LayoutParams) cardView.getLayoutParams();
        params1.height = ViewGroup.LayoutParams.MATCH_PARENT;
        cardView.setLayoutParams(params1);
        ConstraintLayout trackView=findViewById(R.id.video_container);
        ViewGroup.LayoutParams params = trackView.getLayoutParams();
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        trackView.setLayoutParams(params);
        return this;
    }

    /**
     * Without the animation view, or when playback has completed and no restart was asked for,
     * this falls back to pause, which does nothing if the player is not playing.
     */
    public void play(boolean restartAfterComplete) {
        if (animView == null || (!restartAfterComplete && getPlayer().isCompleted())) {
            pause();
            return;
        }
        if (getPlayer().isPlaying()) {
            return;
        }
        // Restarting a completed player first rewinds it; without this, setPlaying would resume at
        // the end.
        if (restartAfterComplete && getPlayer().isCompleted()) {
            getPlayer().restart();
        }
        getPlayer().setPlaying(true);
        updatePlayState(true);
        manualPause = false;

    }

    public void setControlsPadding(int left, int top, int right, int bottom) {

        findViewById(R.id.video_container).setPadding(left, top, right, bottom);
    }


    protected void init(Context context) {
        // Inflating must come first, since every findViewById below reads from the inflated
        // layout.
        LayoutInflater.from(context).inflate(R.layout.media_video_view, this, true);
        // Listeners and callbacks already on the controller are cleared before this view registers
        // for state, size, progress and completion events.
        getPlayer().clearListeners().clearCallbacks().addStateListener(this).addVideoSizeListener(this).addProgressListener(this).addCompletionListener(this);
        cardView = findViewById(R.id.video_card);
        currentTimeText = findViewById(R.id.current_time_text);
        totalTimeText = findViewById(R.id.total_time_text);
        progressSeekBar= findViewById(R.id.progress_seek_bar);
        playButton = findViewById(R.id.play_button);
        seekBar = findViewById(R.id.poster_seek_bar);
        timeText = findViewById(R.id.poster_time_text);
        originTextView = findViewById(R.id.origin_text);
        translationTextView = findViewById(R.id.translation_text);
        videoSurface = findViewById(R.id.video_surface);
        // Removing the callback before adding it keeps the same holder from calling this view
        // twice.
        videoSurface.getHolder().removeCallback(this);
        videoSurface.getHolder().addCallback(this);
        posterButton = findViewById(R.id.poster_button);
        animView = findViewById(R.id.play_animation);
        animView.setAnimation(StringDecoder.decode(new byte[]{},new byte[]{}));

        // Shared by the play animation and the poster button. Controls are shown at once before
        // the permission check, so a tap always reveals them even when playback cannot change.
        final View.OnClickListener onClickListener = view -> {
            fadeControls(true, 1);

            if (!(controllable && interactive)) {
                return;
            }

            addAnimationListener();
            if (getPlayer().isPlaying()) {
                pause();
                manualPause = true;
                return;
            }
            ListenerHub.getInstance().dispatch(StringDecoder.decode(new byte[]{},new byte[]{}));
            // A completed player is sought back to 0 so that the tap replays from the start.
            if (!getPlayer().isPlaying() && getPlayer().isCompleted()) {
                getPlayer().seekTo(0, true);
            }
            getPlayer().setPlaying(true);
            manualPause = false;
            // The controls were just set to alpha 1, so this toggle fades them to 0 after playback
            // starts.
            if (autoHide) {
                fadeControls(false, 0);

            }

        };
        animView.setOnClickListener(onClickListener);
        posterButton.setOnClickListener(onClickListener);
        trackView = findViewById(R.id.controls_layout);
        // Tapping the controls area toggles their visibility; it is ignored only while an
        // animation runs and control is disabled.
        trackView.setOnClickListener(view -> {
            if (animating && !controllable) {
                return;
            }
            fadeControls(false, 0);

        });


        progressSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                // A drag on hidden controls shows them again.
                if (b && trackView!=null && trackView.getAlpha() == 0) {
                    fadeControls(true, 1);
                }
                // Only drags made by the user while control is allowed seek the player; changes
                // made in code through setProgress are skipped by the fromUser flag.
                if (b && controllable && interactive) {

                    ListenerHub.getInstance().dispatch(StringDecoder.decode(new byte[]{},new byte[]{}));
                    getPlayer().seekTo(i, true);
                        refreshUi();
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                // Unlike progressSeekBar, this poster bar seeks on any user drag, whatever
                // controllable and interactive hold.
                if (b) {
                    ListenerHub.getInstance().dispatch(StringDecoder.decode(new byte[]{},new byte[]{}));
                    getPlayer().seekTo(i, true);
                    refreshUi();
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }
    public boolean isPausedManually(){
        return manualPause;
    }

    public void pause() {
        if (animView == null) {
            return;
        }
        if (!getPlayer().isPlaying()) {
            return;
        }
        getPlayer().setPlaying(false);
        updatePlayState(false);
    }

    public MediaVideoView setPlaybackSpeed(int value) {
        getPlayer().setPlaybackSpeed(value);
        return this;
    }

    /**
     * The audio-only flag is always stored, but the two views are swapped only when both were
     * found in the layout.
     */
    public MediaVideoView setAudioOnly(boolean audioOnly, int imageResid) {
        isAudioOnly = audioOnly;
        if (animView != null && posterButton != null) {
            if (audioOnly) {
                animView.setVisibility(GONE);
                if (imageResid > 0) posterButton.setImageResource(imageResid);
                posterButton.setVisibility(VISIBLE);

            } else {
                posterButton.setVisibility(GONE);
                animView.setVisibility(VISIBLE);

            }
        }
        return this;
    }
    /**
     * Each call installs a new click listener on play_button. Its icon is set right after play or
     * pause, whatever those calls did.
     */
    public void showPosterMode(){
        findViewById(R.id.video_card).setVisibility(GONE);
        findViewById(R.id.poster_layout).setVisibility(VISIBLE);
        findViewById(R.id.play_button).setOnClickListener(v->{
            if (getPlayer().isPlaying()) {
                pause();
                updatePlayIcon(false);
            }else{
                ListenerHub.getInstance().dispatch(StringDecoder.decode(new byte[]{},new byte[]{}));
                play(true);
                updatePlayIcon(true);
            }
        });
    }
        /**
         * The file name is set on the controller only when it is non-empty, and then the path is
         * opened; manualPause is cleared so a new video starts unpaused.
         */
        public void openVideo(String path,String filename, boolean autoPlay) {
        if (!TextUtils.isEmpty(filename)) {
            getPlayer().setFileName(filename);
        }
        getPlayer().open(path, autoPlay);
        manualPause = false;

    }

    /**
     * The argument is passed as the path with a null file name, so setFileName is skipped.
     */
    public void openVideo(String filename, boolean autoPlay) {
        openVideo(filename,null, autoPlay);
    }

    /**
     * Like every constructor here, this calls init, so each instance inflates its layout and
     * re-registers with the controller.
     */
    public MediaVideoView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public MediaVideoView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }
}
