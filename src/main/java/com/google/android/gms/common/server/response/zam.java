/*
 * Parcel form of one field-name-to-Field pair inside a zal entry, written as version (id 1), name
 * (id 2) and the Field as a nested parcelable (id 3).
 */
package com.google.android.gms.common.server.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import com.google.android.gms.common.internal.ShowFirstParty;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

@ShowFirstParty
@SafeParcelable.Class(creator = "FieldMapPairCreator")
public final class zam extends AbstractSafeParcelable {
    public static final Parcelable.Creator<zam> CREATOR = new OooOo();
    @SafeParcelable.VersionField(id = 1)
    final int ᐧˈ;
    @SafeParcelable.Field(id = 3)
    final FastJsonResponse.Field ᐧˊ;
    @SafeParcelable.Field(id = 2)
    final String ᐧˉ;

    @SafeParcelable.Constructor
    zam(@SafeParcelable.Param(id = 1) int version, @SafeParcelable.Param(id = 2) String fieldName, @SafeParcelable.Param(id = 3) FastJsonResponse.Field field) {
        this.ᐧˈ = version;
        this.ᐧˉ = fieldName;
        this.ᐧˊ = field;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        int version = this.ᐧˈ;
        int headerStart = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeInt(out, 1, version);
        SafeParcelWriter.writeString(out, 2, this.ᐧˉ, false);
        // The caller's flags are passed on to the nested Field's own writeToParcel.
        SafeParcelWriter.writeParcelable(out, 3, this.ᐧˊ, flags, false);
        SafeParcelWriter.finishObjectHeader(out, headerStart);
    }

    /**
     * Builds a pair for writing, with the version fixed at 1.
     */
    zam(String fieldName, FastJsonResponse.Field field) {
        this.ᐧˈ = 1;
        this.ᐧˉ = fieldName;
        this.ᐧˊ = field;
    }
}
