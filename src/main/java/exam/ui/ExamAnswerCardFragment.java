/*
 * Shows an answer card: the exam's answer models listed by category, with a progress header and
 * one action button whose label and action follow the presenter's exam state. setController must
 * come before onCreateView and setAnswers, since both read examController.examState through
 * updateModeFlags. setData supplies the answers and the QuestionNode, and onCreateView builds the
 * adapter once a node is present. A later onCreateView rebuilds it only after markRebuildNeeded,
 * while setAnswers pushes new models into the existing adapter. The root view is inflated once and
 * reused when the view is created again.
 */
package exam.ui;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.altatro.dict.R;
import com.altatro.dict.model.AnswersCardResultModel;
import com.altatro.dict.model.ExamState;
import com.altatro.dict.model.QuestionNode;
import com.altatro.dict.model.ViewExamType;
import com.altatro.tiku.kaoshi.AnswerCardAdapter;
import com.altatro.tiku.kaoshi.ExamActivity;
import com.altatro.tiku.kaoshi.ExamPresenter;

import app.strings.StringDecryptorHolder;

public class ExamAnswerCardFragment extends Fragment {
    private ExamPresenter examController;
    /**
     * Kept after the first onCreateView so later calls reuse the same view tree; getView returns
     * it.
     */
    private ViewGroup rootView;
    @Override
    public View getView() { return rootView; }

    AnswersCardResultModel[] answers;
    ListView listView;
    ProgressBar progressBar;
    TextView progressText;

    AnswerCardAdapter adapter;

    Button actionButton;
    private View headerView;
    /**
     * Recomputed by updateModeFlags on every onCreateView and setAnswers, like isBrowseMode.
     */
    private boolean isFinished = false;
    private QuestionNode questionNode;
    private boolean isBrowseMode = false;
    private boolean needsRebuild = false;
    /**
     * One start index per category, from the QuestionNode, passed to the adapter together with the
     * titles.
     */
    int[] categoryStartIndexes;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    /**
     * Counts models whose answer is non-empty: answers "A", "" and null give 1. Needs answers to
     * be set.
     */
    private int countAnswered() {
        int count = 0;
        for (AnswersCardResultModel answersCardResultModel : answers) {
            if (!TextUtils.isEmpty(answersCardResultModel.answer)) count++;
        }
        return count;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        updateModeFlags();
        // Inflation, header setup and the click listener run only on the first call.
        if (rootView == null) {
            rootView = (ViewGroup) inflater.inflate(R.layout.ـˋ, container, false);

            listView = rootView.findViewById(R.id.Ne);
            listView.setDivider(null);
            headerView = inflater.inflate(R.layout.ˈʿ, listView, false);
            progressBar = headerView.findViewById(R.id.jp);
            progressText = headerView.findViewById(R.id.kp);
            // The WRONG and BROWSE modes get no progress header.
            if (!isBrowseMode) listView.addHeaderView(headerView);

            actionButton = rootView.findViewById(R.id.JN);
            actionButton.setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View view) {
                    // An unfinished browse mode opens the answer card through the presenter's
                    // view, an unfinished exam asks ExamActivity to check unanswered questions,
                    // and a finished exam shows the result panel.
                    if (isBrowseMode && !isFinished) {
                        examController.view.showAnswerCard();
                    } else if (!isFinished) {
                        ((ExamActivity)getActivity()).checkUnanswered(answers);
                    } else {
                        examController.showResultPanel();
                    }
                }
            });
        }
        // The animation, label update and adapter check run on every call, including when the kept
        // root view is reused.
        Animation sliderIn = AnimationUtils.loadAnimation(getContext(), R.anim.ⁱⁱ);
        rootView.setAnimation(sliderIn);
        updateButtonText();
        buildAdapter();
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // progressBar stays null until the first onCreateView. The label joins the answered count
        // and the total around the decrypted string. The percentage uses integer division: 7 of 20
        // gives 35, and 1 of 3 gives 33.
        if (progressBar != null) {
            String text = countAnswered() + StringDecryptorHolder.decrypt(new byte[]{},new byte[]{}) + answers.length;
            progressText.setText(text);
            int p = countAnswered() * 100 / answers.length;
            progressBar.setProgress(p);
        }
    }

    public void setController(ExamPresenter examController) {
        this.examController = examController;
    }


    /**
     * isFinished is true when mCurrentExamState equals a fixed code; browse mode covers WRONG and
     * BROWSE.
     */
    private void updateModeFlags() {
        ExamState ts = examController.examState;
        isFinished = ts.mCurrentExamState == 113;
        isBrowseMode = (ts.viewExamType == ViewExamType.WRONG || ts.viewExamType == ViewExamType.BROWSE);
    }

    /**
     * Does nothing until setData has supplied a node, and keeps an existing adapter unless
     * markRebuildNeeded was called; category i gets its title and
     * getNextCategoryStartIndexInQuestions(i).
     */
    private void buildAdapter() {
        if (questionNode == null) return;
        if (adapter != null && !needsRebuild) return;
        categoryStartIndexes = new int[questionNode.getCategoryCount()];
        String[] categoryTitles = new String[questionNode.getCategoryCount()];
        for (int i = 0; i < categoryStartIndexes.length; i++) {
            categoryStartIndexes[i] = questionNode.getNextCategoryStartIndexInQuestions(i);
            categoryTitles[i] = questionNode.getCategoryTitle(i);
        }
        adapter = new AnswerCardAdapter((ExamActivity)getActivity(), answers, categoryTitles, categoryStartIndexes);
        listView.setAdapter(adapter);
    }

    /**
     * When finished, the button is hidden for a null, COLLECTED, CATEGORIES or WRONG original type
     * and relabeled otherwise. When unfinished, the label follows the current view type, and any
     * other type keeps the existing text.
     */
    private void updateButtonText() {
        if (isFinished) {
            ViewExamType originViewExamType = examController.examState.originViewExamType;
            if (originViewExamType == null || originViewExamType == ViewExamType.COLLECTED || originViewExamType == ViewExamType.CATEGORIES || originViewExamType == ViewExamType.WRONG)
                actionButton.setVisibility(View.GONE);
            else actionButton.setText(R.string.ـʿ);
        } else {
            if(examController.examState.viewExamType == ViewExamType.CATEGORIES || examController.examState.viewExamType == ViewExamType.COLLECTED) {
                actionButton.setText(R.string.Kr);
            } else if (examController.examState.viewExamType == ViewExamType.SIMULATION) {
                actionButton.setText(R.string.ـʾ);
            } else if (examController.examState.viewExamType == ViewExamType.BROWSE || examController.examState.viewExamType == ViewExamType.WRONG) {
                actionButton.setText(R.string.ـʻ);
            }
        }
    }

    /**
     * The node is stored before the answers so the next onCreateView can build the adapter.
     */
    public void setData(AnswersCardResultModel[] models, QuestionNode questionNode) {
        this.questionNode = questionNode;
        this.setAnswers(models);
    }

    /**
     * Before the first onCreateView it only refreshes the flags and stores the models. After that
     * it updates the adapter in place, refreshes the label, and removes the header if the mode is
     * now a browse mode.
     */
    public void setAnswers(AnswersCardResultModel[] answers) {
        updateModeFlags();
        this.answers = answers;
        if (adapter != null) {
            adapter.setModels(answers);
            adapter.notifyDataSetChanged();
            updateButtonText();
            if (isBrowseMode && listView.getHeaderViewsCount() > 0)
                listView.removeHeaderView(headerView);
        }
    }

    /**
     * Makes buildAdapter create a new adapter on later onCreateView calls; buildAdapter does not
     * clear the flag.
     */
    public void markRebuildNeeded() { this.needsRebuild = true; }
}
