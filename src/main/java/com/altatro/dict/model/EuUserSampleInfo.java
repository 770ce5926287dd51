/*
 * Carries a user's id, names, linked accounts and avatar, and passes them between components as a
 * Parcelable. The Parcel constructor fills the fields from the stream. Writing, describeContents
 * and the CREATOR methods that rebuild objects and arrays are native. So are isSelf and the
 * contact accessors.
 */
package com.altatro.dict.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.core.app.NativeUtil;

public class EuUserSampleInfo implements Parcelable {

    public String userId;
    private String simplename;

    public String userName;

    public String huawei;

    public String email;

    public String weChat;

    public String mobile;

    public native boolean isWeChatUnBind();

    public String avatarUrl;

    public String creationTime;

    private static final int OLD = -999;

    public EuUserSampleInfo(){

    }


    /**
     * Reads seven strings in a fixed order: userId, userName, avatarUrl, email, weChat, mobile,
     * then creationTime. A Parcel returns values in the order they were written, so this sequence
     * has to match what writeToParcel writes.
     */
    protected EuUserSampleInfo(Parcel in) {
        userId = in.readString();
        userName = in.readString();
        avatarUrl = in.readString();
        email = in.readString();
        weChat = in.readString();
        mobile = in.readString();
        creationTime = in.readString();
    }

    @Override
    public native void writeToParcel(Parcel dest, int flags);

    @Override
    public native int describeContents();

    public static final Parcelable.Creator<EuUserSampleInfo> CREATOR;

    static {
        NativeUtil.classes3Ini0(838);
        CREATOR = new Parcelable.Creator<EuUserSampleInfo>() {
            static {
                NativeUtil.classes3Ini0(1669);
            }

            @Override
            public native EuUserSampleInfo createFromParcel(Parcel source);

            @Override
            public native EuUserSampleInfo[] newArray(int size);
        };
    }

    public native boolean isSelf(EuUserSampleInfo user);

    public native String getSimpleName();

    public native String getMobile();

    public native String getWeChat();

    public native String getHuawei();

    public native String getEmail();

}
