package com.altatro.topics.io.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.a.a.c_2;

@SuppressWarnings("ALL") public class CornerAttachment$$Parcelable extends CornerAttachment implements Parcelable {

    /**
     * Android rebuilds instances from a Parcel through this public static CREATOR. Removing or
     * renaming it breaks unparcelling.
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
        c_2.b(this, in);
    }

    public CornerAttachment$$Parcelable(CornerAttachment attachment) {
        c_2.a(attachment, this);
    }

    /**
     * 0 means no file descriptors are written.
     */
    @Override public int describeContents() {
        return 0;
    }

    /**
     * Must write exactly what the Parcel constructor reads, in the same order.
     */
    @Override public void writeToParcel(Parcel dest, int flags) {
        c_2.a(this, dest);
    }
}
