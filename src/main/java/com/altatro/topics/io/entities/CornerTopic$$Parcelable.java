package com.altatro.topics.io.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.a.a.c_2;

@SuppressWarnings("ALL") public class CornerTopic$$Parcelable extends CornerTopic implements Parcelable {

    /**
     * Android rebuilds instances from a Parcel through this public static CREATOR. Removing or
     * renaming it breaks unparcelling.
     */
    public static final Creator<CornerTopic$$Parcelable> CREATOR = new Creator<CornerTopic$$Parcelable>() {
        @Override public CornerTopic$$Parcelable createFromParcel(Parcel in) {
            return new CornerTopic$$Parcelable(in);
        }

        @Override public CornerTopic$$Parcelable[] newArray(int size) {
            return new CornerTopic$$Parcelable[size];
        }
    };

    public CornerTopic$$Parcelable(Parcel in) {
        c_2.b(this, in);
    }

    public CornerTopic$$Parcelable(CornerTopic topic) {
        c_2.a(topic, this);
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
