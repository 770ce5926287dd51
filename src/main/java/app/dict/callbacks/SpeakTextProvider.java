package app.dict.callbacks;

import com.altatro.dict.DicInfo;
import com.altatro.dict.activity.dict.ExplainFragment;

/**
 * Gives the text that an explain page speaks with a given speech dictionary.
 */
public final class SpeakTextProvider implements com.altatro.dict.ui.widget.dialog.SpeakEngineBottomDialog.SpeakTextProvider {
    public final ExplainFragment fragment;

    public SpeakTextProvider(ExplainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public String getSpeakTextForEngine(DicInfo info) {
        return ExplainFragment.getSpeakText(fragment, info);
    }
}
