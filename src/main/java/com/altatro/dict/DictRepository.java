/*
 * Forwards readiness checks, index look-ups, explanation loads and sound playback to WordLookup,
 * and adapts its callbacks to the listener interfaces declared here. The two asynchronous
 * explanation loads, lookup with a card and loadExplain, post every callback to the activity's UI
 * thread. search passes WordLookup's callbacks straight on, on whatever thread they arrive. The
 * lookup overload that takes a TranslationCallback runs synchronously and calls both of its
 * callbacks before returning. isReady, hasCgHtml and isCgEnabled all report the same
 * WordLookup.isDicAvailable result.
 */
package com.altatro.dict;

import android.app.Activity;
import android.content.Context;

import com.altatro.dict.model.HtmlExplain;
import com.altatro.dict.ui.widget.ListViewItem;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

import app.dict.HtmlExplainCallback;
import app.strings.WordLookup;

/**
 * The older screens' names for the dictionary look-ups; each one is done by WordLookup.
 */
public class DictRepository {
    /**
     * Words looked up since the app started.
     */
    public static int lookupCount;
    /**
     * Translation keeps the source language the user chose instead of detecting it.
     */
    public static boolean keepSourceLanguage;

    /**
     * Receives search's results; resultType carries WordLookup's source value unchanged.
     */
    public interface SearchListener {
        void onSearchStart();

        void onSearchResult(boolean success, String word, ArrayList<ListViewItem> items, int resultType);
    }

    /**
     * Used by the card overload of lookup; its callbacks arrive on the UI thread.
     */
    public interface ExplainCallback {
        void onLoadStart();

        void onResult(boolean success, DBIndex index, HtmlExplain explain);
    }

    /**
     * Used by loadExplain; it has the same shape as ExplainCallback, and its callbacks also arrive
     * on the UI thread.
     */
    public interface LookupCallback {
        void onStart();

        void onResult(boolean success, DBIndex index, HtmlExplain explain);
    }

    /**
     * On failure, translation is null and index is the caller's own index.
     */
    public interface TranslationCallback {
        void onStart();

        void onResult(boolean success, DBIndex index, String translation);
    }

    public static boolean isDbReady() {
        return WordLookup.isMainDbReady();
    }

    public static boolean isReady() {
        return WordLookup.isDicAvailable();
    }

    public static ArrayList<DicInfo> getDictList() {
        return WordLookup.getSearchableDicList();
    }

    /**
     * True when WordLookup lists at least one searchable dictionary.
     */
    public static boolean hasInstalledDict() {
        return !getDictList().isEmpty();
    }

    public static String getCurrentDictName() {
        ArrayList<DicInfo> dicts = getDictList();
        // The first listed dictionary counts as current; with no dictionary the result is an empty
        // string rather than null.
        return dicts.isEmpty() ? "" : dicts.get(0).DicName;
    }

    public static ArrayList<ListViewItem> getDefaultItems() {
        return WordLookup.getHistoryWords();
    }

    public static DBIndex lookupIndex(String word, boolean fuzzy) {
        return WordLookup.getBestMatchIndex(word, fuzzy);
    }

    /**
     * Fills index with the first entry of word; false when no dictionary has it.
     */
    public static boolean searchWord(String word, boolean exact, DBIndex index) {
        return WordLookup.findFirstDicIndex(word, exact, index, false);
    }

    public static boolean hasCgHtml() {
        return WordLookup.isDicAvailable();
    }

    public static boolean isCgEnabled() {
        return WordLookup.isDicAvailable();
    }

    public static DBIndex findCgIndex(String word) {
        return WordLookup.findIndexByWord(word);
    }

    public static String getCgHtml(int category) {
        return WordLookup.getCgCategoryName(category);
    }

    /**
     * Differs from lookupExplanation only in the first flag passed to getCompactExplain, false
     * here and true there.
     */
    public static String getMeaning(String word) {
        return WordLookup.getCompactExplain(word, false, false, false);
    }

    public static String lookupExplanation(String word) {
        return WordLookup.getCompactExplain(word, true, false, false);
    }

    public static String getExplanation(String word, boolean withPhonetic, DBIndex index) {
        // The caller's index is overwritten with word before the look-up, so it must not be null
        // and it keeps the new word afterwards.
        index.word = word;
        return WordLookup.getCompactExplainFastWithIdx(index, false, withPhonetic, false);
    }

    public static void search(Activity activity, String word, int[] dictIds, int mode, final SearchListener listener) {
        // Unlike the explanation loads, listener calls are not moved to the UI thread here.
        WordLookup.searchWordWithMode(activity, word, dictIds, mode, new WordLookup.WordListCallback() {
            @Override
            public void onStartNetworkExecute() {
                listener.onSearchStart();
            }

            @Override
            public void onSearchResult(boolean success, String found, ArrayList<ListViewItem> items, int source) {
                listener.onSearchResult(success, found, items, source);
            }
        });
    }

    /**
     * Loads the explanation of the card's word (index) for the review screen.
     */
    public static void lookup(final Activity activity, Object card, DBIndex index, final ExplainCallback callback) {
        // Always searches SOURCE_LOCAL, whereas loadExplain lets the caller choose the source.
        WordLookup.explainIndexAsync(activity, index, WordLookup.SOURCE_LOCAL, null, new WordLookup.ExplainCallback() {
            @Override
            public void onStartNetworkExecute(HtmlExplainCallback htmlCallback) {
                // Posted to the UI thread so that the screen may update its views inside
                // onLoadStart.
                activity.runOnUiThread(callback::onLoadStart);
            }

            @Override
            public void onResult(boolean success, DBIndex result, HtmlExplain explain) {
                activity.runOnUiThread(() -> callback.onResult(success, result, explain));
            }
        });
    }

    public static void loadExplain(final Activity activity, DBIndex index, int searchSource, final LookupCallback callback) {
        WordLookup.explainIndexAsync(activity, index, searchSource, null, new WordLookup.ExplainCallback() {
            @Override
            public void onStartNetworkExecute(HtmlExplainCallback htmlCallback) {
                activity.runOnUiThread(callback::onStart);
            }

            @Override
            public void onResult(boolean success, DBIndex result, HtmlExplain explain) {
                activity.runOnUiThread(() -> callback.onResult(success, result, explain));
            }
        });
    }

    /**
     * Plays the word's sound from the local speech library libId; false when that library doesn't have it.
     */
    public static boolean hasLocalSpeech(String word, int libId, Context context) {
        return WordLookup.playDicSound(word, libId, null);
    }

    /**
     * Keeps a sound fetched online in the temporary folder and plays it.
     */
    public static void saveSpeech(byte[] data, Context context) {
        // The name is fixed, so each saved sound replaces the previous speech.mp3 in the temporary
        // folder.
        File file = new File(LocalStorage.getTempPath(), "speech.mp3");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(data);
        } catch (IOException e) {
            // If writing fails, nothing is played.
            return;
        }
        // The try-with-resources block has already closed the stream, so the whole file is written
        // before playback starts.
        WordLookup.playAudio(file.getAbsolutePath());
    }

    /**
     * Looks index.word up (near matches too when fuzzy) and hands on its short translation, with the phonetic when
     * withPhonetic; the callback is called before this returns.
     */
    public static void lookup(Activity activity, DBIndex index, boolean fuzzy, boolean withPhonetic,
                              TranslationCallback callback) {
        // Called synchronously, before the look-up starts.
        callback.onStart();
        // Only index.word is read, and the caller's index is left unchanged. On success, the
        // callback receives the found index instead.
        DBIndex found = lookupIndex(index.word, fuzzy);
        if (found == null) {
            callback.onResult(false, index, null);
            return;
        }
        // For example, with withPhonetic true the translation includes the phonetic; the other two
        // flags are always false.
        callback.onResult(true, found, WordLookup.getCompactExplainFastWithIdx(found, false, withPhonetic, false));
    }
}
