/*
 * Contract for one question page: it creates its view, binds a QuestionModel, reports through an
 * ExamCardCallback, applies saved answers to a view holder, and handles refresh, clearing, audio
 * pause and submission.
 */
package exam.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.altatro.dict.model.QuestionModel;

import app.view.holder.BaseViewHolder2;

public interface ExamPageView {

    View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);
    void bindQuestion(QuestionModel question);
    void setCallback(ExamCardCallback callback);
    void applyAnswer(BaseViewHolder2 viewHolder, String questionId, String savedAnswer);
    void clearState();
    void refresh();
    void pauseAudio();
    void submit();

}
