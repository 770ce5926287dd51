/*
 * Parcelable value pairing a non-null string with an integer count, plus a version code, so it can
 * be sent between processes through the SafeParcelable framework. Either constructor fills the
 * three final fields. writeToParcel emits them as fields 1 to 3, matching the ids on the annotated
 * constructor that the creator uses to rebuild the object.
 */
package com.google.android.gms.common.server;

import com.google.android.gms.common.annotation.KeepForSdk;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.ReflectedParcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import androidx.annotation.NonNull;

@SafeParcelable.Class(creator = "FavaDiagnosticsEntityCreator")
@KeepForSdk
public class FavaDiagnosticsEntity extends AbstractSafeParcelable implements ReflectedParcelable {

    @NonNull
    @KeepForSdk
    public static final Parcelable.Creator<FavaDiagnosticsEntity> CREATOR = new zaa();
    @SafeParcelable.Field(id = 2)
    @NonNull
    public final String ᐧˉ;
    @SafeParcelable.VersionField(id = 1)
    final int ᐧˈ;
    @SafeParcelable.Field(id = 3)
    public final int ᐧˊ;

    @SafeParcelable.Constructor
    public FavaDiagnosticsEntity(@SafeParcelable.Param(id = 1) int versionCode, @SafeParcelable.Param(id = 2) @NonNull String name, @SafeParcelable.Param(id = 3) int count) {

        this.ᐧˈ = versionCode;
        this.ᐧˉ = name;
        this.ᐧˊ = count;
    }

    @Override
    public final void writeToParcel(@NonNull Parcel dest, int flags) {
        int versionCode = this.ᐧˈ;
        // The returned header position must be passed to finishObjectHeader after every field is
        // written, so that the object's total length can be filled in.
        int data = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeInt(dest, 1, versionCode);
        SafeParcelWriter.writeString(dest, 2, ᐧˉ, false);
        SafeParcelWriter.writeInt(dest, 3, ᐧˊ);
        SafeParcelWriter.finishObjectHeader(dest, data);
    }

    @KeepForSdk
    public FavaDiagnosticsEntity(@NonNull String name, int count) {
        // Objects built with this constructor always carry version code 1.
        this.ᐧˈ = 1;
        this.ᐧˉ = name;
        this.ᐧˊ = count;
    }
}
