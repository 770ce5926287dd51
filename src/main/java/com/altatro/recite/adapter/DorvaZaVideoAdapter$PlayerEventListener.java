/*
 * Turns the shared player's state changes into adapter UI updates, reaching private adapter state
 * through the adapter's static access$ helpers. State 2 posts a delayed recheck on the main
 * handler, state 3 starts the progress tracker, hides the cover and loading UI and may fire the
 * first-play callback, and state 4 fires the playback-end callback. Every branch acts on the item
 * at the adapter's current playingPosition, so any state change reported after playItem has moved
 * that index updates the newly loaded row.
 */
package com.altatro.recite.adapter;

import com.altatro.recite.widget.WordVideoView;

import common.AppFlags;

import player.VideoPlayer;

public final class DorvaZaVideoAdapter$PlayerEventListener extends VideoPlayer.VideoPlayerListener {
   final DorvaZaVideoAdapter adapter;

   DorvaZaVideoAdapter$PlayerEventListener(DorvaZaVideoAdapter adapter) {
      super();
      this.adapter = adapter;
   }

   /**
    * Runs after the delay and reads the state again, so a buffering phase that ends within
    * BUFFERING_CHECK_DELAY (500 ms) never shows the spinner.
    */
   private static final void checkBuffering(DorvaZaVideoAdapter adapter) {
      if (DorvaZaVideoAdapter.access$getPlayer(adapter).getPlaybackState() == 2) {
         DorvaZaVideoAdapter.access$updateLoadingUi(adapter, true);
      }
   }

   @Override
   public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
      super.onPlayerStateChanged(playWhenReady, playbackState);
      switch (playbackState) {
         case 2:
            // Show the loading indicator only if still buffering after a short delay
            DorvaZaVideoAdapter.access$getMainHandler(this.adapter).postDelayed(() -> checkBuffering(this.adapter),
                    DorvaZaVideoAdapter.access$getBufferingCheckDelay(this.adapter));
            break;
         case 3:
            DorvaZaVideoAdapter.access$getPlayer(this.adapter).getUrl();
            // The tracker is started only when isVideoSupported is true, the same gate used by
            // reportPlayback and the play control.
            if (DorvaZaVideoAdapter.access$isVideoSupported(this.adapter)) {
               DorvaZaVideoAdapter.access$getProgressTracker(this.adapter).start();
            }

            // A prepared item that is not set to play keeps its cover visible.
            if (playWhenReady) {
               DorvaZaVideoAdapter.access$updateCover(this.adapter, false);
            }

            // Fires every time this state is reached while item 0 is loaded, not only the first
            // time.
            if (DorvaZaVideoAdapter.access$getPlayingPosition(this.adapter) == 0) {
               DorvaZaVideoAdapter.FirstPlayListener firstPlayListener = this.adapter.getFirstPlayListener();
               if (firstPlayListener != null) {
                  firstPlayListener.onFirstPlay();
               }
            }

            DorvaZaVideoAdapter.access$updateLoadingUi(this.adapter, false);
            // The control-visibility call is made only when AppFlags.soundOn is set.
            if (AppFlags.soundOn) {
               WordVideoView videoView = this.adapter.getCurrentVideoView();
               if (videoView != null) {
                  videoView.updateControlVisibility(false, true);
               }
            }
            break;
         case 4:
            DorvaZaVideoAdapter.PlaybackEndListener playbackEndListener = this.adapter.getPlaybackEndListener();
            if (playbackEndListener != null) {
               playbackEndListener.onPlaybackEnd();
            }
      }
   }
}
