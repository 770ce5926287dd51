/*
 * Click listener bound to one CommonSpeakingQuestionListActivity, passed in at construction; the
 * click handling itself is declared native.
 */
package app.dict.callbacks;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.CommonSpeakingQuestionListActivity;

public final class QuestionClickListener implements View.OnClickListener {
    public final CommonSpeakingQuestionListActivity activity;

    static {
        NativeUtil.classes3Ini0(2171);
    }

    public QuestionClickListener(CommonSpeakingQuestionListActivity commonSpeakingQuestionListActivity) {
        this.activity = commonSpeakingQuestionListActivity;
    }

    @Override
    public final native void onClick(View view);
}
