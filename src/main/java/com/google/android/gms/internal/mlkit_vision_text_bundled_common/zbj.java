/*
 * Packs one record under ids 2 to 8 for SafeParcelable transport: an array of zbh entries, two
 * nested zbd boxes, two strings, a float and a boolean. It sits between zbh and zbf, because zbf
 * writes an array of zbj and each zbj writes its own array of zbh, so one parcel carries the whole
 * nesting. Values are stored as given and written in ascending id order.
 */
package com.google.android.gms.internal.mlkit_vision_text_bundled_common;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;


@SafeParcelable.Reserved(1)
@SafeParcelable.Class(creator = "WordBoxParcelCreator")
public final class zbj extends AbstractSafeParcelable {
    public static final Parcelable.Creator<zbj> CREATOR = new zbk();
    @SafeParcelable.Field(id = 8)
    public final boolean ᐧˑ;
    @SafeParcelable.Field(id = 4)
    public final zbd ᐧˊ;
    @SafeParcelable.Field(id = 3)
    public final zbd ᐧˉ;
    @SafeParcelable.Field(id = 5)
    public final String ᐧˋ;
    @SafeParcelable.Field(id = 6)
    public final float ᐧˎ;
    @SafeParcelable.Field(id = 7)
    public final String ᐧˏ;
    @SafeParcelable.Field(id = 2)
    public final zbh[] ᐧˈ;

    /**
     * The array and the boxes are kept by reference, so a caller that reuses or edits them after
     * construction changes what this object later writes.
     */
    @SafeParcelable.Constructor
    public zbj(@SafeParcelable.Param(id = 2) zbh[] symbols, @SafeParcelable.Param(id = 3) zbd boundingBox, @SafeParcelable.Param(id = 4) zbd cornerBox, @SafeParcelable.Param(id = 5) String text, @SafeParcelable.Param(id = 6) float confidence, @SafeParcelable.Param(id = 7) String language, @SafeParcelable.Param(id = 8) boolean isVertical) {
        this.ᐧˈ = symbols;
        this.ᐧˉ = boundingBox;
        this.ᐧˊ = cornerBox;
        this.ᐧˋ = text;
        this.ᐧˎ = confidence;
        this.ᐧˏ = language;
        this.ᐧˑ = isVertical;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel);
        // writeTypedArray records the element count before the elements, so an empty zbh array is
        // still written, while a null array is left out entirely because of false.
        SafeParcelWriter.writeTypedArray(parcel, 2, this.ᐧˈ, i, false);
        SafeParcelWriter.writeParcelable(parcel, 3, this.ᐧˉ, i, false);
        SafeParcelWriter.writeParcelable(parcel, 4, this.ᐧˊ, i, false);
        SafeParcelWriter.writeString(parcel, 5, this.ᐧˋ, false);
        SafeParcelWriter.writeFloat(parcel, 6, this.ᐧˎ);
        SafeParcelWriter.writeString(parcel, 7, this.ᐧˏ, false);
        SafeParcelWriter.writeBoolean(parcel, 8, this.ᐧˑ);
        SafeParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }
}
