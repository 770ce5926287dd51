/*
 * Turns player state changes into adapter UI updates. State 2 schedules a delayed loading check on
 * the main handler. State 3 starts the controller when video is enabled, hides the first frame,
 * notifies the start listener at position 0 and clears loading. State 4 notifies the end listener.
 */
package com.altatro.recite.adapter;

import com.altatro.recite.widget.WordVideoView;

import app.callback.Settings2;

import app.media.player.ExoPlayerWrapper;

public final class DorvaZaVideoAdapter$VideoPlayerProvider$PlayerStateListener extends ExoPlayerWrapper.NoOpListener {
    final DorvaZaVideoAdapter adapter;

    DorvaZaVideoAdapter$VideoPlayerProvider$PlayerStateListener(DorvaZaVideoAdapter adapter) {
        super();
        this.adapter = adapter;
    }

    /**
     * Reads the player's live state instead of the value given to the listener, because the state
     * may have changed during the delay.
     */
    private static final void onBufferingReady(DorvaZaVideoAdapter adapter) {
        if (DorvaZaVideoAdapter.access$getPlayer(adapter).getPlaybackState() == 2) {
            DorvaZaVideoAdapter.setLoadingState(adapter, true);
        }
    }

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        super.onPlayerStateChanged(playWhenReady, playbackState);
        switch (playbackState) {
            case 2: {
                // Show the loading indicator only if the player is still buffering after the delay.
                DorvaZaVideoAdapter.access$getMainHandler$p(adapter).postDelayed(() -> onBufferingReady(adapter), DorvaZaVideoAdapter.access$getReadyDelay$p(adapter));
                break;
            }
            case 3: {
                DorvaZaVideoAdapter.access$getPlayer(adapter).getDataSourcePath();
                if (DorvaZaVideoAdapter.access$isVideoEnabled(adapter)) {
                    DorvaZaVideoAdapter.access$getPlayerController(adapter).start();
                }
                if (playWhenReady) {
                    // The first frame is hidden only when playback will go on; a ready but paused
                    // player leaves it as it is.
                    DorvaZaVideoAdapter.setFirstFrameVisibility(adapter, false);
                }
                if (DorvaZaVideoAdapter.getPlayingPosition(adapter) == 0) {
                    DorvaZaVideoAdapter.OnPlayStartListener startListener = adapter.getPlayStartListener();
                    if (startListener != null) {
                        startListener.onStart();
                    }
                }
                // A delayed check still queued from state 2 then does nothing, because the state
                // is no longer 2 unless the player buffers again.
                DorvaZaVideoAdapter.setLoadingState(adapter, false);
                if (Settings2.autoPlay) {
                    WordVideoView view = adapter.getCurrentVideoView();
                    if (view != null) {
                        view.showControls(false, true);
                    }
                }
                break;
            }
            case 4: {
                DorvaZaVideoAdapter.OnPlayEndListener endListener = adapter.getPlayEndListener();
                if (endListener != null) {
                    endListener.onEnd();
                    break;
                }
                break;
            }
        }
    }
}
