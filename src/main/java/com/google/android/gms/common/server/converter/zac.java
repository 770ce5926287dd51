/*
 * A single string-to-int pair of StringToIntConverter, used as the list element when the converter
 * is parcelled and replayed when it is read back. The package-private constructor fixes the
 * version code at 1. The annotated constructor takes all three values as read from a parcel.
 */
package com.google.android.gms.common.server.converter;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

@SafeParcelable.Class(creator = "StringToIntConverterEntryCreator")
public final class zac extends AbstractSafeParcelable {
    public static final Parcelable.Creator<zac> CREATOR = new com.google.android.gms.common.server.converter.OooO0OO();
    @SafeParcelable.Field(id = 2)
    final String ᐧˉ;
    @SafeParcelable.VersionField(id = 1)
    final int ᐧˈ;
    @SafeParcelable.Field(id = 3)
    final int ᐧˊ;

    @SafeParcelable.Constructor
    zac(@SafeParcelable.Param(id = 1) int versionCode, @SafeParcelable.Param(id = 2) String key, @SafeParcelable.Param(id = 3) int value) {

        this.ᐧˈ = versionCode;
        this.ᐧˉ = key;
        this.ᐧˊ = value;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int versionCode = this.ᐧˈ;
        // Fields are written under ids 1 to 3, and these must match the ids on the annotated
        // constructor for the entry to be rebuilt.
        int data = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeInt(dest, 1, versionCode);
        SafeParcelWriter.writeString(dest, 2, ᐧˉ, false);
        SafeParcelWriter.writeInt(dest, 3, ᐧˊ);
        SafeParcelWriter.finishObjectHeader(dest, data);
    }

    zac(String str, int i) {
        this.ᐧˈ = 1;
        this.ᐧˉ = str;
        this.ᐧˊ = i;
    }
}
