/*
 * Defers work on an EditText in the transcription editor. Pairing the activity with the specific
 * field lets run() operate on that field once it is posted.
 */
package app.dict.callbacks;

import android.widget.EditText;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.AITranscribeEditActivity;

public final class TranscribeEditRunnable implements Runnable {
    static {
        NativeUtil.classes3Ini0(871);
    }

    public TranscribeEditRunnable(AITranscribeEditActivity activity, EditText text) {
        this.activity = activity;
        // Stored as final, so it is set before the runnable can be posted.
        this.text = text;
    }

    @Override
    public final native void run();

    public final AITranscribeEditActivity activity;
    public final EditText text;
}
