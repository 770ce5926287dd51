/*
 * A Kotlin no-argument function holding one AIChatFragment; invoking it has AIChatFragment's
 * static invokeCreateInputDialog build the full-screen input dialog for that fragment.
 */
package aichat;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import com.altatro.dict.activity.dict.AIChatFragment;
import com.altatro.dict.ui.widget.dialog.ChatFullScreenInputDialog;

/**
 * The chat screen's lazy maker of its ChatFullScreenInputDialog.
 */
public final class InputDialogInitializer extends Lambda<ChatFullScreenInputDialog> implements Function0<ChatFullScreenInputDialog> {
    private final AIChatFragment fragment;

    public InputDialogInitializer(AIChatFragment fragment) {
        // Arity zero, matching Function0.
        super(0);
        this.fragment = fragment;
    }

    @Override
    public ChatFullScreenInputDialog invoke() {
        // Each call asks for another dialog; keeping one instance is left to the caller.
        return AIChatFragment.invokeCreateInputDialog(fragment);
    }
}
