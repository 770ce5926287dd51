/*
 * Converts GetServiceRequest to and from the safe-parcel format, with one numbered field per
 * request member. ʻ writes fields 1–8 and 10–15 inside an object header. createFromParcel reads
 * them back in any order, falls back to defaults for missing ids and skips unknown ones. Both
 * sides share field ids and types, so changing one id means changing both.
 */
package com.google.android.gms.common.internal;

import android.accounts.Account;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Scope;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class o0O0O00 implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int i) {
        return new GetServiceRequest[i];
    }

    static void ʻ(GetServiceRequest request, Parcel parcel, int flags) {
        // beginObjectHeader returns the header's position so that finishObjectHeader can back-fill
        // the object's length once all fields are written.
        int objectHeader = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, request.ᐧˈ);
        SafeParcelWriter.writeInt(parcel, 2, request.ᐧˉ);
        SafeParcelWriter.writeInt(parcel, 3, request.ᐧˊ);
        SafeParcelWriter.writeString(parcel, 4, request.ᐧˋ, false);
        SafeParcelWriter.writeIBinder(parcel, 5, request.ᐧˎ, false);
        SafeParcelWriter.writeTypedArray(parcel, 6, request.ᐧˏ, flags, false);
        SafeParcelWriter.writeBundle(parcel, 7, request.ᐧˑ, false);
        SafeParcelWriter.writeParcelable(parcel, 8, request.ᐧי, flags, false);
        // Id 9 is not written; ids need not be contiguous, and the reader's default branch would
        // skip a 9 if one appeared.
        SafeParcelWriter.writeTypedArray(parcel, 10, request.ᐧـ, flags, false);
        SafeParcelWriter.writeTypedArray(parcel, 11, request.ᐧٴ, flags, false);
        SafeParcelWriter.writeBoolean(parcel, 12, request.ᐧᴵ);
        SafeParcelWriter.writeInt(parcel, 13, request.ᐧᵎ);
        SafeParcelWriter.writeBoolean(parcel, 14, request.ᐧᵔ);
        // Field 15 is taken from getAttributionTag(), not read straight from a field.
        SafeParcelWriter.writeString(parcel, 15, request.getAttributionTag(), false);
        SafeParcelWriter.finishObjectHeader(parcel, objectHeader);
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Locals named fieldN hold the value read for field id N.
        int field3 = 0;
        // validateObjectHeader reads the header and gives the absolute position where this object
        // ends, and every read in the loop stays before it.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int field13 = 0;
        int field1 = 0;
        int field2 = 0;
        String field15 = null;
        // These are the defaults for fields that never appear. Scopes and both feature arrays fall
        // back to the shared empty arrays, the bundle to a new empty Bundle, strings, account and
        // binder to null, numbers to 0 and flags to false.
        Scope[] defaultScopes = GetServiceRequest.EMPTY_SCOPES;
        Bundle defaultBundle = new Bundle();
        Feature[] features11 = GetServiceRequest.EMPTY_FEATURES;
        // Both feature locals start as the same EMPTY_FEATURES array, and a read replaces only the
        // matching local.
        Feature[] features10 = features11;
        Scope[] scopes = defaultScopes;
        Account account = null;
        IBinder binder = null;
        String field4 = null;
        boolean field12 = false;
        boolean field14 = false;
        Bundle bundle = defaultBundle;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            // Each header carries an id and a size. The switch picks the reader by id, and a
            // repeated id overwrites the earlier value.
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    field1 = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    field2 = SafeParcelReader.readInt(parcel, header);
                    break;
                case 3:
                    field3 = SafeParcelReader.readInt(parcel, header);
                    break;
                case 4:
                    field4 = SafeParcelReader.createString(parcel, header);
                    break;
                case 5:
                    binder = SafeParcelReader.readIBinder(parcel, header);
                    break;
                case 6:
                    scopes = SafeParcelReader.createTypedArray(parcel, header, Scope.CREATOR);
                    break;
                case 7:
                    bundle = SafeParcelReader.createBundle(parcel, header);
                    break;
                case 8:
                    account = SafeParcelReader.createParcelable(parcel, header, Account.CREATOR);
                    break;
                case 10:
                    features10 = SafeParcelReader.createTypedArray(parcel, header, Feature.CREATOR);
                    break;
                case 11:
                    features11 = SafeParcelReader.createTypedArray(parcel, header, Feature.CREATOR);
                    break;
                case 12:
                    field12 = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 13:
                    field13 = SafeParcelReader.readInt(parcel, header);
                    break;
                case 14:
                    field14 = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 15:
                    field15 = SafeParcelReader.createString(parcel, header);
                    break;
                // Unknown ids are skipped using the size in their header, so the position stays
                // aligned for the next field.
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Fails the read if the last field did not end exactly at the object's end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Arguments follow field ids 1 to 15 without 9; for example features10 from id 10 comes
        // before features11 from id 11.
        return new GetServiceRequest(field1, field2, field3, field4, binder, scopes, bundle, account, features10, features11, field12, field13, field14, field15);
    }
}
