/*
 * Click listener keeping one ReciteLearningActivity in a final field set by the constructor; its
 * onClick is native and receives the clicked view.
 */
package app.recite.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.ReciteLearningActivity;

public final class LearningHintClickListener implements View.OnClickListener {

    public final ReciteLearningActivity activity;

    static {
        NativeUtil.classes3Ini0(1432);
    }

    public LearningHintClickListener(ReciteLearningActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void onClick(View v);
}
