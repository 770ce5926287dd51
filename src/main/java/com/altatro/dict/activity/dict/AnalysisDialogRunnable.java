/*
 * Packages one AIChatAnalysisDialog as a Runnable, so it can be handed to any executor or handler.
 * The native run then acts on that captured dialog whenever it is executed.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import com.altatro.dict.ui.widget.dialog.AIChatAnalysisDialog;

public final class AnalysisDialogRunnable implements Runnable {
    public final AIChatAnalysisDialog dialog;

    // Native initialization for this class.
    static {
        NativeUtil.classes3Ini0(1315);
    }

    public AnalysisDialogRunnable(AIChatAnalysisDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final native void run();
}
