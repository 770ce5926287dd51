/*
 * Drives one ExoPlayer for a video list: setSource keeps the URL and sets it as the only item,
 * prepare loads it, start and pause switch play-when-ready. reset stops, drops the item and clears
 * the URL until the next setSource; release ends the player. preloadVideos works apart from the
 * player, on a thread of its own. As with any ExoPlayer, the calls reaching the player belong on
 * the thread that built it.
 */
package player;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Handler;
import android.os.Looper;
import android.view.SurfaceHolder;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;

import java.util.HashMap;
import java.util.Map;

/** One ExoPlayer for a list of videos: one source at a time, plus first frames of the next ones. */
public final class VideoPlayer {
    private final ExoPlayer player;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private String url;

    public VideoPlayer(Context context) {
        this.player = new ExoPlayer.Builder(context).build();
    }

    public void addListener(VideoPlayerListener listener) {
        player.addListener(listener);
    }

    public void setSource(String url) {
        this.url = url;
        player.setMediaItem(MediaItem.fromUri(url));
    }

    public String getUrl() {
        return url;
    }

    public String getDataSourcePath() {
        return url;
    }

    public void prepare() {
        player.prepare();
    }

    public void setDisplay(SurfaceHolder holder) {
        player.setVideoSurfaceHolder(holder);
    }

    public void setMuted(boolean muted) {
        player.setVolume(muted ? 0f : 1f);
    }

    public void start() {
        player.setPlayWhenReady(true);
    }

    public void pause() {
        player.setPlayWhenReady(false);
    }

    public boolean isPlaying() {
        return player.isPlaying();
    }

    public void seekTo(int position) {
        player.seekTo(position);
    }

    public int getPlaybackState() {
        return player.getPlaybackState();
    }

    public int getBufferedPercentage() {
        return player.getBufferedPercentage();
    }

    public int getDuration() {
        // Clamped at 0 because ExoPlayer gives C.TIME_UNSET, a negative value, while the length is
        // still unknown.
        return (int) Math.max(0L, player.getDuration());
    }

    public int getCurrentPosition() {
        return (int) player.getCurrentPosition();
    }

    public void reset() {
        player.stop();
        player.clearMediaItems();
        url = null;
    }

    public void release() {
        player.release();
    }

    // Reads the first frame of each video off the main thread; the callback runs on the main thread
    public void preloadVideos(HashMap<Integer, String> videos, PreloadCallback callback) {
        // Copied so that changes the caller makes to videos while the thread runs don't reach the
        // loop.
        HashMap<Integer, String> urls = new HashMap<>(videos);
        new Thread(() -> {
            HashMap<Integer, Bitmap> frames = new HashMap<>();
            for (Map.Entry<Integer, String> entry : urls.entrySet()) {
                MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                try {
                    // A URL the retriever can't open throws a RuntimeException, which drops only
                    // that entry.
                    retriever.setDataSource(entry.getValue(), new HashMap<>());
                    Bitmap frame = retriever.getFrameAtTime(0L);
                    if (frame != null) {
                        frames.put(entry.getKey(), frame);
                    }
                } catch (RuntimeException ignored) {
                } finally {
                    try {
                        // In finally, so each retriever is freed even when its video failed.
                        retriever.release();
                    } catch (Exception ignored) {
                    }
                }
            }
            // success is true only when every URL gave a frame: with three URLs and one failing,
            // it is false and frames holds the other two; an empty map gives true with no frames.
            mainHandler.post(() -> callback.onPreloaded(frames.size() == urls.size(), frames));
        }).start();
    }

    public interface PreloadCallback {
        void onPreloaded(boolean success, HashMap<Integer, Bitmap> frames);
    }

    /** Hears the player's state as (playWhenReady, playbackState). */
    public static class VideoPlayerListener implements Player.Listener {
        @Override
        public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        }
    }
}
