/*
 * Activity that holds a LoginFragment field and hands creation, returned activity results and
 * options-menu selection to native methods whose bodies run outside Java.
 */
package com.altatro.dict.activity.login;

import android.content.Intent;

import androidx.core.app.NativeUtil;

import app.ui2.BaseActivity;

public class LoginActivity extends BaseActivity {
    private LoginFragment loginFragment;

    static {
        NativeUtil.classes3Ini0(630);
    }

    @Override
    public native void onCreate(android.os.Bundle savedInstanceState);

    @Override
    protected native void onActivityResult(int requestCode, int resultCode, Intent data);

    @Override
    public native boolean onOptionsItemSelected(android.view.MenuItem item);
}
