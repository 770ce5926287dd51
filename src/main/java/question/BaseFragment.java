package question;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.altatro.dict.model.QuestionModel;

import app.view.holder.BaseViewHolder2;
import exam.ui.ExamCardCallback;

/** A question page: its question, and the exam that keeps the answers (the presenter). */
public abstract class BaseFragment extends Fragment {
    protected Context context;
    protected QuestionModel item;
    protected ExamCardCallback presenter;

    public abstract void bindViews();

    /** Shows the question's text in the page's header. */
    protected void initHeader(View header, BaseViewHolder2 holder) {
        ((TextView) header).setText(item.content);
    }

    /** Has the exam style the holder after the stored answer of this question. */
    protected void bindData(BaseViewHolder2 holder, String answer, String qid) {
        presenter.updateRecord(holder, answer, item._index);
    }
}
