/*
 * Handles a view click in a native onClick whose only captured state is the AiWriterFragment
 * passed to the constructor.
 */
package app.dict.callbacks;

import com.altatro.dict.activity.dict.AiWriterFragment;

public final class WriterOpenClickListener implements android.view.View.OnClickListener {
    // Registers the native methods of this class.
    static { androidx.core.app.NativeUtil.classes3Ini0(298); }
    public WriterOpenClickListener(AiWriterFragment f) { fragment = f; }
    @Override public native void onClick(android.view.View view);

    public final AiWriterFragment fragment;
}
