/*
 * Wraps a Uri so it can act as a map key: two keys are equal when their uris are equal, and the
 * hash is derived from the uri alone.
 */
package com.google.android.gms.common.images;

import android.net.Uri;

import annotation.Nullable2;

final class ImageKey {

    public final Uri uri;

    public ImageKey(Uri uri) {
        this.uri = uri;
    }

    @Override
    public final boolean equals(@Nullable2 Object o) {
        if (this == o) {
            return true;
        }
        // The instanceof check also rejects null, so null never equals a key.
        if (!(o instanceof ImageKey)) {
            return false;
        }
        return com.google.android.gms.common.internal.Objects.equal(((ImageKey) o).uri, this.uri);
    }

    @Override
    public final int hashCode() {
        return com.google.android.gms.common.internal.Objects.hashCode(this.uri);
    }
}
