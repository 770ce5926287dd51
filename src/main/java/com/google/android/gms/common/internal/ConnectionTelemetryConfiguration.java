/*
 * Immutable holder of connection telemetry settings: a root configuration, two flags, optional
 * allow and disallow lists of method keys, and a cap on logged invocations. The constructor stores
 * each argument as given, and writeToParcel emits them as safe-parcel fields 1 to 6 in id order,
 * reading most of them through the public getters. Arrays are kept by reference, so a caller who
 * changes an array after construction, or after calling a getter, changes what is later written.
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

@SafeParcelable.Class(creator = "ConnectionTelemetryConfigurationCreator")
@Keep2
public class ConnectionTelemetryConfiguration extends AbstractSafeParcelable {

    @NonNull
    @Keep2
    public static final Parcelable.Creator<ConnectionTelemetryConfiguration> CREATOR = new zzm();

    @SafeParcelable.Field(getter = "getRootTelemetryConfiguration", id = 1)
    private final RootTelemetryConfiguration ᐧˈ;

    @SafeParcelable.Field(getter = "getMethodInvocationTelemetryEnabled", id = 2)
    private final boolean ᐧˉ;

    @SafeParcelable.Field(getter = "getMethodTimingTelemetryEnabled", id = 3)
    private final boolean ᐧˊ;

    /**
     * A null array and an empty array stay distinct: a null array is left out when parceled, while
     * an empty one is written.
     */
    @SafeParcelable.Field(getter = "getMethodInvocationMethodKeyAllowlist", id = 4)
    @Nullable2
    private final int[] ᐧˋ;

    /**
     * No bound is enforced on this value; it is stored and parceled exactly as passed.
     */
    @SafeParcelable.Field(getter = "getMaxMethodInvocationsLogged", id = 5)
    private final int ᐧˎ;

    @SafeParcelable.Field(getter = "getMethodInvocationMethodKeyDisallowlist", id = 6)
    @Nullable2
    private final int[] ᐧˏ;

    @SafeParcelable.Constructor
    public ConnectionTelemetryConfiguration(@SafeParcelable.Param(id = 1) @NonNull RootTelemetryConfiguration rootTelemetryConfiguration,
                                            @SafeParcelable.Param(id = 2) boolean methodInvocationTelemetryEnabled,
                                            @SafeParcelable.Param(id = 3) boolean methodTimingTelemetryEnabled,
                                            @SafeParcelable.Param(id = 4) @Nullable2 int[] methodInvocationMethodKeyAllowlist,
                                            @SafeParcelable.Param(id = 5) int maxMethodInvocationsLogged,
                                            @SafeParcelable.Param(id = 6) @Nullable2 int[] methodInvocationMethodKeyDisallowlist) {
        this.ᐧˈ = rootTelemetryConfiguration;
        this.ᐧˉ = methodInvocationTelemetryEnabled;
        this.ᐧˊ = methodTimingTelemetryEnabled;
        this.ᐧˋ = methodInvocationMethodKeyAllowlist;
        this.ᐧˎ = maxMethodInvocationsLogged;
        this.ᐧˏ = methodInvocationMethodKeyDisallowlist;
    }

    @Override
    public final void writeToParcel(@NonNull Parcel dest, int flags) {
        // The position returned here must be handed to finishObjectHeader to complete the header
        // once every field is written; anything written after that call falls outside this object.
        int size = SafeParcelWriter.beginObjectHeader(dest);
        // The root configuration is written as a nested parcelable, using the caller's flags.
        SafeParcelWriter.writeParcelable(dest, 1, this.ᐧˈ, flags, false);
        SafeParcelWriter.writeBoolean(dest, 2, getMethodInvocationTelemetryEnabled());
        SafeParcelWriter.writeBoolean(dest, 3, getMethodTimingTelemetryEnabled());
        // Because the last argument is false, a null list is left out of the parcel rather than
        // written as null; the same holds for field 6.
        SafeParcelWriter.writeIntArray(dest, 4, getMethodInvocationMethodKeyAllowlist(), false);
        SafeParcelWriter.writeInt(dest, 5, getMaxMethodInvocationsLogged());
        SafeParcelWriter.writeIntArray(dest, 6, getMethodInvocationMethodKeyDisallowlist(), false);
        SafeParcelWriter.finishObjectHeader(dest, size);
    }

    @Keep2
    public boolean getMethodInvocationTelemetryEnabled() {
        return this.ᐧˉ;
    }

    @Keep2
    public boolean getMethodTimingTelemetryEnabled() {
        return this.ᐧˊ;
    }

    @NonNull
    public final RootTelemetryConfiguration getRootTelemetryConfiguration() {
        return this.ᐧˈ;
    }

    @Keep2
    public int getMaxMethodInvocationsLogged() {
        return this.ᐧˎ;
    }

    @Nullable2
    @Keep2
    public int[] getMethodInvocationMethodKeyAllowlist() {
        return this.ᐧˋ;
    }

    @Nullable2
    @Keep2
    public int[] getMethodInvocationMethodKeyDisallowlist() {
        return this.ᐧˏ;
    }
}
