/*
 * Carries two public phonetic strings, and every method is native. buildPhoneticDetail takes a
 * Context and a DBIndex, the two getters return strings, and a private check returns a boolean for
 * a single phonetic string.
 */
package com.altatro.dict.activity.wordcard.model;

import android.content.Context;

import androidx.core.app.NativeUtil;

import com.altatro.dict.DBIndex;

import app.util6.Marker;

@Marker
public class WordCardPhonModel {
    /**
     * Public and mutable, so callers can read or overwrite it directly as well as going through
     * the native getters.
     */
    public String phonetic1;
    public String phonetic2;

    static {
        NativeUtil.classes3Ini0(1893);
    }

    private native boolean ignorePhoneticString(Context context, String phonetic);

    public native void buildPhoneticDetail(Context context, DBIndex dbIndex);

    public native String getHumanPhonetic1();

    public native String getHumanPhonetic2();
}
