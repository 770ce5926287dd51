/*
 * Takes a (position, bitmap) pair through the two-argument function interface and posts work to
 * the main thread. There, the bitmap is set on the held ImageView only if the view's Integer tag
 * still equals that position. A view re-tagged for another position meanwhile keeps its current
 * image.
 */
package com.altatro.reader.adapter;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

import decoder.XorDecoder;

final class ThumbnailBinder extends Lambda implements Function2 {
    final ImageView imageView;

    // Only shows the bitmap if the view is still bound to the same position
    private static final void setBitmapIfTagMatches(int position, ImageView view, Bitmap bitmap) {
        Intrinsics.checkNotNullParameter(bitmap, XorDecoder.decode(new byte[]{}, new byte[]{}));
        Object tag = view.getTag();
        if (tag instanceof Integer && position == ((Number)tag).intValue()) {
            view.setImageBitmap(bitmap);
        }
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // A first argument that is not a Number, or a second that is not a Bitmap, throws
        // ClassCastException here.
        this.onBitmapLoaded(((Number)p1).intValue(), (Bitmap)p2);
        return Unit.INSTANCE;
    }

    public final void onBitmapLoaded(int position, @NotNull Bitmap bitmap) {
        Intrinsics.checkNotNullParameter(bitmap, XorDecoder.decode(new byte[]{}, new byte[]{}));
        final ImageView view = this.imageView;
        // Posting to the main looper lets the caller deliver bitmaps from any thread, since views
        // are updated on the UI thread.
        Handler handler = new Handler(Looper.getMainLooper());
        Runnable task = () -> setBitmapIfTagMatches(position, view, bitmap);
        handler.post(task);
    }

    ThumbnailBinder(ImageView imageView) {
        // Arity two matches Function2.
        super(2);
        this.imageView = imageView;
    }
}
