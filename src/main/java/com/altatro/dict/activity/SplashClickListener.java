/*
 * Click listener that keeps the SplashActivity given to its constructor, so its native onClick can
 * act on that activity when the view it is attached to is clicked.
 */
package com.altatro.dict.activity;

import android.view.View;

import androidx.core.app.NativeUtil;

class SplashClickListener implements View.OnClickListener {
    final SplashActivity activity;

    static {
        NativeUtil.classes3Ini0(1895);
    }

    SplashClickListener(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override
    public native void onClick(View view);
}
