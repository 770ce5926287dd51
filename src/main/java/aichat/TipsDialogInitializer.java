/*
 * A Kotlin no-argument function holding one AIChatFragment; invoking it has AIChatFragment's
 * static invokeCreateTipsDialog build the tips dialog for that fragment.
 */
package aichat;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import com.altatro.dict.activity.dict.AIChatFragment;
import com.altatro.dict.ui.widget.dialog.AIChatTipsDialog;

/**
 * The chat screen's lazy maker of its AIChatTipsDialog.
 */
public final class TipsDialogInitializer extends Lambda<AIChatTipsDialog> implements Function0<AIChatTipsDialog> {
    private final AIChatFragment fragment;

    public TipsDialogInitializer(AIChatFragment fragment) {
        // Arity zero, matching Function0.
        super(0);
        this.fragment = fragment;
    }

    @Override
    public AIChatTipsDialog invoke() {
        // Each call asks for another dialog; keeping one instance is left to the caller.
        return AIChatFragment.invokeCreateTipsDialog(fragment);
    }
}
