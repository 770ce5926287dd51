package app.dict.callbacks;

import com.altatro.dict.activity.dict.AiWriterFragment;

/**
 * Handles a view click in a native onClick; the AiWriterFragment handed to the constructor is all
 * it carries.
 */
public final class WriterToggleClickListener implements android.view.View.OnClickListener {
    // Registers the native methods of this class.
    static { androidx.core.app.NativeUtil.classes3Ini0(1352); }
    public WriterToggleClickListener(AiWriterFragment f) { fragment = f; }
    @Override public native void onClick(android.view.View view);

    public final AiWriterFragment fragment;
}
