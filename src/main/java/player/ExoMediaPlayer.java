/*
 * Wraps a SimplePlayer behind the IMediaPlayer interface and also listens to it, forwarding
 * player, error and format events to registered PlayerListener instances. Callers store URLs with
 * setDataSource or setSources. Then start or prepareSource turns the stored array into an HLS,
 * extractor or merged source and prepares the player. Network reads go through a data source
 * factory built around a custom HttpClient with the platform trust managers. Progressive sources
 * can also read through a lazily loaded static Cache shared by all instances. A player error saves
 * the current window and position, and needsResync keeps refreshing them until the next
 * prepareSource, which seeks back there; retry relies on this.
 */
package player;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.media.session.MediaSessionCompat;
import android.text.TextUtils;
import android.view.Surface;
import android.view.SurfaceHolder;

import com.altatro.dict.DictNetworkApi;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.ext.mediasession.MediaSessionConnector;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.MappingTrackSelector;

import java.io.IOException;
import java.net.CookieManager;
import java.net.CookiePolicy;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.NavigableSet;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import exo.BaseAdapter2;
import exo.DefaultRenderers;
import exo.EventListenerDefaults;
import exo.LoadControl;
import exo.PlaybackParameters;
import exo.PlayerMessage;
import exo.RenderersFactory;
import exo.SimplePlayer;
import exo.SymbolMessage;
import exo.Timeline;

import media.MediaCache;

import annotation.Nullable2;
import androidx.annotation.NonNull;

import util.MediaUtil;

import selection.TrackSelectionArray;

import cache.Cache;
import cache.CacheDataSourceFactory;
import cache.CacheSpan;
import cache.CacheUtil;

import http.CachePolicy;
import http.CallbackTarget;
import http.HttpCall;
import http.HttpClient;

import network.CallDataSourceFactory;

import source.BehindLiveWindowException;
import source.ConcatenatingSource;
import source.MediaSource;
import source.MergingSource;
import source.WordMessage;

import codec.StringDecoder;

import app.util6.LanguageCode;
import app.util6.ThreadHelper;

import net.callback.ResultListener;

import extractor.DefaultExtractors;

import decoder.DecoderCounters;

import video.VideoListener;
import video.VideoListenerDefaults;

import upstream.Allocator;
import upstream.BandwidthMeter;
import upstream.DataSource;
import upstream.DataSpec;
import upstream.DefaultDataSourceFactory;
import upstream.DefaultHttpSourceFactory;
import upstream.HttpDataSource;

public class ExoMediaPlayer implements IMediaPlayer, PlayerListener, VideoListener {
    /**
     * Shared by all instances and passed both to adaptive track selection and to the default data
     * source factory, so one bandwidth estimate feeds both.
     */
    protected static final BandwidthMeter bandwidthMeter = new BandwidthMeter();
    private static final CachePolicy httpClient = new CachePolicy.Builder().noCache().noStore().build();
    protected static final CookieManager cookieManager = new CookieManager();
    /**
     * Loaded on demand from MediaCache.getCache() by buildMediaSource and cacheUrl. It stays null
     * if that call throws, and sources then read without caching.
     */
    private static Cache cache;
    protected SimplePlayer player;
    MediaSessionConnector mediaSessionConnector;
    protected DataSource.Factory dataSourceFactory;
    protected DefaultTrackSelector trackSelector;
    private TrackGroupArray trackGroups;
    /**
     * Bound to the main looper and handed to every extractor source built here.
     */
    private Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Copy-on-write list: each loop iterates a snapshot, so a listener that adds or removes
     * listeners inside a callback does not disturb the loop in progress.
     */
    List<PlayerListener> listeners;
    /**
     * Layout read by prepareSource: element 0 is the main URL. With two elements, element 1 is a
     * media type string, and empty means infer from the URL. With three or four elements, elements
     * 2 and 3 are further URLs merged with element 0.
     */
    private String[] sourceUrls;
    private float speed = 1f;
    /**
     * Set only when setPlaybackSpeed is called with isDefault true; restoreSpeed copies it back
     * into speed.
     */
    private float defaultSpeed = 1f;
    /**
     * Sent together with speed in every PlaybackParameters; setVolume writes it.
     */
    private float pitch = 1f;
    /**
     * True from a player error until the next prepareSource; while it is set, each playback state
     * change refreshes the saved window and position.
     */
    private boolean needsResync;
    /**
     * Replaced by each cacheUrl call, after the previous flag has been set true.
     */
    private AtomicBoolean cancelFlag;
    /**
     * -1 means no saved window, so prepareSource starts from the default position; written by
     * saveWindowState, cleared by resetWindowState and setSources.
     */
    private int windowIndex;
    private long windowPositionMs;
    /**
     * Field initializers run before either constructor body, so createDataSourceFactory can
     * already use these.
     */
    final TrustManager[] trustManagers = createDefaultTrustManagers();
    protected Context context;

    static {
        // The shared manager accepts only cookies from the server that sent them.
        cookieManager.setCookiePolicy(CookiePolicy.ACCEPT_ORIGINAL_SERVER);
    }

    /**
     * Lets subclasses supply their own renderers factory and track selector. Context is stored
     * first because createDataSourceFactory passes it to DefaultDataSourceFactory.
     */
    protected ExoMediaPlayer(Context context,
                             @NonNull RenderersFactory loadControl,
                             @NonNull DefaultTrackSelector trackSelector) {
        listeners = new CopyOnWriteArrayList<>();
        cancelFlag = new AtomicBoolean(false);
        this.context = context;
        dataSourceFactory = createDefaultDataSourceFactory(true);
        initPlayer(loadControl, trackSelector);
    }

    /**
     * Builds the player with DefaultRenderers and an adaptive track selector through
     * preparePlayer.
     */
    public ExoMediaPlayer(Context context) {
        listeners = new CopyOnWriteArrayList<>();
        cancelFlag = new AtomicBoolean(false);
        this.context = context;
        dataSourceFactory = createDefaultDataSourceFactory(true);
        preparePlayer();
    }

    // Platform default trust managers, so server certificates are verified
    private static TrustManager[] createDefaultTrustManagers() {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(
                    TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory use the system's default trust store.
            factory.init((KeyStore) null);
            return factory.getTrustManagers();
        } catch (GeneralSecurityException e) {
            // With an empty array, createDataSourceFactory throws at its index lookup and returns
            // null.
            return new TrustManager[0];
        }
    }

    /**
     * Progressive source over the plain data source factory, never through the cache; used for
     * each URL of a merged source.
     */
    private MediaSource buildExtractorSource(Uri uri) {
        MediaSource mediaSource = new WordMessage(uri,
                this.dataSourceFactory, new DefaultExtractors(),
                this.mainHandler, null);
        return mediaSource;
    }

    /**
     * Type 2 gives an HLS source. Type 3 gives an extractor source that reads through the shared
     * cache when the cache can be loaded. Any other type throws IllegalStateException with the
     * type appended to the message.
     */
    private MediaSource buildMediaSource(Uri uri, int mediaType) {
        DataSource.Factory dataSourceFactory;
        switch (mediaType) {
            case 2:
                return new HlsMediaSource.Factory(
                        dataSourceFactory = this.dataSourceFactory)
                        .createMediaSource(uri);
            case 3:
                try {
                    // A load is attempted on every call while cache is null, and exceptions are
                    // swallowed, so a failing cache just means uncached reads.
                    if (cache == null) {
                        cache = MediaCache.getCache();
                    }
                } catch (Exception e) {
                }
                // The cache-backed factory is layered over the network factory only when the cache
                // exists.
                dataSourceFactory = cache == null
                        ? this.dataSourceFactory
                        : new CacheDataSourceFactory(cache, this.dataSourceFactory);
                return new WordMessage(uri, dataSourceFactory,
                        new DefaultExtractors(), this.mainHandler,
                        null);
            default:
                throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}) + mediaType);
        }
    }

    /**
     * A null or empty media type makes the URI decide the content type; otherwise the type string
     * decides. For example, setDataSource(url) stores "", so the URL alone chooses between HLS and
     * progressive.
     */
    private MediaSource buildSourceWithType(Uri uri, String mediaType) {
        int contentType;
        if (TextUtils.isEmpty(mediaType)) {
            contentType = MediaUtil.inferContentType(uri);
        } else {
            contentType = MediaUtil.inferContentType(mediaType);
        }
        return buildMediaSource(uri, contentType);
    }

    /**
     * Marks no saved position. -9223372036854775807 is Long.MIN_VALUE + 1, the same value
     * saveWindowState stores for a non-seekable window.
     */
    private void resetWindowState() {
        this.windowIndex = -1;
        this.windowPositionMs = -9223372036854775807L;
    }

    private MediaSource buildConcatenatingSource(String url1, String url2) {
        MediaSource videoSource = buildMediaSource(Uri.parse(url1), 3);
        MediaSource videoSource2 = buildMediaSource(Uri.parse(url2), 3);
        MediaSource[] sources = new MediaSource[]{videoSource, videoSource2};
        MediaSource mediaSource = new ConcatenatingSource(sources);
        return mediaSource;
    }

    /**
     * Does nothing once a player exists, so the arguments matter only on the first call. A null
     * track selector becomes adaptive selection driven by bandwidthMeter. A null renderers factory
     * becomes DefaultRenderers on this context.
     */
    private void initPlayer(RenderersFactory loadControl,
                            DefaultTrackSelector trackSelector) {
        if (this.player == null) {
            AdaptiveTrackSelection.Factory videoTrackSelectionFactory = new AdaptiveTrackSelection.Factory(bandwidthMeter);
            if (trackSelector == null) {
                this.trackSelector = new DefaultTrackSelector(
                        videoTrackSelectionFactory);
            } else {
                this.trackSelector = trackSelector;
            }
            // Cleared so that the first onTrackGroupsChanged records its array.
            this.trackGroups = null;
            if (loadControl == null) {
                loadControl = new DefaultRenderers(this.context, null,
                        0);
            }
            RenderersFactory newLoadControl = loadControl;
            LoadControl loadControlBuilder = new LoadControl.Builder()
                    .setAllocator(new Allocator(true,
                            65536))
                    .setBufferDurationsMs(15000, 200000, 2500, 5000)
                    .setBackBuffer(50000, true)
                    .build();
            this.player = new SimplePlayer.Builder(
                    this.context, newLoadControl)
                    .setTrackSelector(this.trackSelector)
                    .setLoadControl(loadControlBuilder)
                    .build();
            // These three registrations are how player, video and renderer events reach the
            // forwarding methods of this class.
            this.player.addListener(this);
            this.player.addVideoListener(this);
            this.player.addRendererListener(this);
        }
    }

    /**
     * Only errors of type 0 are examined. The cause chain is walked from the source exception, and
     * any BehindLiveWindowException anywhere in it counts.
     */
    private static boolean isBehindLiveWindow(SymbolMessage e) {
        if (e.type != 0) {
            return false;
        }

        Throwable cause;
        for (cause = e.getSourceException(); cause != null; cause = cause.getCause()) {
            if (cause instanceof BehindLiveWindowException) {
                return true;
            }
        }
        return false;
    }

    /**
     * Delivers a state change to every registered listener, in list order.
     */
    private void notifyStateChanged(boolean isReadyToPlay,
                                    int playbackState) {
        for (BaseAdapter2.EventListener listener : this.listeners) {
            listener.onPlayerStateChanged(isReadyToPlay, playbackState);
        }
    }


    /**
     * Exceptions from the player are discarded and never reach the caller.
     */
    private void applyPlaybackParameters() {
        try {
            this.player.setPlaybackParameters(new PlaybackParameters(this.speed, this.pitch));
        } catch (Exception e) {
        }
    }

    /**
     * Saves the current window and, for a seekable window, its position clamped to at least 0. For
     * example, a position of -20 in a seekable window is saved as 0, while a non-seekable window
     * saves Long.MIN_VALUE + 1.
     */
    private void saveWindowState() {
        windowIndex = player.getCurrentWindowIndex();
        boolean seekable = player.isCurrentWindowSeekable();
        windowPositionMs = seekable ? Math.max((long) 0, player.getCurrentPosition())
                : -9223372036854775807L;
    }


    @Override
    public int getDuration() {
        return (int) this.player.getDuration();
    }

    @Override
    public void release() {
        this.player.release();
    }

    @Override
    public void reset() {
        this.player.stop();
    }

    @Override
    public void start() {
        // When the playback state is 1, the stored URLs are turned into a source and prepared
        // before play is requested; in any other state play is requested directly.
        boolean needStart = this.player.getPlaybackState() == 1;
        if (needStart) {
            prepareSource();
        }
        setPlayWhenReady(true);
    }

    @Override
    public void stop() {
        this.player.stop();
    }

    @Override
    public void onDecoderInitialized(
            String decoderName, long initializedTimestampMs,
            long initializationDurationMs) {
    }

    @Override
    public void onVideoSizeChanged(int width, int height) {
        VideoListenerDefaults.onVideoSizeChanged(this, width, height);
    }

    @Override
    public void onRenderedFirstFrame() {
    }

    /**
     * Pitch is left as it is; both values are then sent to the player together.
     */
    @Override
    public void setPlaybackSpeed(float speed, boolean isDefault) {
        this.speed = speed;
        if (isDefault) {
            this.defaultSpeed = speed;
        }
        applyPlaybackParameters();
    }

    /**
     * Only PlayerMessage.Target items are used, and any other item is ignored. The message is
     * scheduled on window 0 at windowPositionMs, carries sender as its payload and is deleted
     * after its one delivery.
     */
    @Override
    public <T> void seekToItem(long windowPositionMs,
                               Object sender, T item) {
        if (item instanceof PlayerMessage.Target) {
            PlayerMessage.Target message
                    = (PlayerMessage.Target) item;
            this.player.createMessage(message)
                    .setPosition(0, windowPositionMs)
                    .setDeleteAfterDelivery(true)
                    .setPayload(sender)
                    .send();
        }
    }

    @Override
    public void restoreSpeed() {
        this.speed = this.defaultSpeed;
        applyPlaybackParameters();
    }

    /**
     * Rebuilds and prepares the source; a window saved by the last error makes prepareSource seek
     * back there.
     */
    @Override
    public void retry() {
        prepareSource();
    }

    /**
     * The null check covers the list reference; each listener in the list then receives the new
     * audio format.
     */
    @Override
    public void onAudioInputFormatChanged(Format format) {
        List<PlayerListener> listeners = this.listeners;
        if (listeners != null) {
            for (PlayerListener emptyPlayListener : this.listeners) {
                emptyPlayListener.onAudioInputFormatChanged(format);
            }
        }
    }

    @Override
    public void onAudioDisabled() {
    }

    @Override
    public float getAudioVolume() {
        return 0.0f;
    }

    /**
     * 添加从 ExoPlayer 传递到应用程序的回调。
     */
    public void addListener(EmptyPlayerListener listener) {
        this.listeners.add(listener);
    }

    /**
     * Builds the HTTP stack: a TLS context from trustManagers, a client using the DictNetworkApi
     * DNS resolver, and a call factory that passes every HttpCall through
     * DictNetworkApi.nativeWrapRequest before sending it. The result is wrapped in
     * DefaultDataSourceFactory with bandwidthMeter, which may be null. Any exception makes this
     * return null.
     */
    public DataSource.Factory createDataSourceFactory(
            BandwidthMeter bandwidthMeter) {
        try {
            SSLContext sslContext = SSLContext.getInstance(StringDecoder.decode(new byte[]{}, new byte[]{}));
            sslContext.init(null, this.trustManagers,
                    new SecureRandom());

            final SSLSocketFactory sslSocketFactory =
                    sslContext.getSocketFactory();
            HttpClient.Builder httpClientBuilder = new HttpClient.Builder()
                    .dns(DictNetworkApi.dnsResolver);
            // The first trust manager is cast to X509TrustManager; a non-X509 entry or an empty
            // array throws and lands in the catch below.
            httpClientBuilder.sslSocketFactory(sslSocketFactory,
                    (X509TrustManager) this.trustManagers[0]);
            final HttpClient client = httpClientBuilder.build();
            CallbackTarget.Factory factory = new CallbackTarget.Factory() {
                @Override
                public CallbackTarget newCall(HttpCall request) {
                    return client.newCall(DictNetworkApi.nativeWrapRequest(request));
                }
            };
            // Requests carry the user agent from DictNetworkApi and use CachePolicy.DEFAULT.
            CallDataSourceFactory dataSourceFactory = new CallDataSourceFactory(factory,
                    DictNetworkApi.nativeGetInstance().getUserAgent(), null,
                    CachePolicy.DEFAULT);
            return new DefaultDataSourceFactory(
                    this.context, bandwidthMeter, dataSourceFactory);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * With false, no bandwidth meter is attached to the factory; both constructors pass true.
     */
    protected DataSource.Factory createDefaultDataSourceFactory(
            boolean includeBandwidthMeter) {
        return createDataSourceFactory(
                includeBandwidthMeter ? bandwidthMeter : null);
    }

    /**
     * Plain HTTP factory with the shared user agent, built without the custom client, TLS setup or
     * request wrapping used by createDataSourceFactory.
     */
    public HttpDataSource.Factory createMediaSourceFactory(
            BandwidthMeter bandwidthMeter) {
        return new DefaultHttpSourceFactory(DictNetworkApi.nativeGetInstance()
                .getUserAgent(), bandwidthMeter);
    }

    /**
     * Fills the shared cache with one URL through this instance's data source factory. An empty
     * URL, a cache that cannot be loaded or a null factory make it return without doing anything.
     * Exceptions from caching are printed, not thrown.
     */
    public void cacheUrl(String url) {
        if (!TextUtils.isEmpty(url)) {
            try {
                if (cache == null) {
                    cache = MediaCache.getCache();
                }
            } catch (Exception e) {
            }
            if (cache != null) {
                DataSource.Factory factory = this.dataSourceFactory;
                if (factory != null) {
                    try {
                        // The flag handed to an earlier call is set true before a new false flag
                        // is made for this run, so a run still watching the old flag sees it
                        // raised.
                        this.cancelFlag.set(true);
                        this.cancelFlag = new AtomicBoolean(false);
                        CacheUtil.cache(
                                new DataSpec(Uri.parse(url)), cache,
                                factory.createDataSource(), null,
                                this.cancelFlag);
                    } catch (Exception e2) {
                        e2.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * Removes every cached span stored under uri.toString(). Does nothing until an earlier
     * buildMediaSource or cacheUrl call has loaded the cache.
     */
    public void removeCachedUrl(Uri uri) {
        if (cache != null) {
            String videoUrl = uri.toString();
            NavigableSet<CacheSpan> spans = cache.getCachedSpans(videoUrl);
            if (!spans.isEmpty()) {
                for (CacheSpan span : spans) {
                    cache.removeSpan(span);
                }
            }
        }
    }

    public int getBufferedState() {
        return this.player.getBufferedPercentage();
    }

    public boolean isPlaying() {
        return this.player.isPlaying();
    }

    public int getPlaybackState() {
        return this.player.getPlaybackState();
    }

    @Override
    public void pause() {
        this.player.setPlayWhenReady(false);
    }

    /**
     * Builds a default player only when none exists; with an existing player it returns without
     * change.
     */
    public void preparePlayer() {
        initPlayer(null, null);
    }

    @Override
    public void onVideoSizeUpdated(int width, int height,
                                   int unappliedRotationDegrees,
                                   float pixelWidthHeightRatio) {
    }

    /**
     * On a background thread, reads the frame at time 0 for each non-empty URI with one shared
     * retriever and stores it under the same key. An entry whose data source or frame throws a
     * runtime exception is printed and left out. The map is delivered on the main thread with
     * success true; for example, keys {1, 2} where URI 2 fails give a map holding only key 1.
     */
    public void extractFrames(HashMap<Integer, String> uris,
                              final ResultListener<HashMap<Integer, Bitmap>> listener) {
        HashMap<Integer, Bitmap> bitmaps = new HashMap<>();
        ThreadHelper.INSTANCE.runInBackground(() -> {
            MediaMetadataRetriever media = new MediaMetadataRetriever();
            Set<Map.Entry<Integer, String>> pairs = uris.entrySet();
            for (Map.Entry<Integer, String> pair : pairs) {
                String uri = pair.getValue();
                if (!TextUtils.isEmpty(uri)) {
                    Bitmap bitmap;
                    try {
                        media.setDataSource(uri, new HashMap());
                        bitmap = media.getFrameAtTime(0);
                        bitmaps.put(pair.getKey(), bitmap);
                    } catch (IllegalArgumentException ex) {
                        ex.printStackTrace();
                    } catch (RuntimeException ex2) {
                        ex2.printStackTrace();
                    }
                }
            }
            // If release throws, the listener is not called at all.
            try {
                media.release();
                ThreadHelper.INSTANCE.runOnMainThread(() -> {
                    if (listener != null) {
                        listener.onResult(true, bitmaps);
                    }
                });
            } catch (IOException e) {
                e.toString();
            }
        });
    }

    /**
     * 删除从 ExoPlayer 传递到应用程序的回调。
     */
    public void removeListener(EmptyPlayerListener listener) {
        this.listeners.remove(listener);
    }

    /**
     * Stores a two-element array with an empty type, so prepareSource infers the type from the
     * URL.
     */
    public void setDataSource(String url) throws IllegalStateException, IOException, IllegalArgumentException, SecurityException {
        setSources(new String[]{url, ""});
    }

    /**
     * Three elements send prepareSource into its merging branch, which builds sources from element
     * 0 (url) and element 2 (concatenatingStrategy).
     */
    public void setDataSource(@NonNull String url,
                              @NonNull String concatenatingStrategy) throws IllegalStateException, IOException, IllegalArgumentException, SecurityException {
        setSources(new String[]{url, "", concatenatingStrategy});
    }

    /**
     * Four elements: prepareSource merges sources built from url, url2 and concatenatingStrategy.
     */
    public void setDataSource(@NonNull String url, @NonNull String url2,
                              @NonNull String concatenatingStrategy) throws IllegalStateException, IOException, IllegalArgumentException, SecurityException {
        setSources(new String[]{url, "", url2, concatenatingStrategy});
    }

    public void setPlayWhenReady(boolean playWhenReady) {
        this.player.setPlayWhenReady(playWhenReady);
    }

    public void setPlaybackParams(float speed, float pitch, int sonic) {
        this.player.setPlaybackSpeed(speed, sonic);
    }

    @Override
    public void onRepeatModeNoop(int repeatMode) {
    }

    /**
     * After an error, every state change re-saves the window and position until prepareSource
     * clears needsResync.
     */
    @Override
    public void onPlaybackStateChanged(int playbackState) {
        if (this.needsResync) {
            saveWindowState();
        }
    }

    @Override
    public void setVideoSurfaceHolder(SurfaceHolder surfaceHolder) {
        if (surfaceHolder != null) {
            this.player.setVideoSurfaceHolder(surfaceHolder);
        } else {
            this.player.setVideoSurfaceHolder(
                    null);
        }
    }

    @Override
    public boolean supportsVideo() {
        return true;
    }

    @Override
    public void onAudioDecoderInitialized(
            String decoderName, long initializedTimestampMs,
            long initializationDurationMs) {
    }

    @Override
    public void onAudioSessionId(int audioSessionId) {
    }

    /**
     * Does nothing until setSources has stored URLs. Arrays longer than two build extractor
     * sources for elements 0 and 2, plus 3 when present, and merge them. Shorter arrays build one
     * source from element 0 typed by element 1, so they must hold at least two elements. A saved
     * window index becomes a seek before prepare.
     */
    @Override
    public void prepareSource() {
        boolean hasStartPosition = false;
        if (this.sourceUrls != null) {
            MediaSource mediaSource;
            if (this.sourceUrls.length > 2) {
                MediaSource videoSource2 = buildExtractorSource(
                        Uri.parse(this.sourceUrls[0]));
                MediaSource videoSource3 = buildExtractorSource(
                        Uri.parse(this.sourceUrls[2]));
                if (this.sourceUrls.length > 3) {
                    mediaSource = new MergingSource(videoSource2,
                            videoSource3,
                            buildExtractorSource(Uri.parse(this.sourceUrls[3])));
                } else {
                    mediaSource = new MergingSource(videoSource2,
                            videoSource3);
                }
            } else {
                mediaSource =
                        buildSourceWithType(Uri.parse(this.sourceUrls[0]), this.sourceUrls[1]);
            }
            if (this.windowIndex != -1) {
                hasStartPosition = true;
            }
            if (hasStartPosition) {
                this.player.seekTo(this.windowIndex, this.windowPositionMs);
            }
            // The second argument is true only when no window was saved, for example right after
            // setSources reset windowIndex to -1; otherwise the seek position above is kept.
            this.player.prepare(mediaSource, !hasStartPosition, false);
            this.needsResync = false;
        }
    }

    @Override
    public void onVideoInputFormatChanged(Format format) {
        List<PlayerListener> listeners = this.listeners;
        if (listeners != null) {
            for (PlayerListener emptyPlayListener : this.listeners) {
                emptyPlayListener.onVideoInputFormatChanged(format);
            }
        }
    }

    @Override
    public void onRepeatModeChanged(int repeatMode) {
        EventListenerDefaults.onRepeatModeChanged(this, repeatMode);
    }

    @Override
    public void onShuffleModeChanged(boolean shuffleModeEnabled) {
    }

    @Override
    public void onMetadataChanged() {
        VideoListenerDefaults.onMetadataChanged(this);
    }

    /**
     * A behind-live-window error clears the saved position so the next prepare starts fresh;
     * preparePlayer then returns at once because the player exists. Any other error saves the
     * current window and position for retry. Listeners are told afterwards in both cases.
     */
    @Override
    public void onPlayerError(SymbolMessage e) {
        this.needsResync = true;
        if (isBehindLiveWindow(e)) {
            resetWindowState();
            preparePlayer();
        } else {
            saveWindowState();
        }
        for (BaseAdapter2.EventListener listener : this.listeners) {
            listener.onPlayerError(e);
        }
    }

    /**
     * 0 until the player reports a video format.
     */
    @Override
    public int getVideoWidth() {
        Format format = player.getVideoFormat();
        return format == null ? 0 : format.width;
    }

    @Override
    public void addAnalyticsListener(
            DecoderCounters audioRendererEventListener) {
    }

    @Override
    public int getVideoHeight() {
        Format format = player.getVideoFormat();
        return format == null ? 0 : format.height;
    }

    @Override
    public void onLoadingChanged(boolean isLoading) {
        EventListenerDefaults.onLoadingChanged(this, isLoading);
    }

    /**
     * Returns the main URL, or an empty string when no sources are stored.
     */
    @Override
    public String getUrl() {
        if (this.sourceUrls == null || this.sourceUrls.length <= 0) {
            return "";
        }
        return this.sourceUrls[0];
    }

    @Override
    public void onTimelineChanged(Timeline timeline, int reason) {
        EventListenerDefaults.onTimelineChanged(this, timeline, reason);
    }

    @Override
    public boolean isPlayingNow() {
        return this.player.isPlaying();
    }

    @Override
    public void onDroppedFrames(int count, long elapsedMs,
                                long intervalMs) {
    }

    @Override
    public int getCurrentPosition() {
        return (int) this.player.getCurrentPosition();
    }

    @Override
    public void onSeekProcessed(boolean v) {
    }

    @Override
    public void onPositionDiscontinuity(int reason, long position) {
    }

    @Override
    public void onTracksChanged() {
        EventListenerDefaults.onTracksChanged(this);
    }

    /**
     * The value is stored as pitch and applied together with the current speed.
     */
    @Override
    public void setVolume(float newPitch) {
        this.pitch = newPitch;
        applyPlaybackParameters();
    }

    @Override
    public void onDecoderInputFormatChanged(
            DecoderCounters audioRendererEventListener) {
    }

    @Override
    public float getVolume() {
        return this.player.getVolume();
    }

    @Override
    public void setRepeatMode(int extensionRendererMode) {
        this.player.setRepeatMode(extensionRendererMode);
    }

    /**
     * Forwarded to every registered listener through notifyStateChanged.
     */
    @Override
    public void onPlayerStateChanged(boolean playWhenReady,
                                     int playbackState) {
        notifyStateChanged(playWhenReady, playbackState);
    }

    @Override
    public void onTrackSelectionsChanged(LanguageCode trackSelections, IMediaPlayer.Event trackGroups) {
    }

    @Override
    public void onPlaybackParametersChanged(int playbackParameters) {
        EventListenerDefaults.onPlaybackParametersChanged(this, playbackParameters);
    }

    @Override
    public void onRenderedVideoSurface(Surface surface) {
        List<PlayerListener> listeners = this.listeners;
        if (listeners != null) {
            for (PlayerListener emptyPlayListener : this.listeners) {
                emptyPlayListener.onRenderedVideoSurface(surface);
            }
        }
    }

    @Override
    public int getBufferedPosition() {
        return (int) this.player.getBufferedPosition();
    }

    @Override
    public void onAudioDisabledListener(
            DecoderCounters audioRendererEventListener) {
    }

    @Override
    public void onIsPlayingChanged(boolean isPlaying) {
    }

    /**
     * Arrays are compared by reference, so only a new array instance replaces the stored one.
     */
    @Override
    public void onTrackGroupsChanged(TrackGroupArray trackGroups,
                                     TrackSelectionArray trackSelections) {
        if (trackGroups != this.trackGroups) {
            MappingTrackSelector.MappedTrackInfo mappedTrackInfo = this.trackSelector.getCurrentMappedTrackInfo();
            if (mappedTrackInfo != null) {
                mappedTrackInfo.getRendererType(2);
                mappedTrackInfo.getRendererType(1);
            }
            this.trackGroups = trackGroups;
        }
    }

    @Override
    public void onPlaybackParametersUpdated(PlaybackParameters playbackParameters) {
    }

    @Override
    public boolean isMuted() {
        return false;
    }

    @Override
    public void onTimelineRefreshed(Timeline timeline,
                                    @Nullable2 Object manifest, int reason) {
    }

    /**
     * Keeps the array reference as given and drops any saved position, so the next prepareSource
     * starts from the default position. Nothing is prepared here.
     */
    @Override
    public void setSources(String[] source) throws IllegalStateException, IOException,
            IllegalArgumentException, SecurityException {
        this.sourceUrls = source;
        resetWindowState();
    }

    @Override
    public void onShuffleChanged(boolean shuffleModeEnabled) {
        EventListenerDefaults.onShuffleChanged(this, shuffleModeEnabled);
    }

    @Override
    public void onAudioEnabled(
            DecoderCounters audioRendererEventListener) {
    }

    @Override
    public float getSpeed() {
        return this.speed;
    }

    @Override
    public void setSpeedWithPitch(float speed, float pitch) {
        this.player.setVolume(speed);
    }

    /**
     * Null sessions are ignored. The connector is created for the first session only; later calls
     * reuse it and just set the player on it again.
     */
    @Override
    public void attachMediaSession(MediaSessionCompat mediaSession) {
        if (mediaSession != null) {
            if (this.mediaSessionConnector == null) {
                this.mediaSessionConnector = new MediaSessionConnector(mediaSession);
            }
            this.mediaSessionConnector.setPlayer(this.player);
        }
    }

    @Override
    public void detachMediaSession() {
    }


    /**
     * No-op PlayerListener to subclass for addListener. The repeat, loading, timeline, track,
     * playback parameter and shuffle callbacks go to EventListenerDefaults; every other callback
     * does nothing.
     */
    public static class EmptyPlayerListener implements PlayerListener {
        @Override
        public void onDecoderInitialized(
                String decoderName, long initializedTimestampMs,
                long initializationDurationMs) {
        }

        @Override
        public void onAudioInputFormatChanged(Format format) {
        }

        @Override
        public void onVideoSizeUpdated(int width, int height,
                                       int unappliedRotationDegrees, float pixelWidthHeightRatio) {

        }


        @Override
        public void onRepeatModeNoop(int repeatMode) {

        }

        @Override
        public void onPlaybackStateChanged(int playbackState) {

        }

        @Override
        public void onAudioDecoderInitialized(
                String decoderName, long initializedTimestampMs,
                long initializationDurationMs) {
        }

        @Override
        public void onVideoInputFormatChanged(Format format) {
        }

        @Override
        public void onRepeatModeChanged(int repeatMode) {
            EventListenerDefaults.onRepeatModeChanged(this, repeatMode);
        }

        @Override
        public void onPlayerError(SymbolMessage e) {
        }

        @Override
        public void addAnalyticsListener(DecoderCounters audioRendererEventListener) {
        }

        @Override
        public void onLoadingChanged(boolean isLoading) {
            EventListenerDefaults.onLoadingChanged(this, isLoading);
        }

        @Override
        public void onTimelineChanged(Timeline timeline, int reason) {
            EventListenerDefaults.onTimelineChanged(this, timeline, reason);
        }

        @Override
        public void onDroppedFrames(int count, long elapsedMs,
                                    long intervalMs) {
        }

        @Override
        public void onPositionDiscontinuity(int reason, long position) {
        }

        @Override
        public void onTracksChanged() {
            EventListenerDefaults.onTracksChanged(this);
        }

        @Override
        public void onDecoderInputFormatChanged(
                DecoderCounters audioRendererEventListener) {
        }

        @Override
        public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {

        }

        @Override
        public void onPlaybackParametersChanged(int playbackParameters) {
            EventListenerDefaults.onPlaybackParametersChanged(this, playbackParameters);
        }

        @Override
        public void onRenderedVideoSurface(Surface surface) {

        }

        @Override
        public void onAudioDisabledListener(
                DecoderCounters audioRendererEventListener) {

        }

        @Override
        public void onIsPlayingChanged(boolean isPlaying) {

        }

        @Override
        public void onTrackGroupsChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {

        }

        @Override
        public void onPlaybackParametersUpdated(PlaybackParameters playbackParameters) {

        }

        @Override
        public void onTimelineRefreshed(Timeline timeline, @Nullable2 Object manifest, int reason) {

        }

        @Override
        public void onShuffleChanged(boolean shuffleModeEnabled) {
            EventListenerDefaults.onShuffleChanged(this, shuffleModeEnabled);
        }

        @Override
        public void onAudioEnabled(DecoderCounters audioRendererEventListener) {

        }
    }
}
