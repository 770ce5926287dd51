/*
 * Rebuilds a zzk from a safe-parcel object. It reads a Bundle from id 1, a Feature array from id
 * 2, an int from id 3 and a ConnectionTelemetryConfiguration from id 4, skips any other id, and
 * checks that the reader ends exactly at the object's end.
 */
package com.google.android.gms.common.internal;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.Feature;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class oo0o0Oo implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int i) {
        return new zzk[i];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Absent fields stay null, or 0 for the int, and reach the zzk constructor that way; a
        // repeated id keeps the last value.
        Bundle bundle = null;
        int end = SafeParcelReader.validateObjectHeader(parcel);
        ConnectionTelemetryConfiguration connectionTelemetryConfiguration = null;
        Feature[] features = null;
        int intValue = 0;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    bundle = SafeParcelReader.createBundle(parcel, header);
                    break;
                case 2:
                    features = SafeParcelReader.createTypedArray(parcel, header, Feature.CREATOR);
                    break;
                case 3:
                    intValue = SafeParcelReader.readInt(parcel, header);
                    break;
                case 4:
                    connectionTelemetryConfiguration = SafeParcelReader.createParcelable(parcel, header, ConnectionTelemetryConfiguration.CREATOR);
                    break;
                // Skipping by the size in the header keeps an unknown id, such as a 5, from
                // shifting later reads.
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Constructor arguments follow field ids 1 to 4: bundle, features, the int, then the
        // telemetry configuration.
        return new zzk(bundle, features, intValue, connectionTelemetryConfiguration);
    }
}
