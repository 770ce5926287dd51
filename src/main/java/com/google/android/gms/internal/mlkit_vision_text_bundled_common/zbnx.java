/*
 * Holds four ints and a long, named imageFormat, width, height, rotation and timestampMs, and
 * moves them across a Parcel. Unlike the classes with a Reserved id, this one uses id 1, for
 * imageFormat. Each field is private and is read through the getter whose name appears in its
 * Field annotation, and nothing changes after construction.
 */
package com.google.android.gms.internal.mlkit_vision_text_bundled_common;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;


@SafeParcelable.Class(creator = "ImageMetadataParcelCreator")
public final class zbnx extends AbstractSafeParcelable {
    public static final Parcelable.Creator<zbnx> CREATOR = new zbny();
    /**
     * timestampMs is the only long among the fields, so writeToParcel uses writeLong for it;
     * changing its type means changing that call and the reading side together.
     */
    @SafeParcelable.Field(getter = "getTimestampMs", id = 5)
    private final long timestampMs;
    @SafeParcelable.Field(getter = "getWidth", id = 2)
    private final int width;
    @SafeParcelable.Field(getter = "getHeight", id = 3)
    private final int height;
    @SafeParcelable.Field(getter = "getRotation", id = 4)
    private final int rotation;
    @SafeParcelable.Field(getter = "getImageFormat", id = 1)
    private final int imageFormat;

    /**
     * Parameters follow ids 1 to 5, and the four leading ints share one type, so swapping width
     * and height at a call site compiles without complaint.
     */
    @SafeParcelable.Constructor
    public zbnx(@SafeParcelable.Param(id = 1) int imageFormat, @SafeParcelable.Param(id = 2) int width, @SafeParcelable.Param(id = 3) int height, @SafeParcelable.Param(id = 4) int rotation, @SafeParcelable.Param(id = 5) long timestampMs) {
        this.imageFormat = imageFormat;
        this.width = width;
        this.height = height;
        this.rotation = rotation;
        this.timestampMs = timestampMs;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // All five values are primitives, so each is always written, even when it is 0.
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, this.imageFormat);
        SafeParcelWriter.writeInt(parcel, 2, this.width);
        SafeParcelWriter.writeInt(parcel, 3, this.height);
        SafeParcelWriter.writeInt(parcel, 4, this.rotation);
        SafeParcelWriter.writeLong(parcel, 5, this.timestampMs);
        SafeParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }

    public final int getWidth() {
        return this.width;
    }

    public final long getTimestampMs() {
        return this.timestampMs;
    }

    public final int getHeight() {
        return this.height;
    }

    public final int getImageFormat() {
        return this.imageFormat;
    }

    public final int getRotation() {
        return this.rotation;
    }
}
