/*
 * Binds word-video items into a list and drives one shared VideoPlayer across them, with
 * playingPosition marking which item is loaded. playItem switches the player to an item, preloads
 * first frames for the following items and starts a 50 ms tick loop that refreshes the visible
 * WordVideoView. The player listener, the surface callbacks and the PlayControl object all act on
 * that same player and position. convert binds a whole row, and onBindViewHolder then applies the
 * Companion payload objects to animate vote changes or reapply the video layout. releasePlayer
 * reports watch time and stops the tick loop, and resume restarts playback and the loop.
 */
package com.altatro.recite.adapter;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.altatro.dict.R;
import com.altatro.dict.model.WordVideoModel;
import com.altatro.dict.ui.widget.RoundImageView;
import com.altatro.recite.widget.WordVideoView;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import androidx.annotation.Nullable;

import broadcast.LocalBroadcaster;

import common.AppFlags;
import common.ByteStringReader;

import compat.ResourceUtils;

import config.AppConfig;
import config.DeviceInfo;

import features.FeatureFlags;

import kotlin.Lazy;
import kotlin.LazyKt;

import player.VideoPlayer;

import timing.ElapsedTimer;

import com.altatro.utils.EuUtil;
import util.ViewTint;

public final class DorvaZaVideoAdapter extends BaseQuickAdapter<WordVideoModel, BaseViewHolder> {
   /**
    * Data index of the item loaded in the player; it starts at -1, which getCurrentVideoView
    * treats as no item.
    */
   private int playingPosition;
   /**
    * Counts ticks since the current item was loaded; playItem resets it and the tick uses it to
    * flag every tenth tick.
    */
   private long tickCount;
   /**
    * Set by releasePlayer so the tick loop stops at its next run; resume clears it.
    */
   private boolean released;
   /**
    * Becomes true after the first tick runs, so a later playItem at position 0 does not start a
    * second loop; releasePlayer clears it.
    */
   private boolean playbackStarted;
   @NotNull
   private final String tag = ByteStringReader.read(new byte[]{}, new byte[]{});
   /**
    * Milliseconds a buffering state must last before the loading UI appears.
    */
   private final long BUFFERING_CHECK_DELAY;
   /**
    * Milliseconds between ticks of the progress loop.
    */
   private final long TICK_DELAY;
   /**
    * Most items ahead of the played one whose first frames each playItem preloads.
    */
   private final int MAX_COUNT_PRELOAD;
   @NotNull
   private final Handler mainHandler;
   @NotNull
   private final Lazy isVideoSupported$delegate;
   @NotNull
   private final Lazy progressTracker$delegate;
   @NotNull
   private final Lazy highlightColor$delegate;
   /**
    * The player is built once, on first use, with the event listener attached, so every state
    * change for any item passes through that one listener.
    */
   @NotNull
   private final Lazy player$delegate;
   /**
    * Handed to every bound WordVideoView; start and pause keep the progress tracker in step with
    * the player, and their isPlaying checks stop repeated calls from starting or pausing the
    * tracker twice.
    */
   @NotNull
   private final WordVideoView.PlayControl videoPlayControl;
   /**
    * Pixels added to the immersive video height and bottom margin; set by updateFullscreen.
    */
   private int extraOffset;
   private boolean fullscreen;
   @NotNull
   public static final DorvaZaVideoAdapter.Companion Companion = new DorvaZaVideoAdapter.Companion();
   // Payloads passed to notifyItemChanged for partial rebinds
   @NotNull
   private static final Object voteUpPayload = new Object();
   @NotNull
   private static final Object voteDownPayload = new Object();
   @NotNull
   private static final Object videoPayload = new Object();
   @NotNull
   private final String voteUpAnimation;
   @NotNull
   private final String voteDownAnimation;
   @Nullable
   private FirstPlayListener firstPlayListener;
   @Nullable
   private PlaybackEndListener playbackEndListener;
   /**
    * When true, isTabletLayout reports true on any device.
    */
   private boolean forceFitInside;
   /**
    * Read by convert only while FeatureFlags is enabled, to choose whether the video view is
    * anchored above the info layout.
    */
   private boolean belowVideoHidden;

   public DorvaZaVideoAdapter(@NotNull List<WordVideoModel> data) {
      // The layout is picked once here from AppConfig.immersiveMode, while convert and the layout
      // helpers read the flag again on every call, so both agree only while the flag stays the
      // same.
      super(AppConfig.immersiveMode ? R.layout.item_recite_word_video_immersive : R.layout.item_recite_word_video, data);
      this.BUFFERING_CHECK_DELAY = 500L;
      this.TICK_DELAY = 50L;
      this.MAX_COUNT_PRELOAD = 2;
      this.voteUpAnimation = ByteStringReader.read(new byte[]{}, new byte[]{});
      this.voteDownAnimation = ByteStringReader.read(new byte[]{}, new byte[]{});
      // With -1 the first playItem passes the position check for any index, including 0.
      this.playingPosition = -1;
      this.mainHandler = new Handler(Looper.getMainLooper());
      // The result gates progress tracking and playback reporting.
      this.isVideoSupported$delegate = LazyKt.lazy(() -> DeviceInfo.isSupported(this.mContext));
      this.progressTracker$delegate = LazyKt.lazy(DorvaZaVideoAdapter$PlayerFactory.INSTANCE);
      this.highlightColor$delegate = LazyKt.lazy(() -> ResourceUtils.getColor(this.mContext, R.color.video_action_color));
      // The listener is added here, inside the lazy, so it is attached exactly once to the single
      // player.
      this.player$delegate = LazyKt.lazy(() -> {
         VideoPlayer player = new VideoPlayer(this.mContext);
         player.addListener(new DorvaZaVideoAdapter$PlayerEventListener(this));
         return player;
      });
      this.videoPlayControl = new WordVideoView.PlayControl() {
         @Override
         public void onDismiss(@Nullable DialogInterface dialog) {
         }

         @Override
         public void start() {
            // Starts the tracker only when the player was actually paused, so a second start call
            // does not touch it.
            if (!getPlayer().isPlaying()) {
               getPlayer().start();
               if (isVideoSupported()) {
                  getProgressTracker().start();
               }
            }
         }

         @Override
         public void pause() {
            // Pauses the tracker only when the player was actually playing.
            if (getPlayer().isPlaying()) {
               getPlayer().pause();
               if (isVideoSupported()) {
                  getProgressTracker().pause();
               }
            }
         }

         @Override
         public void next() {
         }

         @Override
         public void seekTo(int pos) {
            getPlayer().seekTo(pos);
         }

         @Override
         public void setLoading(boolean loading) {
         }

         @Override
         public boolean isLoading() {
            return false;
         }

         @Override
         public int getBufferPercentage() {
            return getPlayer().getBufferedPercentage();
         }

         @Override
         public boolean isPlaying() {
            return getPlayer().isPlaying();
         }

         @Override
         public void hideControls() {
         }

         @Override
         public boolean canPause() {
            return true;
         }

         @Override
         public boolean canSeekBackward() {
            return true;
         }

         @Override
         public boolean canSeekForward() {
            return true;
         }

         @Override
         public int getAudioSessionId() {
            return 0;
         }

         @Override
         public int getDuration() {
            return getPlayer().getDuration();
         }

         @Override
         public int getCurrentPosition() {
            return getPlayer().getCurrentPosition();
         }
      };
   }

   private final VideoPlayer getPlayer() {
      return (VideoPlayer) this.player$delegate.getValue();
   }

   private final ElapsedTimer getProgressTracker() {
      return (ElapsedTimer) this.progressTracker$delegate.getValue();
   }

   /**
    * Unboxes the color resolved on first use from video_action_color.
    */
   private final int getHighlightColor() {
      return ((Number) this.highlightColor$delegate.getValue()).intValue();
   }

   private final boolean isVideoSupported() {
      return (Boolean) this.isVideoSupported$delegate.getValue();
   }

   /**
    * True on tablet devices or when forceFitInside is set; applyScaleType and applyAspectRatio use
    * it to choose between their two modes.
    */
   public final boolean isTabletLayout() {
      boolean tabletLayout;
      if (!device.info.DeviceInfo.isTabletDevice(this.mContext) && !this.forceFitInside) {
         tabletLayout = false;
      } else {
         tabletLayout = true;
      }

      return tabletLayout;
   }

   /**
    * Shows or hides the cover of the item at playingPosition. Showing it loads the model's
    * captured first frame, or clears the image when there is none, so the cover never keeps a
    * frame from another item. With cover true, playingPosition must be a valid data index, since
    * mData.get is called without a range check; playItem sets it before calling here.
    */
   private final void updateCover(boolean cover) {
      View view = this.getViewByPosition(this.playingPosition, R.id.video_cover);
      ImageView coverView;
      if (view instanceof ImageView) {
         coverView = (ImageView) view;
      } else {
         coverView = null;
      }

      if (coverView != null) {
         coverView.setVisibility(cover ? View.VISIBLE : View.GONE);
      }

      if (coverView != null) {
         coverView.setVisibility(cover ? View.VISIBLE : View.GONE);
         if (cover) {
            WordVideoModel model = this.mData.get(this.playingPosition);
            if (model.firstFrame != null) {
               Glide.with(this.mContext).load(model.firstFrame).into(coverView);
               return;
            }

            coverView.setImageDrawable(null);
         }
      }
   }

   /**
    * Does nothing when the playing row has no WordVideoView laid out, for example after it
    * scrolled off screen.
    */
   private final void updateVideoLoading(boolean loading) {
      View view = this.getViewByPosition(this.playingPosition, R.id.word_video_view);
      WordVideoView itemVideoView;
      if (view instanceof WordVideoView) {
         itemVideoView = (WordVideoView) view;
      } else {
         itemVideoView = null;
      }

      if (itemVideoView == null) {
         return;
      }

      itemVideoView.setVideoIsLoading(loading);
   }

   /**
    * Keeps the row's ProgressBar and the WordVideoView's own loading state in step.
    */
   private final void updateLoadingUi(boolean show) {
      View view = this.getViewByPosition(this.playingPosition, R.id.video_progress);
      ProgressBar pb;
      if (view instanceof ProgressBar) {
         pb = (ProgressBar) view;
      } else {
         pb = null;
      }

      if (pb != null) {
         pb.setVisibility(show ? View.VISIBLE : View.GONE);
      }

      this.updateVideoLoading(show);
   }

   /**
    * Sends watch time for the item being left, then clears the tracker. Only items watched for
    * more than 3000 ms are reported, as whole seconds.
    */
   private final void reportPlayback() {
      if (!this.isVideoSupported()) {
         return;
      }

      // Example: 4700 ms elapsed gives 4700 / 1000 = 4 seconds in the broadcast; 2900 ms sends
      // nothing. A playingPosition of -1 also sends nothing.
      if (this.playingPosition >= 0 && this.getProgressTracker().getElapsed() > 3000L) {
         ByteStringReader.read(new byte[]{}, new byte[]{});
         long elapsedSeconds = this.getProgressTracker().getElapsed() / 1000L;
         // The action and extra keys come from ByteStringReader; the last extra is the uuid of the
         // item at playingPosition.
         Intent intent = new Intent(ByteStringReader.read(new byte[]{}, new byte[]{}))
                 .putExtra(ByteStringReader.read(new byte[]{}, new byte[]{}), ByteStringReader.read(new byte[]{}, new byte[]{}))
                 .putExtra(ByteStringReader.read(new byte[]{}, new byte[]{}), (int) (this.getProgressTracker().getElapsed() / 1000L))
                 .putExtra(ByteStringReader.read(new byte[]{}, new byte[]{}), this.getData().get(this.playingPosition).uuid);
         LocalBroadcaster.getInstance(this.mContext).sendBroadcast(intent);
      }

      // Reset runs whether or not a broadcast was sent, so every item starts counting from zero.
      this.getProgressTracker().reset();
   }

   @Nullable
   public final FirstPlayListener getFirstPlayListener() {
      return this.firstPlayListener;
   }

   public final void setFirstPlayListener(@Nullable FirstPlayListener listener) {
      this.firstPlayListener = listener;
   }

   @Nullable
   public final PlaybackEndListener getPlaybackEndListener() {
      return this.playbackEndListener;
   }

   public final void setPlaybackEndListener(@Nullable PlaybackEndListener listener) {
      this.playbackEndListener = listener;
   }

   public final boolean isForceFitInside() {
      return this.forceFitInside;
   }

   public final void setForceFitInside(boolean forceFitInside) {
      this.forceFitInside = forceFitInside;
   }

   /**
    * Pauses the player and hides loading UI; unless maintainUiState is true it also updates the
    * control visibility with (false, true), the same call made when playback becomes ready.
    */
   public final void pausePlayback(boolean maintainUiState) {
      if (this.mContext != null) {
         this.getPlayer().pause();
         this.updateLoadingUi(false);
         if (!maintainUiState) {
            WordVideoView videoView = this.getCurrentVideoView();
            if (videoView != null) {
               videoView.updateControlVisibility(false, true);
            }
         }
      }
   }

   /**
    * Bit 1 of mask forces maintainUiState to false: pausePlaybackDefault(a, true, 1, null) calls
    * pausePlayback(false).
    */
   public static void pausePlaybackDefault(DorvaZaVideoAdapter adapter, boolean maintainUiState, int mask, Object marker) {
      if ((mask & 1) != 0) {
         maintainUiState = false;
      }

      adapter.pausePlayback(maintainUiState);
   }

   /**
    * released must be cleared before scheduleTick, which returns at once while it is set.
    */
   public final void resume() {
      this.getPlayer().start();
      this.released = false;
      WordVideoView videoView = this.getCurrentVideoView();
      if (videoView != null) {
         WordVideoView.updateControlVisibilityDefault(videoView, true, false, 2, null);
      }

      this.scheduleTick();
   }

   /**
    * Replays the current item from 0 without touching the tracker, tickCount or the tick loop.
    */
   public final void restartPlayback() {
      this.getPlayer().seekTo(0);
      this.getPlayer().start();
   }

   /**
    * Each call posts one tick, and each tick calls this again, so the loop repeats every
    * TICK_DELAY until released is set or the context is gone.
    */
   private final void scheduleTick() {
      if (this.mContext == null || this.released) {
         return;
      }

      DorvaZaVideoAdapter adapter = this;
      this.mainHandler.postDelayed(() -> scheduleTick$lambda$7(adapter), this.TICK_DELAY);
   }

   /**
    * Reports before releasing so the current item's watch time is sent; afterwards the tick loop
    * stops at its next run and stays stopped until resume.
    */
   public final void releasePlayer() {
      if (this.mContext == null) {
         return;
      }

      this.reportPlayback();
      this.released = true;
      this.playbackStarted = false;
      this.getPlayer().release();
   }

   /**
    * Stores the new state and returns the height for it, for example 78 dp when entering
    * fullscreen. Only entering fullscreen rebinds the playing row, and only when playingPosition
    * is a valid index.
    */
   public final int updateFullscreen(boolean fullscreen, int extraOffset) {
      this.fullscreen = fullscreen;
      this.extraOffset = extraOffset;
      if (this.mContext != null && fullscreen) {
         if (this.playingPosition >= 0 && this.playingPosition < this.getData().size()) {
            this.notifyItemChanged(this.playingPosition);
         }

         return this.getVideoHeight();
      }

      return this.getVideoHeight();
   }

   public final boolean isBelowVideoHidden() {
      return this.belowVideoHidden;
   }

   public final void setBelowVideoHidden(boolean belowVideoHidden) {
      this.belowVideoHidden = belowVideoHidden;
   }

   /**
    * Returns null when playingPosition is out of range (such as the initial -1), when the row is
    * not laid out, or when the found view is not a WordVideoView.
    */
   @Nullable
   public final WordVideoView getCurrentVideoView() {
      if (this.playingPosition >= 0 && this.playingPosition < this.getData().size()) {
         View view = this.getViewByPosition(this.playingPosition, R.id.word_video_view);
         if (view == null) {
            return null;
         }

         if (view instanceof WordVideoView) {
            return (WordVideoView) view;
         }
      }

      return null;
   }

   /**
    * Sets the info view height in immersive mode always, otherwise only in fullscreen, leaving the
    * layout's own height in the normal case; the view's parent must use RelativeLayout params or
    * the cast fails.
    */
   public final void applyVideoHeight(@NotNull View viewHolder) {
      if (this.mContext != null) {
         if (AppConfig.immersiveMode) {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) viewHolder.getLayoutParams();
            params.height = this.getVideoHeight();
            viewHolder.setLayoutParams(params);
            return;
         }

         if (this.fullscreen) {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) viewHolder.getLayoutParams();
            params.height = this.getVideoHeight();
            viewHolder.setLayoutParams(params);
         }
      }
   }

   /**
    * Example: no context gives 98 dp; immersive and not fullscreen gives 70 dp plus extraOffset,
    * so 70 dp + 30 px for an offset of 30; normal and not fullscreen gives 98 dp; fullscreen in
    * either mode gives 78 dp.
    */
   public final int getVideoHeight() {
      int iconHeightPx = EuUtil.dp2px(78.0D);
      int normalVideoHeight = EuUtil.dp2px(98.0D);
      if (this.mContext != null) {
         if (AppConfig.immersiveMode) {
            if (!this.fullscreen) {
               return EuUtil.dp2px(70.0D) + this.extraOffset;
            }
         } else if (!this.fullscreen) {
            return normalVideoHeight;
         }

         return iconHeightPx;
      }

      return normalVideoHeight;
   }

   /**
    * Applies only in immersive mode with a positive extraOffset: the bottom margin becomes 68 dp
    * plus extraOffset. The view must carry FrameLayout params or the cast fails.
    */
   public final void applyBottomMargin(@NotNull View viewHolder) {
      if (this.mContext != null && AppConfig.immersiveMode && this.extraOffset > 0) {
         int iconHeightPx = EuUtil.dp2px(68.0D);
         ViewGroup.MarginLayoutParams params = (FrameLayout.LayoutParams) viewHolder.getLayoutParams();
         params.setMargins(0, 0, 0, iconHeightPx + this.extraOffset);
         viewHolder.setLayoutParams(params);
      }
   }

   /**
    * Returns a row to its pre-playback look: play button hidden and cover shown.
    */
   public final void resetOverlays(@NotNull ViewGroup layout) {
      View playButton = layout.findViewById(R.id.video_play_button);
      if (playButton != null) {
         playButton.setVisibility(View.GONE);
      }

      ImageView coverView = (ImageView) layout.findViewById(R.id.video_cover);
      if (coverView == null) {
         return;
      }

      coverView.setVisibility(View.VISIBLE);
   }

   /**
    * Tablet layout fits the cover inside the view; otherwise it stretches to fill it.
    */
   public final void applyScaleType(@NotNull ImageView imageView) {
      if (this.isTabletLayout()) {
         imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
         return;
      }

      imageView.setScaleType(ImageView.ScaleType.FIT_XY);
   }

   public final void applyAspectRatio(@NotNull AspectRatioFrameLayout layout) {
      // 0.5625 is 9/16, a portrait frame nine wide by sixteen tall.
      layout.setAspectRatio(0.5625F);
      if (this.isTabletLayout()) {
         layout.setResizeMode(0);
         return;
      }

      layout.setResizeMode(3);
   }

   /**
    * Bit 4 of mask forces force to false: playItemDefault(a, p, pos, true, 4, null) calls
    * playItem(p, pos, false).
    */
   public static void playItemDefault(DorvaZaVideoAdapter adapter, ViewGroup parent, int layoutPosition, boolean force, int mask, Object marker) throws IOException {
      if ((mask & 4) != 0) {
         force = false;
      }

      adapter.playItem(parent, layoutPosition, force);
   }

   /**
    * Loads the item at layoutPosition into the shared player, unless it is already loaded and
    * force is false. parent must contain a SurfaceView with id video_surface, because its holder
    * is used without a null check.
    */
   public final void playItem(@NotNull ViewGroup parent, int layoutPosition, boolean force) throws IOException {
      ByteStringReader.read(new byte[]{}, new byte[]{});
      ByteStringReader.read(new byte[]{}, new byte[]{});
      ByteStringReader.read(new byte[]{}, new byte[]{});
      // An empty list never loads anything, even with force set.
      if ((force || layoutPosition != this.playingPosition) && !this.getData().isEmpty()) {
         SurfaceView surfaceView = (SurfaceView) parent.findViewById(R.id.video_surface);
         View playButton = parent.findViewById(R.id.video_play_button);
         if (playButton != null) {
            playButton.setVisibility(View.GONE);
         }

         // Reporting runs while playingPosition still names the old item, and the player is reset
         // before the new source is set.
         this.reportPlayback();
         this.getPlayer().reset();
         // Assigned before updateCover and updateVideoLoading, which both read it.
         this.playingPosition = layoutPosition;
         this.updateCover(true);
         this.updateVideoLoading(true);
         // Preload first frames of the next items that have none yet
         HashMap<Integer, String> playlist = new HashMap<>();
         int size = this.mData.size();
         int count = 0;

         // Items that already have a frame are skipped without counting. Example: playing 3 where
         // item 4 has a frame and items 5, 6 and 7 do not gives a playlist of 5 and 6 and stops at
         // 7.
         for (int position = layoutPosition + 1; position < size; ++position) {
            if (this.mData.get(position).firstFrame == null) {
               if (count >= this.MAX_COUNT_PRELOAD) {
                  break;
               }

               playlist.put(position, this.mData.get(position).video_url);
               ++count;
            }
         }

         if (!playlist.isEmpty()) {
            DorvaZaVideoAdapter adapter = this;
            this.getPlayer().preloadVideos(playlist, (success, results) -> applyFirstFrames$lambda$2(adapter, success, results));
         }

         this.getPlayer().setSource(this.getData().get(layoutPosition).video_url);
         ByteStringReader.read(new byte[]{}, new byte[]{});
         ByteStringReader.read(new byte[]{}, new byte[]{});
         this.getPlayer().getUrl();
         this.getPlayer().prepare();
         this.getPlayer().setDisplay(surfaceView.getHolder());
         // Mute follows AppFlags.soundOn at load time.
         this.getPlayer().setMuted(!AppFlags.soundOn);
         this.tickCount = 0L;
         // Only a load at position 0 before any tick has run starts the loop; later loads rely on
         // the loop already running.
         if (layoutPosition == 0 && !this.playbackStarted) {
            this.scheduleTick();
         }

         return;
      }

      // Re-requesting the loaded item without force only hides its time label.
      if (layoutPosition == this.playingPosition) {
         WordVideoView currentItemView = this.getCurrentVideoView();
         if (currentItemView != null) {
            currentItemView.hideTimeLabel();
         }
      }
   }

   /**
    * Stores each preloaded frame in its model and rebinds that row, so convert shows the frame as
    * the row's cover.
    */
   private static final void applyFirstFrames$lambda$2(DorvaZaVideoAdapter adapter, boolean success, HashMap results) {
      for (Object item : results.entrySet()) {
         Map.Entry entry = (Map.Entry) item;
         List<WordVideoModel> data = adapter.mData;
         data.get(((Number) entry.getKey()).intValue()).firstFrame = (Bitmap) entry.getValue();
         adapter.notifyItemChanged(((Number) entry.getKey()).intValue());
      }
   }

   /**
    * One tick: refreshes the playing WordVideoView, passing true every tenth tick (counts 0, 10,
    * 20, ..., about every 500 ms at 50 ms a tick), then schedules the next tick.
    */
   private static final void scheduleTick$lambda$7(DorvaZaVideoAdapter adapter) {
      WordVideoView videoView = adapter.getCurrentVideoView();
      if (videoView != null) {
         videoView.updateProgress(adapter.tickCount++ % 10 == 0L);
      }

      adapter.scheduleTick();
      // Set after the first tick so playItem knows the loop is running.
      adapter.playbackStarted = true;
   }

   /**
    * Full bind of one row: media and channel text, thumbnail, vote state and colors, click
    * targets, layout rules, play control, cover and surface callback. A null model leaves the row
    * untouched.
    */
   @Override
   protected void convert(@NotNull BaseViewHolder holder, @Nullable WordVideoModel model) {
      if (model == null) {
         return;
      }

      ByteStringReader.read(new byte[]{}, new byte[]{});
      holder.getLayoutPosition();
      ByteStringReader.read(new byte[]{}, new byte[]{});
      ByteStringReader.read(new byte[]{}, new byte[]{});
      ByteStringReader.read(new byte[]{}, new byte[]{});
      String mediaTitle = model.media.title;
      ByteStringReader.read(new byte[]{}, new byte[]{});
      ByteStringReader.read(new byte[]{}, new byte[]{});
      String channelUuid = model.channel.uuid;
      View infoView = holder.getView(R.id.video_info_layout);
      this.applyVideoHeight(infoView);
      View bottomView = holder.getView(R.id.video_bottom_layout);
      this.applyBottomMargin(bottomView);
      RoundImageView thumbnailView = (RoundImageView) holder.getView(R.id.media_thumbnail);
      String imageUrlThumbnail = model.media.image_url_thumbnail;
      // A null thumbnail URL skips the Glide load.
      if (imageUrlThumbnail != null) {
         ((RequestBuilder) Glide.with(this.mContext).load(imageUrlThumbnail)
                 .placeholder(R.drawable.video_thumbnail_placeholder)).into(thumbnailView);
      }

      holder.setText(R.id.media_title, model.media.title);
      holder.setText(R.id.channel_title, model.channel.title);
      LottieAnimationView likeView = (LottieAnimationView) holder.getView(R.id.like_animation);
      LottieAnimationView dislikeView = (LottieAnimationView) holder.getView(R.id.dislike_animation);
      TextView likeCountView = (TextView) holder.getView(R.id.like_count);
      TextView secondaryTextView = (TextView) holder.getView(R.id.secondary_action_text);
      int voteup = model.voteup;
      // Example: voteup 12 shows "12"; voteup 0 shows the like string.
      likeCountView.setText(voteup > 0 ? String.valueOf(voteup) : this.mContext.getString(R.string.like));
      ImageView actionIcon = (ImageView) holder.getView(R.id.action_icon);
      TextView actionLabel = (TextView) holder.getView(R.id.action_label);
      // In immersive mode every action element gets -1, which as an ARGB color int is opaque
      // white; otherwise the highlight color.
      ViewTint.setColor(likeView, AppConfig.immersiveMode ? -1 : this.getHighlightColor());
      ViewTint.setColor(dislikeView, AppConfig.immersiveMode ? -1 : this.getHighlightColor());
      likeCountView.setTextColor(AppConfig.immersiveMode ? -1 : this.getHighlightColor());
      secondaryTextView.setTextColor(AppConfig.immersiveMode ? -1 : this.getHighlightColor());
      actionIcon.setColorFilter(AppConfig.immersiveMode ? -1 : this.getHighlightColor());
      actionLabel.setTextColor(AppConfig.immersiveMode ? -1 : this.getHighlightColor());
      // A row already voted shows the vote animation on its last frame; an unvoted row shows frame
      // 0.
      if (model.is_voteup) {
         likeView.clearColorFilter();
         likeView.setAnimation(this.voteUpAnimation);
         likeView.setProgress(1.0F);
      } else {
         likeView.setProgress(0.0F);
         if (AppConfig.immersiveMode) {
            ViewTint.setColor(likeView, -1);
         }
      }

      if (model.is_votedown) {
         dislikeView.setAnimation(this.voteDownAnimation);
         dislikeView.setProgress(1.0F);
      } else {
         dislikeView.setProgress(0.0F);
      }

      if (AppConfig.immersiveMode) {
         ViewTint.setColor(dislikeView, -1);
      }

      // Registers these child ids for the adapter's child-click handling.
      holder.addOnClickListener(R.id.like_animation);
      holder.addOnClickListener(R.id.dislike_animation);
      holder.addOnClickListener(R.id.like_count);
      holder.addOnClickListener(R.id.action_icon);
      holder.addOnClickListener(R.id.action_label);
      holder.addOnClickListener(R.id.secondary_action_text);
      holder.addOnClickListener(R.id.video_info_layout);
      // Grows each small action's touch area by 12 dp.
      EuUtil.expandTouchArea(likeView, EuUtil.dp2px(12.0D));
      EuUtil.expandTouchArea(dislikeView, EuUtil.dp2px(12.0D));
      EuUtil.expandTouchArea(likeCountView, EuUtil.dp2px(12.0D));
      EuUtil.expandTouchArea(secondaryTextView, EuUtil.dp2px(12.0D));
      WordVideoView videoView = (WordVideoView) holder.getView(R.id.word_video_view);
      if (FeatureFlags.isEnabled()) {
         RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) videoView.getLayoutParams();
         if (this.belowVideoHidden) {
            // An anchor of 0 clears the ABOVE rule, so the video view is no longer placed above
            // the info layout.
            params.addRule(RelativeLayout.ABOVE, 0);
         } else {
            params.addRule(RelativeLayout.ABOVE, R.id.video_info_layout);
         }

         videoView.setLayoutParams(params);
      }

      // Every row shares the one PlayControl, which always acts on the single player.
      videoView.setMVideoPlayControl(this.videoPlayControl);
      ImageView coverView = (ImageView) holder.getView(R.id.video_cover);
      SurfaceView surfaceView = (SurfaceView) videoView.findViewById(R.id.video_surface);
      if (AppConfig.immersiveMode) {
         View aspectLayout = videoView.findViewById(R.id.video_aspect_layout);
         this.applyAspectRatio((AspectRatioFrameLayout) aspectLayout);
         this.applyScaleType(coverView);
      }

      // Without a first frame the cover's visibility is left as it was.
      if (model.firstFrame != null) {
         coverView.setVisibility(View.VISIBLE);
         Glide.with(this.mContext).load(model.firstFrame).into(coverView);
      }

      // Lets this row reattach the player when its surface is created again.
      surfaceView.getHolder().addCallback(new DorvaZaVideoAdapter$SurfaceCallback(model, this));
   }

   /**
    * Runs the normal bind first, then applies each payload on top. An empty data list skips
    * payload handling.
    */
   @Override
   public void onBindViewHolder(@NotNull BaseViewHolder holder, int position, @NotNull List<Object> payloads) {
      super.onBindViewHolder(holder, position, payloads);
      List<WordVideoModel> data = this.mData;
      if (data != null && !data.isEmpty()) {
         WordVideoModel model = this.mData.get(position);
         if (!payloads.isEmpty()) {
            for (Object payload : payloads) {
               // Color used to retint a view after a vote is removed: -1 in immersive mode,
               // otherwise the highlight color.
               int color = -1;
               if (Objects.equals(payload, voteUpPayload)) {
                  LottieAnimationView likeView = (LottieAnimationView) holder.getView(R.id.like_animation);
                  int voteup = model.voteup;
                  String likeText;
                  if (voteup > 0) {
                     likeText = String.valueOf(voteup);
                  } else {
                     likeText = this.mContext.getString(R.string.like);
                  }

                  holder.setText(R.id.like_count, likeText);
                  // A new vote plays the animation from frame 0, marks it loading, and adds a
                  // listener that parks it on the last frame and clears the flag at the end.
                  if (model.is_voteup) {
                     likeView.setAnimation(this.voteUpAnimation);
                     likeView.setProgress(0.0F);
                     likeView.playAnimation();
                     model.btnLikeAnimLoading = true;
                     likeView.addAnimatorListener(new DorvaZaVideoAdapter$LikeAnimationListener(likeView, model));
                     continue;
                  }

                  // A removed vote resets the animation to frame 0 and retints it.
                  likeView.setProgress(0.0F);
                  if (!AppConfig.immersiveMode) {
                     color = this.getHighlightColor();
                  }

                  ViewTint.setColor(likeView, color);
                  continue;
               }

               if (Objects.equals(payload, voteDownPayload)) {
                  LottieAnimationView dislikeView = (LottieAnimationView) holder.getView(R.id.dislike_animation);
                  if (model.is_votedown) {
                     dislikeView.setAnimation(this.voteDownAnimation);
                     dislikeView.setProgress(0.0F);
                     dislikeView.playAnimation();
                     model.btnDisLikeAnimLoading = true;
                     dislikeView.addAnimatorListener(new DorvaZaVideoAdapter$DislikeAnimationListener(dislikeView, model));
                     // A short toast accompanies each new dislike.
                     android.widget.Toast.makeText(this.mContext, R.string.dislike_toast, android.widget.Toast.LENGTH_SHORT).show();
                  } else {
                     dislikeView.setProgress(0.0F);
                  }

                  if (!AppConfig.immersiveMode) {
                     color = this.getHighlightColor();
                  }

                  ViewTint.setColor(dislikeView, color);
                  continue;
               }

               // Reapplies aspect ratio and cover scaling, so a change to forceFitInside reaches
               // rows already bound.
               if (Objects.equals(payload, videoPayload)) {
                  View aspectLayout = ((WordVideoView) holder.getView(R.id.word_video_view))
                          .findViewById(R.id.video_aspect_layout);
                  this.applyAspectRatio((AspectRatioFrameLayout) aspectLayout);
                  View coverView = holder.getView(R.id.video_cover);
                  this.applyScaleType((ImageView) coverView);
               }
            }
         }
      }
   }

   /**
    * Static accessors used by the listener classes to reach this adapter's private state.
    */
   public static final Handler access$getMainHandler(DorvaZaVideoAdapter adapter) {
      return adapter.mainHandler;
   }

   public static final void access$updateCover(DorvaZaVideoAdapter adapter, boolean cover) {
      adapter.updateCover(cover);
   }

   public static final ElapsedTimer access$getProgressTracker(DorvaZaVideoAdapter adapter) {
      return adapter.getProgressTracker();
   }

   public static final VideoPlayer access$getPlayer(DorvaZaVideoAdapter adapter) {
      return adapter.getPlayer();
   }

   public static final long access$getBufferingCheckDelay(DorvaZaVideoAdapter adapter) {
      return adapter.BUFFERING_CHECK_DELAY;
   }

   public static final boolean access$isVideoSupported(DorvaZaVideoAdapter adapter) {
      return adapter.isVideoSupported();
   }

   public static final int access$getPlayingPosition(DorvaZaVideoAdapter adapter) {
      return adapter.playingPosition;
   }

   public static final void access$updateLoadingUi(DorvaZaVideoAdapter adapter, boolean show) {
      adapter.updateLoadingUi(show);
   }

   /**
    * Set through setPlaybackEndListener; the player listener calls it each time playback reaches
    * state 4.
    */
   public interface PlaybackEndListener {
      void onPlaybackEnd();
   }

   /**
    * Set through setFirstPlayListener; the player listener calls it when state 3 is reached with
    * item 0 loaded.
    */
   public interface FirstPlayListener {
      void onFirstPlay();
   }

   /**
    * Gives callers the payload objects to pass to notifyItemChanged.
    */
   public static final class Companion {
      private Companion() {
      }

      @NotNull
      public final Object getVoteUpPayload() {
         return DorvaZaVideoAdapter.voteUpPayload;
      }

      @NotNull
      public final Object getVoteDownPayload() {
         return DorvaZaVideoAdapter.voteDownPayload;
      }

      @NotNull
      public final Object getVideoPayload() {
         return DorvaZaVideoAdapter.videoPayload;
      }
   }
}
