package app.dict.callbacks;

import androidx.core.app.NativeUtil;

import com.altatro.dict.DicInfo;
import com.altatro.dict.activity.dict.ExplainFragment;
import com.altatro.dict.ui.widget.dialog.SpeakEngineBottomDialog;

/**
 * Resolves the text to be spoken for a given {@link DicInfo} speak engine on behalf of an
 * {@link ExplainFragment}. The body is implemented natively.
 */
public final class ExplainSpeakTextProvider implements SpeakEngineBottomDialog.SpeakTextProvider {

    /**
     * Stored as given with no null check. The final field keeps this provider tied to one fragment
     * for its whole life.
     */
    public final ExplainFragment owner;

    static {
        // Runs once, at class initialization, before the constructor or the native method here can
        // run.
        NativeUtil.classes3Ini0(2561);
    }

    public ExplainSpeakTextProvider(ExplainFragment owner) {
        this.owner = owner;
    }

    @Override
    public final native String getSpeakTextForEngine(DicInfo dic);
}
