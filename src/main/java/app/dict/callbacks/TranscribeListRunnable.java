/*
 * Captures an AiTranscribeFragment and an ArrayList so a native run can use them on whatever
 * thread later executes it.
 */
package app.dict.callbacks;

import com.altatro.dict.activity.dict.AiTranscribeFragment;

import java.util.ArrayList;

public final class TranscribeListRunnable implements Runnable {
    // Registers the native methods of this class.
    static { androidx.core.app.NativeUtil.classes3Ini0(1785); }
    public TranscribeListRunnable(AiTranscribeFragment fragment, ArrayList list) {
        this.fragment = fragment;
        this.list = list;
    }
    @Override public native void run();

    /**
     * Raw ArrayList held by reference, not copied, so changes the caller makes to the list before
     * run executes are visible through this field.
     */
    public final ArrayList list;
    public final AiTranscribeFragment fragment;
}
