/*
 * Kotlin Function0 bound to a CommonSpeakingQuestionListActivity. invoke is native and returns an
 * untyped Object, and the class is initialised through NativeUtil.classes3Ini0.
 */
package app.dict.callbacks;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.CommonSpeakingQuestionListActivity;

import kotlin.jvm.functions.Function0;

public final class SpeakingQuestionFactory implements Function0 {
    public final CommonSpeakingQuestionListActivity activity;

    static {
        NativeUtil.classes3Ini0(2514);
    }

    public SpeakingQuestionFactory(CommonSpeakingQuestionListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native Object invoke();
}
