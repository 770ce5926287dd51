/*
 * Reads a parcel in the safe-parcel format and returns a BitmapTeleporter built from fields 1 and
 * 3 as ints and field 2 as a ParcelFileDescriptor. Fields are read by id until the header's end,
 * so their order does not matter; unknown ids are skipped and absent fields stay 0 or null.
 */
package com.google.android.gms.common.data;

import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class OooO0O0 implements Parcelable.Creator {

  @Override
  public final Object createFromParcel(Parcel parcel) {
    int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
    int fieldOneValue = 0;
    ParcelFileDescriptor fileDescriptor = null;
    int fieldThreeValue = 0;
    while (parcel.dataPosition() < validateObjectHeader) {
      int header = SafeParcelReader.readHeader(parcel);
      switch (SafeParcelReader.getFieldId(header)) {
        case 1:
          fieldOneValue = SafeParcelReader.readInt(parcel, header);
          break;
        case 2:
          fileDescriptor = SafeParcelReader.createParcelable(parcel, header, ParcelFileDescriptor.CREATOR);
          break;
        case 3:
          fieldThreeValue = SafeParcelReader.readInt(parcel, header);
          break;
        default:
          SafeParcelReader.skipUnknownField(parcel, header);
          break;
      }
    }
    // Throws unless reading stopped exactly at the header's end position.
    SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
    return new BitmapTeleporter(fieldOneValue, fileDescriptor, fieldThreeValue);
  }

  @Override
  public final Object[] newArray(int size) {
    return new BitmapTeleporter[size];
  }
}
