/*
 * Delivers a loaded page thumbnail to an ImageView as a two-argument callback taking a page index
 * and a bitmap. Each call hands off to the main thread, where the bitmap is set only if the view's
 * tag still equals that index.
 */
package com.altatro.reader.adapter;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import codec.StringDecoder;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

final class ThumbnailLoadCallback extends Lambda<Unit> implements Function2<Integer, Bitmap, Unit> {
    final ImageView view;

    @Override
    public Unit invoke(Integer num, Bitmap bitmap) {
        postBitmap(num.intValue(), bitmap);
        return Unit.INSTANCE;
    }

    public final void postBitmap(final int index, @NotNull Bitmap bitmap) {
        Intrinsics.checkNotNullParameter(bitmap, StringDecoder.decode(new byte[0], new byte[0]));
        ImageView imageView = view;
        // The view is touched only on the main looper, and the tag is read when the posted task
        // runs, not at posting time.
        new Handler(Looper.getMainLooper()).post(() -> applyBitmapIfTagMatches(index, imageView, bitmap));
    }

    ThumbnailLoadCallback(ImageView view) {
        // Arity 2 matches the two arguments of invoke.
        super(2);
        this.view = view;
    }

    // The view may have been recycled for another page meanwhile; only apply if the tag still matches
    private static final void applyBitmapIfTagMatches(int index, ImageView view, Bitmap bitmap) {
        Intrinsics.checkNotNullParameter(bitmap, StringDecoder.decode(new byte[0], new byte[0]));
        Object obj = view.getTag();
        // For example, tag 5 and index 5 sets the bitmap; tag 7, a null tag or a non-Integer tag
        // skips it.
        if ((obj instanceof Integer) && index == ((Number) obj).intValue()) {
            view.setImageBitmap(bitmap);
        }
    }
}
