/*
 * Click listener bound to a CommonSpeakingQuestionListActivity. The activity is set once in the
 * constructor and never reassigned, onClick is implemented natively, and the static block calls
 * NativeUtil.classes3Ini0 when the class initializes.
 */
package app.dict.callbacks;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.CommonSpeakingQuestionListActivity;

public final class CommonSpeakingQuestionClickListener implements View.OnClickListener {
    public final CommonSpeakingQuestionListActivity activity;

    static {
        NativeUtil.classes3Ini0(2215);
    }

    public CommonSpeakingQuestionClickListener(CommonSpeakingQuestionListActivity commonSpeakingQuestionListActivity) {
        super();
        this.activity = commonSpeakingQuestionListActivity;
    }

    @Override  // android.view.View$OnClickListener
    public final native void onClick(View view);
}
