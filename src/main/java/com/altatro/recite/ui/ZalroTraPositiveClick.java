/*
 * Dialog button listener holding the activity's ReciteSettingsListener, so a positive click can
 * reach that toggle listener; its onClick is native.
 */
package com.altatro.recite.ui;

import android.content.DialogInterface;

import androidx.core.app.NativeUtil;

class ZalroTraPositiveClick implements DialogInterface.OnClickListener {
    final ReciteLearningActivity.ReciteSettingsListener settingsListener;

    static {
        NativeUtil.classes3Ini0(1236);
    }

    ZalroTraPositiveClick(final ReciteLearningActivity.ReciteSettingsListener settingsListener) {
        this.settingsListener = settingsListener;
    }

    @Override
    public native void onClick(DialogInterface dialog, int which);
}
