/*
 * Binds two text buttons for one daily entry to the shared ListenPlayer: the left plays the normal
 * audio and the right the slow track. The active button shows a tinted animated icon, while an
 * idle one keeps a gray static icon. playingItem holds the active button, or null when idle. The
 * click listener toggles or switches it, and the player callback stops the animation when audio
 * ends or fails.
 */
package com.altatro.daily.media;

import android.graphics.PorterDuff;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import com.altatro.daily.io.model.DailyPagersModel;
import com.altatro.dict.R;

import app.strings.WordLookup;

import com.altatro.utils.EuUtil;

import androidx.annotation.NonNull;

import androidx.core.content.ContextCompat;

public class PlayAnimHelper {
    DailyPagersModel mModel;
    TextView leftButton, rightButton;
    TextView playingItem;
    /**
     * grayColor is the left button's text color at construction; themeColor comes from the
     * dailyThemeColor theme attribute.
     */
    int grayColor, themeColor;

    private View.OnClickListener listener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            // Tapping the playing button stops it; tapping the other one stops the current clip
            // and starts the new one, so with left playing a tap on right ends with right playing.
            if (playingItem == null) {
                playingItem = (TextView) v;
                startPlay();
            } else {
                if (playingItem == v) {
                    stopPlay();
                } else {
                    if (playingItem == leftButton) {
                        stopPlay();
                        playingItem = rightButton;
                        startPlay();
                    } else {
                        stopPlay();
                        playingItem = leftButton;
                        startPlay();
                    }
                }
            }
        }
    };
    /**
     * Both completion and error end the animation through stopPlay; progress updates are ignored.
     */
    private PlayerStateCallback callback = new PlayerStateCallback() {
        @Override
        public void onAudioComplete() {
            stopPlay();
        }

        @Override
        public void progressChanged(int progress, int total) {

        }

        @Override
        public void onError(Exception e) {
            stopPlay();
        }
    };

    public PlayAnimHelper(@NonNull DailyPagersModel model, @NonNull TextView leftButton, @NonNull TextView rightButton) {
        mModel = model;
        this.leftButton = leftButton;
        this.rightButton = rightButton;
        this.leftButton.setOnClickListener(listener);
        this.rightButton.setOnClickListener(listener);
        // Read before any recoloring, so the resting color is the button's original text color.
        grayColor = this.leftButton.getCurrentTextColor();
        themeColor = EuUtil.getThemeColor(this.leftButton.getContext(), R.attr.dailyThemeColor);
        resetPlayIcon(this.leftButton, grayColor);
        resetPlayIcon(this.rightButton, grayColor);
    }

    /**
     * Draws the play icon 16 dp square, tinted with color and 6 dp from the text; if the drawable
     * cannot be loaded, the button keeps its current icon.
     */
    private void resetPlayIcon(TextView textView, int color) {
        Drawable d2 = ContextCompat.getDrawable(textView.getContext(), R.drawable.ic_daily_play);
        if (d2 != null) {
            int padding = EuUtil.dp2px(textView.getContext(), 16.0);
            int padding2 = EuUtil.dp2px(textView.getContext(), 6.0);
            d2.setBounds(0, 0, padding, padding);
            d2.setColorFilter(color, PorterDuff.Mode.SRC_IN);
            textView.setCompoundDrawables(d2, null, null, null);
            textView.setCompoundDrawablePadding(padding2);
        }
    }

    void startPlay() {
        ListenPlayer player = ListenPlayer.getListenPlayer();
        // Left plays mp3url and right plays mp3url_slow, unless the debug branch below overrides
        // it.
        String url = playingItem == leftButton ? mModel.mp3url : mModel.mp3url_slow;
        playingItem.setTextColor(themeColor);
        AnimationDrawable drawable = (AnimationDrawable) ContextCompat.getDrawable(playingItem.getContext(), R.drawable.anim_daily_playing);
        if (drawable != null) {
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            playingItem.setCompoundDrawables(drawable, null, null, null);
        }
        // Reads the icon back from the button; if none is set there, startPlay returns without
        // starting any audio.
        Drawable animD = playingItem.getCompoundDrawables()[0];
        if (animD != null)
            drawable = (AnimationDrawable) animD;
        else {
            return;
        }
        drawable.setColorFilter(themeColor, PorterDuff.Mode.SRC_ATOP);
        drawable.start();
        // the right button plays the normal audio slowed down instead of the slow track
        if (playingItem == rightButton && WordLookup.isDebugMode) {
            player.play(mModel.mp3url, true, callback);
        } else
            player.play(url, false, callback);
    }

    /**
     * Clearing playingItem before pause matters: pause reports onAudioComplete, which calls
     * stopPlay again and must hit this null guard instead of resetting a second time.
     */
    void stopPlay() {
        if (playingItem == null) {
            return;
        }
        // The first compound drawable is expected to be the animation installed by startPlay; it
        // is stopped and rewound to frame 0 before the static icon replaces it.
        AnimationDrawable drawable = (AnimationDrawable) playingItem.getCompoundDrawables()[0];
        drawable.stop();
        drawable.setColorFilter(grayColor, PorterDuff.Mode.SRC_ATOP);
        playingItem.setTextColor(grayColor);
        drawable.selectDrawable(0);
        resetPlayIcon(playingItem, grayColor);
        playingItem = null;
        ListenPlayer.getListenPlayer().pause();
    }
}
