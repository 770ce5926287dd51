package listener;

import com.altatro.dict.model.OCRTranslationWords;

/** Told the word that the user taps on a recognized picture. */
public interface WordClickListener {
    void onWordClick(OCRTranslationWords words);
}
