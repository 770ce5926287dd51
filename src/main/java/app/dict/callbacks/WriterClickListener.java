/*
 * Handles a view click in a native onClick and carries only the AiWriterFragment handed to its
 * constructor.
 */
package app.dict.callbacks;

import com.altatro.dict.activity.dict.AiWriterFragment;

public final class WriterClickListener implements android.view.View.OnClickListener {
    // Registers the native methods of this class.
    static { androidx.core.app.NativeUtil.classes3Ini0(1924); }
    public WriterClickListener(AiWriterFragment f) { fragment = f; }
    @Override public native void onClick(android.view.View view);

    public final AiWriterFragment fragment;
}
