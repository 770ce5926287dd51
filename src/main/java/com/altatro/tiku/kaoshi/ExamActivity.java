/*
 * Runs an exam screen. It packs the launch extras into an ExamState, builds an ExamPresenter
 * around it, and swaps three fragments (questions, answer card, report) into one container through
 * back-stack transactions. A back-stack listener reads the name of the top entry to set the
 * presenter's status mode and to show or hide the answer-card and option buttons. The presenter
 * calls back through the ExamScreenView methods to open dialogs, attach fragments and submit, and
 * every submitAnswers call is preceded by stopping the question fragment's controller timer. A
 * pager of analysis tabs is rebuilt for each question by setupTabs.
 */
package com.altatro.tiku.kaoshi;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.view.animation.Transformation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import androidx.fragment.app.FragmentPagerAdapter;

import com.altatro.dict.R;
import com.altatro.dict.model.AnswersCardResultModel;
import com.altatro.dict.model.ExamState;
import com.altatro.dict.model.QuestionModel;
import com.altatro.dict.model.TikuItemModel;
import com.altatro.dict.model.ViewExamType;
import com.altatro.tiku.activity.BaseExamActivity;
import com.altatro.tiku.view.SlidingTabLayout;
import com.altatro.utils.EuUtil;

import app.util2.ConfirmAction;
import app.util2.DialogHelper;

import uabd.SpinnerDrawable;

import exam.ui.AnalysisFragment;
import exam.ui.ExamAnswerCardFragment;
import exam.ui.ExamResultFragment;
import exam.ui.ExamScreenView;

import java.util.ArrayList;

import app.util6.ExamPrefs;

import app.strings.StringDecryptorHolder;

public class ExamActivity extends BaseExamActivity implements ExamScreenView {
    /**
     * The question fragment is set once by setExamState; the answer-card and report fragments are
     * replaced each time the presenter attaches a new one.
     */
    private   ExamBaseFragment    questionFragment;
    private   ExamAnswerCardFragment answersCardFragment;
    private   ExamResultFragment  reportFragment;

    private View       progressView;
    private View       submitView;
    /**
     * Bound in initButtons; setHint and setSubmitEnabled write to it.
     */
    TextView statusText;

    /**
     * Rotated frame by frame by rotateAnimation, not by a view transform.
     */
    SpinnerDrawable loadingDrawable;
    private ImageView loadingIcon;
    private ExamPresenter presenter;
    /**
     * Kept from onCreate so that restartActivity can relaunch with the same extras and
     * checkCategoryFinished can read the category ids and count.
     */
    private       Intent         intent;

    Animation rotateAnimation = new Animation() {
        @Override
        protected void applyTransformation(float interpolatedTime, Transformation t) {
            // Maps animation progress to degrees, so 0.25 gives 90 and 0.999 truncates to 359.
            // Because the rotation is set on the drawable, the icon must be invalidated to redraw
            // it.
            loadingDrawable.setRotation((int) (interpolatedTime * 360));
            loadingIcon.postInvalidate();
        }

        @Override
        protected Animation clone() throws CloneNotSupportedException {
            return super.clone();
        }
    };

    private TextView titleText;

    /**
     * Each tag names both the added fragment and its back-stack entry, so popBackStackImmediate
     * and the back-stack listener can find entries by name.
     */
    private final String answersCardTag = StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{});
    private final String questionTag    = StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{});
    private final String reportTag      = StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{});
    private View   answersCardButton;
    public  View   optionButton;
    private Fragment currentFragment;
    /**
     * Set by setupTabs when at least one analysis tab exists and cleared by clearAnswers. While it
     * is true, onBackPressed hands the press to the question fragment.
     */
    private boolean  cardsReady = false;

    /**
     * Start a new exam.
     *
     * @param activity activity
     * @param title    Title
     * @param type     ViewExamType
     * @param subtype  Exam type
     * @param id       Exam id
     */
    public static void startExam(Activity activity, String title, ViewExamType type, String subtype,
                                 String id) {
        // Passes empty category ids and a count of 0, so a later checkCategoryFinished returns at
        // its total == 0 check.
        launchExam(activity, title, type, subtype, id, "", "", 0);
    }

    /**
     * Launch an exam.
     *
     * @param activity     activity
     * @param title        Title
     * @param type         ViewExamType
     * @param subtype      Exam type
     * @param id           Exam id
     */
    public static void launchExam(Activity activity, String title, ViewExamType type, String subtype,
                                  String id, String categoryId, String subCategoryId, int categorySize) {
        // Every argument is stored under an ExamState key, and onCreate passes this whole intent
        // to the ExamState constructor.
        Intent intent = new Intent(activity, ExamActivity.class);
        intent.putExtra(ExamState.EXAM_TITLE, title);
        intent.putExtra(ExamState.VIEW_TYPE, type);
        intent.putExtra(ExamState.EXAM_ID, id);
        intent.putExtra(ExamState.EXAM_TYPE, subtype);
        intent.putExtra(ExamState.CATEGORY_ID, categoryId);
        intent.putExtra(ExamState.SUB_CATEGORY_ID, subCategoryId);
        intent.putExtra(ExamState.CATEGORY_COUNT, categorySize);
        activity.startActivity(intent);
    }

    public static void startReview(Activity activity, ViewExamType type, String knowledge) {
        // Only the COLLECTED and WRONG review types start the screen; any other type returns
        // without launching. No category count is put, so it reads back as 0.
        if (type != ViewExamType.COLLECTED && type != ViewExamType.WRONG) {
            return;
        }
        Intent intent = new Intent(activity, ExamActivity.class);
        intent.putExtra(ExamState.VIEW_TYPE, type);
        intent.putExtra(ExamState.EXAM_TYPE, knowledge);
        activity.startActivity(intent);
    }

    /**
     * Set the question fragment.
     */
    @Override
    public void setExamState(ExamBaseFragment state) {
        // The first fragment wins, and later calls are ignored.
        if (questionFragment == null) {
            questionFragment = state;
        }
    }

    @Override
    public ExamBaseFragment getExamState() {
        return questionFragment;
    }

    @Override
    public void showLoading() {
        // Opens the answer card before the submit prompt. The dialog cannot be cancelled, so the
        // user must either submit, or save progress and leave.
        setAnswerVisible(true);
        final AlertDialog dialog = DialogHelper.createDialog(this, 0,
                null,
                getString(R.string.submit_prompt));
        dialog.setButton(AlertDialog.BUTTON_POSITIVE, getString(R.string.dialog_positive), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                questionFragment.examController.stopTimer();
                presenter.submitAnswers();
            }
        });
        dialog.setButton(AlertDialog.BUTTON_NEGATIVE, getString(R.string.dialog_negative), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface di, int which) {
                questionFragment.examController.stopTimer();
                presenter.saveProgress();
                dialog.dismiss();
                finish();
            }
        });
        dialog.setCancelable(false);
        dialog.show();
    }

    @Override
    public void setAdapterModel(ExamResultFragment fragment) {
        // setSubmitEnabled returns early until this fragment is stored.
        reportFragment = fragment;
    }

    @Override
    public void showAnswers(AnswersCardResultModel[] results) {
        // Pushes the same results to both fragments, so the question pages and the answer card
        // show the same state.
        questionFragment.setAnswerCards(results);
        answersCardFragment.setAnswers(results);
    }

    @Override
    public void hideCard() {
        optionButton.setVisibility(View.GONE);
    }

    @Override
    public void showCard() {

    }

    @Override
    public void setTitle(String title) {
        // Shows the text as a toast; the title bar text is set through showMessage.
        showToast(title);
    }

    @Override
    public void attachAnswerCard(ExamAnswerCardFragment arf) {
        answersCardFragment = arf;
    }

    @Override
    public void setSubmitEnabled(boolean finished) {
        // Does nothing while finishing or before the report fragment is attached. The boolean only
        // chooses whether the report slides in; the pop-exit animation is always set.
        if (isFinishing()) {
            return;
        }
        if (reportFragment == null) {
            return;
        }
        statusText.setText(R.string.report_title);
        FragmentTransaction tx = getSupportFragmentManager().beginTransaction();
        if (finished) {
            tx.setCustomAnimations(R.anim.report_enter, 0, 0, R.anim.report_exit);
        } else {
            tx.setCustomAnimations(0, 0, 0, R.anim.report_exit);
        }
        tx.add(R.id.fragment_container, reportFragment, reportTag);
        tx.addToBackStack(reportTag);
        currentFragment = reportFragment;
        tx.commit();
    }

    /**
     * Show the progress view.
     */
    @Override
    public void finishExam() {
        // finishExam shows the progress view and previousQuestion hides it again.
        progressView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showMessage(final String msg) {
        // Posting through the view's queue lets background callers update the text on the UI
        // thread.
        titleText.post(new Runnable() {
            @Override
            public void run() {
                titleText.setText(msg);
            }
        });
    }

    @Override
    public void refreshQuestion() {
        optionButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void showProgress() {
        // Stops loading only on the analysis fragments that setupTabs last put into the list.
        for (AnalysisFragment fragment : fragments) {
            fragment.stopLoading();
        }
    }

    @Override
    public void nextQuestion() {

    }

    @Override
    public void previousQuestion() {
        progressView.setVisibility(View.GONE);
    }

    @Override
    public void setAnswerVisible(boolean visible) {
        // pendingSwitch blocks repeated taps until the back stack changes or 500 ms pass,
        // whichever comes first. isAdded stops the same fragment from being added twice.
        if (pendingSwitch || isFinishing() || answersCardFragment == null
                || answersCardFragment.isAdded()) {
            return;
        }
        pendingSwitch = true;
        // Copies the current answers from the question fragment into the card before it is shown.
        AnswersCardResultModel[] answers = questionFragment.getAnswerCards();
        answersCardFragment.setAnswers(answers);
        answersCardFragment.getView();
        FragmentTransaction tx = getSupportFragmentManager().beginTransaction();
        tx.add(R.id.fragment_container, answersCardFragment, answersCardTag);
        tx.addToBackStack(answersCardTag);
        currentFragment = answersCardFragment;
        // Hides the option button while the card covers the questions.
        hideCard();
        tx.commit();
        View root = getWindow().getDecorView();
        EuUtil.hideKeyboard(this, root);
        // Clears the tap guard in case the back-stack listener does not fire.
        root.postDelayed(resetFlagTask, 500);
    }

    boolean pendingSwitch = false;
    Runnable resetFlagTask=new Runnable() {
        @Override
        public void run() {
            pendingSwitch=false;
        }
    };

    @Override
    public void showExplanation() {
        // Delegates to dismissProgress.
        dismissProgress();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_exam;
    }

    @Override
    public void exitExam() {
        // Uses the inherited progress display with the exit text.
        showProgress(getString(R.string.exit_progress));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The question fragment may not be set yet if the screen closes before loading finishes,
        // so it is null-checked before its timer is stopped.
        if (questionFragment != null) {
            questionFragment.examController.stopTimer();
        }
        presenter.stopExam();
    }

    private void restartExam() {
        // In category mode the question fragment is made read-only before the answers are
        // submitted.
        if (questionFragment.examController.state.viewExamType
                == ViewExamType.CATEGORIES) {
            questionFragment.readOnly = true;
        }
        questionFragment.examController.stopTimer();
        presenter.submitAnswers();
    }

    public void clearAnswers() {
        // Clearing the flag restores normal back handling after the analysis tabs are dismissed.
        cardsReady = false;
        showProgress();
    }

    public void checkCategoryFinished() {
        if (intent != null) {
            // The saved count is looked up under a key built from the two category ids. For
            // example, a total of 20 with 20 saved opens the done dialog, while 12 saved
            // relaunches at once. A total of 0 does nothing.
            String key = ExamPrefs.formatTemplate(
                    intent.getStringExtra(ExamState.CATEGORY_ID),
                    intent.getStringExtra(ExamState.SUB_CATEGORY_ID));
            int total = intent.getIntExtra(ExamState.CATEGORY_COUNT, 0);
            if (total == 0) {
                return;
            }
            int saved = ExamPrefs.getSavedInt(key);
            if (saved == total) {
                DialogHelper.showConfirmDialog(this,
                        getString(R.string.category_done_title),
                        getString(R.string.category_done_message), getString(R.string.category_done_confirm), getString(R.string.category_done_cancel), new ConfirmAction() {
                            @Override
                            public void doConfirmAction(int selected) {
                                restartActivity();
                            }

                            @Override
                            public void doCancelAction() {
                                finish();
                            }
                        });
            } else {
                restartActivity();
            }
        }
    }

    private void restartActivity() {
        // Relaunches with the same extras, finishes this instance, and suppresses the transition
        // so the swap is not visible.
        startActivity(intent);
        finish();
        overridePendingTransition(0, 0);
    }

    @Override
    public void onPause() {
        super.onPause();
        // The screen is kept on only while the activity is in the foreground; onResume adds the
        // flag back.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    protected void onResume() {
        super.onResume();
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * Back button handler.
     */
    @Override
    public void onBackPressed() {

        // Checks run in order: analysis tabs first, then no fragment yet, then whichever fragment
        // is current. The report and question paths finish or confirm without popping the stack.
        if (cardsReady) {
            questionFragment.onQuestionLoaded();
            return;
        }

        if (currentFragment == null) {
            finish();
            return;
        }

        if (currentFragment == reportFragment) {
            finish();
        } else if (currentFragment == questionFragment) {
            confirmExit();
        } else if (currentFragment == answersCardFragment) {
            // Plays the card's exit animation, makes the questions current again, and in category
            // mode restores the category submit label before the pop.
            answersCardFragment.getView().setAnimation(AnimationUtils.loadAnimation(this, R.anim.answer_card_exit));
            currentFragment = questionFragment;
            if (ExamPrefs.currentViewType == ViewExamType.CATEGORIES) {
                questionFragment.setSubmitText(getString(R.string.submit_category));
            }
            super.onBackPressed();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle args) {
        // Called before super.onCreate to suppress the entry animation.
        overridePendingTransition(0, 0);
        super.onCreate(args);
        setContentView(R.layout.activity_exam);
        EuUtil.setStatusBarColor(this, Color.WHITE);
        loadingDrawable = new SpinnerDrawable(this, R.drawable.spinner_foreground, R.drawable.spinner_background);
        titleText = (TextView) findViewById(R.id.title_text);
        progressView = findViewById(R.id.progress_view);
        loadingIcon = (ImageView) findViewById(R.id.loading_icon);
        submitView = findViewById(R.id.submit_view);
        intent=getIntent();
        // The view type is stored statically before the presenter and fragments are built, so code
        // that reads ExamPrefs sees the current mode.
        ExamPrefs.currentViewType = (ViewExamType) intent.getSerializableExtra(ExamState.VIEW_TYPE);
        // The presenter must exist before initButtons and initPager, which read its examState and
        // pass it to the analysis fragments.
        presenter = new ExamPresenter(this, new ExamState(intent), this);
        startLoading();
        initButtons();
        initPager();
        getSupportFragmentManager().addOnBackStackChangedListener(new FragmentManager.OnBackStackChangedListener() {
            @Override
            public void onBackStackChanged() {
                // Any back-stack change clears the tap guard. The top entry's name is checked
                // against three tags in turn: the first sets status mode 1, the second mode 0, the
                // third mode 2. Mode 0 also shows the answer-card button and shows the option
                // button only for WRONG reviews. An empty stack changes nothing.
                pendingSwitch=false;
                int backStackEntryCount = getSupportFragmentManager().getBackStackEntryCount();
                if (backStackEntryCount != 0) {
                    String name = getSupportFragmentManager().getBackStackEntryAt(backStackEntryCount - 1).getName();
                    if (name.equals(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}))) {
                        presenter.setStatusMode(1);
                        answersCardButton.setVisibility(View.INVISIBLE);
                    } else if (name.equals(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}))) {
                        presenter.setStatusMode(0);
                        answersCardButton.setVisibility(View.VISIBLE);
                        if (presenter.examState.viewExamType == ViewExamType.WRONG) {
                            refreshQuestion();
                        } else {
                            hideCard();
                        }
                    } else if (name.equals(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}))) {
                        presenter.setStatusMode(2);
                        answersCardButton.setVisibility(View.INVISIBLE);
                    }
                }

            }
        });
        // Loading starts only after the listener is registered, so the first fragment add is seen
        // by it.
        presenter.loadQuestions(true);
    }

    void confirmExit() {
        // Only SIMULATION and CATEGORIES ask before leaving; other types finish at once. Category
        // mode appends an extra line to the message.
        ViewExamType type = presenter.examState.viewExamType;
        if (type == ViewExamType.SIMULATION || type == ViewExamType.CATEGORIES) {
            String message = getString(R.string.exit_confirm);
            if (presenter.examState.viewExamType == ViewExamType.CATEGORIES) {
                message += getString(R.string.exit_confirm_category);
            }
            final AlertDialog dialog = DialogHelper.createDialog(this, 0,
                    null, message);
            dialog.setButton(AlertDialog.BUTTON_POSITIVE, getString(R.string.dialog_positive), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface di, int which) {
                    // Only a simulation stops its timer here; both modes save progress before
                    // finishing.
                    if (presenter.examState.viewExamType == ViewExamType.SIMULATION) {
                        questionFragment.examController.stopTimer();
                    }
                    presenter.saveProgress();
                    dialog.dismiss();
                    finish();
                }
            });
            dialog.setButton(AlertDialog.BUTTON_NEGATIVE, getString(R.string.dialog_negative), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface di, int which) {
                    dialog.dismiss();
                }
            });
            dialog.show();
        } else {
            finish();
        }
    }

    /**
     * Shows a confirmation dialog with the given message.
     *
     * @param message Message
     */
    public void showMessageDialog(final String message) {
        // Confirming calls restartExam, which stops the timer and submits; cancelling only closes
        // the dialog.
        final AlertDialog dialog = DialogHelper.createDialog(this, 0,
                null, message);
        dialog.setButton(AlertDialog.BUTTON_POSITIVE, getString(R.string.dialog_positive), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                restartExam();
            }
        });
        dialog.setButton(AlertDialog.BUTTON_NEGATIVE, getString(R.string.dialog_negative), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    public void checkUnanswered(AnswersCardResultModel[] cards) {
        int count = 0;
        // Counts cards whose answer is null or empty. For example, 3 empty out of 10 builds the
        // unanswered message with 3.
        for (AnswersCardResultModel card : cards) {
            if (TextUtils.isEmpty(card.answer)) {
                count++;
            }
        }
        // In category view with nothing unanswered, the answers are submitted without asking.
        if (ExamPrefs.isCategoryView()) {
            if (count == 0) {
                restartExam();
                return;
            }
        }
        String message = count != 0 ? getString(R.string.unanswered_count, count)
                : getString(R.string.all_answered);
        showMessageDialog(message);
    }

    @Override
    public void setHint(String hint) {
        statusText.setText(hint);
    }

    @Override
    public void startTimer() {
        if (isFinishing()) {
            return;
        }
        // The fragment is added the first time. After that, popping to its entry with flags 0
        // removes everything above it while keeping it.
        if (!questionFragment.isAdded()) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fragment_container, questionFragment, questionTag)
                    .addToBackStack(questionTag).commit();
        } else {
            getSupportFragmentManager().popBackStackImmediate(questionTag, 0);
        }
        // The pages are refreshed on both paths before the fragment becomes current.
        questionFragment.refreshAll();
        currentFragment = questionFragment;
    }

    public boolean isCardsReady() {
        return cardsReady;
    }

    void setQuestionIndex(int i, int j) {
        // Forwards both indexes to the question fragment unchanged.
        questionFragment.onQuestionTapped(i, j);
    }

    SlidingTabLayout    tabLayout;
    ViewPager           viewPager;
    PagerAdapter        pagerAdapter;
    /**
     * tabTitles and fragments are filled together by setupTabs, so the positions match and
     * getCount stays valid.
     */
    ArrayList<String>   tabTitles  = new ArrayList<>();
    AnalysisFragment analysisFragment, originalTextFragment;
    ArrayList<AnalysisFragment> fragments;

    private void initPager() {
        fragments = new ArrayList<>();
        viewPager = (ViewPager) findViewById(R.id.analysis_pager);
        tabLayout = (SlidingTabLayout) findViewById(R.id.analysis_tabs);
        // Both tabs use the same fragment class; 0 and 1 are the modes passed to setData, and
        // getItemId returns them.
        analysisFragment = new AnalysisFragment();
        analysisFragment.setData(presenter, 0);
        originalTextFragment = new AnalysisFragment();
        originalTextFragment.setData(presenter, 1);
        pagerAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return tabTitles.get(position);
            }

            @Override
            public int getCount() {
                return tabTitles.size();
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // Content is refreshed every time a page is attached, including when the adapter
                // reuses an existing fragment.
                AnalysisFragment fragment = (AnalysisFragment) super.instantiateItem(container, position);
                fragment.refreshContent();
                return fragment;
            }

            @Override
            public long getItemId(int position) {
                // Ids come from the fragment's mode rather than its position. If only the
                // original-text tab exists, position 0 gets id 1, so the adapter reuses that
                // fragment instead of the analysis one.
                return fragments.get(position).mode;
            }
        };
        tabLayout.setSelectedIndicatorColors(0);
        tabLayout.setDistributeEvenly(true);
        tabLayout.setCustomTabView(R.layout.tab_title_item, android.R.id.text1);
        viewPager.setAdapter(pagerAdapter);
    }

    public boolean setupTabs() {
        tabTitles.clear();
        fragments.clear();
        QuestionModel question = presenter.getCurrentQuestion();
        TikuItemModel tiku = presenter.getCurrentTikuItem();
        boolean addedTab = false;
        // Adds the analysis tab when the analysis has text or audio. The original-text tab is
        // added when either the question or its item has original text. With no analysis and only
        // item text, the pager holds one tab.
        if (question.analyze != null && (!TextUtils.isEmpty(question.analyze.content) || !TextUtils.isEmpty(question.analyze.audio_url))) {
            tabTitles.add(getString(R.string.tab_analysis));
            fragments.add(analysisFragment);
            addedTab = true;
        }
        if (!TextUtils.isEmpty(question.audio_original_text) || !TextUtils.isEmpty(tiku.audio_original_text)) {
            tabTitles.add(getString(R.string.tab_original_text));
            fragments.add(originalTextFragment);
            addedTab = true;
        }
        if (addedTab) {
            // Setting the adapter again makes the pager rebuild its pages from the refreshed
            // lists.
            viewPager.setAdapter(pagerAdapter);
            tabLayout.setViewPager(viewPager);
        } else {
            // With no tabs, a toast is shown and cardsReady stays false, so back handling is
            // unchanged.
            showToast(getString(R.string.no_analysis));
        }
        cardsReady = addedTab;
        return cardsReady;
    }

    /**
     * Start the loading spinner animation.
     */
    private void startLoading() {
        // Linear interpolation keeps the spin at a constant speed, and a repeat count of -1 makes
        // it run until cleared.
        rotateAnimation.setInterpolator(new LinearInterpolator());
        rotateAnimation.setDuration(1000);//设置动画持续周期
        rotateAnimation.setRepeatCount(-1);//设置重复次数
        loadingIcon.setImageDrawable(loadingDrawable);
        loadingIcon.setAnimation(rotateAnimation);
        loadingDrawable.start();
        rotateAnimation.start();
    }

    /**
     * Initialize buttons.
     */
    private void initButtons() {
        // One listener dispatches on view id. The answer-card button goes to the presenter, and
        // the submit view hides the progress view before the presenter starts the exam.
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int id = v.getId();
                if (id == R.id.back_button) {
                    onBackPressed();
                } else if (id == R.id.answer_card_button) {
                    presenter.setLoadingVisible();
                } else if (id == R.id.submit_view) {
                    previousQuestion();
                    presenter.startExam();
                } else if (id == R.id.option_button) {
                    // The card is marked for rebuilding before the current page is removed, so its
                    // grid matches the remaining questions.
                    answersCardFragment.markRebuildNeeded();
                    questionFragment.removeCurrentPage();
                }
            }
        };
        optionButton = findViewById(R.id.option_button);
        // The option button is wired only in WRONG review; in other modes it is hidden and gets no
        // listener.
        if (presenter.examState.viewExamType != ViewExamType.WRONG) {
            optionButton.setVisibility(View.GONE);
        } else {
            optionButton.setOnClickListener(onClickListener);
        }
        answersCardButton = findViewById(R.id.answer_card_button);
        answersCardButton.setOnClickListener(onClickListener);
        statusText = (TextView) findViewById(R.id.status_text);
        submitView.setOnClickListener(onClickListener);
        findViewById(R.id.back_button).setOnClickListener(onClickListener);

    }

    @Override
    public void showAnswerCard() {
        setAnswerVisible(true);
    }

    @Override
    public void onTimeUp() {
        // When time runs out the answers are submitted without a confirmation dialog.
        questionFragment.examController.stopTimer();
        presenter.submitAnswers();
    }

    public void goBack() {
        onBackPressed();
    }
}
