/*
 * A dialog dismiss listener tied to one ReciteLearningActivity. The dialog calls the native
 * onDismiss once it is dismissed and passes itself in.
 */
package app.recite.listeners;

import android.content.DialogInterface;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.ReciteLearningActivity;

public final class LearningDismissListener implements DialogInterface.OnDismissListener {
    public final ReciteLearningActivity activity;

    static {
        NativeUtil.classes3Ini0(243);
    }

    public LearningDismissListener(ReciteLearningActivity activity) {
        this.activity = activity;
    }

    public native void onDismiss(DialogInterface arg0);
}
