/*
 * Rebuilds a StringToIntConverter from a safe-parcel Parcel. It reads the object header to get the
 * end offset, then loops over tagged fields until the data position reaches that offset. Field 1
 * is kept as a version int and field 2 as a typed list decoded through zac.CREATOR.
 */
package com.google.android.gms.common.server.converter;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class StringToIntConverterCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel p) {
      int validate = SafeParcelReader.validateObjectHeader(p);
      int versionCode = 0;
      ArrayList entries = null;

      while (p.dataPosition() < validate) {
         int header = SafeParcelReader.readHeader(p);
         int fieldId = SafeParcelReader.getFieldId(header);
         // Any field id other than 1 or 2 is passed to skipUnknownField and the loop continues.
         if (fieldId != 1) {
            if (fieldId != 2) {
               SafeParcelReader.skipUnknownField(p, header);
            } else {
               // If field 2 never appears, entries stays null and that null reaches the
               // constructor.
               entries = SafeParcelReader.createTypedList(p, header, zac.CREATOR);
            }
         } else {
            versionCode = SafeParcelReader.readInt(p, header);
         }
      }

      SafeParcelReader.ensureAtEnd(p, validate);
      return new StringToIntConverter(versionCode, entries);
   }

   @Override
   public final Object[] newArray(int size) {
      return new StringToIntConverter[size];
   }
}
