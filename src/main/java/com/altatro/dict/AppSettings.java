/*
 * Static settings and account accessors for the app. At class initialization the class calls
 * NativeUtil.classes3Ini0 and then reads two values from DictApplication.prefs: storedValueMatches
 * records whether a decoded constant equals a stored string, and booleanSetting records a stored
 * boolean. Most methods are declared native. The Java account accessors either forward to
 * NativeBridge or return fixed results: empty strings, zero, or a new EuUserSampleInfo. One shared
 * instance is created at class load and serves the instance method getBingCredentials.
 */
package com.altatro.dict;

import android.app.Activity;

import androidx.core.app.NativeUtil;

import codec.StringDecoder;
import app.core.DictApplication;

import com.altatro.dict.model.CheckInResponse;
import com.altatro.dict.model.EuUserSampleInfo;

import java.util.List;

public class AppSettings {
    /**
     * Computed once at class load, so later changes to the preference do not change this value
     * unless the field is reassigned.
     */
    public static boolean storedValueMatches;
    /**
     * Read once at class load, with false when the key is absent; isStoredFlagSet and isStoredSet
     * both return this cached value.
     */
    public static boolean booleanSetting;

    static {
        NativeUtil.classes3Ini0(2251);
        // The decoded constant is the receiver of equals, so a null stored string gives false
        // instead of throwing.
        storedValueMatches = StringDecoder.decode(new byte[]{}, new byte[]{})
                .equals(DictApplication.prefs.getString(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{})));
        booleanSetting = DictApplication.prefs.getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
    }

    public static native void ʻ(Activity activity);

    public static native boolean ʻʻ();

    public static native String ʼ();

    public static native void ʼʼ();

    public static native String ʽ();

    public static native boolean ʽʽ();

    public static native String ʾ();

    public static native void ʾʾ();

    public static native CheckInResponse ʿ();

    public static native void ʿʿ();

    public static native String ˆ();

    public static native void ˆˆ(String value);

    public static native String ˈ();

    public static native void ˈˈ(String value);

    public static native String ˉ();

    public static native void ˉˉ(String value);

    public static native String ˊ();

    public static native void ˊˊ(String value);

    public static native String ˋ();

    public static native void ˋˋ(boolean value);

    public static native String ˎ();

    public static native void ˎˎ(String value);

    public static native String ˏ();

    public static native void ˏˏ(String value);

    public static native boolean ˑ();

    public static native void ˑˑ(int value);

    public static native boolean י();

    public static native void יי(String value);

    public static native String ـ();

    public static native void ــ(String value);

    public static native String ٴ();

    public static native String ᐧ();

    public static native boolean ᐧᐧ();

    public static native String ᴵ();

    public static native boolean ᴵᴵ();

    public static native String ᵎ();

    public static native void ᵎᵎ(boolean value);

    public static native List<String> ᵔ();

    public static native void ᵔᵔ(int value);

    public static native EuUserSampleInfo ᵢ();

    public static native String ⁱ();

    public static native int ﹳ();

    public static native String ﹶ();

    public static native String ﾞ();

    public static native boolean ﾞﾞ();
    /**
     * Same result as isStoredSet, because both return the field that was cached at class load
     * rather than the current preference.
     */
    public static boolean isStoredFlagSet() {
        return booleanSetting;
    }

    public static boolean isStoredSet() {
        return booleanSetting;
    }

    // The account below is held by the native user session, which is not in the source (see NativeBridge): these
    // answer as for a user who has not signed in, with no VIP plan.
    public static boolean isLoggedIn() {
        return NativeBridge.isLoggedIn();
    }

    public static boolean hasUserInfo() {
        // hasUserInfo and canPurchase both reduce to the login state from NativeBridge.
        return isLoggedIn();
    }

    public static boolean isPremium() {
        // Reads the NativeBridge field on each call, so the result follows its current value
        // instead of a snapshot.
        return NativeBridge.vipActivated;
    }

    public static boolean canPurchase() {
        return isLoggedIn();
    }

    public static String getUserName() {
        return NativeBridge.getUserName();
    }

    public static String getNickName() {
        // getNickname, getNickName and getUserName all end at the same NativeBridge user name.
        return getUserName();
    }

    public static String getNickname() {
        return getNickName();
    }

    public static String getUserId() {
        // Returns an empty string, never null, and getStoredUserId forwards here, so both ids are
        // empty.
        return "";
    }

    public static String getStoredUserId() {
        return getUserId();
    }

    public static String getUserToken() {
        // Always empty, and getStoredSessionToken forwards here, so both token getters return the
        // empty string.
        return "";
    }

    public static String getStoredSessionToken() {
        return getUserToken();
    }

    public static String getAvatarUrl() {
        // The avatar, bound account, email and phone getters all return empty strings and never
        // null.
        return "";
    }

    public static String getAvatarPath() {
        return "";
    }

    public static String getBoundAccount() {
        return "";
    }

    public static String getBoundEmail() {
        return "";
    }

    public static String getBoundPhone() {
        return "";
    }

    public static EuUserSampleInfo getUserInfo() {
        // Builds a new object on each call, so changes to one result are not seen in the next.
        return new EuUserSampleInfo();
    }

    public static int getDisplayMode() {
        // Display mode and study count are both fixed at zero.
        return 0;
    }

    public static int getStudyCount() {
        return 0;
    }

    /**
     * Ignores the profile argument and stores nothing.
     */
    public static void saveProfile(String profile) {
    }

    /**
     * Static initializers run in text order, so this is created after the preferences are read and
     * before ACTION_WX_PAY_RESULT is set.
     */
    private static final AppSettings instance = new AppSettings();

    public static AppSettings getInstance() {
        return instance;
    }

    /** The translator credentials that the app's online configuration hands out: none without that service. */
    public org.json.JSONObject getBingCredentials() {
        return null;
    }

    /** The broadcast action that carries the WeChat pay result ("code") from the WXPayEntryActivity screens. */
    public static final String ACTION_WX_PAY_RESULT = StringDecoder.decode(new byte[]{}, new byte[]{});

    /** The stored value that storedValueMatches compares. */
    public static String getStoredValue() {
        // Reads the preference on each call, unlike storedValueMatches, which was fixed at class
        // load; the key and default are decoded with StringDecoder as in the static block.
        return DictApplication.prefs.getString(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
}
