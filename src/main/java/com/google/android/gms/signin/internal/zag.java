/*
 * A parcelable Result holding a list and an optional token string, written as SafeParcel fields 1
 * and 2 and read back by the creator stored in CREATOR. Its status comes solely from whether the
 * token is present, and both fields are final and set only by the constructor.
 */
package com.google.android.gms.signin.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import java.util.List;

import com.google.android.gms.common.api.Result;

import annotation.Nullable2;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;


@SafeParcelable.Class(creator = "RecordConsentByConsentResultResponseCreator")
public final class zag extends AbstractSafeParcelable implements Result {
    @SafeParcelable.Constructor
    public zag(@SafeParcelable.Param(id = 1) List list, @SafeParcelable.Param(id = 2) @Nullable2 String str) {
        this.grantedScopes = list;
        this.token = str;
    }

    @SafeParcelable.Field(getter = "getGrantedScopes", id = 1)
    private final List grantedScopes;
    @Nullable2
    @SafeParcelable.Field(getter = "getToken", id = 2)
    private final String token;

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int headerStart = SafeParcelWriter.beginObjectHeader(parcel);
        // With the false flag, a null list or token is omitted from the parcel instead of being
        // written as a null marker.
        SafeParcelWriter.writeList(parcel, 1, this.grantedScopes, false);
        SafeParcelWriter.writeString(parcel, 2, this.token, false);
        SafeParcelWriter.finishObjectHeader(parcel, headerStart);
    }

    @Override
    public final Status getStatus() {
        // A null token gives RESULT_CANCELED whatever the list holds; any non-null token gives
        // RESULT_SUCCESS.
        return this.token != null ? Status.RESULT_SUCCESS : Status.RESULT_CANCELED;
    }

    public static final Parcelable.Creator<zag> CREATOR = new zah();
}
