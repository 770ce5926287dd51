/*
 * Rebuilds a zac from a safe-parcel Parcel, reading tagged fields until the position reaches the
 * end offset from the object header. Field 1 is a version int, field 2 a string key and field 3 an
 * int value, and all three are passed to the zac constructor.
 */
package com.google.android.gms.common.server.converter;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class StringToIntConverterEntryCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel p) {
      int validate = SafeParcelReader.validateObjectHeader(p);
      String key = null;
      int versionCode = 0;
      int value = 0;

      // Fields absent from the parcel keep their defaults: null for the key and 0 for version and
      // value.
      while (p.dataPosition() < validate) {
         int header = SafeParcelReader.readHeader(p);
         int fieldId = SafeParcelReader.getFieldId(header);
         if (fieldId != 1) {
            if (fieldId != 2) {
               // Ids other than 1, 2 or 3 go to skipUnknownField.
               if (fieldId != 3) {
                  SafeParcelReader.skipUnknownField(p, header);
               } else {
                  value = SafeParcelReader.readInt(p, header);
               }
            } else {
               key = SafeParcelReader.createString(p, header);
            }
         } else {
            versionCode = SafeParcelReader.readInt(p, header);
         }
      }

      SafeParcelReader.ensureAtEnd(p, validate);
      return new zac(versionCode, key, value);
   }

   @Override
   public final Object[] newArray(int size) {
      return new zac[size];
   }
}
