/*
 * Result callback tied to one SpeakingTopicListActivity: onResult takes a String result and
 * onFailure takes an error code and an exception, and both run natively. The static reportTopics
 * forwards to the private deliverTopics for the activity it is given. The constructor is
 * package-private, so only code in this package can create it.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import app.strings.ResultCallback;
import kotlin.jvm.internal.SourceDebugExtension;

@SourceDebugExtension("SMAP\nSpeakingTopicListActivity.kt\nKotlin\n*S Kotlin\n*F\n+ 1 SpeakingTopicListActivity.kt\ncom/altatro/dict/activity/dict/SpeakingTopicListActivity$getSpeakingTopics$1\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,332:1\n1#2:333\n*E\n")
public final class SpeakingTopicsCallback implements ResultCallback<String> {
    /**
     * Activity that this callback reports to, set once in the constructor.
     */
    final SpeakingTopicListActivity this$0;

    static {
        // Registers the native implementations of this class's methods
        NativeUtil.classes3Ini0(634);
    }

    SpeakingTopicsCallback(SpeakingTopicListActivity this$0) {
        this.this$0 = this$0;
    }

    /**
     * Public bridge to the private deliverTopics for the given activity.
     */
    public static void reportTopics(SpeakingTopicListActivity activity) {
        deliverTopics(activity);
    }

    private static final native void deliverTopics(SpeakingTopicListActivity activity);

    @Override
    public native void onFailure(int errCode, Exception e);

    @Override
    public native void onResult(String r);
}
