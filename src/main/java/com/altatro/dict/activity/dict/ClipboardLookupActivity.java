/*
 * Activity holding a per-instance clipboardHandled flag, with native onCreate, theme lookup and
 * window-focus handling.
 */
package com.altatro.dict.activity.dict;

import android.os.Bundle;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.BaseDictActivity;

public class ClipboardLookupActivity extends BaseDictActivity {

    /**
     * Starts false on each new instance.
     */
    private boolean clipboardHandled;

    static {
        NativeUtil.classes3Ini0(624);
    }

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    @Override
    protected native int getDictTheme();

    @Override
    public native void onWindowFocusChanged(boolean hasFocus);
}
