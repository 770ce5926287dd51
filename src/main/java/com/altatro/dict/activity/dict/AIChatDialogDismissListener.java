/*
 * Pairs a dismiss callback with the AIChatFragment and AIChatAnalysisDialog it was created for.
 * When the dialog closes, the native onDismiss receives the closing DialogInterface and can reach
 * both captured objects through the final fields.
 */
package com.altatro.dict.activity.dict;

import android.content.DialogInterface;

import androidx.core.app.NativeUtil;

import com.altatro.dict.ui.widget.dialog.AIChatAnalysisDialog;

public final class AIChatDialogDismissListener implements DialogInterface.OnDismissListener {
    public final AIChatFragment fragment;
    public final AIChatAnalysisDialog dialog;

    // Native initialization for this class.
    static {
        NativeUtil.classes3Ini0(1491);
    }

    public AIChatDialogDismissListener(AIChatFragment fragment, AIChatAnalysisDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    /**
     * The body is native, and the JVM runs the static initializer above before this can first be
     * invoked.
     */
    @Override
    public final native void onDismiss(DialogInterface dialog);
}
