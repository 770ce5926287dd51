/*
 * A parcelable pairing a ConnectionResult with an optional zav under a version number.
 * writeToParcel places them as SafeParcel fields 1 to 3 inside one object header.
 * SignInResponseCreator in CREATOR reads the same ids back, and the two getters return the decoded
 * objects as stored.
 */
package com.google.android.gms.signin.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;
import com.google.android.gms.common.internal.zav;

import annotation.Nullable2;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

@SafeParcelable.Class(creator = "SignInResponseCreator")
public final class zak extends AbstractSafeParcelable {

    @SafeParcelable.VersionField(id = 1)
    final int versionCode;
    @SafeParcelable.Field(getter = "getConnectionResult", id = 2)
    private final ConnectionResult connectionResult;
    /**
     * When this is null, writeToParcel omits field 3, and a decoded copy gets null back.
     */
    @SafeParcelable.Field(getter = "getResolveAccountResponse", id = 3)
    @Nullable2
    private final zav resolveAccountResponse;

    @SafeParcelable.Constructor
    zak(@SafeParcelable.Param(id = 1) int versionCode, @SafeParcelable.Param(id = 2) ConnectionResult connectionResult, @SafeParcelable.Param(id = 3) @Nullable2 zav resolveAccountResponse) {
        this.versionCode = versionCode;
        this.connectionResult = connectionResult;
        this.resolveAccountResponse = resolveAccountResponse;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int headerStart = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, this.versionCode);
        // Fields go out in id order, but the creator accepts them in any order, so this order only
        // fixes the byte layout.
        SafeParcelWriter.writeParcelable(parcel, 2, this.connectionResult, flags, false);
        SafeParcelWriter.writeParcelable(parcel, 3, this.resolveAccountResponse, flags, false);
        SafeParcelWriter.finishObjectHeader(parcel, headerStart);
    }

    /**
     * Returns null whenever field 3 was absent from the parcel.
     */
    @Nullable2
    public final zav getResolveAccountResponse() {
        return this.resolveAccountResponse;
    }

    public final ConnectionResult getConnectionResult() {
        return this.connectionResult;
    }

    public static final Parcelable.Creator<zak> CREATOR = new SignInResponseCreator();
}
