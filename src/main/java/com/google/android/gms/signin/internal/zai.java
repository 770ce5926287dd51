/*
 * A parcelable holding a version and a zat, written as SafeParcel fields 1 and 2 and read back by
 * SignInRequestCreator through CREATOR. Both fields are final and set only by the constructor.
 */
package com.google.android.gms.signin.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;
import com.google.android.gms.common.internal.zat;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

@SafeParcelable.Class(creator = "SignInRequestCreator")
public final class zai extends AbstractSafeParcelable {

    /**
     * Written first as field 1; the creator falls back to 0 when a parcel lacks it.
     */
    @SafeParcelable.VersionField(id = 1)
    final int versionCode;
    @SafeParcelable.Field(getter = "getResolveAccountRequest", id = 2)
    final zat resolveAccountRequest;

    @SafeParcelable.Constructor
    zai(@SafeParcelable.Param(id = 1) int version, @SafeParcelable.Param(id = 2) zat resolveAccountRequest) {
        this.versionCode = version;
        this.resolveAccountRequest = resolveAccountRequest;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int headerStart = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, this.versionCode);
        // The false flag skips field 2 entirely when the zat is null, and decoding then passes
        // null to the constructor.
        SafeParcelWriter.writeParcelable(parcel, 2, this.resolveAccountRequest, flags, false);
        SafeParcelWriter.finishObjectHeader(parcel, headerStart);
    }

    public static final Parcelable.Creator<zai> CREATOR = new SignInRequestCreator();
}
