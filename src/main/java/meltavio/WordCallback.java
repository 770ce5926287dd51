/*
 * Callback contract that delivers one recognised word per call.
 */
package meltavio;

import com.altatro.dict.model.OCRTranslationWords;

public interface WordCallback {
    public void onWord(OCRTranslationWords word);
}
