/*
 * Hosts one exam question by handing view creation and lifecycle calls to an ExamPageView that
 * createDelegate picks from question_type: 0 for choice, 1 for sentence, and any other value for
 * blank. createDelegate must run before the view is created and before setListener or
 * reloadContent, because those calls use the delegate without a null check. Pause, resume and
 * stopPlayback forward only when a delegate exists.
 */
package exam.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.altatro.dict.model.QuestionModel;

import annotation.Nullable2;
import exam.question.BlankFragment;
import exam.question.ChoiceFragment;
import exam.question.SentenceFragment;

public class QuestionFragment extends Fragment {

    private ExamPageView delegate;


    @Override
    public @Nullable2 View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {

        return delegate.createView(inflater, container, savedInstanceState);
    }

    @Override
    public void onPause() {
        super.onPause();
        if(delegate!=null){
            delegate.pauseAudio();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if(delegate!=null){
            delegate.refresh();
        }
    }

    public void reloadContent() {
        delegate.clearState();
    }

    public void stopPlayback() {
        if(delegate!=null){
            delegate.submit();
        }
    }

    /**
     * Only choice delegates are submitted here.
     */
    public void playIfAudio(){
        if(delegate instanceof ChoiceFragment){
            delegate.submit();
        }
    }

    public void createDelegate(QuestionModel question) {
        if (question.question_type == 0) {
            delegate = new ChoiceFragment();
        } else if (question.question_type == 1) {
            delegate = new SentenceFragment();
        } else {
            delegate = new BlankFragment();
        }

        delegate.bindQuestion(question);
    }

    public void setListener(ExamCardCallback callback){
        delegate.setCallback(callback);
    }

}
