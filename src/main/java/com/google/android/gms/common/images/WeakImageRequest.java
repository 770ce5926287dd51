/*
 * Image request that reports results to a listener held only through a WeakReference, so the
 * request does not keep the listener reachable. The constructor sets the placeholder id to 0, so
 * loading the placeholder delivers a null drawable. Equality requires both listeners to still be
 * alive and equal, and the keys to match. The hash uses only the key.
 */
package com.google.android.gms.common.images;

import android.graphics.drawable.Drawable;
import android.net.Uri;

import java.lang.ref.WeakReference;

import annotation.Nullable2;

public final class WeakImageRequest extends ImageRequest {
    private final WeakReference listenerRef;

    public WeakImageRequest(ImageManager.OnImageLoadedListener listener, Uri uri) {
        super(uri, 0);
        com.google.android.gms.common.internal.Preconditions.checkNotNull(listener);
        this.listenerRef = new WeakReference(listener);
    }

    @Override
    public final boolean equals(@Nullable2 Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WeakImageRequest)) {
            return false;
        }
        WeakImageRequest weakImageRequest = (WeakImageRequest) other;
        ImageManager.OnImageLoadedListener onImageLoadedListener = (ImageManager.OnImageLoadedListener) this.listenerRef.get();
        ImageManager.OnImageLoadedListener onImageLoadedListener2 = (ImageManager.OnImageLoadedListener) weakImageRequest.listenerRef.get();
        // If either listener has been collected, two distinct requests are unequal even when their
        // keys match; only the same instance still equals itself.
        return onImageLoadedListener2 != null && onImageLoadedListener != null && com.google.android.gms.common.internal.Objects.equal(onImageLoadedListener2, onImageLoadedListener) && com.google.android.gms.common.internal.Objects.equal(weakImageRequest.key, this.key);
    }

    @Override
    public final int hashCode() {
        // Hashing only the key stays consistent with equals, because equal requests must also have
        // equal keys.
        return com.google.android.gms.common.internal.Objects.hashCode(this.key);
    }

    @Override
    protected final void deliverDrawable(@Nullable2 Drawable drawable, boolean z, boolean z2, boolean z3) {
        // Calls with the second flag set, such as the null delivery LoadImageRunnable makes when a
        // load starts, are dropped. Other calls give the listener the uri, the drawable and the
        // third flag, which loadBitmap sets to true.
        if (!z2) {
            ImageManager.OnImageLoadedListener onImageLoadedListener = (ImageManager.OnImageLoadedListener) this.listenerRef.get();
            // If the listener has been collected, the result is discarded without an error.
            if (onImageLoadedListener != null) {
                onImageLoadedListener.onImageLoaded(this.key.uri, drawable, z3);
            }
        }
    }
}
