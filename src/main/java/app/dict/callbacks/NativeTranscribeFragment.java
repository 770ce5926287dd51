package app.dict.callbacks;

import com.altatro.dict.activity.dict.AiTranscribeFragment;

public final class NativeTranscribeFragment extends AiTranscribeFragment {
    // Registers the native methods of this class.
    static { androidx.core.app.NativeUtil.classes3Ini0(2752); }
    /**
     * Overrides the parent handler, so its behaviour comes wholly from the registered native code.
     */
    @Override public native void ˈⁱ(android.view.View anchor);
}
