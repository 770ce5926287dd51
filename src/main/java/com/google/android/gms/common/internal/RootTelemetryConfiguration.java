/*
 * Parcelable value holding a version, two telemetry flags, a batch period in milliseconds and a
 * maximum number of invocations per batch. All fields are set once in the constructor.
 * writeToParcel writes them under ids 1 to 5, matching the constructor's Param ids, so the zzaj
 * creator can rebuild an equal object.
 */
package com.google.android.gms.common.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import sdk.Keep2;
import androidx.annotation.NonNull;

@SafeParcelable.Class(
  creator = "RootTelemetryConfigurationCreator"
)
@Keep2
public class RootTelemetryConfiguration extends AbstractSafeParcelable {
  @NonNull
  @Keep2
  public static final Parcelable.Creator<RootTelemetryConfiguration> CREATOR = new zzaj();
  @SafeParcelable.Field(
    getter = "getVersion",
    id = 1
  )
  private final int ᐧˈ;
  @SafeParcelable.Field(
    getter = "getMethodInvocationTelemetryEnabled",
    id = 2
  )
  private final boolean ᐧˉ;
  @SafeParcelable.Field(
    getter = "getMethodTimingTelemetryEnabled",
    id = 3
  )
  private final boolean ᐧˊ;
  @SafeParcelable.Field(
    getter = "getBatchPeriodMillis",
    id = 4
  )
  private final int ᐧˋ;
  @SafeParcelable.Field(
    getter = "getMaxMethodInvocationsInBatch",
    id = 5
  )
  private final int ᐧˎ;

  @Override
  public final void writeToParcel(@NonNull Parcel parcel, int flags) {
    // The header opened here is closed after the last field. Everything in between belongs to this
    // object, so a reader can skip ids it does not know.
    int header = SafeParcelWriter.beginObjectHeader(parcel);
    // Each id written here must equal the id on the matching field and constructor parameter, or
    // values land in the wrong slot on reading.
    SafeParcelWriter.writeInt(parcel, 1, this.getVersion());
    SafeParcelWriter.writeBoolean(parcel, 2, this.getMethodInvocationTelemetryEnabled());
    SafeParcelWriter.writeBoolean(parcel, 3, this.getMethodTimingTelemetryEnabled());
    SafeParcelWriter.writeInt(parcel, 4, this.getBatchPeriodMillis());
    SafeParcelWriter.writeInt(parcel, 5, this.getMaxMethodInvocationsInBatch());
    SafeParcelWriter.finishObjectHeader(parcel, header);
  }

  @Keep2
  public boolean getMethodTimingTelemetryEnabled() {
    return this.ᐧˊ;
  }

  @Keep2
  public int getBatchPeriodMillis() {
    return this.ᐧˋ;
  }

  @Keep2
  public int getMaxMethodInvocationsInBatch() {
    return this.ᐧˎ;
  }

  @Keep2
  public boolean getMethodInvocationTelemetryEnabled() {
    return this.ᐧˉ;
  }

  /**
   * The parameters are stored as given, with no range checks, so a zero or negative batch period
   * or limit passes through unchanged.
   */
  @SafeParcelable.Constructor
  public RootTelemetryConfiguration(@SafeParcelable.Param(id = 1) int version, @SafeParcelable.Param(id = 2) boolean invocationTelemetryEnabled, @SafeParcelable.Param(id = 3) boolean timingTelemetryEnabled, @SafeParcelable.Param(id = 4) int batchPeriodMillis, @SafeParcelable.Param(id = 5) int maxMethodInvocationsInBatch) {
    this.ᐧˈ = version;
    this.ᐧˉ = invocationTelemetryEnabled;
    this.ᐧˊ = timingTelemetryEnabled;
    this.ᐧˋ = batchPeriodMillis;
    this.ᐧˎ = maxMethodInvocationsInBatch;
  }

  @Keep2
  public int getVersion() {
    return this.ᐧˈ;
  }
}
