/*
 * Wraps one string and one raw list as a two-field SafeParcelable, written under ids 1 and 2 in
 * that order. It holds no other state, and each list element writes its own nested object inside
 * this one.
 */
package com.google.android.gms.internal.mlkit_vision_text_bundled_common;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import java.util.List;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;


@SafeParcelable.Class(creator = "TextParcelCreator")
public final class zbok extends AbstractSafeParcelable {
    public static final Parcelable.Creator<zbok> CREATOR = new zbol();
    @SafeParcelable.Field(getter = "getTextBlockList", id = 2)
    private final List textBlockList;
    @SafeParcelable.Field(getter = "getText", id = 1)
    private final String text;

    @SafeParcelable.Constructor
    public zbok(@SafeParcelable.Param(id = 1) String text, @SafeParcelable.Param(id = 2) List textBlockList) {
        this.text = text;
        this.textBlockList = textBlockList;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 1, this.text, false);
        // A null list is skipped entirely because of false, while an empty list is still written
        // with a count of zero, so readers can tell the two apart.
        SafeParcelWriter.writeTypedList(parcel, 2, this.textBlockList, false);
        SafeParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }
}
