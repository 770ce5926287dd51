/*
 * Makes CornerContent sendable through Android Parcels by subclassing it and handing reading,
 * writing and copying to ParcelHelper.
 */
package com.altatro.topics.io.entities;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.ParcelHelper;

public class CornerContent$$Parcelable extends CornerContent implements Parcelable {
    /**
     * Android finds this field by the name CREATOR when rebuilding instances from a Parcel.
     */
    public static final Parcelable.Creator<CornerContent$$Parcelable> CREATOR = new Creator<CornerContent$$Parcelable>() {
        @Override
        public CornerContent$$Parcelable createFromParcel(Parcel parcel) {
            return new CornerContent$$Parcelable(parcel);
        }

        @Override
        public CornerContent$$Parcelable[] newArray(int size) {
            return new CornerContent$$Parcelable[size];
        }
    };
    /**
     * A Parcel stores values in order without names, so reading must match the write order.
     */
    public CornerContent$$Parcelable(Parcel parcel) {
        ParcelHelper.readFromParcel(this, parcel);
    }

    @Override
    public int describeContents() {
        // Zero means the contents hold no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        ParcelHelper.writeToParcel(this, parcel);
    }

    /**
     * Wraps an existing CornerContent so it can be written to a Parcel.
     */
    public CornerContent$$Parcelable(CornerContent object) {
        ParcelHelper.copyFields(object, this);
    }
}
