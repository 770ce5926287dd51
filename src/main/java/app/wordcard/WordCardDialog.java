/*
 * Opens the feedback screen with eight string extras that describe the reported entry. showReport
 * is the short form: it fills in only the category key, content, id and feedback category, and
 * passes empty strings for the library name, name, word and category.
 */
package app.wordcard;

import android.app.Activity;
import android.content.Intent;

import com.altatro.dict.activity.dict.DictFeedbackActivity;

import app.strings.StringDecryptorHolder;

/** Reports a fault in an explanation or an example sentence: hands the entry to the feedback page. */
public class WordCardDialog {
    private final Activity activity;

    public WordCardDialog(Activity activity) {
        this.activity = activity;
    }

    /**
     * The parameter order differs from showFeedbackWithWord: content is second here but fourth
     * there, so callers must not swap the two methods' arguments.
     */
    public void showReport(String content, String categoryKey, String id, String feedbackCategory) {
        showFeedbackWithWord("", "", categoryKey, content, "", id, feedbackCategory, "");
    }

    public void showFeedbackWithWord(String libName, String name, String categoryKey, String content, String word,
                                     String id, String feedbackCategory, String category) {
        Intent intent = new Intent(activity, DictFeedbackActivity.class);
        // The extra keys come from StringDecryptorHolder, and the feedback screen reads them by
        // the same keys; any value may be an empty string rather than null.
        intent.putExtra(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}), libName);
        intent.putExtra(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}), name);
        intent.putExtra(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}), categoryKey);
        intent.putExtra(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}), content);
        intent.putExtra(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}), word);
        intent.putExtra(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}), id);
        intent.putExtra(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}), feedbackCategory);
        intent.putExtra(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}), category);
        activity.startActivity(intent);
    }
}
