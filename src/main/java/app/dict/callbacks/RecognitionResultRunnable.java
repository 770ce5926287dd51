/*
 * Captures the text, query and final flag of one recognition result together with the
 * VoiceRecognitionListener. All four fields are final, so the values cannot change between
 * creating the Runnable and the native run handling them.
 */
package app.dict.callbacks;

import androidx.core.app.NativeUtil;

class RecognitionResultRunnable implements Runnable {

    final VoiceRecognitionListener listener;
    final String text;
    final String query;
    final boolean isFinal;

    static {
        NativeUtil.classes3Ini0(221);
    }

    RecognitionResultRunnable(final VoiceRecognitionListener listener,
                              final String text,
                              final String query,
                              final boolean isFinal) {
        this.listener = listener;
        this.text = text;
        this.query = query;
        this.isFinal = isFinal;
    }

    @Override
    public native void run();
}
