package audio;

import android.media.AudioManager;
import android.media.MediaPlayer;

/**
 * The one player of the topics' voice messages: it streams a url and tells its listener each state it passes.
 */
public class AudioPlayer implements MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener,
        MediaPlayer.OnErrorListener {

    public enum PlayState {
        IDLE, LOADING, PLAYING, PAUSED, COMPLETED
    }

    public interface PlayerListener {
        void onPlayStateChanged(PlayState playState);
    }

    private static AudioPlayer instance;

    private MediaPlayer mediaPlayer;
    private PlayerListener listener;
    private boolean autoStart;

    public static AudioPlayer getInstance() {
        if (instance == null) {
            instance = new AudioPlayer();
        }
        return instance;
    }

    /** Plays url (starting once it is loaded when autoStart, else holding it paused); a playback under way stops first. */
    public void play(String url, boolean autoStart, PlayerListener listener) {
        stop();
        this.listener = listener;
        this.autoStart = autoStart;
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        mediaPlayer.setOnPreparedListener(this);
        mediaPlayer.setOnCompletionListener(this);
        mediaPlayer.setOnErrorListener(this);
        try {
            mediaPlayer.setDataSource(url);
            notifyState(PlayState.LOADING);
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            e.printStackTrace();
            stop();
        }
    }

    public void stop() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
            notifyState(PlayState.IDLE);
        }
        listener = null;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        if (autoStart) {
            mp.start();
            notifyState(PlayState.PLAYING);
        } else {
            notifyState(PlayState.PAUSED);
        }
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        notifyState(PlayState.COMPLETED);
        stop();
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        stop();
        return true;
    }

    private void notifyState(PlayState state) {
        if (listener != null) {
            listener.onPlayStateChanged(state);
        }
    }
}
