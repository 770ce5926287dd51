/*
 * Wraps an ExoPlayer that loads media over HTTP through a disk cache shared by every instance in
 * the process. That cache is capped at 300 MiB and drops the least recently used content first.
 * The constructor wraps the HTTP factory in the cache factory and hands it to the player, so
 * playback, cacheUrl and isCached all use one cache. Player events are translated and passed to
 * the registered PlayerListener objects. setSource only stores the url; prepare or play loads it
 * into the player.
 */
package player;

import android.content.Context;
import android.net.Uri;
import android.view.SurfaceHolder;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import codec.StringDecoder;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.video.VideoSize;

import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.exoplayer2.upstream.DataSpec;

import com.google.android.exoplayer2.upstream.cache.CacheDataSource;
import com.google.android.exoplayer2.upstream.cache.CacheWriter;
import com.google.android.exoplayer2.upstream.cache.ContentMetadata;
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor;
import com.google.android.exoplayer2.upstream.cache.SimpleCache;

import com.google.android.exoplayer2.ExoPlayer;

import com.google.android.exoplayer2.source.DefaultMediaSourceFactory;

public final class SimplePlayer {

    /**
     * 300 × 1024 × 1024 = 314,572,800 bytes; once the cache grows past this, the evictor removes
     * the least recently used content.
     */
    private static final long CACHE_SIZE_BYTES = 300L * 1024L * 1024L;
    private static final String CACHE_DIR_NAME = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final Companion COMPANION = new Companion();

    /**
     * Filled once inside the synchronized createCache and then reused by every SimplePlayer.
     */
    private static volatile SimpleCache sharedCache;

    private final Context appContext;
    private final CacheDataSource.Factory cacheDataSourceFactory;
    private final ExoPlayer player;
    /**
     * Listeners are called in the order they were added, and one added twice is called twice.
     */
    private final List<PlayerListener> listeners = new ArrayList<>();

    /**
     * Empty means no source, and prepare does nothing until setSource stores a non-empty url.
     */
    private String source = "";

    public SimplePlayer(Context context) {
        // The application context is kept instead of the caller's, so the player holds no
        // shorter-lived context such as an activity.
        appContext = context.getApplicationContext();

        DefaultHttpDataSource.Factory httpFactory = new DefaultHttpDataSource.Factory()
                .setAllowCrossProtocolRedirects(true)
                .setUserAgent(StringDecoder.decode(new byte[]{}, new byte[]{}));

        // FLAG_IGNORE_CACHE_ON_ERROR makes a read fall back to the network for the rest of that
        // request once a cache read fails.
        cacheDataSourceFactory = new CacheDataSource.Factory()
                .setCache(COMPANION.createCache(appContext))
                .setUpstreamDataSourceFactory(httpFactory)
                .setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR);

        DefaultMediaSourceFactory mediaSourceFactory = new DefaultMediaSourceFactory(cacheDataSourceFactory);
        player = new ExoPlayer.Builder(appContext)
                .setMediaSourceFactory(mediaSourceFactory)
                .build();

        player.addListener(new Player.Listener() {
            @Override
            public void onVideoSizeChanged(VideoSize videoSize) {
                // Width and height swap when the video is rotated by a quarter turn
                int width = videoSize.unappliedRotationDegrees == 90 || videoSize.unappliedRotationDegrees == 270 ? videoSize.height : videoSize.width;
                int height = videoSize.unappliedRotationDegrees == 90 || videoSize.unappliedRotationDegrees == 270 ? videoSize.width : videoSize.height;
                // A pixel ratio of zero or less is treated as square pixels.
                float pixelRatio = videoSize.pixelWidthHeightRatio > 0f ? videoSize.pixelWidthHeightRatio : 1f;
                // For 1920x1080 rotated by 90, width becomes 1080 and height 1920, so the ratio is
                // 1080 × 1 / 1920 = 0.5625; a zero dimension gives 0.
                float ratio = width > 0 && height > 0 ? (float) (width * pixelRatio / height) : 0f;
                for (PlayerListener listener : listeners) {
                    listener.onVideoRatioChanged(ratio);
                }
            }

            @Override
            public void onPlaybackStateChanged(int state) {
                // This callback receives only the state, so the play-when-ready flag is read from
                // the player when the event arrives.
                boolean playWhenReady = player.getPlayWhenReady();
                for (PlayerListener listener : listeners) {
                    listener.onPlayerStateChanged(playWhenReady, state);
                }
            }

            @Override
            public void onRenderedFirstFrame() {
                for (PlayerListener listener : listeners) {
                    listener.onPlaybackEnded();
                }
            }
        });
    }

    public void addListener(PlayerListener listener) {
        listeners.add(listener);
    }

    /**
     * Downloads the whole resource into the shared cache on the calling thread and blocks until
     * done. Returns false for an empty url or for any exception, which is printed first.
     */
    public boolean cacheUrl(String url) {
        if (url.length() == 0) {
            return false;
        }
        try {
            DataSpec mediaItem = new DataSpec.Builder()
                    .setUri(Uri.parse(url))
                    .build();
            CacheDataSource cacheDataSource = cacheDataSourceFactory.createDataSource();
            // With a null buffer CacheWriter allocates its own, and with a null progress listener
            // no progress is reported.
            new CacheWriter(cacheDataSource, mediaItem, null, null).cache();
            return true;
        } catch (Exception ex) {
            ex.printStackTrace();
            return false;
        }
    }

    public int getCurrentPosition() {
        // The position in milliseconds is cast to int, which holds at most 2,147,483,647 ms, about
        // 24.8 days.
        return (int) player.getCurrentPosition();
    }

    public String getSource() {
        return source;
    }

    public int getDuration() {
        // An unset duration is reported as zero
        if (player.getDuration() == -9223372036854775807L) {
            return 0;
        }
        return (int) player.getDuration();
    }

    /**
     * Returns the play-when-ready flag, so it stays true while buffering as long as playback was
     * requested.
     */
    public boolean isPlaying() {
        return player.getPlayWhenReady();
    }

    public boolean isReady() {
        return player.getPlayWhenReady();
    }

    public boolean canSeek() {
        return player.isCurrentMediaItemSeekable();
    }

    public boolean isEnded() {
        // 4 is Player.STATE_ENDED, the same value as STATE_ENDED below.
        return player.getPlaybackState() == 4;
    }

    public void pause() {
        player.setPlayWhenReady(false);
    }

    /**
     * Calling this again replaces the media item and prepares the player anew.
     */
    public void prepare() {
        if (source.length() == 0) {
            return;
        }
        player.setMediaItem(MediaItem.fromUri(source));
        player.prepare();
    }

    public void release() {
        player.release();
    }

    public void stop() {
        // stop leaves the playlist in place, so clearMediaItems removes it as well; play then sees
        // the idle state and calls prepare with the stored source.
        player.stop();
        player.clearMediaItems();
    }

    public void seekTo(int milliseconds) {
        player.seekTo(milliseconds);
    }

    public void setSource(String url) {
        source = url;
    }

    public void setVideoSurfaceHolder(SurfaceHolder holder) {
        // A null holder clears the current surface instead of being passed to the player.
        if (holder != null) {
            player.setVideoSurfaceHolder(holder);
        } else {
            player.clearVideoSurface();
        }
    }

    public void setPlayWhenReady(boolean playWhenReady) {
        player.setPlayWhenReady(playWhenReady);
    }

    public void play() {
        // An idle player has to be prepared before it can start
        if (player.getPlaybackState() == 1) {
            // State 1 is Player.STATE_IDLE, as after construction, stop or an error. With an empty
            // source prepare returns early and only the flag is set.
            prepare();
        }
        player.setPlayWhenReady(true);
    }

    public static final int STATE_ENDED = 4;

    public interface PlayerListener {
        void onPlayerStateChanged(boolean playWhenReady, int playbackState);

        void onPlaybackEnded();

        void onVideoRatioChanged(float ratio);

        /**
         * Static helpers that pass a listener and event values on to ListenerDispatch.
         */
        final class ListenerDefaults {

            @Deprecated
            public static void onPlayerStateChanged(PlayerListener listener, boolean playWhenReady, int playbackState) {
                ListenerDispatch.dispatchPlayerStateChanged(listener, playWhenReady, playbackState);
            }

            @Deprecated
            public static void onPlaybackEnded(PlayerListener listener) {
                ListenerDispatch.dispatchPlaybackEnded(listener);
            }

            @Deprecated
            public static void onVideoRatioChanged(PlayerListener listener, float ratio) {
                ListenerDispatch.dispatchVideoRatioChanged(listener, ratio);
            }
        }
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Synchronized so that players built at once on different threads get the same cache;
         * SimpleCache allows only one instance per folder.
         */
        private synchronized SimpleCache createCache(Context context) {
            SimpleCache cache = sharedCache;
            if (cache == null) {
                cache = new SimpleCache(
                        new File(context.getApplicationContext().getCacheDir(), StringDecoder.decode(new byte[]{}, new byte[]{})),
                        new LeastRecentlyUsedCacheEvictor(CACHE_SIZE_BYTES),
                        CacheProvider.getCache(context));
                sharedCache = cache;
            }
            return cache;
        }
    }

    /** Whether the url's whole content is in the cache already: its length known and every byte of it held. */
    public boolean isCached(String url) {
        // The constructor has already created the cache, so this returns the shared instance.
        SimpleCache cache = COMPANION.createCache(appContext);
        // The url itself is the key, matching the default cache key built from a request's uri; a
        // missing length comes back as -1, which the length > 0 test rejects.
        long length = ContentMetadata.getContentLength(cache.getContentMetadata(url));
        return length > 0 && cache.isCached(url, 0, length);
    }
}
