/*
 * Parcelable pairing a telemetry config version with a list of method invocations. The list may
 * start null and is created on the first ᵢ call. writeToParcel writes the version under id 1 and
 * the list under id 2, matching the constructor's Param ids read by the zaab creator.
 */
package com.google.android.gms.common.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import annotation.Nullable2;
import sdk.Keep2;
import androidx.annotation.NonNull;

@SafeParcelable.Class(creator = "TelemetryDataCreator")
@Keep2
public class TelemetryData extends AbstractSafeParcelable {
  @NonNull
  public static final Parcelable.Creator<TelemetryData> CREATOR = new zaab();
  @SafeParcelable.Field(getter = "getTelemetryConfigVersion", id = 1)
  private final int ᐧˈ;
  @Nullable
  @SafeParcelable.Field(getter = "getMethodInvocations", id = 2)
  private List ᐧˉ;

  @Override
  public final void writeToParcel(@NonNull Parcel parcel, int flags) {
    int header = SafeParcelWriter.beginObjectHeader(parcel);
    SafeParcelWriter.writeInt(parcel, 1, this.ᐧˈ);
    // With writeNull false, a null list writes nothing for id 2, so a reader sees that field as
    // absent.
    SafeParcelWriter.writeTypedList(parcel, 2, ᐧˉ, false);
    SafeParcelWriter.finishObjectHeader(parcel, header);
  }

  public final int getTelemetryConfigVersion() {
    return this.ᐧˈ;
  }

  /**
   * Returns the stored list itself, so changes made through it change this object.
   */
  @Nullable2
  public final List getMethodInvocations() {
    return this.ᐧˉ;
  }

  /**
   * Appends one invocation and creates the list lazily. If the constructor got a list, the
   * invocation goes into that same caller-supplied list.
   */
  public final void ᵢ(@NonNull MethodInvocation methodInvocation) {
    if(ᐧˉ == null) {
      ᐧˉ = new ArrayList();
    }
    ᐧˉ.add(methodInvocation);
  }

  @SafeParcelable.Constructor
  public TelemetryData(@SafeParcelable.Param(id = 1) int telemetryConfigVersion, @Nullable @SafeParcelable.Param(id = 2) List methodInvocations) {
    this.ᐧˈ = telemetryConfigVersion;
    // The reference is kept without a copy. A null list stays null until ᵢ is called.
    this.ᐧˉ = methodInvocations;
  }
}
