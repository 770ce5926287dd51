/*
 * Plays a paged video list built from liked sentences held by a shared SytebexLikesSession, on top
 * of the pager and player of SytebexVideoActivity. onCreate picks the session and restore values
 * from saved state or the launching intent, and onStart/onStop attach storeListener so each
 * session change runs refreshView while the activity is started. refreshView drops already seen or
 * unliked entries, appends their models to the pager, restores the saved position the first time
 * pages appear, and asks the session for more when the current page is within four of the end.
 * advanceToNext and autoAdvancePending let playback continue past the loaded pages once the next
 * page arrives.
 */
package com.altatro.dict.sytebex;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.altatro.dict.R;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Objects;

import kotlin.jvm.functions.Function0;

import lazy.LazyFactory;
import lazy.LazyValue;
import kotlin.Unit;

import app.util2.AppUtils;

import app.strings.StringDecryptorHolder;

import kotlin.ranges.RangesKt;

import kotlin.collections.CollectionsKt;

public final class SytebexLikesVideoActivity extends SytebexVideoActivity {
   public static final SytebexLikesVideoActivity.Companion Companion = new SytebexLikesVideoActivity.Companion();
   private static final int PRELOAD_AHEAD = 4;
   private final LazyValue titleView$delegate = LazyFactory.lazy(() -> createTitleView(this));
   private SytebexLikesSession store;
   /**
    * Liked sentences already handed to the pager, in the order added; this class only appends to
    * it, never removes.
    */
   private final ArrayList<SytebexLikesSession.LikedSentence> items = new ArrayList<>();
   /**
    * Page count reached earlier; while nothing is shown, refreshView keeps loading until the
    * session's current page reaches it.
    */
   private int savedCount;
   private String lastVideoId;
   private int savedPosition;
   /**
    * Keys already appended to items; HashSet.add returning false filters out duplicates that
    * reappear in later session updates.
    */
   private final HashSet<String> seenIds = new HashSet<>();
   /**
    * Set when advanceToNext runs out of loaded pages but the session has more; cleared on pause,
    * on selection, or once refreshView performs the advance.
    */
   private boolean autoAdvancePending;
   private boolean resumed;
   private final Function0<Unit> storeListener = () -> onStoreChanged(this);

   private final TextView getTitleView() {
      return (TextView)this.titleView$delegate.getValue();
   }

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      // For each value, saved state wins over the intent, so a recreated activity returns to the
      // same session, page count, video and pager position; a first launch starts at position 0.
      SytebexLikesSession.Companion sessions = SytebexLikesSession.Companion;
      String sessionKey;
      if (savedInstanceState == null || (sessionKey = savedInstanceState.getString(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}))) == null) {
         sessionKey = this.getIntent().getStringExtra(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}));
      }
      this.store = sessions.obtain(sessionKey);
      this.savedCount = savedInstanceState != null ? savedInstanceState.getInt(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{})) : this.getIntent().getIntExtra(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}), 0);
      String videoId;
      if (savedInstanceState == null || (videoId = savedInstanceState.getString(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}))) == null) {
         videoId = this.getIntent().getStringExtra(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}));
      }
      this.lastVideoId = videoId;
      this.savedPosition = savedInstanceState != null ? savedInstanceState.getInt(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}), 0) : 0;
      super.onCreate(savedInstanceState);
   }

   @Override
   protected void onResume() {
      super.onResume();
      // When the session reports isSameUser as false the activity finishes instead of refreshing.
      if (!this.store.isSameUser()) {
         this.finish();
      } else {
         this.resumed = true;
         this.refreshView();
      }

   }

   @Override
   public void onPause() {
      this.resumed = false;
      // Clearing this stops a page load that finishes while paused from moving the pager later.
      this.autoAdvancePending = false;
      super.onPause();
   }

   @Override
   protected void onSaveInstanceState(Bundle outState) {
      outState.putString(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}), this.store.getKey());
      String countKey = StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{});
      // Saves the larger of the two, so a later restore loads at least as far as ever reached;
      // savedCount 3 and lastPage 5 saves 5.
      outState.putInt(countKey, Math.max(this.savedCount, this.store.getLastPage()));
      outState.putString(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}), this.lastVideoId);
      // With no pages yet the pager index means nothing, so the previously restored position is
      // carried forward.
      outState.putInt(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}), this.hasItems() ? this.getPager().getCurrentItem() : this.savedPosition);
      super.onSaveInstanceState(outState);
   }

   @Override
   protected void onStart() {
      super.onStart();
      // Registered only between onStart and onStop, so session changes drive refreshView only
      // while the activity is started.
      this.store.getListeners().add(this.storeListener);
   }

   @Override
   protected void onStop() {
      this.store.getListeners().remove(this.storeListener);
      super.onStop();
   }

   @Override
   protected int getTitleRes() {
      return R.string.hp;
   }

   @Override
   protected SytebexVideoActivity.ViewMode getViewMode() {
      return SytebexVideoActivity.ViewMode.LIKES;
   }

   @Override
   protected void setupViews() {
      TextView titleView = this.getTitleView();
      SytebexLikesVideoActivity activity = this;
      titleView.setOnClickListener((View.OnClickListener)(new View.OnClickListener() {
         @Override
         public final void onClick(View it) {
            onTitleViewClick(activity, it);
         }
      }));
      this.refreshView();
   }

   @Override
   protected void loadData() {
      // Loading itself is driven by loadIfNeeded calls in refreshView and onItemSelected.
      this.store.pause();
   }

   @Override
   protected void onItemSelected(int position) {
      // Any selection cancels a pending auto-advance.
      this.autoAdvancePending = false;
      SytebexLikesSession.LikedSentence selected = (SytebexLikesSession.LikedSentence)CollectionsKt.getOrNull(this.items, position);
      this.lastVideoId = selected != null ? selected.getKey() : null;
      // Prefetch threshold: with 10 pages, selecting index 6 or later calls loadIfNeeded.
      if (position >= this.getPages().size() - 4) {
         this.store.loadIfNeeded();
      }

   }

   @Override
   protected boolean advanceToNext() {
      // Order of fallbacks: next loaded page, else wait for the next session page, else wrap to
      // the first page when there are several, else report that nothing follows.
      if (this.getPager().getCurrentItem() < CollectionsKt.getLastIndex(this.getPages())) {
         this.getPager().setCurrentItem(this.getPager().getCurrentItem() + 1, true);
         return true;
      } else if (this.store.getHasMore()) {
         // advance once the next page has been loaded
         this.autoAdvancePending = true;
         this.store.loadIfNeeded();
         return true;
      } else if (this.getPages().size() > 1) {
         this.getPager().setCurrentItem(0, true);
         return true;
      } else {
         return false;
      }
   }

   private final boolean hasItems() {
      return !this.getPages().isEmpty();
   }

   private static final TextView createTitleView(SytebexLikesVideoActivity activity) {
      return (TextView)activity.findViewById(R.id.De);
   }

   private static final void onTitleViewClick(SytebexLikesVideoActivity activity, View view) {
      // The title is enabled only while the session has an error code, so this click serves to
      // retry loading.
      activity.store.loadNext();
   }

   private static final Unit onStoreChanged(SytebexLikesVideoActivity activity) {
      activity.refreshView();
      return Unit.INSTANCE;
   }

   private final void refreshView() {
      if (!AppUtils.isActivityAlive(this)) {
         return;
      }
      // A pending advance is dropped when the player is not ready, or when it has stopped playing.
      if (!this.getPlayer().isReady() || this.autoAdvancePending && !this.getPlayer().isPlaying()) {
         this.autoAdvancePending = false;
      }

      TextView titleView = this.getTitleView();
      int textRes;
      // An error takes priority; otherwise the end text shows only when idle with nothing more to
      // load.
      if (this.store.getErrorCode() != null) {
         textRes = R.string.jp;
      } else if (!this.store.isLoading()) {
         if (!this.store.getHasMore()) {
            textRes = R.string.ip;
         } else {
            textRes = R.string.zp;
         }
      } else {
         textRes = R.string.zp;
      }

      titleView.setText(textRes);
      titleView.setEnabled(this.store.getErrorCode() != null);
      // nothing shown yet: keep loading until the previously reached page is restored
      if (!this.hasItems() && this.store.getCurrentPage() < this.savedCount && this.store.getHasMore()) {
         titleView.setVisibility(View.VISIBLE);
         this.store.loadIfNeeded();
         return;
      }

      Iterable<?> likedItems = this.store.getLikedItems();
      ArrayList<SytebexLikesSession.LikedSentence> newItems = new ArrayList<>();
      for (Object element : likedItems) {
         SytebexLikesSession.LikedSentence item = (SytebexLikesSession.LikedSentence)element;
         // Only liked entries with a key not seen before are taken; earlier items stay in place.
         if (item.isLiked() && this.seenIds.add(item.getKey())) {
            newItems.add(item);
         }
      }

      this.items.addAll(newItems);
      // First fill: start at the index of lastVideoId, or if it is absent clamp savedPosition to
      // the last index, e.g. 5 items and savedPosition 8 give 4.
      if (!this.hasItems() && !this.items.isEmpty()) {
         Iterator<SytebexLikesSession.LikedSentence> iterator = this.items.iterator();
         int index = 0;
         while (true) {
            if (!iterator.hasNext()) {
               index = -1;
               break;
            }

            if (Objects.equals(iterator.next().getKey(), this.lastVideoId)) {
               break;
            }

            ++index;
         }

         this.savedPosition = index >= 0 ? index : RangesKt.coerceAtMost(this.savedPosition, CollectionsKt.getLastIndex(this.items));
         ArrayList models = new ArrayList(CollectionsKt.collectionSizeOrDefault(this.items, 10));
         for (SytebexLikesSession.LikedSentence item : this.items) {
            models.add(item.getModel());
         }

         this.showItemsAt(models, this.savedPosition);
      } else {
         // Pages already exist, so only the newly taken models are appended.
         ArrayList models = new ArrayList(CollectionsKt.collectionSizeOrDefault(newItems, 10));
         Iterator<SytebexLikesSession.LikedSentence> iterator = newItems.iterator();
         while (iterator.hasNext()) {
            models.add(iterator.next().getModel());
         }

         this.showItems(models);
      }

      // Completes an advance requested earlier now that new pages may have arrived; with no more
      // to load it wraps to the start, or with a single page ends playback.
      if (this.autoAdvancePending && this.resumed) {
         if (this.getPager().getCurrentItem() < CollectionsKt.getLastIndex(this.getPages())) {
            this.autoAdvancePending = false;
            this.getPager().setCurrentItem(this.getPager().getCurrentItem() + 1, true);
         } else {
            if (!this.store.getHasMore()) {
               this.autoAdvancePending = false;
               if (this.getPages().size() > 1) {
                  this.getPager().setCurrentItem(0, true);
               } else {
                  this.getPlayer().finishPlayback();
               }
            }
         }
      }

      // Keeps the session loading while the pager is empty or the current page is within four of
      // the end.
      if (!this.hasItems() || this.getPager().getCurrentItem() >= this.getPages().size() - 4) {
         this.store.loadIfNeeded();
      }

      // The title stays visible while loading, on error, or while there are no pages.
      titleView.setVisibility(!this.store.isLoading() && this.store.getErrorCode() == null && this.hasItems() ? View.GONE : View.VISIBLE);
   }

   public static final class Companion {
      private Companion() {
      }

      public final void start(Context context, SytebexLikesSession session, String username) {
         // Passes the session key, its last page and the username string as extras, which onCreate
         // reads back on first launch.
         Intent intent = (new Intent(context, SytebexLikesVideoActivity.class)).putExtra(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}), session.getKey()).putExtra(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}), session.getLastPage()).putExtra(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}), username);
         // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK on
         // Android.
         if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
         }

         context.startActivity(intent);
      }
   }
}
