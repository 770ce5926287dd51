/*
 * Rebuilds a WebImage from a Parcel written in the SafeParcel field format. It reads field headers
 * until the object's end position. Fields 1, 3 and 4 are read as ints and field 2 as a Uri, and
 * any other id is skipped. newArray supplies the typed array that the Parcelable.Creator contract
 * expects.
 */
package com.google.android.gms.common.images;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class WebImageCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int readFieldHeader;
        Uri uri = null;
        // The returned value serves as the end position that bounds the loop and is checked again
        // by ensureAtEnd.
        int beginObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        // A field that is missing from the parcel keeps its default: 0 for the ints and null for
        // the uri.
        int paddingScore = 0;
        int paddingScore2 = 0;
        int paddingScore3 = 0;
        while (parcel.dataPosition() < beginObjectHeader) {
            readFieldHeader = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(readFieldHeader)) {
                case 1:
                    paddingScore = SafeParcelReader.readInt(parcel, readFieldHeader);
                    break;
                case 2:
                    uri = SafeParcelReader.createParcelable(parcel, readFieldHeader, Uri.CREATOR);
                    break;
                case 3:
                    paddingScore2 = SafeParcelReader.readInt(parcel, readFieldHeader);
                    break;
                case 4:
                    paddingScore3 = SafeParcelReader.readInt(parcel, readFieldHeader);
                    break;
                default:
                    // Unknown ids are skipped rather than failing, so a parcel that carries extra
                    // fields is still read.
                    SafeParcelReader.skipUnknownField(parcel, readFieldHeader);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, beginObjectHeader);
        return new WebImage(paddingScore, uri, paddingScore2, paddingScore3);
    }

    @Override
    public final Object[] newArray(int size) {
        return new WebImage[size];
    }
}
