/*
 * Immutable wake lock event record that travels through a Parcel as a SafeParcelable.
 * writeToParcel emits each field under its numeric id inside an object header.
 * WakeLockEventCreator reads the fields back by id and passes them to the package-private
 * constructor. getDetails renders most fields as a tab-separated suffix, which the inherited
 * toString appends after time, type and -1. The constructor's parameters follow the id order of
 * their annotations, not the field order, so the creator's argument list must match that order
 * exactly.
 */
package com.google.android.gms.common.stats;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import java.util.List;

import javax.annotation.Nullable;

import sdk.Keep2;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import androidx.annotation.NonNull;

@Deprecated
@SafeParcelable.Class(creator = "WakeLockEventCreator")
@Keep2
public final class WakeLockEvent extends StatsEvent {
    @NonNull
    public static final Parcelable.Creator<WakeLockEvent> CREATOR = new WakeLockEventCreator();
    /**
     * Written under id 1 and handed back to the constructor, but never shown in getDetails.
     */
    @SafeParcelable.VersionField(id = 1)
    final int version;
    @SafeParcelable.Field(getter = "getTimeMillis", id = 2)
    private final long timeMillis;
    @SafeParcelable.Field(getter = "getEventType", id = 11)
    private final int eventType;
    @SafeParcelable.Field(getter = "getWakeLockName", id = 4)
    private final String wakeLockName;
    @SafeParcelable.Field(getter = "getSecondaryWakeLockName", id = 10)
    private final String secondaryWakeLockName;
    @SafeParcelable.Field(getter = "getCodePackage", id = 17)
    private final String codePackage;
    @SafeParcelable.Field(getter = "getWakeLockType", id = 5)
    private final int wakeLockType;
    /**
     * Can be null, either from the constructor or after reading a parcel that lacks id 6;
     * getDetails turns null into an empty string.
     */
    @SafeParcelable.Field(getter = "getCallingPackages", id = 6)
    @Nullable
    private final List callingPackages;
    @SafeParcelable.Field(getter = "getEventKey", id = 12)
    private final String eventKey;
    @SafeParcelable.Field(getter = "getElapsedRealtime", id = 8)
    private final long elapsedRealtime;
    @SafeParcelable.Field(getter = "getDeviceState", id = 14)
    private final int deviceState;
    @SafeParcelable.Field(getter = "getHostPackage", id = 13)
    private final String hostPackage;
    @SafeParcelable.Field(getter = "getBeginPowerPercentage", id = 15)
    private final float beginPowerPercentage;
    @SafeParcelable.Field(getter = "getTimeout", id = 16)
    private final long timeout;
    @SafeParcelable.Field(getter = "getAcquiredWithTimeout", id = 18)
    private final boolean acquiredWithTimeout;

    @Override
    public final void writeToParcel(@NonNull Parcel parcel, int flags) {
        // The returned header position must be passed to finishObjectHeader after the last field
        // to close the object; ids 3, 7 and 9 are never written.
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, this.version);
        SafeParcelWriter.writeLong(parcel, 2, this.timeMillis);
        // With false, a null string writes nothing under its id rather than a null entry, so the
        // reader keeps its default of null.
        SafeParcelWriter.writeString(parcel, 4, this.wakeLockName, false);
        SafeParcelWriter.writeInt(parcel, 5, this.wakeLockType);
        SafeParcelWriter.writeStringList(parcel, 6, this.callingPackages, false);
        SafeParcelWriter.writeLong(parcel, 8, this.elapsedRealtime);
        SafeParcelWriter.writeString(parcel, 10, this.secondaryWakeLockName, false);
        SafeParcelWriter.writeInt(parcel, 11, this.eventType);
        SafeParcelWriter.writeString(parcel, 12, this.eventKey, false);
        SafeParcelWriter.writeString(parcel, 13, this.hostPackage, false);
        SafeParcelWriter.writeInt(parcel, 14, this.deviceState);
        SafeParcelWriter.writeFloat(parcel, 15, this.beginPowerPercentage);
        SafeParcelWriter.writeLong(parcel, 16, this.timeout);
        SafeParcelWriter.writeString(parcel, 17, this.codePackage, false);
        SafeParcelWriter.writeBoolean(parcel, 18, this.acquiredWithTimeout);
        SafeParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }

    @Override
    public final int getEventType() {
        return this.eventType;
    }

    @Override
    public final long getTimeMillis() {
        return this.timeMillis;
    }

    @Override
    @NonNull
    public final String getDetails() {
        // A null list, secondary name, host package or code package each becomes an empty string,
        // but a null wakeLockName is appended by StringBuilder as the text "null".
        List list = this.callingPackages;
        String join = list == null ? "" : TextUtils.join(",", list);
        int i = this.deviceState;
        String str = this.secondaryWakeLockName;
        String str2 = "";
        String str3 = str == null ? str2 : str;
        String str4 = this.hostPackage;
        String str5 = str4 == null ? str2 : str4;
        float f = this.beginPowerPercentage;
        String str6 = this.codePackage;
        if (str6 != null) {
            str2 = str6;
        }
        int i2 = this.wakeLockType;
        String str7 = this.wakeLockName;
        boolean z = this.acquiredWithTimeout;
        // The field order is name, lock type, comma-joined callers, device state, secondary name,
        // host package, power percentage, code package and timeout flag; for example, name W, type
        // 1 and callers a and b start "\tW\t1\ta,b\t". eventKey, elapsedRealtime, timeout and
        // version are not included.
        StringBuilder sb = new StringBuilder();
        sb.append("\t");
        sb.append(str7);
        sb.append("\t");
        sb.append(i2);
        sb.append("\t");
        sb.append(join);
        sb.append("\t");
        sb.append(i);
        sb.append("\t");
        sb.append(str3);
        sb.append("\t");
        sb.append(str5);
        sb.append("\t");
        sb.append(f);
        sb.append("\t");
        sb.append(str2);
        sb.append("\t");
        sb.append(z);
        return sb.toString();
    }

    /**
     * Each parameter is bound to its field through its id annotation; nothing is validated or
     * copied, so the list reference is shared with the caller.
     */
    @SafeParcelable.Constructor
    WakeLockEvent(@SafeParcelable.Param(id = 1) int i, @SafeParcelable.Param(id = 2) long j, @SafeParcelable.Param(id = 11) int i2, @SafeParcelable.Param(id = 4) String str, @SafeParcelable.Param(id = 5) int i3, @Nullable @SafeParcelable.Param(id = 6) List list, @SafeParcelable.Param(id = 12) String str2, @SafeParcelable.Param(id = 8) long j2, @SafeParcelable.Param(id = 14) int i4, @SafeParcelable.Param(id = 10) String str3, @SafeParcelable.Param(id = 13) String str4, @SafeParcelable.Param(id = 15) float f, @SafeParcelable.Param(id = 16) long j3, @SafeParcelable.Param(id = 17) String str5, @SafeParcelable.Param(id = 18) boolean z) {
        this.version = i;
        this.timeMillis = j;
        this.eventType = i2;
        this.wakeLockName = str;
        this.secondaryWakeLockName = str3;
        this.codePackage = str5;
        this.wakeLockType = i3;
        this.callingPackages = list;
        this.eventKey = str2;
        this.elapsedRealtime = j2;
        this.deviceState = i4;
        this.hostPackage = str4;
        this.beginPowerPercentage = f;
        this.timeout = j3;
        this.acquiredWithTimeout = z;
    }
}
