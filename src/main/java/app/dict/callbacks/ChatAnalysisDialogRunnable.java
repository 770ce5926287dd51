/*
 * Runnable holding an AIChatFragment and an AIChatAnalysisDialog, both set once by the
 * constructor; run is native, so what it does with the dialog is implemented outside Java.
 */
package app.dict.callbacks;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.AIChatFragment;
import com.altatro.dict.ui.widget.dialog.AIChatAnalysisDialog;

/** 持有 AIChatFragment 与 AIChatAnalysisDialog 的 Runnable. */
public final class ChatAnalysisDialogRunnable implements Runnable {
    public final AIChatFragment f;
    public final AIChatAnalysisDialog dialog;

    public ChatAnalysisDialogRunnable(AIChatFragment f, AIChatAnalysisDialog dialog) {
        this.f = f;
        this.dialog = dialog;
    }

    static {
        NativeUtil.classes3Ini0(2239);
    }

    @Override
    public final native void run();
}
