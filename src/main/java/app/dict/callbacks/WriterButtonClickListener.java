/*
 * Handles a view click in a native onClick; the only state it carries is the AiWriterFragment
 * given to the constructor.
 */
package app.dict.callbacks;

import com.altatro.dict.activity.dict.AiWriterFragment;

public final class WriterButtonClickListener implements android.view.View.OnClickListener {
    // Registers the native methods of this class.
    static { androidx.core.app.NativeUtil.classes3Ini0(549); }
    public WriterButtonClickListener(AiWriterFragment f) { fragment = f; }
    @Override public native void onClick(android.view.View view);

    public final AiWriterFragment fragment;
}
