/*
 * Declares what an AI writing panel must support: adding, replacing, updating and clearing lists
 * of WordModel items, showing string suggestions, highlighting or showing ranges, word lookup,
 * mode switching, index binding and dismissal.
 */
package app.dict.callbacks;

import com.altatro.dict.AiWriterBuilder;
import com.altatro.dict.DBIndex;

import java.util.ArrayList;

import app.callback.ToolbarFragment;

public interface AiWriterPanel {
    /**
     * These are the two named int mode values; the interface does not check or restrict what
     * callers pass as an int.
     */
    public static final int MODE_DEFAULT = 0;
    public static final int MODE_EDIT = 1;

    void appendWords(ArrayList<AiWriterBuilder.WordModel> arrayList);

    void clearWords();

    void dismiss();

    ToolbarFragment getCallback();

    void highlightRange(int start, int end, int mode);

    void lookupWord(String str, int i, boolean z);

    void refreshView();

    void setIndex(DBIndex dbIndex);

    void setMode(int i);

    void showRange(int i, int i2, int i3, boolean z);

    void showSuggestions(ArrayList<String> arrayList);

    void showWords(ArrayList<AiWriterBuilder.WordModel> arrayList, boolean z);

    /**
     * The Runnable travels with the new list, and the implementation decides when it runs.
     */
    void updateWords(ArrayList<AiWriterBuilder.WordModel> arrayList, Runnable runnable);
}
