/*
 * Holds a VoiceRecognitionListener and a single text value, both fixed at construction, for the
 * native run to process when the Runnable executes.
 */
package app.dict.callbacks;

import androidx.core.app.NativeUtil;

class RecognitionTextRunnable implements Runnable {

    final VoiceRecognitionListener listener;
    final String text;

    static {
        NativeUtil.classes3Ini0(911);
    }

    RecognitionTextRunnable(final VoiceRecognitionListener listener, final String text) {
        this.listener = listener;
        this.text = text;
    }

    @Override
    public native void run();
}
