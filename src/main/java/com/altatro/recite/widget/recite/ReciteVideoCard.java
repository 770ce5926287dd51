/*
 * Plays a detail's first media item in a MediaVideoView and builds the playback steps for that
 * detail. bindDetail reads three preferences to queue the word step twice, the explanation step
 * twice (each followed by a 500 ms idle step), then a media step, and returns them combined
 * through o0000O0O.ʻⁱ. It also sets colors, subtitles and the highlighted word on the view. While
 * attached, the card listens on ListenerHub and calls stopVideo for other messages. videoMode,
 * taken from the detail, decides in updateLayoutWidth whether tablets get a narrower, centered
 * video, recomputed on configuration changes.
 */
package com.altatro.recite.widget.recite;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.altatro.dict.R;
import com.altatro.recite.model.DorvaZaLearningDetail;
import com.altatro.recite.model.DorvaZaLearningMedia;
import com.altatro.utils.EuUtil;
import device.info.DeviceInfo;
import com.altatro.utils.playcontrol.view.MediaVideoView;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import app.media.player.ListenerHub;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import app.strings.StringDecryptorHolder;

import u813.o0000O0O;

import androidx.core.content.ContextCompat;

import app.core.DictApplication;

public class ReciteVideoCard extends FrameLayout implements ListenerHub.Listener {

    private MediaVideoView videoView;

    /**
     * True when the bound detail is video media; read only by updateLayoutWidth.
     */
    private boolean videoMode;

    public ReciteVideoCard(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public ReciteVideoCard(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public ReciteVideoCard(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void updateLayoutWidth() {
        // Only acts when the view sits in a LinearLayout, since it edits
        // LinearLayout.LayoutParams.
        if (videoView == null || !(videoView.getLayoutParams() instanceof LinearLayout.LayoutParams)) {
            return;
        }
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) videoView.getLayoutParams();
        // -1 is MATCH_PARENT, kept for phones and for media that is not video.
        int width = -1;
        // Video media on such screens gets a limited, centered width
        if (videoMode && DeviceInfo.isTabletDevice(getContext())) {
            // The shorter screen side keeps the width the same in either orientation; e.g. with a
            // 1200 px short side and 40 dp and 400 dp converting to 80 and 800 px, the width is
            // min(1120, 800) = 800 px.
            int screenWidth = Math.min(getResources().getDisplayMetrics().widthPixels, getResources().getDisplayMetrics().heightPixels);
            width = Math.min(screenWidth - EuUtil.dp2px(getContext(), 40.0), EuUtil.dp2px(getContext(), 400.0));
        }
        // Params are only reassigned when the width changes, so repeated calls do not trigger a
        // new layout.
        if (layoutParams.width != width) {
            layoutParams.width = width;
            layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
            videoView.setLayoutParams(layoutParams);
        }
    }

    public int getVideoFrameHeight() {
        // Returns 0 when there is no video view, so callers can use the value without a null
        // check.
        if (videoView == null)
            return 0;
        return videoView.getVideoFrameHeight();
    }

    public int getVideoTop() {
        if (videoView == null)
            return 0;
        return videoView.getTop();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registered only while attached and removed on detach, so a detached card gets no
        // messages.
        ListenerHub.getInstance().addListener(this);
    }

    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        updateLayoutWidth();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        ListenerHub.getInstance().removeListener(this);
    }

    @Override
    public void onMessage(String msg) {
        // Any message other than the string compared here stops the video, so taps elsewhere that
        // notify ListenerHub halt this playback.
        if (!StringDecryptorHolder.enc(new byte[]{}, new byte[]{}).equals(msg)) {
            stopVideo();
        }
    }

    public void pausePlayback() {
        if (null != videoView) {
            // Pauses the underlying player, while stopVideo calls pause on the view itself.
            videoView.getPlayer().pause();
        }
    }

    public o0000O0O<Object> bindDetail(Context context, DorvaZaLearningDetail detail) {
        ArrayList<o0000O0O<Object>> list = new ArrayList<>();
        // Short pause between playback steps
        o0000O0O<Object> idle = o0000O0O.ˉᴵ(new Object()).ʾˏ(500L, TimeUnit.MILLISECONDS);
        // Preference defaults: word and media playback on, explanation off.
        boolean playWord =
                DictApplication.prefs.getBoolean(StringDecryptorHolder.enc(new byte[]{}, new byte[]{}), true);
        boolean playExplain = DictApplication.prefs.getBoolean(StringDecryptorHolder.enc(new byte[]{}, new byte[]{}), false);
        boolean playMedia = DictApplication.prefs.getBoolean(StringDecryptorHolder.enc(new byte[]{}, new byte[]{}), true);
        if (playWord) {
            list.add(detail.getPlayWordObservable());
            list.add(idle);
            // The word step is added twice, each time followed by the idle step.
            list.add(detail.getPlayWordObservable());
            list.add(idle);
        }
        if (playExplain) {
            o0000O0O<Object> explain = detail.getPlayExplainObservable();
            // A null explanation step means no explanation steps are queued.
            if (explain != null) {
                list.add(explain);
                list.add(idle);
                list.add(explain);
                list.add(idle);
            }
        }
        if (detail.media != null && detail.media.size() > 0) {
            // Only the first media item is used.
            DorvaZaLearningMedia media = detail.media.get(0);
            // media_type 4 shows the video view; every other type uses poster mode.
            if (media.media_type != 4) {
                videoView.showPosterMode();
            } else {
                videoView.showVideoView();
            }
            boolean nightMode = EuUtil.isNightMode();
            videoView.setTextColor(ContextCompat.getColor(context, nightMode ? R.color.ʽﹳ : R.color.ʽⁱ));
            videoView.setTranslationTextColor(ContextCompat.getColor(context, nightMode ? R.color.ʾˑ : R.color.ʾˏ));
            videoView.setOriginTextSize(17);
            videoView.setTranslationTextSize(15);
            videoView.setOriginTxtGravity(Gravity.LEFT);
            videoView.setTranslationTxtGravity(Gravity.LEFT);
            videoView.setHighLightWord(detail.word);
            videoView.setHighLightColor(Color.parseColor(StringDecryptorHolder.enc(new byte[]{}, new byte[]{})));
            videoView.setPlaybackSpeed(300);
            // Playback is not started here; only the queued media step below starts it.
            videoView.openVideo(media.url, media.timestamp(), false);
            videoView.setSubtitles(media.lrc);
            videoView.setPlayerMode(2);
            videoView.setAutoHide(detail.isVideoMedia());
            videoView.setAudioOnly(true);
            // Without the media preference the view is still prepared and shown, but no step plays
            // it.
            if (playMedia) {
                list.add(o0000O0O.ʾˆ(emitter -> {
                    videoView.setListener((p1, p2) -> {
                        // The step calls emitter.onComplete when the listener reports equal values
                        // for its two arguments, and play is posted to the view's message queue.
                        if (p1 == p2) {
                            emitter.onComplete();
                        }
                    });
                    videoView.post(() -> videoView.getPlayer().play(true));
                }));
            }
            setVisibility(VISIBLE);
        } else {
            setVisibility(GONE);
        }
        // videoMode is set even when no media exists, and the width is then recomputed from it.
        videoMode = detail.isVideoMedia();
        updateLayoutWidth();
        return o0000O0O.ʻⁱ(list);
    }

    void initView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.ˉʼ, this, true);
        videoView = view.findViewById(com.altatro.R.id.Kl);

        videoView.setControlsPadding(0, EuUtil.dp2px(context, 14.0), 0, EuUtil.dp2px(context, 24.0));
    }


    public boolean isVideoPlaying() {
        return videoView != null && videoView.isPausedManually();
    }

    public boolean isPlayerPlaying() {
        // Reads the underlying player's state, unlike isVideoPlaying, which reads the view's
        // manual-pause flag.
        return videoView != null && videoView.getPlayer().isPlaying();
    }

    public void stopVideo() {
        if (videoView != null)
            videoView.pause();
    }

    public void hideController() {
        if (videoView == null) {
            return;
        }
        videoView.play(false);
    }
}
