/*
 * A parcelable Result carrying a version, an integer connection result code and an optional
 * Intent, with a status that depends only on the code. writeToParcel emits ids 1 to 3 inside one
 * object header. AuthAccountResultCreator, held in CREATOR, reads them back by the same ids.
 */
package com.google.android.gms.signin.internal;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import com.google.android.gms.common.api.Result;

import annotation.Nullable2;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

@SafeParcelable.Class(creator = "AuthAccountResultCreator")
public final class zaa extends AbstractSafeParcelable implements Result {

    @SafeParcelable.VersionField(id = 1)
    final int versionCode;
    @SafeParcelable.Field(getter = "getConnectionResultCode", id = 2)
    private int connectionResultCode;
    @SafeParcelable.Field(getter = "getRawAuthResolutionIntent", id = 3)
    @Nullable2
    private Intent rawAuthResolutionIntent;

    @SafeParcelable.Constructor
    zaa(@SafeParcelable.Param(id = 1) int version, @SafeParcelable.Param(id = 2) int connectionResultCode, @SafeParcelable.Param(id = 3) @Nullable2 Intent rawAuthResolutionIntent) {
        this.versionCode = version;
        this.connectionResultCode = connectionResultCode;
        this.rawAuthResolutionIntent = rawAuthResolutionIntent;
    }

    /**
     * Sets version 2, code 0 and no Intent, so getStatus on this object returns success.
     */
    public zaa() {
        this(2, 0, (Intent) null);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int headerStart = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, this.versionCode);
        SafeParcelWriter.writeInt(parcel, 2, this.connectionResultCode);
        // Passing false means a null Intent is left out of the parcel rather than written as a
        // null marker, and the creator then keeps it null.
        SafeParcelWriter.writeParcelable(parcel, 3, this.rawAuthResolutionIntent, flags, false);
        SafeParcelWriter.finishObjectHeader(parcel, headerStart);
    }

    @Override
    public final Status getStatus() {
        // Any nonzero code, for example 4, maps to RESULT_CANCELED; only 0 counts as success.
        return this.connectionResultCode == 0 ? Status.RESULT_SUCCESS : Status.RESULT_CANCELED;
    }

    public static final Parcelable.Creator<zaa> CREATOR = new AuthAccountResultCreator();
}
