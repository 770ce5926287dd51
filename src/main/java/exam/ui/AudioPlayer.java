/*
 * Wraps one shared MediaPlayer in a lazily created singleton that plays one audio source at a time
 * and reports to one AudioPlayerListener. play stores the listener and passes the path to
 * startPlayback. startPlayback either resumes the source already loaded, or resets the player,
 * prepares the new source synchronously and starts it through resume. resume posts timeTicker on a
 * main-looper Handler; the ticker re-posts itself every 300 ms and reports duration and position
 * while playing, until pause, completion or release removes it. isPrepared and currentPath are the
 * shared state that decide whether a call resumes, reloads or returns 0.
 */
package exam.ui;

import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.altatro.dict.util.JniApi;

import java.io.File;

import app.util2.ToastUtil;

import app.strings.StringDecryptorHolder;
import app.util6.FileUtils;

public class AudioPlayer {

    private MediaPlayer mediaPlayer;
    private static AudioPlayer instance;
    /**
     * Set only after prepare() returns in startPlayback; completion, error, release and a failed
     * playFromSource clear it, and the getters return 0 while it is false.
     */
    private boolean isPrepared;
    /**
     * Path last handed to playback; resume reloads it when the player is unprepared, and release
     * empties it.
     */
    private String currentPath = "";
    private AudioPlayerListener l;
    private static Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Re-posts itself on every run whether or not audio is playing, so it keeps ticking until
     * removeCallbacks stops it; progress is reported only while playing.
     */
    private final    Runnable                    timeTicker = new Runnable() {
        @Override
        public void run() {
            if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                notifyProgress(mediaPlayer.getDuration(), mediaPlayer.getCurrentPosition());
            }
            mainHandler.postDelayed(this, 300);
        }
    };
    /**
     * Target position of the latest seekTo call, read when delayInterverTime finally fires.
     */
    private int seekTo;
    /**
     * Applies the stored seek, then calls resume or pause to match whether the player was playing
     * at the moment it fires.
     */
    private final    Runnable                    delayInterverTime = new Runnable() {
        @Override
        public void run() {
            if (mediaPlayer != null) {
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.seekTo(seekTo);
                    resume();
                } else {
                    mediaPlayer.seekTo(seekTo);
                    pause();
                }
            }
        }
    };

    /* extreme lazy init*/
    public static AudioPlayer getInstance() {
        if (instance == null) {
            instance = new AudioPlayer();
        }
        return instance;
    }

    /**
     * Listeners are registered once here because the same MediaPlayer is reused for every source.
     */
    private AudioPlayer() {
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

            @Override
            public void onCompletion(MediaPlayer mp) {
                // The listener hears of completion only when the source reported a positive
                // duration.
                if (l != null && mp.getDuration() > 0) {
                    l.onAudioComplete();
                }
                mainHandler.removeCallbacks(timeTicker);
                // Stop and reset return the player to idle, so the next startPlayback has to
                // prepare again; isPrepared is cleared to match.
                mediaPlayer.stop();
                mediaPlayer.reset();
                isPrepared = false;
            }
        });
        mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {

                                           @Override
                                           public boolean onError(MediaPlayer mp, int what, int extra) {
                                               // Returning false means MediaPlayer goes on to call
                                               // the completion listener as well.
                                               mp.reset();
                                               isPrepared = false;
                                               return false;
                                           }
                                       }
        );
    }

    /**
     * If the same path is loaded, idle and has a known duration, playback resumes from the current
     * position. Otherwise the path becomes currentPath and is loaded fresh. An empty path does
     * nothing.
     */
    private void startPlayback(String filePath) {
        if (TextUtils.isEmpty(filePath)) {
            return;
        }
        if (currentPath.equals(filePath) && isIdle() && mediaPlayer.getDuration() > 0) {
            // same source already loaded but not playing: just resume
            resume();
        } else {
            currentPath = filePath;
            // Only a prepared player is stopped here; the reset just below runs in both cases
            // before the new source is set.
            if (isPrepared) {
                mediaPlayer.stop();
                mediaPlayer.reset();
            }
            String path = filePath;
            // Only paths starting with the decrypted string are checked for a local copy; any
            // other path goes straight to MediaPlayer.
            if (filePath.startsWith(StringDecryptorHolder.decrypt(new byte[]{},new byte[]{}))) {
                // use saved file in preference
                File audioFile = FileUtils.getAudioFileName(filePath);
                if (new File(audioFile.getAbsolutePath()).exists()) {
                    path = audioFile.getAbsolutePath();
                }
            }
            if (!TextUtils.isEmpty(filePath)) {
                try {
                    mediaPlayer.reset();
                    mediaPlayer.setDataSource(path);
                    // prepare() blocks until the source is ready, so isPrepared is set only once
                    // it returns; resume then starts playback and the ticker.
                    mediaPlayer.prepare();
                    isPrepared = true;
                    resume();
                } catch (Exception e) {
                    // After a failure the player is reset and the original filePath, not the local
                    // copy, is tried again through playFromSource; the exception message is
                    // toasted afterwards in every case.
                    mediaPlayer.reset();
                    playFromSource(filePath);
                    ToastUtil.showText(JniApi.getAppContext(), e.getMessage(), Toast.LENGTH_LONG);
                }
            }
        }
    }

    /**
     * Duration and position come straight from MediaPlayer, in milliseconds.
     */
    private void notifyProgress(int duration, int position) {
        if (l != null) {
            l.progressChanged(duration, position);
        }
    }

    /**
     * @param playPath 仅仅传给MediaPlayer不做任何检测
     */
    private void playFromSource(String playPath) {
        // On any exception isPrepared is cleared, the message is toasted and logged, and the
        // listener gets onError; currentPath is emptied only when a listener is set.
        try {
            mediaPlayer.setDataSource(playPath);
            mediaPlayer.start();
            currentPath = playPath;
        } catch (Exception e) {
            isPrepared = false;
            ToastUtil.showText(JniApi.getAppContext(), e.getMessage(), Toast.LENGTH_LONG);
            e.printStackTrace();
            if(l!=null){
                l.onError(e);
                currentPath = "";
            }
        }
    }

    /**
     * Cancels the ticker and any pending seek, resets a prepared player and drops the listener;
     * the MediaPlayer object itself is kept, so the singleton can play again afterwards.
     */
    public void release() {
        mainHandler.removeCallbacks(timeTicker);
        mainHandler.removeCallbacks(delayInterverTime);
        if (isPrepared) {
            mediaPlayer.stop();
            mediaPlayer.reset();
        }
        isPrepared = false;
        currentPath = "";
        l = null;
    }

    /**
     * Returns 0 while unprepared instead of querying the player; getDuration below follows the
     * same rule.
     */
    public int getCurrentPosition(){
        if(mediaPlayer != null && isPrepared){
            return mediaPlayer.getCurrentPosition();
        }
        return 0;
    }

    public int getDuration(){
        if(mediaPlayer !=null && isPrepared){
            return mediaPlayer.getDuration();
        }
        return 0;
    }

    /**
     * True when nothing is prepared or the prepared source is not playing; isPlaying is read only
     * when prepared.
     */
    public boolean isIdle() {
        return !isPrepared || !mediaPlayer.isPlaying();
    }

    /**
     * Any exception from isPlaying is swallowed and reported as not playing.
     */
    public boolean isActuallyPlaying() {
        boolean isPlaying = false;
        try {
            isPlaying = mediaPlayer != null && mediaPlayer.isPlaying();
        } catch (Exception e) {}
        return isPlaying;
    }

    public boolean isCurrent(String filePath) {
        return currentPath.equals(filePath);
    }

    public void pause() {
        mainHandler.removeCallbacks(timeTicker);
        if (isPrepared && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }
    }

    public void play(String path, AudioPlayerListener listener) {
        if(TextUtils.isEmpty(path)){
            return;
        }
        l = listener;
        startPlayback(path);
    }

    /**
     * Debounced: each call cancels the pending seek and reschedules it 200 ms later. Calls at 0,
     * 100 and 150 ms give one seek, to the last value, at 350 ms. Returns false only for a null
     * player.
     */
    public boolean seekTo(int sk){
        if(mediaPlayer == null) return false;
        seekTo = sk;
        mainHandler.removeCallbacks(delayInterverTime);
        mainHandler.postDelayed(delayInterverTime, 200);
        return true;
    }

    /**
     * When unprepared it reloads currentPath first, and startPlayback may call resume itself; it
     * then still restarts the ticker and calls start. When already playing it does nothing.
     */
    public void resume() {
        if (!isPrepared) {
            startPlayback(currentPath);
        } else if (mediaPlayer.isPlaying()) {
            return;
        }
        mainHandler.removeCallbacks(timeTicker);
        mainHandler.postDelayed(timeTicker, 300);
        mediaPlayer.start();
    }

}
