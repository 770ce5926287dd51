/*
 * Pairs a uid with a nullable package name and writes them as safe-parcel fields 1 and 2. Equality
 * needs both to match, while the hash uses only the uid, so identities that differ only by package
 * share a hash bucket.
 */
package com.google.android.gms.common.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import sdk.Keep2;
import annotation.Nullable2;
import androidx.annotation.NonNull;


import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

@SafeParcelable.Class(creator = "ClientIdentityCreator")
@SafeParcelable.Reserved(1000)
@Keep2
public class ClientIdentity extends AbstractSafeParcelable {

    @NonNull
    @Keep2
    public static final Parcelable.Creator<ClientIdentity> CREATOR = new zaa();

    @Keep2
    @SafeParcelable.Field(defaultValueUnchecked = "0", id = 1)
    public final int ᐧˈ;

    @Keep2
    @SafeParcelable.Field(defaultValueUnchecked = "null", id = 2)
    @Nullable2
    public final String ᐧˉ;

    @SafeParcelable.Constructor
    public ClientIdentity(@SafeParcelable.Param(id = 1) int uid,
                          @SafeParcelable.Param(id = 2) @Nullable2
                                  String packageName) {
        this.ᐧˈ = uid;
        this.ᐧˉ = packageName;
    }

    @Override
    public final boolean equals(@Nullable2 Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ClientIdentity)) {
            return false;
        }
        ClientIdentity other = (ClientIdentity) obj;
        // Objects.equal is used so that two null package names count as equal.
        return other.ᐧˈ == this.ᐧˈ && com.google.android.gms.common.internal.Objects.equal(other.ᐧˉ, this.ᐧˉ);
    }

    @Override
    public final int hashCode() {
        // This stays consistent with equals because equal identities always share a uid; for
        // example, uid 10042 with package "a" and uid 10042 with package "b" hash the same but are
        // unequal.
        return this.ᐧˈ;
    }

    @NonNull
    @Override
    public final String toString() {
        // A missing package prints as text, so uid 10042 with no package gives "10042:null".
        return this.ᐧˈ + ":" + this.ᐧˉ;
    }

    @Override
    public final void writeToParcel(@NonNull Parcel dest, int flags) {
        int size = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeInt(dest, 1, this.ᐧˈ);
        // The field ids must match the annotations. Because the last argument is false, a null
        // package name gets no entry.
        SafeParcelWriter.writeString(dest, 2, this.ᐧˉ, false);
        SafeParcelWriter.finishObjectHeader(dest, size);
    }
}
