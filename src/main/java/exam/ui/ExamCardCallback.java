/*
 * Operations a question card calls on its host: flagging, recording and saving answers, notes, and
 * selecting, counting or removing items by index.
 */
package exam.ui;

import app.view.holder.BaseViewHolder2;

public interface ExamCardCallback {
    boolean toggleFlag(int index, boolean checked);
    void updateRecord(BaseViewHolder2 viewHolder, String answerIndex, int textCount);
    void removeItem(int position);

    void selectItem(int index);

    int getCount();

    int getCurrentIndex();

    String getAnswerText(int answerIndex, int textCount);

    void saveProgress(int RecordId, String answerIndex, long timeSpent);

    void setNote(int RecordId, String note);
}
