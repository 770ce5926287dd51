package app.wordcard3;

import android.preference.PreferenceManager;

import com.altatro.dict.util.JniApi;

import java.util.List;

import wordcard.audio.WordCardPlayer;
import app.strings.StringDecryptorHolder;

/**
 * The list of word cards the player goes through, and where it stands in it. The card last kept for a source
 * and record is remembered, so a list opened again starts at it.
 */
public class WordCardSession {
    public final List<WordCardPlayer> words;
    public int position;

    public WordCardSession(List<WordCardPlayer> words, int position) {
        this.words = words;
        this.position = position;
    }

    public WordCardPlayer getCurrent() {
        return position >= 0 && position < words.size() ? words.get(position) : null;
    }

    // Keeps the position inside the list after its cards were replaced
    public void refresh() {
        if (position >= words.size()) position = words.size() - 1;
        if (position < 0) position = 0;
    }

    // The id of the card kept for the source and record, or -1
    public static int computeIndex(int sourceType, long recordId) {
        return PreferenceManager.getDefaultSharedPreferences(JniApi.getAppContext()).getInt(key(sourceType, recordId), -1);
    }

    // Keeps the current card for the source and record
    public void restorePosition(int sourceType, long recordId) {
        WordCardPlayer current = getCurrent();
        if (current == null) return;
        PreferenceManager.getDefaultSharedPreferences(JniApi.getAppContext()).edit()
                .putInt(key(sourceType, recordId), current.hash).apply();
    }

    private static String key(int sourceType, long recordId) {
        return StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}) + sourceType + "_" + recordId;
    }
}
