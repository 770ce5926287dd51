/*
 * Runs the exam screen on top of ExamBaseFragment and sends every user action to examController:
 * question navigation, submitting, collecting a question and the timer. onAttach loads the panel
 * and playback icons first, onViewCreated starts the exam, and bindPanel then wires the panel
 * icons (skipped in simulation mode). The submit button's action depends on readOnly, on whether
 * the answer card is showing and on the controller's viewExamType. The answer panel slides in
 * through showPanel and slides out through onQuestionLoaded, and the audio icon switches between
 * showIcon and hideIcon to match.
 */
package com.altatro.tiku.kaoshi;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import com.altatro.dict.R;
import com.altatro.dict.model.ViewExamType;
import com.altatro.utils.EuUtil;

import java.util.Objects;

import app.util2.ConfirmAction;
import app.util2.DialogHelper;
import app.strings.StringDecryptorHolder;

public class ExamFragment extends ExamBaseFragment {
    protected View prevButton;
    protected View nextButton;
    protected TextView submitButton;
    private Drawable showIcon;
    private Drawable hideIcon;
    private Drawable idleIcon;
    private Drawable activeIcon;
    androidx.appcompat.app.AlertDialog dialog;
    private View answerPanel;
    /**
     * Sets the panel to GONE only when the exit animation ends, so the panel stays visible while
     * it animates out.
     */
    private Animation.AnimationListener hideListener = new Animation.AnimationListener() {
        @Override
        public void onAnimationStart(Animation animation) {

        }

        @Override
        public void onAnimationEnd(Animation animation) {
            answerPanel.setVisibility(View.GONE);
        }

        @Override
        public void onAnimationRepeat(Animation animation) {

        }
    };

    /**
     * Does nothing unless the host activity is an ExamActivity.
     */
    private void leaveExam(){
        if(getActivity()instanceof ExamActivity){
            ((ExamActivity)getActivity()).checkCategoryFinished();
        }
    }

    /**
     * Acts as a toggle: if the cards are ready it closes the panel through onQuestionLoaded.
     * Otherwise it opens the panel only when setupTabs returns true. The unchecked cast assumes
     * the host is an ExamActivity.
     */
    private void showPanel(){
        Animation hide= AnimationUtils.loadAnimation(getContext(),R.anim.ـ);
        ExamActivity activity= (ExamActivity) getActivity();
        if(activity.isCardsReady()){
            onQuestionLoaded();
            return;
        }
        if(activity.setupTabs()){
            answerPanel.setVisibility(View.VISIBLE);
            answerPanel.startAnimation(hide);
            audioIcon.setImageDrawable(hideIcon);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        showIcon = getResources().getDrawable(R.drawable.ᵔـ);
        hideIcon = getResources().getDrawable(R.drawable.ᵔٴ);
        // SRC_IN keeps the icon's shape but paints it in the theme color.
        hideIcon.setColorFilter(EuUtil.getThemeColor(getContext()), PorterDuff.Mode.SRC_IN);
        idleIcon = getResources().getDrawable(R.drawable.b);
        activeIcon = getResources().getDrawable(R.drawable.ﾞٴ);

    }


    @Override
    public void onDetach() {
        super.onDetach();
        // No null check here, unlike onResume and onViewCreated.
        examController.stopTimer();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onResume() {
        super.onResume();

        // getCount is read after removeItem, so selectItem receives the count as it stands after
        // the removal.
        if (examController != null) {
            ExamPresenter2 presenter = examController;
            presenter.removeItem(presenter.getCurrentIndex());
            presenter.selectItem(presenter.getCount());
        }

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (examController != null) {
            examController.startExam();

            // In simulation mode bindPanel is never called, so answerPanel stays null and the
            // audio and hint icons get no click listeners.
            if (!examController.isSimulation())
                bindPanel();
        }
    }

    @Override
    public void onQuestionLoaded() {
        ExamActivity activity = (ExamActivity) getActivity();
        // Quits early unless the cards are ready, which leaves the panel and its icon as they are.
        if (!activity.isCardsReady())
            return;
        examController.audioPlayer.release();
        activity.clearAnswers();
        Animation hide = AnimationUtils.loadAnimation(getContext(), R.anim.י);
        answerPanel.startAnimation(hide);
        audioIcon.setImageDrawable(showIcon);
        // The listener is attached after startAnimation, and it is this listener that sets the
        // panel to GONE at the end.
        hide.setAnimationListener(hideListener);


    }

    @Override
    public void removeCurrentPage() {
        super.removeCurrentPage();
    }

    @Override
    void bindViews() {
        prevButton = rootView.findViewById(R.id.Xo);
        nextButton = rootView.findViewById(R.id.yl);
        submitButton = rootView.findViewById(R.id.bq);
        // One listener is shared by all three buttons and chooses its action by view id, so the
        // ids here must match the ones looked up above.
        View.OnClickListener click = new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                int id = v.getId();
                if (id == R.id.yl) {
                    EuUtil.hideKeyboard(getContext(), getView());
                    examController.nextQuestion();
                } else if (id == R.id.Xo) {
                    EuUtil.hideKeyboard(getContext(), getView());
                    examController.previousQuestion();
                } else if (id == R.id.bq) {
                    // In read-only mode a stored preference flag skips the confirmation. Either
                    // dialog button leaves the exam, but only cancel sets the flag, so later taps
                    // leave at once.
                    if (readOnly) {
                        SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(getContext());
                        if (defaultSharedPreferences.getBoolean(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}), false)) {
                            leaveExam();
                        } else {
                            DialogHelper.showConfirmDialog(getActivity(), getString(R.string.ˑˋ), getString(R.string.Ir),
                                    getString(R.string.ⁱˎ), getString(R.string.Nr), new ConfirmAction() {
                                        @Override
                                        public void doConfirmAction(int button) {
                                            leaveExam();
                                        }

                                        @Override
                                        public void doCancelAction() {
                                            PreferenceManager.getDefaultSharedPreferences(getContext()).edit().putBoolean(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}), true).apply();
                                            leaveExam();
                                        }
                                    });
                        }
                    } else {
                        // When the answer card is showing in an ExamActivity, BROWSE and WRONG
                        // just close the card, and CATEGORIES and COLLECTED check for unanswered
                        // cards. Any other type shows the current page and then the loading view.
                        // When the card is not showing, the tap opens it.
                        if (isAnswerCardShowing() && getActivity() instanceof ExamActivity) {
                            ViewExamType viewExamType = examController.state.viewExamType;
                            if (viewExamType == ViewExamType.BROWSE || viewExamType == ViewExamType.WRONG) {
                                toggleAnswerCard();
                            } else if(viewExamType==ViewExamType.CATEGORIES
                                   ||viewExamType== ViewExamType.COLLECTED){
                                ((ExamActivity) getActivity()).checkUnanswered(getAnswerCards());
                            } else {
                                // Looks up the page by the controller's current index, so
                                // pageFragments must have an entry for that index.
                                QuestionPageFragment fragment = pageFragments[examController.getCurrentIndex()];
                                fragment.showCurrentQuestion();
                                // The loading view appears 200 ms after the question is shown,
                                // posted to the main looper.
                                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                                    @Override
                                    public void run() {


                                        ((ExamActivity) getActivity()).showLoading();
                                    }
                                }, 200);
                            }
                        } else {
                            toggleAnswerCard();
                        }
                    }
                }
            }
        };

        nextButton.setOnClickListener(click);
        prevButton.setOnClickListener(click);
        submitButton.setOnClickListener(click);
    }

    @Override
    public void onReady() {
        // Returns if the dialog is already showing, so repeated onReady calls do not stack
        // dialogs.
        if (dialog != null && dialog.isShowing())
            return;
        dialog = DialogHelper.createDialog(getActivity(), 0, getString(R.string.ˏʽ), getString(R.string.ˏᵢ));
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, getString(R.string.ᴵʼ), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Asks the controller to move to the question after the current one, with 0 as the
                // second argument.
                examController.navigateTo(examController.getCurrentIndex() + 1, 0);
            }
        });
        dialog.setButton(DialogInterface.BUTTON_NEGATIVE, getString(R.string.ᴵʻ), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                ExamFragment.this.dialog.dismiss();
            }
        });
        dialog.show();
    }

    @Override
    public void onPlayStateChanged(boolean isPlay) {
        if(isPlay){
            // The hint icon shows activeIcon while playing and idleIcon otherwise.
            hintIcon.setImageDrawable(activeIcon);
        }else{
            hintIcon.setImageDrawable(idleIcon);
        }
    }



    public void bindPanel() {
        rootView.findViewById(R.id.ZE);
        // The panel is looked up in the activity's view tree, not in rootView.
        answerPanel = getActivity().findViewById(R.id.ˆˏ);
        View.OnClickListener click = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps on a view that is not visible are ignored.
                if (view.getVisibility() != View.VISIBLE) {
                    return;
                }
                int id = view.getId();
                if (id == R.id.ˆˎ) {
                    showPanel();
                } else if (id == R.id.ﹶـ) {
                    // A CategoryExamController is cast so that its own toggleCollect is called.
                    // Any other non-null controller gets the general toggleCollect.
                    if(examController instanceof CategoryExamController){
                        ((CategoryExamController)examController).toggleCollect();
                    }else if(Objects.nonNull(examController)){
                        examController.toggleCollect();
                    }
                }
            }
        };

        audioIcon.setOnClickListener(click);
        hintIcon.setOnClickListener(click);
    }
}
