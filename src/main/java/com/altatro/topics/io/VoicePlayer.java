/*
 * Keeps a single MediaPlayer that streams one address at a time, and reports its progress to the
 * listener given with that play call. Every callback goes through tell, which ignores events from
 * any player that is no longer the current one. A superseded player's late completion or error
 * therefore never reaches the newer listener. finish reports a final state, clears the current
 * player if it is that one, and releases it.
 */
package com.altatro.topics.io;

import android.media.AudioManager;
import android.media.MediaPlayer;

import java.io.IOException;

/** Plays one voice recording at a time from its address and tells a listener how the playing goes. */
public class VoicePlayer {

    public enum State {
        BufferingUpdate, Prepared, Completion, Error, QUIT
    }

    public interface StateListener {
        void onStateChanged(State state);
    }

    private static VoicePlayer instance;

    private MediaPlayer player;
    private StateListener listener;

    public static synchronized VoicePlayer getInstance() {
        if (instance == null) {
            instance = new VoicePlayer();
        }
        return instance;
    }

    /** Stops what plays (its listener hears QUIT) and plays the recording at the address. */
    public synchronized void play(String url, StateListener stateListener) {
        // Stopping first means the previous listener hears QUIT before the new player and listener
        // take its place.
        stop();
        final MediaPlayer mediaPlayer = new MediaPlayer();
        player = mediaPlayer;
        listener = stateListener;
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        // The listener hears Prepared just before playback starts.
        mediaPlayer.setOnPreparedListener(mp -> {
            tell(mediaPlayer, State.Prepared);
            mp.start();
        });
        mediaPlayer.setOnCompletionListener(mp -> finish(mediaPlayer, State.Completion));
        mediaPlayer.setOnErrorListener((mp, what, extra) -> {
            finish(mediaPlayer, State.Error);
            // Returning true marks the error as handled, so MediaPlayer does not also call the
            // completion listener and finish runs only once for it.
            return true;
        });
        try {
            mediaPlayer.setDataSource(url);
            // Told once, when the source is set and the asynchronous prepare begins; it carries no
            // buffering percentage.
            tell(mediaPlayer, State.BufferingUpdate);
            mediaPlayer.prepareAsync();
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
            finish(mediaPlayer, State.Error);
        }
    }

    /** Stops the recording that plays, if any; its listener hears QUIT. */
    public synchronized void stop() {
        if (player != null) {
            finish(player, State.QUIT);
        }
    }

    private synchronized void tell(MediaPlayer mediaPlayer, State state) {
        if (mediaPlayer == player && listener != null) {
            listener.onStateChanged(state);
        }
    }

    private synchronized void finish(MediaPlayer mediaPlayer, State state) {
        tell(mediaPlayer, state);
        if (mediaPlayer == player) {
            player = null;
            listener = null;
        }
        mediaPlayer.release();
    }
}
