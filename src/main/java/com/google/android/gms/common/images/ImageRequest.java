/*
 * Base of an image load request, holding the key for the image's uri and a placeholder resource
 * id. It turns either the placeholder or a loaded bitmap into a Drawable and hands it to the
 * subclass's deliverDrawable. loadPlaceholder passes its flag as the first boolean and leaves the
 * other two false. loadBitmap always passes only the third flag as true.
 */
package com.google.android.gms.common.images;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import annotation.Nullable2;

public abstract class ImageRequest {

    final ImageKey key;
    protected int placeholderResId;

    public ImageRequest(Uri uri, int i) {
        this.key = new ImageKey(uri);
        this.placeholderResId = i;
    }

    final void loadPlaceholder(Context context, com.google.android.gms.internal.base.zam callbacks, boolean z) {
        Drawable drawable;
        int i = this.placeholderResId;
        // A resource id of 0 means there is no placeholder, so a null drawable is delivered
        // instead.
        if (i != 0) {
            drawable = context.getResources().getDrawable(i);
        } else {
            drawable = null;
        }
        deliverDrawable(drawable, z, false, false);
    }

    protected abstract void deliverDrawable(@Nullable2 Drawable drawable, boolean z, boolean z2, boolean z3);

    final void loadBitmap(Context context, Bitmap bitmap, boolean z) {
        // A null bitmap is rejected here, before any BitmapDrawable is built.
        com.google.android.gms.common.internal.Preconditions.checkNotNull(bitmap);
        deliverDrawable(new BitmapDrawable(context.getResources(), bitmap), false, false, true);
    }
}
