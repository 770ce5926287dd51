/*
 * View click listener whose native onClick reaches SplashActivity through the field set in the
 * constructor; the View argument is the one that was clicked.
 */
package com.altatro.dict.activity;

import android.view.View;

import androidx.core.app.NativeUtil;

class SkipClickListener implements View.OnClickListener {
    final SplashActivity splashActivity;

    static {
        NativeUtil.classes3Ini0(2258);
    }

    SkipClickListener(final SplashActivity $table) {
        splashActivity = $table;
    }

    @Override
    public native void onClick(final View v);
}
