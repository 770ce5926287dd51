/*
 * Rebuilds a WakeLockEvent from a parcel written in the safe-parcel layout. createFromParcel reads
 * the object header to find where this object's fields end. It then reads tagged fields in a loop
 * into locals that start at 0, null or false, and passes those locals to the WakeLockEvent
 * constructor. newArray supplies the typed array that the Parcelable machinery asks for.
 */
package com.google.android.gms.common.stats;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class OooO00o implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The returned value is the parcel position just past this object's last field, and the
        // loop below reads until it reaches that position.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // A field that is missing from the parcel keeps this default; for example, if id 18 is
        // never written, booleanField18 stays false. Ids 3, 7 and 9 have no case, so they go
        // through the skip branch like any other unknown id.
        int intField1 = 0;
        long longField2 = 0;
        int intField5 = 0;
        String stringField4 = null;
        ArrayList<String> stringListField6 = null;
        String stringField10 = null;
        String stringField12 = null;
        String stringField13 = null;
        String stringField17 = null;
        int intField11 = 0;
        int intField14 = 0;
        long longField8 = 0;
        long longField16 = 0;
        float floatField15 = 0.0f;
        boolean booleanField18 = false;
        // Each field is read by its id; ids that are not known are skipped.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    intField1 = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    longField2 = SafeParcelReader.readLong(parcel, header);
                    break;
                case 4:
                    stringField4 = SafeParcelReader.createString(parcel, header);
                    break;
                case 5:
                    intField5 = SafeParcelReader.readInt(parcel, header);
                    break;
                case 6:
                    stringListField6 = SafeParcelReader.createStringList(parcel, header);
                    break;
                case 8:
                    longField8 = SafeParcelReader.readLong(parcel, header);
                    break;
                case 10:
                    stringField10 = SafeParcelReader.createString(parcel, header);
                    break;
                case 11:
                    intField11 = SafeParcelReader.readInt(parcel, header);
                    break;
                case 12:
                    stringField12 = SafeParcelReader.createString(parcel, header);
                    break;
                case 13:
                    stringField13 = SafeParcelReader.createString(parcel, header);
                    break;
                case 14:
                    intField14 = SafeParcelReader.readInt(parcel, header);
                    break;
                case 15:
                    floatField15 = SafeParcelReader.readFloat(parcel, header);
                    break;
                case 16:
                    longField16 = SafeParcelReader.readLong(parcel, header);
                    break;
                case 17:
                    stringField17 = SafeParcelReader.createString(parcel, header);
                    break;
                case 18:
                    booleanField18 = SafeParcelReader.readBoolean(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Checks that the loop stopped exactly at end, so a field that overran the object's bounds
        // is caught here rather than being passed on silently.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Arguments follow the constructor's order, not field-id order: field 11 is the third
        // argument and field 4 the fourth. Swapping two arguments of the same type here would
        // still compile but would put values into the wrong fields.
        return new WakeLockEvent(intField1, longField2, intField11, stringField4, intField5, stringListField6, stringField12, longField8, intField14, stringField10, stringField13, floatField15, longField16, stringField17, booleanField18);
    }

    @Override
    public final Object[] newArray(int size) {
        return new WakeLockEvent[size];
    }
}
