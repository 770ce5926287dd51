/*
 * Dialog button listener holding the activity's ReciteSettingsListener, so a negative click can
 * reach that toggle listener; its onClick is native.
 */
package com.altatro.recite.ui;

import android.content.DialogInterface;

import androidx.core.app.NativeUtil;

class ZalroTraNegativeClick implements DialogInterface.OnClickListener {
    final ReciteLearningActivity.ReciteSettingsListener settingsListener;

    static {
        NativeUtil.classes3Ini0(1586);
    }

    ZalroTraNegativeClick(final ReciteLearningActivity.ReciteSettingsListener settingsListener) {
        this.settingsListener = settingsListener;
    }

    @Override
    public native void onClick(DialogInterface dialog, int which);
}
