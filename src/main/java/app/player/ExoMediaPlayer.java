/*
 * Adapts an ExoPlayer SimpleExoPlayer to the app's PlayerApi interface and also acts as a listener
 * for that player's events. The underlying player is built lazily by ensurePlayer, and each method
 * that touches it returns 0 or false, or does nothing, when no app context is available.
 * setDataSource builds a progressive source that reads through one process-wide disk cache,
 * attaches this object and an analytics listener, and prepares playback. Errors and state changes
 * go to the single error and info listeners, and video format changes go to every registered size
 * listener.
 */
package app.player;

import android.net.Uri;
import android.text.TextUtils;
import android.view.Surface;
import android.view.SurfaceHolder;

import com.altatro.R;
import com.altatro.dict.util.JniApi;
import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.decoder.DecoderCounters;
import com.google.android.exoplayer2.decoder.DecoderReuseEvaluation;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.upstream.DefaultAllocator;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.cache.CacheDataSource;
import com.google.android.exoplayer2.upstream.cache.NoOpCacheEvictor;
import com.google.android.exoplayer2.upstream.cache.SimpleCache;
import com.google.android.exoplayer2.video.VideoRendererEventListener;
import com.google.android.exoplayer2.video.VideoSize;

import java.io.File;
import java.util.HashSet;
import java.util.Set;

import media.OnErrorListener;
import media.OnInfoListener;
import media.OnVideoSizeListener;
import media.PlayerApi;

import annotation.Nullable2;

import codec.StringDecoder;

public class ExoMediaPlayer implements PlayerApi, Player.Listener, VideoRendererEventListener {
    /**
     * Null until the first player-facing call that runs with an app context available; from then
     * on the same instance is reused.
     */
    private SimpleExoPlayer player;
    private OnInfoListener infoListener;
    private OnErrorListener errorListener;
    /**
     * Receives width, height and ratio on each video input format change; a HashSet keeps one
     * entry per listener and gives no call order.
     */
    private Set<OnVideoSizeListener> videoListeners = new HashSet<>();

    /**
     * Disk cache shared by every instance in the process, built once and reused so all players
     * read and write one cache folder.
     */
    private static SimpleCache shared=null;

    /**
     * Synchronized lazy init, so concurrent first callers get the same cache; the folder is a
     * subdirectory of the app cache dir named by StringDecoder, and NoOpCacheEvictor never removes
     * entries.
     */
    public static synchronized SimpleCache getCache() {
        if (shared == null) {
            shared = new SimpleCache(new File(JniApi.getAppContext().getCacheDir(),  StringDecoder.decode(new byte[]{},new byte[]{})), new NoOpCacheEvictor());
        }

        return shared;
    }

    /**
     * Returns false and leaves player null when there is no app context; otherwise builds the
     * player on the first call and returns true, so callers must check the result before using
     * player.
     */
    private boolean ensurePlayer() {
        if (JniApi.getAppContext() == null) return false;
        if (player == null) {
            // At least 15 s and at most 200 s is buffered, 2.5 s is needed to start and 5 s after
            // a rebuffer; 50 s of played media is kept for backward seeks, retained from the
            // previous keyframe, in 64 KiB allocation units trimmed on reset.
            DefaultLoadControl bufControl = new DefaultLoadControl.Builder()
                    .setAllocator(new DefaultAllocator(true, 65536))
                    .setBufferDurationsMs(15000, 200000, 2500, 5000)
                    .setBackBuffer(50000, true)
                    .build();

            com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection.Factory trackSelectionFactory = new com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection.Factory();
            DefaultTrackSelector trackSelector = new DefaultTrackSelector(JniApi.getAppContext(), trackSelectionFactory);
            DefaultRenderersFactory sourceFactory = new DefaultRenderersFactory(JniApi.getAppContext());

            player = new SimpleExoPlayer.Builder(JniApi.getAppContext(), sourceFactory)
                    .setTrackSelector(trackSelector)
                    .setLoadControl(bufControl)
                    .build();
        }
        return true;
    }

    @Override
    public long getDuration() {
        // Returns 0 when no player can be made; otherwise ExoPlayer's value, which is C.TIME_UNSET
        // rather than a real length while the duration is unknown.
        if (ensurePlayer()) {
            return player.getDuration();
        }
        return 0;
    }

    @Override
    public void release() {

    }

    @Override
    public void onVideoDecoderInitialized(String reason, long reportPosition, long eventPosition) {
        VideoRendererEventListener.super.onVideoDecoderInitialized(reason, reportPosition, eventPosition);
    }

    @Override
    public ExoMediaPlayer setOnErrorListener(OnErrorListener l) {
        this.errorListener = l;
        return this;
    }

    @Override
    public void onVideoSizeChanged(VideoSize videoSize) {
        VideoRendererEventListener.super.onVideoSizeChanged(videoSize);
    }

    @Override
    public void setDataSource(String mediaUrl) {
        if (ensurePlayer()) {
            if (!TextUtils.isEmpty(mediaUrl)) {
                DefaultDataSourceFactory ds = new DefaultDataSourceFactory(JniApi.getAppContext(), JniApi.getAppContext().getString(R.string.user_agent));
                CacheDataSource.Factory google = new CacheDataSource.Factory().setCache(getCache()).setUpstreamDataSourceFactory(ds);

                ProgressiveMediaSource video = new ProgressiveMediaSource.Factory(google).createMediaSource(MediaItem.fromUri(Uri.parse(mediaUrl)));

                // Listeners are attached here rather than when the player is built, and each call
                // adds a new analytics listener.
                player.addListener(this);
                // This analytics callback is the only route by which format changes reach
                // onVideoInputFormatChanged and thus the size listeners.
                player.addAnalyticsListener(new AnalyticsListener() {
                    @Override
                    public void onVideoInputFormatChanged(EventTime eventTime, Format format, DecoderReuseEvaluation evaluation) {
                        ExoMediaPlayer.this.onVideoInputFormatChanged(format);
                    }
                });
                // prepare only starts loading; playWhenReady starts false, so playback begins
                // after setPlayWhenReady(true) or seekTo with startPlay true.
                player.prepare(video);
            }
        }
    }

    @Override
    public void onRepeatModeChanged(int videoSessionId) {

    }

    @Override
    public void setDisplay(SurfaceHolder display) {
        if (ensurePlayer()) {
            player.setVideoSurfaceHolder(display);
        }
    }

    @Override
    public void removeOnVideoSizeListener(OnVideoSizeListener l) {
        videoListeners.remove(l);
    }

    @Override
    public ExoMediaPlayer setOnInfoListener(OnInfoListener l) {
        this.infoListener = l;
        return this;
    }

    @Override
    public void onPositionDiscontinuity(int audioSessionId) {

    }

    @Override
    public void onVideoInputFormatChanged(Format format) {
        float pixelWidthHeightRatio = 1;

        // The ratio is height over width divided by the pixel aspect ratio: 1920x1080 with square
        // pixels gives 1080/1920 = 0.5625, and a pixel ratio of 2 gives 0.28125; a zero width or
        // non-positive pixel ratio leaves 1.
        if (format.width != 0 && !(format.pixelWidthHeightRatio <= 0)) {
            pixelWidthHeightRatio = (1.0f * format.height / format.width) / (1.0f * format.pixelWidthHeightRatio);
        }
        // Width and height are passed raw, so they may be Format.NO_VALUE when the stream does not
        // declare them.
        for (OnVideoSizeListener l : videoListeners) {
            l.onVideoSizeChanged(format.width, format.height, pixelWidthHeightRatio);
        }
    }

    @Override
    public void setAudioStreamType(int audioSessionId) {

    }

    @Override
    public void setSpeed(float volume) {
        if (ensurePlayer()) {
            player.setPlaybackParameters(new PlaybackParameters(volume));
        }
    }

    @Override
    public void onPlayerError(PlaybackException e) {
        if (errorListener != null) errorListener.onError(e);
    }

    @Override
    public int getVideoHeight() {
        if (ensurePlayer()) {
            Format videoFormat = player.getVideoFormat();
            if (videoFormat == null) return 0;
            return videoFormat.height;
        }
        return 0;
    }

    @Override
    public int getVideoWidth() {
        if (ensurePlayer()) {
            Format videoFormat = player.getVideoFormat();
            if (videoFormat == null) return 0;
            return videoFormat.width;
        }
        return 0;
    }

    @Override
    public void onIsPlayingChanged(boolean loading) {
        Player.Listener.super.onIsPlayingChanged(loading);
    }

    @Override
    public int getAudioSessionId() {
        return 0;
    }

    @Override
    public void onTimelineChanged(Timeline timeline, int reason) {
        Player.Listener.super.onTimelineChanged(timeline, reason);
    }

    @Override
    public boolean isPlaying() {
        if (ensurePlayer()) {
            return player.getPlayWhenReady();
        } else {
            return false;
        }
    }

    @Override
    public long getCurrentPosition() {
        if (ensurePlayer()) {
            return player.getCurrentPosition();
        }
        return 0;
    }

    @Override
    public void onDroppedFrames(int windowIndex, long positionMs) {
        VideoRendererEventListener.super.onDroppedFrames(windowIndex, positionMs);
    }

    public void onSeekProcessed() {

    }

    @Override
    public void setPlayWhenReady(boolean playWhenReady) {
        if (ensurePlayer()) {
            player.setPlayWhenReady(playWhenReady);
        }
    }

    @Override
    public void onPlayerStateChanged(boolean trackSelected, int playbackState) {
        if (infoListener != null) {
            infoListener.onInfo(playbackState);
        }
    }

    @Override
    public void onPlaybackSuppressionReasonChanged(int playbackState) {
        Player.Listener.super.onPlaybackSuppressionReasonChanged(playbackState);
    }

    @Override
    public void onRenderedFirstFrame(Object surface, long renderTimeMs) {
        VideoRendererEventListener.super.onRenderedFirstFrame(surface, renderTimeMs);
    }

    @Override
    public void onVideoEnabled(DecoderCounters metadata) {
        VideoRendererEventListener.super.onVideoEnabled(metadata);
    }

    @Override
    public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {

    }

    @Override
    public void onTracksChanged(Tracks tracks) {

    }

    @Override
    public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {

    }

    public void onTimelineAndManifestChanged(Timeline timeline, @Nullable2 Object manifest, int reason) {

    }

    @Override
    public void onLoadingChanged(boolean isLoading) {

    }

    @Override
    public void onVideoDisabled(DecoderCounters metadata) {
        VideoRendererEventListener.super.onVideoDisabled(metadata);
    }

    @Override
    public void seekTo(int position, boolean startPlay) {
        if (ensurePlayer()) {
            player.seekTo(position);
            player.setPlayWhenReady(startPlay);
        }
    }

    @Override
    public ExoMediaPlayer addOnVideoSizeListener(OnVideoSizeListener l) {
        videoListeners.add(l);
        return this;
    }
}
