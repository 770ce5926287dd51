/*
 * A Kotlin no-argument function holding one AIChatFragment; invoking it has AIChatFragment's
 * static invokeCreateAnalysisDialog build the dialog for that fragment.
 */
package aichat;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import com.altatro.dict.activity.dict.AIChatFragment;
import com.altatro.dict.ui.widget.dialog.AIChatAnalysisDialog;

/**
 * The chat screen's lazy maker of its AIChatAnalysisDialog.
 */
public final class AnalysisDialogInitializer extends Lambda<AIChatAnalysisDialog> implements Function0<AIChatAnalysisDialog> {
    private final AIChatFragment fragment;

    public AnalysisDialogInitializer(AIChatFragment fragment) {
        // Arity zero, matching Function0.
        super(0);
        this.fragment = fragment;
    }

    @Override
    public AIChatAnalysisDialog invoke() {
        // Each call asks for another dialog; keeping one instance is left to whoever holds this
        // function.
        return AIChatFragment.invokeCreateAnalysisDialog(fragment);
    }
}
