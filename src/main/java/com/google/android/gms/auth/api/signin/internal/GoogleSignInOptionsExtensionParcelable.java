/*
 * Carries a sign-in options extension across a Parcel as a version number, an integer extension
 * type and a Bundle. The public constructor takes these values from a
 * GoogleSignInOptionsExtension. writeToParcel writes them as safe-parcel fields 1 to 3, and
 * GoogleSignInOptionsExtensionCreator reads the same ids back through the package-private
 * constructor.
 */
package com.google.android.gms.auth.api.signin.internal;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInOptionsExtension;
import sdk.Keep2;
import androidx.annotation.NonNull;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

@SafeParcelable.Class(creator = "GoogleSignInOptionsExtensionCreator")
public class GoogleSignInOptionsExtensionParcelable extends AbstractSafeParcelable {

    @NonNull
    public static final Parcelable.Creator<GoogleSignInOptionsExtensionParcelable> CREATOR = new GoogleSignInOptionsExtensionCreator();

    @SafeParcelable.VersionField(id = 1)
    final int ᐧˈ;

    @SafeParcelable.Field(getter = "getType", id = 2)
    private int ᐧˉ;

    @SafeParcelable.Field(getter = "getBundle", id = 3)
    private Bundle ᐧˊ;


    @SafeParcelable.Constructor
    GoogleSignInOptionsExtensionParcelable(@SafeParcelable.Param(id = 1) int version,
                                           @SafeParcelable.Param(id = 2) int type,
                                           @SafeParcelable.Param(id = 3) Bundle bundle) {
        this.ᐧˈ = version;
        this.ᐧˉ = type;
        this.ᐧˊ = bundle;
    }

    @Override
    public final void writeToParcel(@NonNull Parcel out, int flags) {
        int headerStart = SafeParcelWriter.beginObjectHeader(out);
        // These field ids must match the ids the creator switches on; changing one on either side
        // breaks reading records written by the other.
        SafeParcelWriter.writeInt(out, 1, this.ᐧˈ);
        SafeParcelWriter.writeInt(out, 2, getType());
        SafeParcelWriter.writeBundle(out, 3, this.ᐧˊ, false);
        SafeParcelWriter.finishObjectHeader(out, headerStart);
    }

    @Keep2
    public int getType() {
        return this.ᐧˉ;
    }

    public GoogleSignInOptionsExtensionParcelable(@NonNull GoogleSignInOptionsExtension extension) {
        // Always stamps version 1; only the package-private constructor, used when reading from a
        // parcel, sets any other value.
        this(1, extension.getExtensionType(), extension.toBundle());
    }
}
