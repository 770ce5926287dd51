/*
 * Immutable record of one method call: a method key, two status codes, start and end times,
 * optional caller strings, a service id and a latency. Fields are set only by the nine-argument
 * constructor. The deprecated eight-argument form forwards to it with a latency of -1, the same
 * value the annotation declares as the default for field 9. writeToParcel emits all nine fields in
 * id order.
 */
package com.google.android.gms.common.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;
import com.google.errorprone.annotations.InlineMe;

import sdk.Keep2;
import annotation.Nullable2;
import androidx.annotation.NonNull;


import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

@SafeParcelable.Class(creator = "MethodInvocationCreator")
@Keep2
public class MethodInvocation extends AbstractSafeParcelable {

  @NonNull
  public static final Parcelable.Creator<MethodInvocation> CREATOR =
      new zan();

  @SafeParcelable.Field(getter = "getMethodKey", id = 1)
  private final int ᐧˈ;

  @SafeParcelable.Field(getter = "getResultStatusCode", id = 2)
  private final int ᐧˉ;

  @SafeParcelable.Field(getter = "getConnectionResultStatusCode", id = 3)
  private final int ᐧˊ;

  @SafeParcelable.Field(getter = "getStartTimeMillis", id = 4)
  private final long ᐧˋ;

  @SafeParcelable.Field(getter = "getEndTimeMillis", id = 5)
  private final long ᐧˎ;

  @SafeParcelable.Field(getter = "getCallingModuleId", id = 6)
  @Nullable2
  private final String ᐧˏ;

  @SafeParcelable.Field(getter = "getCallingEntryPoint", id = 7)
  @Nullable2
  private final String ᐧˑ;

  @SafeParcelable.Field(getter = "getServiceId", id = 8, defaultValue = "0")
  private final int ᐧי;

  /**
   * The default of -1 matches what the deprecated constructor passes, so values built either way
   * agree.
   */
  @SafeParcelable.Field(getter = "getLatencyMillis", id = 9, defaultValue = "-1")
  private final int ᐧـ;

  @Deprecated
  @InlineMe(
          replacement =
                  "this(methodKey, resultStatusCode, connectionResultStatusCode, startTimeMillis,"
                          + " endTimeMillis, callingModuleId, callingEntryPoint, serviceId, -1)")
  @Keep2
  public MethodInvocation(
          int methodKey,
          int resultStatusCode,
          int connectionResultStatusCode,
          long startTimeMillis,
          long endTimeMillis,
          @Nullable2 String callingModuleId,
          @Nullable2 String callingEntryPoint,
          int serviceId) {
    // Forwarding keeps field assignment in one place; the InlineMe replacement spells out this
    // same call.
    this(
            methodKey,
            resultStatusCode,
            connectionResultStatusCode,
            startTimeMillis,
            endTimeMillis,
            callingModuleId,
            callingEntryPoint,
            serviceId,
            -1);
  }

  @Override
  public final void writeToParcel(@NonNull Parcel dest, int flags) {
    // Ids 1 to 9 here must match the Field annotations. The int returned by beginObjectHeader is
    // handed to finishObjectHeader to close the object's size header.
    int size = SafeParcelWriter.beginObjectHeader(dest);
    SafeParcelWriter.writeInt(dest, 1, ᐧˈ);
    SafeParcelWriter.writeInt(dest, 2, ᐧˉ);
    SafeParcelWriter.writeInt(dest, 3, ᐧˊ);
    // Times are written as longs, and nothing ties the end time to the start time, so an end
    // before the start is kept as given.
    SafeParcelWriter.writeLong(dest, 4, ᐧˋ);
    SafeParcelWriter.writeLong(dest, 5, ᐧˎ);
    // Because the last argument is false, a null caller module or entry point is left out rather
    // than written as a null entry.
    SafeParcelWriter.writeString(dest, 6, ᐧˏ, false);
    SafeParcelWriter.writeString(dest, 7, ᐧˑ, false);
    SafeParcelWriter.writeInt(dest, 8, ᐧי);
    SafeParcelWriter.writeInt(dest, 9, ᐧـ);
    SafeParcelWriter.finishObjectHeader(dest, size);
  }

  @SafeParcelable.Constructor
  public MethodInvocation(
          @SafeParcelable.Param(id = 1) int methodKey,
          @SafeParcelable.Param(id = 2) int resultStatusCode,
          @SafeParcelable.Param(id = 3) int connectionResultStatusCode,
          @SafeParcelable.Param(id = 4) long startTimeMillis,
          @SafeParcelable.Param(id = 5) long endTimeMillis,
          @SafeParcelable.Param(id = 6) @Nullable2 String callingModuleId,
          @SafeParcelable.Param(id = 7) @Nullable2 String callingEntryPoint,
          @SafeParcelable.Param(id = 8) int serviceId,
          @SafeParcelable.Param(id = 9) int latencyMillis) {
    // Values are stored without checks. For example, a start of 1000 and an end of 1500 are kept
    // as they are, and the latency field holds whatever was passed rather than 500.
    this.ᐧˈ = methodKey;
    this.ᐧˉ = resultStatusCode;
    this.ᐧˊ = connectionResultStatusCode;
    this.ᐧˋ = startTimeMillis;
    this.ᐧˎ = endTimeMillis;
    this.ᐧˏ = callingModuleId;
    this.ᐧˑ = callingEntryPoint;
    this.ᐧי = serviceId;
    this.ᐧـ = latencyMillis;
  }
}
