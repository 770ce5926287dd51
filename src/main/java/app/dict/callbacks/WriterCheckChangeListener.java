/*
 * Reacts to a CompoundButton changing its checked state, in a native body that holds the
 * AiWriterFragment passed at construction.
 */
package app.dict.callbacks;

import com.altatro.dict.activity.dict.AiWriterFragment;

public final class WriterCheckChangeListener implements android.widget.CompoundButton.OnCheckedChangeListener {
    // Registers the native methods of this class.
    static { androidx.core.app.NativeUtil.classes3Ini0(2280); }
    public WriterCheckChangeListener(AiWriterFragment f) { fragment = f; }
    /**
     * isChecked is the new state; Android also calls this when the state is set from code, not
     * only when the user taps.
     */
    @Override public native void onCheckedChanged(android.widget.CompoundButton buttonView, boolean isChecked);

    public final AiWriterFragment fragment;
}
