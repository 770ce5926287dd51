package player;

import android.content.Context;
import android.net.Uri;
import android.view.SurfaceHolder;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import codec.StringDecoder;

import app.compat.o000OO00;
import app.compat.o00O0OO0;
import app.compat.oO0O0OoO;

import ud04.o000000O;
import ud04.oo0o0Oo;

import ud29.OooO0OO;
import ud29.OooOo00;
import ud29.o00Ooo;
import ud29.o0ooOOo;

import ud55.o0000OO0;

import uedf.o00O0O;

public final class SimplePlayer {

    private static final long CACHE_SIZE_BYTES = 300L * 1024L * 1024L;
    private static final String CACHE_DIR_NAME = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final Companion COMPANION = new Companion();

    private static volatile o0ooOOo sharedCache;

    private final Context appContext;
    private final OooO0OO.OooO0o cacheDataSourceFactory;
    private final o0000OO0 player;
    private final List<PlayerListener> listeners = new ArrayList<>();

    private String source = "";

    public SimplePlayer(Context context) {
        appContext = context.getApplicationContext();

        o000000O.OooO0O0 httpFactory = new o000000O.OooO0O0()
                .ʾ(true)
                .ˏ(StringDecoder.decode(new byte[]{}, new byte[]{}));

        cacheDataSourceFactory = new OooO0OO.OooO0o()
                .ˋ(COMPANION.createCache(appContext))
                .ٴ(httpFactory)
                .ـ(2);

        o00O0O mediaSourceFactory = new o00O0O(cacheDataSourceFactory);
        player = new o0000OO0.OooO0O0(appContext)
                .ˏˏ(mediaSourceFactory)
                .ﹳ();

        player.ʻʼ(new o00O0OO0.OooOO0O() {
            @Override
            public void ʽ(oO0O0OoO videoSize) {
                // Width and height swap when the video is rotated by a quarter turn
                int width = videoSize.ʽ == 90 || videoSize.ʽ == 270 ? videoSize.ʼ : videoSize.ʻ;
                int height = videoSize.ʽ == 90 || videoSize.ʽ == 270 ? videoSize.ʻ : videoSize.ʼ;
                float pixelRatio = videoSize.ʾ > 0f ? videoSize.ʾ : 1f;
                float ratio = width > 0 && height > 0 ? (float) (width * pixelRatio / height) : 0f;
                for (PlayerListener listener : listeners) {
                    listener.onVideoRatioChanged(ratio);
                }
            }

            @Override
            public void ˎˎ(int state) {
                boolean playWhenReady = player.ˊˊ();
                for (PlayerListener listener : listeners) {
                    listener.onPlayerStateChanged(playWhenReady, state);
                }
            }

            @Override
            public void ˉ() {
                for (PlayerListener listener : listeners) {
                    listener.onPlaybackEnded();
                }
            }
        });
    }

    public void addListener(PlayerListener listener) {
        listeners.add(listener);
    }

    public boolean cacheUrl(String url) {
        if (url.length() == 0) {
            return false;
        }
        try {
            oo0o0Oo mediaItem = new oo0o0Oo.OooO0O0()
                    .ˋ(Uri.parse(url))
                    .ʻ();
            OooO0OO cacheDataSource = cacheDataSourceFactory.ʻ();
            new OooOo00(cacheDataSource, mediaItem, null, null).ʻ();
            return true;
        } catch (Exception ex) {
            ex.printStackTrace();
            return false;
        }
    }

    public int getCurrentPosition() {
        return (int) player.ˑ();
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

    public boolean isPlaying() {
        return player.ˊˊ();
    }

    public boolean isReady() {
        return player.ˊˊ();
    }

    public boolean canSeek() {
        return player.ˏ();
    }

    public boolean isEnded() {
        return player.ʻ() == 4;
    }

    public void pause() {
        player.ـ(false);
    }

    public void prepare() {
        if (source.length() == 0) {
            return;
        }
        player.ʻʽ(o000OO00.ʿ(source));
        player.ˆ();
    }

    public void release() {
        player.release();
    }

    public void stop() {
        player.stop();
        player.ʻʿ();
    }

    public void seekTo(int milliseconds) {
        player.ᐧ(milliseconds);
    }

    public void setSource(String url) {
        source = url;
    }

    public void setVideoSurfaceHolder(SurfaceHolder holder) {
        if (holder != null) {
            player.ʽʽ(holder);
        } else {
            player.ᵎᵎ();
        }
    }

    public void setPlayWhenReady(boolean playWhenReady) {
        player.ـ(playWhenReady);
    }

    public void play() {
        // An idle player has to be prepared before it can start
        if (player.ʻ() == 1) {
            prepare();
        }
        player.ـ(true);
    }

    public static final int STATE_ENDED = 4;

    public interface PlayerListener {
        void onPlayerStateChanged(boolean playWhenReady, int playbackState);

        void onPlaybackEnded();

        void onVideoRatioChanged(float ratio);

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

        private synchronized o0ooOOo createCache(Context context) {
            o0ooOOo cache = sharedCache;
            if (cache == null) {
                cache = new o0ooOOo(
                        new File(context.getApplicationContext().getCacheDir(), StringDecoder.decode(new byte[]{}, new byte[]{})),
                        new o00Ooo(CACHE_SIZE_BYTES),
                        CacheProvider.getCache(context));
                sharedCache = cache;
            }
            return cache;
        }
    }
}
