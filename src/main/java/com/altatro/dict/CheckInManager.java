/*
 * Adds check-in and user operations to AppSettings. Most of them are native and take a CheckInType
 * or a ResultCallback. One instance is created at class load and returned by getInstance. Its
 * userFollowInfo field starts as null and has no Java setter, so getUserFollowInfo returns null
 * until something assigns it.
 */
package com.altatro.dict;

import android.content.Context;

import androidx.core.app.NativeUtil;

import download.CheckIn.CheckInType;
import app.strings.ResultCallback;

import com.altatro.dict.model.CheckInResponse;
import com.altatro.dict.model.EuUserFollowInfo;
import com.altatro.topics.io.entities.UserSampleInfo;

public class CheckInManager extends AppSettings {
    /**
     * A private static field that starts as null; only this class's methods, including the native
     * ones, can reach it.
     */
    private static UserSampleInfo cachedUserInfo;

    static {
        NativeUtil.classes3Ini0(2211);
    }

    public static native int ʻʼ(CheckInType checkInType);

    public static native String ʻʽ(String text, CheckInType checkInType);

    public static native int ʻʾ();

    public static native int ʻʿ(CheckInType checkInType);

    public static native UserSampleInfo getCurrentUser();

    public static native boolean ʻˉ(CheckInType checkInType);

    public static native boolean ʻˊ();

    public static native boolean ʻˋ();

    public static native void ʻˎ();

    public static native void ʻˏ(CheckInResponse checkInResponse, CheckInType checkInType);

    public static native void ʻˑ(CheckInResponse checkInResponse);

    public static native void ʻי(CheckInResponse checkInResponse);

    public static native void ٴٴ(ResultCallback resultCallback);

    public static native void ᵢᵢ(Context context);

    public static native void ⁱⁱ(ResultCallback resultCallback, boolean force);

    public static native void ﹳﹳ(ResultCallback resultCallback);

    public static native int ﹶﹶ();

    /**
     * The only instance-level native method here, so it is called through the object from
     * getInstance.
     */
    public native void ʻˆ(ResultCallback<Object> resultCallback);
    /**
     * Static fields initialize in text order, so this instance is created after the classes3Ini0
     * call in the static block.
     */
    private static final CheckInManager instance = new CheckInManager();
    private EuUserFollowInfo userFollowInfo;

    public static CheckInManager getInstance() {
        return instance;
    }

    public EuUserFollowInfo getUserFollowInfo() {
        return userFollowInfo;
    }

    // The user's data comes from the native user session (see NativeBridge): none for a user not signed in.
    public static void fetchUserInfo(ResultCallback callback) {
        // Fails at once on the calling thread with CODE_CANCELLED and a null exception, so
        // onFailure must accept null and onResult is never reached.
        callback.onFailure(ResultCallback.CODE_CANCELLED, null);
    }
}
