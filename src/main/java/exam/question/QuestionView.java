package exam.question;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.altatro.dict.R;
import com.altatro.dict.model.QuestionModel;

import app.view.holder.BaseViewHolder2;
import exam.ui.ExamCardCallback;
import exam.ui.ExamPageView;

/**
 * The view of one question of a question page: the question's text, its answer area, and the panel where a browsed
 * exam shows the answer, the reference answer, the analysis and the statistics. The exam controller (the callback)
 * keeps the answers and styles the holders.
 */
abstract class QuestionView implements ExamPageView {

    protected QuestionModel question;
    protected ExamCardCallback callback;

    @Override
    public void bindQuestion(QuestionModel question) {
        this.question = question;
    }

    @Override
    public void setCallback(ExamCardCallback callback) {
        this.callback = callback;
    }

    @Override
    public void applyAnswer(BaseViewHolder2 viewHolder, String questionId, String savedAnswer) {
        if (callback != null) {
            callback.updateRecord(viewHolder, savedAnswer, question._index);
        }
    }

    @Override
    public void clearState() {
        refresh();
    }

    @Override
    public void pauseAudio() {
    }

    @Override
    public void submit() {
    }

    /** Inflates layout with the question's text in it. */
    protected View inflate(LayoutInflater inflater, ViewGroup container, int layout) {
        View view = inflater.inflate(layout, container, false);
        ((TextView) view.findViewById(R.id.question_text)).setText(question.content);
        return view;
    }

    /** Puts the views of the answer panel into the holder. */
    static void bindPanel(View panel, BaseViewHolder2 holder) {
        holder.contentLayout = panel.findViewById(R.id.answer_content);
        holder.titleView = panel.findViewById(R.id.answer_text);
        holder.headerLayout = panel.findViewById(R.id.refer_answer);
        holder.webView = panel.findViewById(R.id.refer_answer_web);
        holder.footerLayout = panel.findViewById(R.id.analysis_layout);
        holder.subtitleView = panel.findViewById(R.id.analysis_text);
        holder.leftLayout = panel.findViewById(R.id.statistics_layout);
        holder.summaryView = panel.findViewById(R.id.statistics_text);
    }
}
