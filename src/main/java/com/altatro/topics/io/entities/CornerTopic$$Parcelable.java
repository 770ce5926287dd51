/*
 * Lets a CornerTopic travel in an Intent or Bundle: the subclass adds Parcelable and writes and
 * reads its state through ParcelHelper, so the parcel constructor must read what writeToParcel
 * wrote.
 */
package com.altatro.topics.io.entities;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.ParcelHelper;

@SuppressWarnings("ALL") public class CornerTopic$$Parcelable extends CornerTopic implements Parcelable {

    public static final Creator<CornerTopic$$Parcelable> CREATOR = new Creator<CornerTopic$$Parcelable>() {
        @Override public CornerTopic$$Parcelable createFromParcel(Parcel in) {
            return new CornerTopic$$Parcelable(in);
        }

        @Override public CornerTopic$$Parcelable[] newArray(int size) {
            return new CornerTopic$$Parcelable[size];
        }
    };

    public CornerTopic$$Parcelable(Parcel in) {
        ParcelHelper.readFromParcel(this, in);
    }

    /**
     * Used by TopicsItemBaseFragment to wrap a tapped list row before sending it as the show_topic
     * extra.
     */
    public CornerTopic$$Parcelable(CornerTopic topic) {
        ParcelHelper.copyFields(topic, this);
    }

    @Override public int describeContents() {
        return 0;
    }

    @Override public void writeToParcel(Parcel dest, int flags) {
        ParcelHelper.writeToParcel(this, dest);
    }
}
