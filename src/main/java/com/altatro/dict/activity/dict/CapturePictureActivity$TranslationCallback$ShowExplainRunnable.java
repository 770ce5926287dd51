/*
 * Runnable whose only state is the TranslationCallback it was built with. Its run method is
 * declared native.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

class CapturePictureActivity$TranslationCallback$ShowExplainRunnable implements Runnable {
    final CapturePictureActivity$TranslationCallback val$callback;

    static {
        NativeUtil.classes3Ini0(2118);
    }

    CapturePictureActivity$TranslationCallback$ShowExplainRunnable(final CapturePictureActivity$TranslationCallback callback) {
        val$callback = callback;
    }

    @Override
    public native void run();
}
