/*
 * Rebuilds a DataHolder from a parcel written by DataHolder.writeToParcel, reading fields by id
 * until the end position given in the object header: 1 columns, 2 windows, 3 status code, 4
 * metadata, 1000 version. Unknown ids are skipped, and missing fields keep their defaults of null
 * or zero.
 */
package com.google.android.gms.common.data;

import android.database.CursorWindow;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class DataHolderCreator implements Parcelable.Creator {

  @Override
  public final Object createFromParcel(Parcel parcel) {
    int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
    int version = 0;
    Bundle metadata = null;
    int statusCode = 0;
    CursorWindow[] windows = null;
    String[] columns = null;
    while (parcel.dataPosition() < validateObjectHeader) {
      int header = SafeParcelReader.readHeader(parcel);
      switch (SafeParcelReader.getFieldId(header)) {
        case 1:
          columns = SafeParcelReader.createStringArray(parcel, header);
          break;
        case 2:
          windows = SafeParcelReader.createTypedArray(parcel, header, CursorWindow.CREATOR);
          break;
        case 3:
          statusCode = SafeParcelReader.readInt(parcel, header);
          break;
        case 4:
          metadata = SafeParcelReader.createBundle(parcel, header);
          break;
        case 1000:
          version = SafeParcelReader.readInt(parcel, header);
          break;
        default:
          SafeParcelReader.skipUnknownField(parcel, header);
          break;
      }
    }
    // Throws unless reading stopped exactly at the header's end position.
    SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
    DataHolder dataHolder = new DataHolder(version, columns, windows, statusCode, metadata);
    // The parcel constructor leaves the index map, first rows and row count unset, so ʼٴ must run
    // before the holder is returned.
    dataHolder.ʼٴ();
    return dataHolder;
  }

  @Override
  public final Object[] newArray(int size) {
    return new DataHolder[size];
  }
}
