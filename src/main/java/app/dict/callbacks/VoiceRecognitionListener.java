package app.dict.callbacks;

import androidx.core.app.NativeUtil;

import recorder.RecordListener;

/**
 * Implements RecordListener while holding the BooleanResultCallback it was built with, through
 * which it can reach the TranslateFragment. Recorder start, error, result, status and progress
 * events each go to their own native method.
 */
class VoiceRecognitionListener implements RecordListener {

    final BooleanResultCallback callback;

    static {
        NativeUtil.classes3Ini0(1529);
    }

    VoiceRecognitionListener(final BooleanResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public native void onRecordStarted();

    @Override
    public native void onRecordError(final Integer errorCode, final String message);

    /**
     * Delivers both the recognized text and the raw text, plus a flag telling a final result from
     * an intermediate one.
     */
    @Override
    public native void onRecordResult(final String text, final String rawText, final boolean finalResult);

    @Override
    public native void onRecordStatus(final Integer length);

    /**
     * Progress arrives as Integer varargs, so one call may carry any number of values, including
     * none.
     */
    @Override
    public native void onRecordProgress(final Integer... status);
}
