/*
 * A Kotlin no-argument function holding one AIChatFragment; invoking it has AIChatFragment's
 * static invokeCreateDirectChatFragment build the child fragment for it.
 */
package aichat;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import com.altatro.dict.activity.dict.AIChatFragment;
import com.altatro.dict.activity.dict.DirectChatFragment;

/**
 * The chat screen's lazy maker of its DirectChatFragment.
 */
public final class DirectChatFragmentInitializer extends Lambda<DirectChatFragment> implements Function0<DirectChatFragment> {
    private final AIChatFragment fragment;

    public DirectChatFragmentInitializer(AIChatFragment fragment) {
        // Arity zero, matching Function0.
        super(0);
        this.fragment = fragment;
    }

    @Override
    public DirectChatFragment invoke() {
        // Each call asks for another fragment; keeping one instance is left to the caller.
        return AIChatFragment.invokeCreateDirectChatFragment(fragment);
    }
}
