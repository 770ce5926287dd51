/*
 * Carries an image's format, width, height, rotation and timestamp across a Parcel as an immutable
 * SafeParcelable value. writeToParcel writes each field under a numbered id inside one object
 * header. The annotated constructor takes the same ids, so field ids, parameter ids and written
 * ids must stay in step or values land in the wrong field.
 */
package com.google.android.gms.internal.mlkit_vision_text_bundled_common;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import creators.ImageMetadataParcelCreator;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

@SafeParcelable.Class(creator = "ImageMetadataParcelCreator")
public final class zbnz extends AbstractSafeParcelable {
    /**
     * Parcelable requires a public static CREATOR field; the platform uses it to rebuild instances
     * from a Parcel.
     */
    public static final Parcelable.Creator<zbnz> CREATOR = new ImageMetadataParcelCreator();

    @SafeParcelable.Field(id = 1, getter = "getImageFormat")
    private final int imageFormat;
    @SafeParcelable.Field(id = 2, getter = "getWidth")
    private final int width;
    @SafeParcelable.Field(id = 3, getter = "getHeight")
    private final int height;
    @SafeParcelable.Field(id = 4, getter = "getRotation")
    private final int rotation;
    @SafeParcelable.Field(id = 5, getter = "getTimestampMs")
    private final long timestampMs;

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // The returned position marks where the header starts; finishObjectHeader needs it to
        // patch in the total length after all fields are written.
        int n = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeInt(out, 1, imageFormat);
        SafeParcelWriter.writeInt(out, 2, width);
        SafeParcelWriter.writeInt(out, 3, height);
        SafeParcelWriter.writeInt(out, 4, rotation);
        // timestampMs is the only 64-bit field, so it is written with writeLong rather than
        // writeInt.
        SafeParcelWriter.writeLong(out, 5, timestampMs);
        SafeParcelWriter.finishObjectHeader(out, n);
    }

    /**
     * Each parameter id matches a field id, which lets values read from a Parcel be passed to the
     * right parameter.
     */
    @SafeParcelable.Constructor
    public zbnz(
            @SafeParcelable.Param(id = 1) int imageFormat,
            @SafeParcelable.Param(id = 2) int width,
            @SafeParcelable.Param(id = 3) int height,
            @SafeParcelable.Param(id = 4) int rotation,
            @SafeParcelable.Param(id = 5) long timestampMs
    ) {
        this.imageFormat = imageFormat;
        this.width = width;
        this.height = height;
        this.rotation = rotation;
        this.timestampMs = timestampMs;
    }


    public final int getRotation() {
        return this.rotation;
    }

    public final int getWidth() {
        return this.width;
    }

    public final int getImageFormat() {
        return this.imageFormat;
    }

    public final long getTimestampMs() {
        return this.timestampMs;
    }

    public final int getHeight() {
        return this.height;
    }
}
