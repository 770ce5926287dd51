/*
 * Returns the platform's no-op TextClassifier, which can be used to turn text classification
 * features off.
 */
package app.dict.callbacks;

import android.view.textclassifier.TextClassifier;

public final class TextClassifiers {

    public static TextClassifier getNoOpTextClassifier() {
        return TextClassifier.NO_OP;
    }
}
