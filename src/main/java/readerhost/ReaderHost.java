/*
 * Lists what a reader fragment's book page asks of the screen hosting it: reading aloud (prepare,
 * speak, pause, stop, and whether speech is running), the windows it opens, the font lists it
 * offers, and changes of the book, settings and user data. It holds no code; the screen supplies
 * every part.
 */
package readerhost;

import com.altatro.epubkit.model.FoliateCustomFontSource;
import com.altatro.epubkit.model.FoliateLevelWordItem;

import java.util.ArrayList;

/** The screen that shows a reader fragment: what the book page asks of it (speech, windows, fonts, state). */
public interface ReaderHost {
    ArrayList<String> getAdditionalFontList();

    ArrayList<FoliateCustomFontSource> getCustomFontList();

    void setConverting(boolean converting);

    void onLevelWordsUpdated(ArrayList<FoliateLevelWordItem> items);

    boolean isSpeaking();

    boolean hasEnoughSentences();

    void pauseSpeech();

    void onAiRequestError(int code);

    void speak(String json);

    void clearCaptureWindow();

    void setMaskViewVisible(boolean visible);

    void handleCallbackData(String json);

    void prepareSpeak();

    void onReaderSettingsChanged();

    void onUserDataModelLoaded();

    void showAiParagraphExplain(String text);

    void showAiPurchaseWindow();

    void showLevelwordWindow(String data);

    void showSingleBookStatistics(String bookId);

    void showTranslationEngineList();

    void stopSpeaking();

    void onBookInfoLoaded(String bookId, String filePath, String coverBase64);

    void showCaptureWord(String word, String context, int[] position);
}
