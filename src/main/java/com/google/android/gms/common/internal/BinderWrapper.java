/*
 * Carries one IBinder across a Parcel: writeToParcel writes it as a strong binder and the
 * package-private constructor reads one back, so the two must stay in step. CREATOR builds
 * instances from a parcel.
 */
package com.google.android.gms.common.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.annotation.KeepName;

import androidx.annotation.NonNull;
import sdk.Keep2;

@KeepName
@Keep2
public final class BinderWrapper implements Parcelable {

    @NonNull
    public static final Parcelable.Creator<BinderWrapper> CREATOR
            = new zzh();

    private final IBinder ᐧˈ;

    /**
     * Create BinderWrapper from IBinder
     */
    @Keep2
    public BinderWrapper(@NonNull IBinder binder) {
        this.ᐧˈ = binder;
    }

    @Override
    public final void writeToParcel(@NonNull Parcel out, int flags) {
        out.writeStrongBinder(ᐧˈ);
    }

    /**
     * The token argument is never read; it only gives this constructor a signature apart from the
     * public one.
     */
    BinderWrapper(Parcel in, zzi token) {
        this.ᐧˈ = in.readStrongBinder();
    }

    @Override
    public final int describeContents() {
        return 0;
    }
}
