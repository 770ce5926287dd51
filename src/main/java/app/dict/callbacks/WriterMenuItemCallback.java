/*
 * Receives a BooleanCallback result, a success flag and a message, in a native onResult that has
 * both a MenuItem and the AiWriterFragment from construction.
 */
package app.dict.callbacks;

import com.altatro.dict.activity.dict.AiWriterFragment;
import com.altatro.io.http.BooleanCallback;

public final class WriterMenuItemCallback implements BooleanCallback {
    // Registers the native methods of this class.
    static { androidx.core.app.NativeUtil.classes3Ini0(674); }
    public WriterMenuItemCallback(android.view.MenuItem item, AiWriterFragment fragment) { this.item = item; this.fragment = fragment; }
    @Override public native void onResult(boolean ok, String msg);

    public final AiWriterFragment fragment;
    /**
     * Refers to the same MenuItem object passed in; nothing here copies it.
     */
    public final android.view.MenuItem item;
}
