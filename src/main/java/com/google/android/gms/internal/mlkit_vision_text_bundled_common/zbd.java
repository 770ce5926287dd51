/*
 * Carries four ints and one float through a Parcel in the SafeParcelable format, where every value
 * is written under a numeric field id. The constructor takes the values in id order 2 to 6.
 * writeToParcel emits them in that same order even though the fields are declared in another one,
 * because readers match values by id, not by position. Instances never change after construction,
 * and zbf and zbj embed it as nested fields.
 */
package com.google.android.gms.internal.mlkit_vision_text_bundled_common;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;


/**
 * Id 1 is reserved, so the field ids start at 2; giving a new field id 1 would clash with that
 * reservation.
 */
@SafeParcelable.Reserved(1)
@SafeParcelable.Class(creator = "BoundingBoxParcelCreator")
public final class zbd extends AbstractSafeParcelable {
    public static final Parcelable.Creator<zbd> CREATOR = new zbe();
    @SafeParcelable.Field(id = 2)
    public final int ᐧˈ;
    @SafeParcelable.Field(id = 5)
    public final int ᐧˋ;
    @SafeParcelable.Field(id = 3)
    public final int ᐧˉ;
    @SafeParcelable.Field(id = 6)
    public final float ᐧˎ;
    @SafeParcelable.Field(id = 4)
    public final int ᐧˊ;

    @SafeParcelable.Constructor
    public zbd(@SafeParcelable.Param(id = 2) int left, @SafeParcelable.Param(id = 3) int top, @SafeParcelable.Param(id = 4) int right, @SafeParcelable.Param(id = 5) int bottom, @SafeParcelable.Param(id = 6) float angle) {
        this.ᐧˈ = left;
        this.ᐧˉ = top;
        this.ᐧˊ = right;
        this.ᐧˋ = bottom;
        this.ᐧˎ = angle;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The returned position marks the header; finishObjectHeader must get it back after the
        // last field so the object's total length can be filled in.
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 2, this.ᐧˈ);
        SafeParcelWriter.writeInt(parcel, 3, this.ᐧˉ);
        SafeParcelWriter.writeInt(parcel, 4, this.ᐧˊ);
        SafeParcelWriter.writeInt(parcel, 5, this.ᐧˋ);
        SafeParcelWriter.writeFloat(parcel, 6, this.ᐧˎ);
        SafeParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }
}
