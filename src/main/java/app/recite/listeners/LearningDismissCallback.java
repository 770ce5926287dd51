/*
 * CardAdapter.DismissListener tied to one ReciteLearningActivity; the native onDismiss() takes no
 * arguments, so the stored activity is the only context it gets from this object.
 */
package app.recite.listeners;

import androidx.core.app.NativeUtil;

import app.recite.ui.CardAdapter;

import com.altatro.recite.ui.ReciteLearningActivity;

public final class LearningDismissCallback implements CardAdapter.DismissListener {
    public final ReciteLearningActivity activity;

    static {
        NativeUtil.classes3Ini0(1310);
    }

    public LearningDismissCallback(ReciteLearningActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native void onDismiss();
}
