/*
 * Triggers paging for the liked-sentences grid: on each downward scroll it checks whether the last
 * visible row is within six rows of the end of the activity's likes list and, if so, asks the
 * activity's session to load more.
 */
package com.altatro.dict.sytebex;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import app.strings.StringDecryptorHolder;

/**
 * Holds the grid manager and the activity it reports to, and reads both on every scroll event.
 */
public final class LikesScrollListener extends RecyclerView.OnScrollListener {
   final GridLayoutManager manager;
   final SytebexLikesActivity activity;

   LikesScrollListener(GridLayoutManager manager, SytebexLikesActivity activity) {
      this.manager = manager;
      this.activity = activity;
   }

   @Override
   public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
      // Fails fast if the recycler view argument is null.
      Intrinsics.checkNotNullParameter(recyclerView,
            StringDecryptorHolder.decrypt(new byte[]{},
            new byte[]{}));
      // Load the next page when scrolling down near the end of the list
      if (dy > 0 && this.manager.findLastVisibleItemPosition() >= SytebexLikesActivity.getLikes(this.activity).size() - 6) {
         // Throws if the activity has not yet assigned its session; the activity assigns it in
         // onCreate, before the scroll listener is attached.
         SytebexLikesSession session = SytebexLikesActivity.getLikesRepository(this.activity);
         if (session == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecryptorHolder.decrypt(new byte[]{},
                  new byte[]{}));
            session = null;
         }
         // Example: with 30 likes, a last visible position of 24 meets 24 >= 30 - 6 and loads
         // more. With no likes the threshold is -6, so even position -1 (nothing visible) passes.
         session.loadIfNeeded();
      }
   }
}
