/*
 * Builds a WordCardItem from an example sentence and where it came from, saves it through
 * CustomizeManager, and runs the caller's callback on the UI thread once the save succeeds.
 */
package app.wordcard;

import android.app.Activity;

import com.altatro.dict.CustomizeManager;
import com.altatro.dict.DBIndex;
import com.altatro.dict.WordCardItem;

/** Keeps an example sentence, with the word it shows and where it was heard, as a word card. */
public class WordCardSender {
    private final Activity activity;

    public WordCardSender(Activity activity) {
        this.activity = activity;
    }

    public boolean sendCard(String hash, String mediaSpec, String source, String sentence, String word, String translation,
                            String channelName, String category, String articleName, String imageUrl,
                            WordCardItem tingAnnotationCard, Runnable onSent) {
        // The item starts from WordCardItem.fromAppCategory for the category. The source hash,
        // media spec and source then go into articleId, timestamp and channelId.
        WordCardItem item = WordCardItem.fromAppCategory(category);
        item.idx = new DBIndex();
        item.idx.word = word;
        item.exampleSentence = sentence;
        item.translation = translation;
        item.articleId = hash;
        item.timestamp = mediaSpec;
        item.channelId = source;
        item.channelName = channelName;
        item.articleName = articleName;
        item.imageUrl = imageUrl;
        // Only the card type and annotation are copied from the given card; with null, the item
        // keeps what fromAppCategory set.
        if (tingAnnotationCard != null) {
            item.cardType = tingAnnotationCard.cardType;
            item.tingAnnotation = tingAnnotationCard.tingAnnotation;
        }
        boolean saved = CustomizeManager.saveWordCard(item);
        // The callback is skipped if the save failed or the activity is finishing. It goes through
        // runOnUiThread, so sendCard may be called from a worker thread, and the return value
        // still reports the save.
        if (saved && onSent != null && !activity.isFinishing()) {
            activity.runOnUiThread(onSent);
        }
        return saved;
    }
}
