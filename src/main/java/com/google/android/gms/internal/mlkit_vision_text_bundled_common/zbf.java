/*
 * Packs one record into a Parcel under ids 2 to 12: an array of zbj entries, three nested zbd
 * boxes, two strings, a float, a boolean and three ints. The constructor copies its eleven
 * arguments into final fields without checks, and writeToParcel walks the ids in ascending order.
 * Nested objects are written through their own writeToParcel, so one zbf parcel holds complete zbj
 * and zbd objects inside it.
 */
package com.google.android.gms.internal.mlkit_vision_text_bundled_common;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;


@SafeParcelable.Reserved(1)
@SafeParcelable.Class(creator = "LineBoxParcelCreator")
public final class zbf extends AbstractSafeParcelable {
    public static final Parcelable.Creator<zbf> CREATOR = new zbg();
    @SafeParcelable.Field(id = 11)
    public final int ᐧٴ;
    @SafeParcelable.Field(id = 4)
    public final zbd ᐧˊ;
    @SafeParcelable.Field(id = 6)
    public final String ᐧˎ;
    @SafeParcelable.Field(id = 5)
    public final zbd ᐧˋ;
    @SafeParcelable.Field(id = 12)
    public final int ᐧᴵ;
    @SafeParcelable.Field(id = 3)
    public final zbd ᐧˉ;
    @SafeParcelable.Field(id = 2)
    public final zbj[] ᐧˈ;
    @SafeParcelable.Field(id = 10)
    public final boolean ᐧـ;
    @SafeParcelable.Field(id = 9)
    public final int ᐧי;
    @SafeParcelable.Field(id = 7)
    public final float ᐧˏ;
    @SafeParcelable.Field(id = 8)
    public final String ᐧˑ;

    /**
     * Nothing is copied or validated, so the array and the nested boxes are shared with the
     * caller, and changing the passed array later changes what gets written.
     */
    @SafeParcelable.Constructor
    public zbf(@SafeParcelable.Param(id = 2) zbj[] words, @SafeParcelable.Param(id = 3) zbd boundingBox, @SafeParcelable.Param(id = 4) zbd startBox, @SafeParcelable.Param(id = 5) zbd endBox, @SafeParcelable.Param(id = 6) String text, @SafeParcelable.Param(id = 7) float confidence, @SafeParcelable.Param(id = 8) String language, @SafeParcelable.Param(id = 9) int orientation, @SafeParcelable.Param(id = 10) boolean isVertical, @SafeParcelable.Param(id = 11) int startIndex, @SafeParcelable.Param(id = 12) int endIndex) {
        this.ᐧˈ = words;
        this.ᐧˉ = boundingBox;
        this.ᐧˊ = startBox;
        this.ᐧˋ = endBox;
        this.ᐧˎ = text;
        this.ᐧˏ = confidence;
        this.ᐧˑ = language;
        this.ᐧי = orientation;
        this.ᐧـ = isVertical;
        this.ᐧٴ = startIndex;
        this.ᐧᴵ = endIndex;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel);
        // With false as the last argument, a null array, box or string is left out of the parcel
        // instead of being written as null, so the reading side sees that id as absent. The flags
        // value i is passed down so that each zbj element is written with the same flags.
        SafeParcelWriter.writeTypedArray(parcel, 2, this.ᐧˈ, i, false);
        SafeParcelWriter.writeParcelable(parcel, 3, this.ᐧˉ, i, false);
        SafeParcelWriter.writeParcelable(parcel, 4, this.ᐧˊ, i, false);
        SafeParcelWriter.writeParcelable(parcel, 5, this.ᐧˋ, i, false);
        SafeParcelWriter.writeString(parcel, 6, this.ᐧˎ, false);
        // Primitives such as this float, the boolean and the ints are always written, so a default
        // 0 or false still takes space and is read back as a real value.
        SafeParcelWriter.writeFloat(parcel, 7, this.ᐧˏ);
        SafeParcelWriter.writeString(parcel, 8, this.ᐧˑ, false);
        SafeParcelWriter.writeInt(parcel, 9, this.ᐧי);
        SafeParcelWriter.writeBoolean(parcel, 10, this.ᐧـ);
        SafeParcelWriter.writeInt(parcel, 11, this.ᐧٴ);
        SafeParcelWriter.writeInt(parcel, 12, this.ᐧᴵ);
        SafeParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }
}
