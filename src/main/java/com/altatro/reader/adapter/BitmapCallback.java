/*
 * Receives a loaded bitmap together with its list position and shows it on one ImageView. It hops
 * to the main thread first and drops the bitmap if the view's tag no longer equals that position.
 */
package com.altatro.reader.adapter;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import strings.ByteStringLoader;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

final class BitmapCallback extends Lambda implements Function2 {
   final ImageView $imageView;

   private static final void applyBitmapIfTagMatches(int position, ImageView view, Bitmap bitmap) {
      Intrinsics.checkNotNullParameter(bitmap, ByteStringLoader.decode(new byte[0], new byte[0]));
      // A missing tag, or a tag that is not an Integer, also blocks the update.
      Object tag = view.getTag();
      // Only apply the bitmap if the view has not been recycled for another position
      if (tag instanceof Integer && position == (Integer)tag) {
         view.setImageBitmap(bitmap);
      }

   }

   @Override
   public Object invoke(Object position, Object bitmap) {
      // Entry point with two arguments: the first must be a Number and the second a Bitmap, or the
      // casts fail.
      this.onBitmapLoaded(((Number)position).intValue(), (Bitmap)bitmap);
      return Unit.INSTANCE;
   }

   public final void onBitmapLoaded(int position, @NotNull Bitmap bitmap) {
      Intrinsics.checkNotNullParameter(bitmap, ByteStringLoader.decode(new byte[0], new byte[0]));
      // The update is always posted to the main looper, so it runs later on the UI thread even
      // when this is called there. For example, if a view tagged 7 is rebound to 12 before the
      // post runs, the bitmap for 7 is ignored.
      ImageView view = this.$imageView;
      (new Handler(Looper.getMainLooper())).post(() -> {
         applyBitmapIfTagMatches(position, view, bitmap);
      });
   }

   BitmapCallback(ImageView view) {
      super(2);
      this.$imageView = view;
   }
}
