/*
 * Writes an object that has no fields, so its parcel form is only an empty SafeParcelable header
 * whose length is filled in at once.
 */
package com.google.android.gms.internal.mlkit_vision_text_bundled_common;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;


@SafeParcelable.Reserved(1)
@SafeParcelable.Class(creator = "SymbolBoxParcelCreator")
public final class zbh extends AbstractSafeParcelable {
    public static final Parcelable.Creator<zbh> CREATOR = new zbi();

    @SafeParcelable.Constructor
    public zbh() {}

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Begin and finish are still needed so that each nested zbh in a zbj array carries a
        // header for readers to step over.
        SafeParcelWriter.finishObjectHeader(parcel, SafeParcelWriter.beginObjectHeader(parcel));
    }
}
