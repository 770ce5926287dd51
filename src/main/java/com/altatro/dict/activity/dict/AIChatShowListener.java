/*
 * Gives a dialog a show callback that keeps the fragment and the AIChatAnalysisDialog together.
 * Android calls the native onShow once the dialog is displayed, passing its DialogInterface
 * alongside the two captured references.
 */
package com.altatro.dict.activity.dict;

import android.content.DialogInterface;

import androidx.core.app.NativeUtil;

import com.altatro.dict.ui.widget.dialog.AIChatAnalysisDialog;

public final class AIChatShowListener implements DialogInterface.OnShowListener {
    public final AIChatFragment fragment;
    public final AIChatAnalysisDialog dialog;

    // Native initialization for this class.
    static {
        NativeUtil.classes3Ini0(1530);
    }

    public AIChatShowListener(AIChatFragment fragment, AIChatAnalysisDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public final native void onShow(DialogInterface dialog);
}
