/*
 * Dialog button listener tied to a ReciteSettingsListener that it keeps for its whole lifetime.
 * The pressed button index goes to the natively implemented onClick.
 */
package com.altatro.recite.ui;

import android.content.DialogInterface;

import androidx.core.app.NativeUtil;

class DialogClickListenerTwo implements DialogInterface.OnClickListener {
    final ReciteLearningActivity.ReciteSettingsListener switchListener;

    static {
        // Runs once at class initialization, before any instance exists.
        NativeUtil.classes3Ini0(339);
    }

    DialogClickListenerTwo(ReciteLearningActivity.ReciteSettingsListener switchListener) {
        this.switchListener = switchListener;
    }

    @Override
    public native void onClick(DialogInterface dialog, int which);
}
