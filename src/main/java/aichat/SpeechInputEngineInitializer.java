/*
 * A Kotlin no-argument function holding one AIChatFragment; invoking it has AIChatFragment's
 * static invokeCreateSpeechInputEngine build the engine for that fragment.
 */
package aichat;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import com.altatro.dict.activity.dict.AIChatFragment;
import speech.SpeechInputEngine;

/**
 * The chat screen's lazy maker of its SpeechInputEngine.
 */
public final class SpeechInputEngineInitializer extends Lambda<SpeechInputEngine> implements Function0<SpeechInputEngine> {
    private final AIChatFragment fragment;

    public SpeechInputEngineInitializer(AIChatFragment fragment) {
        // Arity zero, matching Function0.
        super(0);
        this.fragment = fragment;
    }

    @Override
    public SpeechInputEngine invoke() {
        // Each call asks for another engine; keeping one instance is left to the caller.
        return AIChatFragment.invokeCreateSpeechInputEngine(fragment);
    }
}
