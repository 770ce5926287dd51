/*
 * Activity built on BaseDictActivity whose only declared method is onCreate, so all of its setup
 * happens when Android creates it.
 */
package com.altatro.dict.activity.dict;

import android.os.Bundle;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.BaseDictActivity;

public class InstallDictActivity extends BaseDictActivity {

    static {
        NativeUtil.classes3Ini0(2475);
    }

    @Override
    public native void onCreate(Bundle savedInstanceState);
}
