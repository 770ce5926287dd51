/*
 * Static pass-through to the platform text classifier: classifyText hands the text, index pair and
 * locale list to the given classifier and returns its classification unchanged.
 */
package app.dordalio;

import android.os.LocaleList;
import android.view.textclassifier.TextClassification;
import android.view.textclassifier.TextClassifier;

/**
 * Calls {@link TextClassifier#classifyText} in a separate class.
 */
public final class TextClassificationHelper {

    public static TextClassification classifyText(
            TextClassifier textClassifier,
            CharSequence charSequence, int i, int j, LocaleList locales) {
        // No argument checks happen here, so a null textClassifier throws NullPointerException
        // before any classification runs.
        return textClassifier.classifyText(charSequence, i, j, locales);
    }
}
