/*
 * Parcels a text string together with a raw list of blocks as a SafeParcelable. The string goes
 * under id 1 and the list under id 2, inside one length-prefixed object header.
 */
package com.google.android.gms.internal.mlkit_vision_text_bundled_common;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import java.util.List;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

@SafeParcelable.Class(creator = "TextParcelCreator")
public final class zbom extends AbstractSafeParcelable {

    public static final Parcelable.Creator<zbom> CREATOR = new zbon();

    @SafeParcelable.Field(id = 1, getter = "getText")
    private final String text;
    @SafeParcelable.Field(id = 2, getter = "getTextBlockList")
    private final List textBlockList;

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        int n = SafeParcelWriter.beginObjectHeader(out);
        // With the false flag, a null text is left out of the Parcel rather than written as an
        // explicit null.
        SafeParcelWriter.writeString(out, 1, text, false);
        // Elements are written by value, so each must be a type a Parcel can write.
        SafeParcelWriter.writeList(out, 2, textBlockList, false);
        SafeParcelWriter.finishObjectHeader(out, n);
    }

    @SafeParcelable.Constructor
    public zbom(
            @SafeParcelable.Param(id = 1) String text,
            @SafeParcelable.Param(id = 2) List textBlockList
    ) {
        this.text = text;
        this.textBlockList = textBlockList;
    }
}
