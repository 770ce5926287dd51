/*
 * A view click listener that keeps one ReciteLearningActivity. Each click goes to the native
 * onClick together with the clicked view.
 */
package app.recite.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.ReciteLearningActivity;

public final class LearningClickListener2 implements View.OnClickListener {
    public final ReciteLearningActivity activity;

    static {
        NativeUtil.classes3Ini0(2072);
    }

    public LearningClickListener2(ReciteLearningActivity activity) {
        this.activity = activity;
    }

    public native void onClick(View arg0);
}
