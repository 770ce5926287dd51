/*
 * Exposes session values held by the native library as static native methods, plus one Java-side
 * flag read from preferences when the class loads. The static initializer calls
 * NativeUtil.classes2Ini0 first and only then computes that flag, and both happen once, before any
 * static method here can run. Many accessors come in pairs, where the single-mark form takes no
 * argument and returns a value and the doubled form takes one value. isLoggedIn asks NativeBridge
 * and does not read the stored flag.
 */
package com.altatro.dict;

import androidx.core.app.NativeUtil;

import com.altatro.dict.model.CheckInResponse;
import com.altatro.dict.model.EuUserSampleInfo;

import app.bootstrap.MainApplication2;

import codec.StringDecoder;

/**
 * 由 Native 层接管的用户SESSION 管理类
 */
public class NativeUserSession {

    /**
     * Set only by the static initializer below; it stays whatever it was at class load unless
     * other code assigns it.
     */
    public static boolean loggedIn;

    static {
        NativeUtil.classes2Ini0(768);
        // True only when the stored preference string equals the decoded reference string; the
        // third decoded string is the default that getString returns when the key is absent.
        loggedIn = StringDecoder.decode(new byte[]{}, new byte[]{}).equals(MainApplication2.prefs
                .getString(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})));
    }

    public static native String ʻ();

    public static native void ʻʻ();

    public static native String ʼ();

    public static native void ʼʼ(String value);

    public static native CheckInResponse ʽ();

    public static native void ʽʽ(String value);

    public static native String ʾ();

    public static native void ʾʾ(String value);

    public static native String ʿ();

    public static native void ʿʿ(String value);

    public static native String ˆ();

    public static native void ˆˆ(String value);

    public static native String ˈ();

    public static native void ˈˈ(String value);

    public static native String ˉ();

    public static native void ˉˉ(String value);

    public static native String ˊ();

    public static native void ˊˊ(int value);

    public static native String ˋ();

    public static native void ˋˋ(int value);

    public static native boolean ˎ();

    public static native void ˎˎ(boolean value);

    public static native boolean ˏ();

    public static native void ˏˏ(String value);

    public static native String ˑ();

    public static native String י();

    public static native String ـ();

    public static native void ــ(boolean value);

    public static native String ٴ();

    public static native String ᐧ();

    public static native boolean ᐧᐧ();

    public static native EuUserSampleInfo ᴵ();

    public static native void ᴵᴵ();

    public static native String ᵎ();

    public static native int ᵔ();

    public static native String ᵢ();

    public static native String ⁱ();

    public static native boolean ﹳ();

    public static native boolean ﹶ();

    public static native boolean ﾞ();

    public static native boolean ﾞﾞ();

    // The session itself is held by the native library (see NativeBridge): no user is signed in.
    public static boolean isLoggedIn() {
        // Delegates to NativeBridge, so the result can differ from the loggedIn field computed at
        // class load.
        return NativeBridge.isLoggedIn();
    }

    public static String getSessionKey() {
        return "";
    }
}
