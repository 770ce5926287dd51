/*
 * View click listener bound to a SpeakingQuizActivity, whose onClick is native; class
 * initialisation runs NativeUtil.classes3Ini0 before any instance is used.
 */
package app.dict.callbacks;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.SpeakingQuizActivity;

public final class DictActivityClickListener implements View.OnClickListener {
    public final SpeakingQuizActivity activity;

    static {
        NativeUtil.classes3Ini0(2060);
    }

    public DictActivityClickListener(SpeakingQuizActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native void onClick(View view);
}
