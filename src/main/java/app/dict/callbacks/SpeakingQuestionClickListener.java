/*
 * A click listener whose only stored reference is the speaking-question list activity. The native
 * onClick gets the clicked view, and the activity field is its other context.
 */
package app.dict.callbacks;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.CommonSpeakingQuestionListActivity;

/**
 * Click listener bound to a {@link CommonSpeakingQuestionListActivity}.
 * The body is implemented natively.
 */
public final class SpeakingQuestionClickListener implements View.OnClickListener {

    public final CommonSpeakingQuestionListActivity activity;

    static {
        // Runs at class initialization, before any listener exists.
        NativeUtil.classes3Ini0(2667);
    }

    public SpeakingQuestionClickListener(CommonSpeakingQuestionListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native void onClick(View v);
}
