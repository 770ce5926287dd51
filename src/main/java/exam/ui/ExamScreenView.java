/*
 * Screen-level operations of an exam: loading and progress display, moving between questions,
 * showing or hiding the answer card, answer, hint and explanation, the title, messages and timer,
 * and finishing, exiting or timing out.
 */
package exam.ui;

import com.altatro.dict.model.AnswersCardResultModel;
import com.altatro.tiku.kaoshi.ExamBaseFragment;

public interface ExamScreenView {
    void showLoading();
    void setAdapterModel(ExamResultFragment practiceResultFragment);
    void showAnswers(AnswersCardResultModel[] models);
    void hideCard();
    void showCard();
    void setTitle(String categoryTitle);
    void attachAnswerCard(ExamAnswerCardFragment fragment);
    void setSubmitEnabled(boolean hasNext);
    ExamBaseFragment getExamState();
    void finishExam();
    void showMessage(String s);
    void refreshQuestion();
    void showProgress();
    void nextQuestion();
    void previousQuestion();
    void setAnswerVisible(boolean show);
    void showExplanation();
    void exitExam();
    void setHint(String answer);

    void startTimer();

    void setExamState(ExamBaseFragment state);

    void showAnswerCard();

    /** The exam's time has run out: its answers are handed in. */
    void onTimeUp();
}
