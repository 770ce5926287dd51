/*
 * Static pass-through to the platform text classifier: suggestSelection forwards the text, index
 * pair and locale list to the given classifier and returns its suggested selection as is.
 */
package app.dordalio;

import android.os.LocaleList;
import android.view.textclassifier.TextClassifier;
import android.view.textclassifier.TextSelection;

/**
 * Calls {@link TextClassifier#suggestSelection} in a separate class.
 */
public final class TextSuggestionHelper {

    public static TextSelection suggestSelection(
            TextClassifier textClassifier,
            CharSequence charSequence, int i, int j, LocaleList locales) {
        // Arguments reach the classifier untouched, and a null textClassifier fails with
        // NullPointerException at this call.
        return textClassifier.suggestSelection(charSequence, i, j, locales);
    }
}
