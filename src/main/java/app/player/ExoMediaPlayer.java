package app.player;

import android.net.Uri;
import android.text.TextUtils;
import android.view.Surface;
import android.view.SurfaceHolder;

import com.altatro.R;
import com.altatro.dict.util.JniApi;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;

import java.io.File;
import java.util.HashSet;
import java.util.Set;

import playback.BaseAdapter2;
import playback.BufferControl;
import playback.MediaTimeline;
import playback.PlaybackParams;
import playback.PlayerListenerDefaults;
import playback.RendererFactory;
import playback.SimplePlayer;
import playback.SymbolMessage;

import decoder.DecoderStats;

import media.OnErrorListener;
import media.OnInfoListener;
import media.OnVideoSizeListener;
import media.PlayerApi;

import video.VideoEventListener;
import video.VideoListenerDefaults;

import annotation.Nullable2;

import tracks.TrackSelections;

import cache.ActivityChecker;
import cache.CachedSourceFactory;
import cache.MediaCache;

import datasource.ContextSourceFactory;
import datasource.WordMessage;

import source.UriMediaSource;

import codec.StringDecoder;

public class ExoMediaPlayer implements PlayerApi, BaseAdapter2.Listener, VideoEventListener {
    private SimplePlayer player;
    private OnInfoListener infoListener;
    private OnErrorListener errorListener;
    private Set<OnVideoSizeListener> videoListeners = new HashSet<>();

    private static MediaCache shared=null;

    public static synchronized MediaCache getCache() {
        if (shared == null) {
            shared = new MediaCache(new File(JniApi.getAppContext().getCacheDir(),  StringDecoder.decode(new byte[]{},new byte[]{})), new ActivityChecker());
        }

        return shared;
    }

    private boolean ensurePlayer() {
        if (JniApi.getAppContext() == null) return false;
        if (player == null) {
            BufferControl bufControl = new BufferControl.Builder()
                    .setAllocator(new WordMessage(true, 65536))
                    .setBufferDurationsMs(15000, 200000, 2500, 5000)
                    .setBackBuffer(50000, true)
                    .build();

            com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection.Factory trackSelectionFactory = new com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection.Factory();
            DefaultTrackSelector trackSelector = new DefaultTrackSelector(trackSelectionFactory);
            RendererFactory sourceFactory = new RendererFactory(JniApi.getAppContext(), null, 0);

            player = new SimplePlayer.Builder(JniApi.getAppContext(), sourceFactory)
                    .setTrackSelector(trackSelector)
                    .setLoadControl(bufControl)
                    .build();
        }
        return true;
    }

    @Override
    public long getDuration() {
        if (ensurePlayer()) {
            return player.getDuration();
        }
        return 0;
    }

    @Override
    public void release() {

    }

    @Override
    public void onDecoderInitialized(String reason, long reportPosition, long eventPosition) {
        VideoListenerDefaults.onDecoderInitialized(this, reason, reportPosition, eventPosition);
    }

    @Override
    public ExoMediaPlayer setOnErrorListener(OnErrorListener l) {
        this.errorListener = l;
        return this;
    }

    @Override
    public void onVideoSizeChanged(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {
        VideoListenerDefaults.onVideoSizeChanged(this, width, height, unappliedRotationDegrees, pixelWidthHeightRatio);
    }

    @Override
    public void setDataSource(String mediaUrl) {
        if (ensurePlayer()) {
            if (!TextUtils.isEmpty(mediaUrl)) {
                ContextSourceFactory ds = new ContextSourceFactory(JniApi.getAppContext(), JniApi.getAppContext().getString(R.string.user_agent));
                CachedSourceFactory google = new CachedSourceFactory(getCache(), ds);

                UriMediaSource video = new UriMediaSource.Factory(google).createMediaSource(Uri.parse(mediaUrl));

                player.addListener(this);
                player.addVideoListener(this);
                player.addVideoDebugListener(this);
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

        if (format.width != 0 && !(format.pixelWidthHeightRatio <= 0)) {
            pixelWidthHeightRatio = (1.0f * format.height / format.width) / (1.0f * format.pixelWidthHeightRatio);
        }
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
            player.setPlaybackParams(new PlaybackParams(volume));
        }
    }

    @Override
    public void onPlayerError(SymbolMessage e) {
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
        PlayerListenerDefaults.onIsPlayingChanged(this, loading);
    }

    @Override
    public int getAudioSessionId() {
        return 0;
    }

    @Override
    public void onTimelineChanged(MediaTimeline timeline, int reason) {
        PlayerListenerDefaults.onTimelineChanged(this, timeline, reason);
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
        VideoListenerDefaults.onDroppedFrames(this, windowIndex, positionMs);
    }

    @Override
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
    public void onSuppressionReasonChanged(int playbackState) {
        PlayerListenerDefaults.onSuppressionReasonChanged(this, playbackState);
    }

    @Override
    public void onRenderedFirstFrame(Surface surface) {
        VideoListenerDefaults.onRenderedFirstFrame(this, surface);
    }

    @Override
    public void onVideoEnabled(DecoderStats metadata) {
        VideoListenerDefaults.onVideoEnabled(this, metadata);
    }

    @Override
    public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {

    }

    @Override
    public void onTracksChanged(TrackGroupArray trackGroups, TrackSelections trackSelections) {

    }

    @Override
    public void onPlaybackParamsChanged(PlaybackParams playbackParameters) {

    }

    @Override
    public void onTimelineAndManifestChanged(MediaTimeline timeline, @Nullable2 Object manifest, int reason) {

    }

    @Override
    public void onLoadingChanged(boolean isLoading) {

    }

    @Override
    public void onVideoDisabled(DecoderStats metadata) {
        VideoListenerDefaults.onVideoDisabled(this, metadata);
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
