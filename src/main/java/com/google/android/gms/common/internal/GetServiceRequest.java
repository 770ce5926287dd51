/*
 * Request parcel whose constructor normalizes its inputs: null scope, extras and feature arrays
 * become empty values, and the account accessor binder is handled according to the version. For
 * versions below 2 the binder is turned into an Account at once and not kept; from version 2 on,
 * both the binder and the client's account are stored. Writing is handed to the static ʻ of
 * o0O0O00, the same class used as CREATOR, so the annotated field ids are what the two must agree
 * on.
 */
package com.google.android.gms.common.internal;

import android.accounts.Account;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import sdk.Keep2;
import annotation.Nullable2;
import androidx.annotation.NonNull;

@SafeParcelable.Class(creator = "GetServiceRequestCreator")
@SafeParcelable.Reserved(9)
@Keep2
public class GetServiceRequest extends AbstractSafeParcelable {

    @NonNull
    public static final Parcelable.Creator<GetServiceRequest> CREATOR = new o0O0O00();

    /**
     * Shared zero-length arrays used when no scopes or features are given. Because they hold no
     * elements, one instance serves every request.
     */
    static final Scope[] EMPTY_SCOPES = new Scope[0];

    static final Feature[] EMPTY_FEATURES = new Feature[0];

    @SafeParcelable.VersionField(id = 1)
    final int ᐧˈ;

    @SafeParcelable.Field(id = 2)
    final int ᐧˉ;

    @SafeParcelable.Field(id = 3)
    final int ᐧˊ;

    @SafeParcelable.Field(id = 4)
    String ᐧˋ;

    @SafeParcelable.Field(id = 8)
    @Nullable2
    Account ᐧי;

    @SafeParcelable.Field(id = 5)
    @Nullable2
    IBinder ᐧˎ;

    @SafeParcelable.Field(defaultValueUnchecked = "GetServiceRequest.EMPTY_SCOPES", id = 6)
    Scope[] ᐧˏ;

    @SafeParcelable.Field(defaultValueUnchecked = "new android.os.Bundle()", id = 7)
    Bundle ᐧˑ;

    @SafeParcelable.Field(defaultValueUnchecked = "GetServiceRequest.EMPTY_FEATURES", id = 10)
    Feature[] ᐧـ;

    @SafeParcelable.Field(defaultValueUnchecked = "GetServiceRequest.EMPTY_FEATURES", id = 11)
    Feature[] ᐧٴ;

    @SafeParcelable.Field(id = 12)
    final boolean ᐧᴵ;

    @SafeParcelable.Field(defaultValue = "0", id = 13)
    final int ᐧᵎ;

    @SafeParcelable.Field(getter = "isRequestingTelemetryConfiguration", id = 14)
    boolean ᐧᵔ;

    @SafeParcelable.Field(getter = "getAttributionTag", id = 15)
    @Nullable2
    private final String ᐧᵢ;

    @SafeParcelable.Constructor
    GetServiceRequest(@SafeParcelable.Param(id = 1) int version,
                      @SafeParcelable.Param(id = 2) int callingPid,
                      @SafeParcelable.Param(id = 3) int callingUid,
                      @SafeParcelable.Param(id = 4) String packageName,
                      @SafeParcelable.Param(id = 5) @Nullable2 IBinder accountAccessorBinder,
                      @SafeParcelable.Param(id = 6) Scope[] scopes,
                      @SafeParcelable.Param(id = 7) Bundle extras,
                      @SafeParcelable.Param(id = 8) @Nullable2 Account clientRequestedAccount,
                      @SafeParcelable.Param(id = 10) Feature[] features,
                      @SafeParcelable.Param(id = 11) Feature[] optionalFeatures,
                      @SafeParcelable.Param(id = 12) boolean skipAuth,
                      @SafeParcelable.Param(id = 13) int minApkVersion,
                      @SafeParcelable.Param(id = 14) boolean isRequestingTelemetryConfiguration,
                      @Nullable2 @SafeParcelable.Param(id = 15) String attributionTag) {
        // Nulls are replaced here, so right after construction none of the scopes, extras or two
        // feature fields is null.
        this.ᐧˏ = scopes == null ? EMPTY_SCOPES : scopes;
        this.ᐧˑ = extras == null ? new Bundle() : extras;
        this.ᐧـ = features == null ? EMPTY_FEATURES : features;
        this.ᐧٴ = optionalFeatures == null ? EMPTY_FEATURES : optionalFeatures;
        this.ᐧˈ = version;
        this.ᐧˉ = callingPid;
        this.ᐧˊ = callingUid;
        // An argument equal to the literal is replaced by the literal itself, so the stored text
        // is the same either way; a null package name fails the equals test and is stored as null.
        if (!"com.google.android.gms".equals(packageName)) {
            this.ᐧˋ = packageName;
        } else {
            this.ᐧˋ = "com.google.android.gms";
        }
        // Before version 2 the binder is resolved to an account right away.
        if (version < 2) {
            // ʼـ returns null if the remote call fails. In this branch ᐧˎ stays null and
            // clientRequestedAccount is ignored, so version 1 with a binder keeps only the fetched
            // account.
            this.ᐧי =
                    accountAccessorBinder != null
                            ? com.google.android.gms.common.internal.OooO00o.ʼـ(
                            OooOO0.OooO00o.ʻﾞ(accountAccessorBinder))
                            : null;
        } else {
            // From version 2 on, the binder is kept unresolved, and the caller's account is stored
            // as given, possibly null.
            this.ᐧˎ = accountAccessorBinder;
            this.ᐧי = clientRequestedAccount;
        }
        this.ᐧᴵ = skipAuth;
        this.ᐧᵎ = minApkVersion;
        this.ᐧᵔ = isRequestingTelemetryConfiguration;
        this.ᐧᵢ = attributionTag;
    }

    @Override
    public final void writeToParcel(@NonNull Parcel dest, int flags) {
        // All writing is delegated, so this class holds no field-by-field write order of its own.
        o0O0O00.ʻ(this, dest, flags);
    }

    @Keep2
    @NonNull
    public Bundle ٴ() {
        return ᐧˑ;
    }

    @Nullable2
    public final String getAttributionTag() {
        return ᐧᵢ;
    }
}
