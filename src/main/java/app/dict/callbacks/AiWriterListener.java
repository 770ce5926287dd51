package app.dict.callbacks;

import com.altatro.dict.AiWriterBuilder;
import com.altatro.dict.DBIndex;

import java.util.ArrayList;

/**
 * What the AI writer's word picker tells the screen that hosts it: the words to show, the chosen range,
 * the counts, messages, and the entry that finished loading.
 */
public interface AiWriterListener {
    void showMessage(String message, int type, boolean longDuration);

    void showWords(ArrayList<AiWriterBuilder.WordModel> words, boolean refresh);

    void selectPosition(int position);

    void clearSelection();

    void setWords(ArrayList<AiWriterBuilder.WordModel> words);

    void showRange(int start, int end, int total, boolean complete);

    void reset();

    void updateCounts(int selectedCount, int weightSum, int totalCount);

    void onIndexLoaded(DBIndex index);
}
