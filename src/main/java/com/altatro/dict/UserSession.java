/*
 * Gathers account state behind static methods. Most are native, with bodies in a loaded library;
 * the Java ones combine a per-run nickname override with values read from AppSettings,
 * NativeBridge and UserSessionManager. isSessionValid is computed once in the static initializer,
 * so later changes to the stored preference are not reflected until the class is loaded again.
 * signOut is the only Java method that clears the override.
 */
package com.altatro.dict;

import androidx.core.app.NativeUtil;

import com.altatro.dict.model.CheckInResponse;
import com.altatro.dict.model.EuUserSampleInfo;

import app.core.DictApplication;

import codec.StringDecoder;

public class UserSession {
    public static boolean isSessionValid;

    static {
        NativeUtil.classes2Ini0(748);
        // Compares a stored preference value against an expected constant
        isSessionValid = StringDecoder.decode(new byte[]{}, new byte[]{})
                .equals(DictApplication.prefs.getString(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{})));
    }

    public static native String ʻ();

    public static native void ʻʻ();

    public static native String ʼ();

    public static native void ʼʼ(String str);

    public static native CheckInResponse ʽ();

    public static native void ʽʽ(String str);

    public static native String ʾ();

    public static native void ʾʾ(String str);

    public static native String ʿ();

    public static native void ʿʿ(String str);

    public static native String ˆ();

    public static native void ˆˆ(String str);

    public static native String ˈ();

    public static native void ˈˈ(String str);

    public static native String ˉ();

    public static native void ˉˉ(String str);

    public static native String ˊ();

    public static native void ˊˊ(int i);

    public static native String ˋ();

    public static native void ˋˋ(int i);

    public static native boolean ˎ();

    public static native void ˎˎ(boolean z);

    public static native boolean ˏ();

    public static native void ˏˏ(String str);

    public static native String ˑ();

    public static native String י();

    public static native String ـ();

    public static native void ــ(boolean z);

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
        return NativeBridge.isLoggedIn();
    }

    // The old settings screen's names for the account (see AppSettings); a nickname it sets is kept for this run.
    private static String nickname;

    /**
     * The in-memory value wins whenever it is non-null: after setNickname("Ana") this returns
     * "Ana" whatever AppSettings holds, and after signOut it falls back to
     * AppSettings.getNickname().
     */
    public static String getNickname() {
        return nickname != null ? nickname : AppSettings.getNickname();
    }

    /**
     * Passing null removes the override, so getNickname reads AppSettings again.
     */
    public static void setNickname(String value) {
        nickname = value;
    }

    /**
     * Always returns the same value as getNickname, including its fallback.
     */
    public static String getDisplayName() {
        return getNickname();
    }

    public static String getEmail() {
        return AppSettings.getBoundEmail();
    }

    public static String getUserId() {
        return AppSettings.getUserId();
    }

    /**
     * The override is cleared before UserSessionManager.logout runs, so any getNickname call made
     * during or after logout reads AppSettings instead of the old nickname.
     */
    public static void signOut() {
        nickname = null;
        UserSessionManager.logout();
    }
}
