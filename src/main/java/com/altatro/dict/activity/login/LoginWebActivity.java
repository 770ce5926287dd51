/*
 * Activity that keeps a LoginWebFragment field and delegates onCreate and options-menu selection
 * to native methods, relying on BaseActivity for shared screen behaviour.
 */
package com.altatro.dict.activity.login;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.core.app.NativeUtil;

import app.ui2.BaseActivity;

/**
 * 通过网页登录
 */
public class LoginWebActivity extends BaseActivity {

    private LoginWebFragment webFragment;

    static {
        NativeUtil.classes3Ini0(1398);
    }

    @Override public native void onCreate(Bundle savedInstanceState);

    @Override public native boolean onOptionsItemSelected(MenuItem item);
}
