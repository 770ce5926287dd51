/*
 * Makes CornerAttachment passable between Android components: the subclass adds Parcelable and
 * both writes and rebuilds its state through ParcelHelper, so the parcel constructor has to read
 * what writeToParcel wrote.
 */
package com.altatro.topics.io.entities;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.ParcelHelper;

@SuppressWarnings("ALL") public class CornerAttachment$$Parcelable extends CornerAttachment implements Parcelable {

    /**
     * CornerAttachment.CREATOR also builds this class, so attachments read back from a parcel come
     * out as this subclass.
     */
    public static final Creator<CornerAttachment$$Parcelable> CREATOR = new Creator<CornerAttachment$$Parcelable>() {
        @Override public CornerAttachment$$Parcelable createFromParcel(Parcel in) {
            return new CornerAttachment$$Parcelable(in);
        }

        @Override public CornerAttachment$$Parcelable[] newArray(int size) {
            return new CornerAttachment$$Parcelable[size];
        }
    };

    public CornerAttachment$$Parcelable(Parcel in) {
        ParcelHelper.readFromParcel(this, in);
    }

    /**
     * Wraps an existing attachment by copying its fields into a new wrapper.
     */
    public CornerAttachment$$Parcelable(CornerAttachment attachment) {
        ParcelHelper.copyFields(attachment, this);
    }

    @Override public int describeContents() {
        return 0;
    }

    @Override public void writeToParcel(Parcel dest, int flags) {
        ParcelHelper.writeToParcel(this, dest);
    }
}
