/*
 * Implements Kotlin's Function0 for the speaking-question list activity, so it can be passed where
 * a no-argument Kotlin lambda is expected. invoke is native and returns an untyped Object.
 */
package app.dict.callbacks;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.CommonSpeakingQuestionListActivity;

import kotlin.jvm.functions.Function0;

/**
 * Function bound to a {@code CommonSpeakingQuestionListActivity}. The body is implemented natively.
 */
public final class SpeakingQuestionSupplier implements Function0 {

    public final CommonSpeakingQuestionListActivity activity;

    static {
        NativeUtil.classes3Ini0(2666);
    }

    public SpeakingQuestionSupplier(CommonSpeakingQuestionListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native Object invoke();
}
