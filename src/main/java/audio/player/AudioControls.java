/*
 * Wires a voice-evaluation row to audio playback. setViewVisible switches a view between VISIBLE
 * and GONE. playAudio first loads the clip with a throwaway MediaPlayer only to put its length in
 * the row caption. It then binds the row icon to start or stop playback through
 * AudioPlayer.getInstance(). The icon background's drawable level shows the play state: 1 while
 * progress updates arrive, and 0 after a stop, completion or error.
 */
package audio.player;

import android.media.MediaPlayer;
import android.view.View;

import java.io.IOException;

import app.view.holder.VoiceEvalHolder;

import app.util2.ToastUtil;
import app.util2.DialogHelper;

import app.strings.StringDecryptorHolder;

import exam.ui.AudioPlayer;
import exam.ui.AudioPlayerListener;

public class AudioControls {

    /**
     * A null view is ignored, so callers can pass optional views without checking. Hiding uses
     * GONE, which also gives up the view's layout space.
     */
    public static void setViewVisible(View v, boolean visible) {
        if (v == null) return;
        if (visible) {
            v.setVisibility(View.VISIBLE);
        } else {
            v.setVisibility(View.GONE);
        }
    }

    public static void playAudio(final VoiceEvalHolder holder, final String audioUrl) {

        // Prepares the source once only to show its duration in the caption
        final MediaPlayer mediaPlayer = new MediaPlayer();
        try {
            mediaPlayer.setDataSource(audioUrl);
            // The caption built here pairs a zero start time with the full length in whole
            // seconds. The player is then released, so it is never used for actual playback.
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    String cap = DialogHelper.strDuration(0L) + StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}) + DialogHelper.strDuration(mp.getDuration() / 1000);
                    holder.captionView.setText(cap);
                    mediaPlayer.pause();
                    mediaPlayer.release();
                }
            });
            // prepareAsync returns at once and the caption is filled later in the prepared
            // callback. If setDataSource throws an IOException, preparation is skipped, but the
            // click listener below is still bound.
            mediaPlayer.prepareAsync();
        } catch (IOException e) {
            e.printStackTrace();
        }
        holder.iconView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A tap while the shared player is actually playing releases it and resets the
                // icon to level 0. Any other tap starts this row's URL with a listener tied to
                // this holder.
                if (AudioPlayer.getInstance().isActuallyPlaying()) {
                    AudioPlayer.getInstance().release();
                    holder.iconView.getBackground().setLevel(0);
                } else {
                    AudioPlayer.getInstance().play(audioUrl, new AudioPlayerListener() {
                        @Override
                        public void progressChanged(int orgPos, int duration) {
                            // Each progress callback sets the icon to level 1 and rewrites the
                            // caption and seek bar from the two reported millisecond values,
                            // divided down to whole seconds.
                            holder.iconView.getBackground().setLevel(1);
                            String cap = DialogHelper.strDuration(duration / 1000) + StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}) + DialogHelper.strDuration(orgPos / 1000);
                            holder.captionView.setText(cap);
                            holder.seekBar.setMax((int) (orgPos / 1000));
                            holder.seekBar.setProgress((int) (duration / 1000));
                        }

                        @Override
                        public void onAudioComplete() {
                            // On completion the bar is set to its maximum, so it reads as finished
                            // even if the last progress update stopped short of the end.
                            holder.seekBar.setProgress(holder.seekBar.getMax());
                            holder.iconView.getBackground().setLevel(0);
                        }

                        @Override
                        public void onError(Exception e) {
                            // An error resets the icon and shows a toast with a duration argument
                            // of 0. The exception is neither logged nor rethrown.
                            holder.iconView.getBackground().setLevel(0);
                            ToastUtil.showText(holder.iconView.getContext(), StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}), 0);
                        }
                    });
                }
            }
        });
    }
}
