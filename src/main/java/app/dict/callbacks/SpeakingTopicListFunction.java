/*
 * Kotlin Function0 that wraps a SpeakingTopicListActivity, so code expecting a no-argument Kotlin
 * function can call invoke. invoke is native and returns Object, the erased result type of
 * Function0.
 */
package app.dict.callbacks;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.SpeakingTopicListActivity;

import kotlin.jvm.functions.Function0;

public final class SpeakingTopicListFunction implements Function0 {
    public final SpeakingTopicListActivity activity;

    static {
        NativeUtil.classes3Ini0(2185);
    }

    public SpeakingTopicListFunction(SpeakingTopicListActivity speakingTopicListActivity) {
        super();
        this.activity = speakingTopicListActivity;
    }

    @Override  // kotlin.jvm.functions.Function0
    public final native Object invoke();
}
