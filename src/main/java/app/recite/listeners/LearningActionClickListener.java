/*
 * View click listener holding one ReciteLearningActivity, set once in the constructor; onClick is
 * a native method that receives the clicked view.
 */
package app.recite.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.ReciteLearningActivity;

public final class LearningActionClickListener implements View.OnClickListener {

    public final ReciteLearningActivity activity;

    static {
        NativeUtil.classes3Ini0(265);
    }

    public LearningActionClickListener(ReciteLearningActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void onClick(View v);
}
