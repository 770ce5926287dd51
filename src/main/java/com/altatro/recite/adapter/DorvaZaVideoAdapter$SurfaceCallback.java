/*
 * Reconnects the shared player to an item's SurfaceView whenever that surface is created again, so
 * a row scrolled back into view regains video output. The URL comparison stops the surface of any
 * other item from taking the display away from the item actually loaded. The changed and destroyed
 * callbacks do nothing.
 */
package com.altatro.recite.adapter;

import android.view.SurfaceHolder;

import com.altatro.dict.model.WordVideoModel;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;

public final class DorvaZaVideoAdapter$SurfaceCallback implements SurfaceHolder.Callback {
   final WordVideoModel model;
   final DorvaZaVideoAdapter adapter;

   DorvaZaVideoAdapter$SurfaceCallback(WordVideoModel model, DorvaZaVideoAdapter adapter) {
      this.model = model;
      this.adapter = adapter;
   }

   @Override
   public void surfaceCreated(@NotNull SurfaceHolder holder) {
      // Reattach the display only if this item's video is the one loaded in the player
      if (Objects.equals(this.model.video_url, DorvaZaVideoAdapter.access$getPlayer(this.adapter).getUrl())) {
         DorvaZaVideoAdapter.access$getPlayer(this.adapter).setDisplay(holder);
      }
   }

   @Override
   public void surfaceChanged(@NotNull SurfaceHolder holder, int format, int width, int height) {
   }

   @Override
   public void surfaceDestroyed(@NotNull SurfaceHolder holder) {
   }
}
