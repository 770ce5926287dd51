/*
 * A click listener holding a ReciteLearningActivity and a separate View captured at creation. That
 * view can differ from the one the native onClick receives when a click arrives.
 */
package app.recite.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.ReciteLearningActivity;

public final class LearningViewClickListener implements View.OnClickListener {
    public final ReciteLearningActivity activity;
    public final View view;

    static {
        NativeUtil.classes3Ini0(973);
    }

    public LearningViewClickListener(ReciteLearningActivity activity, View view) {
        this.activity = activity;
        this.view = view;
    }

    public native void onClick(View arg0);
}
