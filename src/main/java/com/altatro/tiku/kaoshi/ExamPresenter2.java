/*
 * Runs one exam screen over a QuestionNode made of tiku items, each holding questions, with the
 * cursor (current tiku index and question index) kept in ExamState. The view reports page and
 * question changes through the ExamCardCallback methods selectItem and removeItem, which update
 * that cursor, and answers go into answerCards by global question index. navigateTo and the
 * next/previous methods only ask the ExamBaseFragment to move. An OptionMatcher chosen from the
 * exam type decides whether moving between tiku items is allowed. In simulation mode a main-thread
 * Handler counts down once per second, and audio is chained through one listener, with each URL
 * played at most once as recorded in state. setView must be called before any navigation or
 * selection, because those paths use examView.
 */
package com.altatro.tiku.kaoshi;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.ViewTreeObserver;
import android.widget.SeekBar;

import androidx.appcompat.app.AlertDialog;

import com.altatro.dict.R;
import com.altatro.dict.model.AnswersCardResultModel;
import com.altatro.dict.model.ExamState;
import com.altatro.dict.model.QuestionModel;
import com.altatro.dict.model.QuestionNode;
import com.altatro.dict.model.QuestionType;
import com.altatro.dict.model.TikuItemModel;
import com.altatro.dict.model.ViewExamType;

import java.util.HashMap;

import app.util2.DialogHelper;

import app.strings.StringDecryptorHolder;

import app.dict.data.DictDataHelper;
import app.view.holder.BaseViewHolder2;
import app.view.holder.ExamCardHolder;
import app.view.holder.InputHolder;

import exam.ui.AudioPlayer;
import exam.ui.AudioPlayerListener;
import exam.ui.ExamCardCallback;
import exam.ui.OptionMatcher;

import app.util6.ExamPrefs;

public class ExamPresenter2 implements ExamCardCallback {
    /**
     * Seconds in a day (24 × 60 × 60). startTimer uses the same value as the exam length when the
     * node reports zero.
     */
    public static final long SECONDS_PER_DAY = 86400L;

    protected Drawable quaternaryBackground;

    protected Drawable tertiaryBackground;

    protected Drawable defaultBackground;

    protected Drawable secondaryBackground;

    /**
     * Maps a collected question's qid to its tiku id. It stays null until startExam runs outside
     * simulation, and toggleCollect does nothing while it is null.
     */
    private HashMap<String, String> collectedIds;

    protected ExamState state;

    /**
     * Chosen once in the constructor. matchesOption(currentTiku, targetTiku) decides whether
     * moving between tiku items is allowed in previousQuestion, toggleFlag, canAccessItem and
     * canProceed.
     */
    private OptionMatcher accessPolicy;

    protected ExamBaseFragment examView;


    /**
     * Set together with the other background drawables by loadBackgrounds. bindAnswerView treats a
     * null value here as "not loaded yet" and uses this drawable for options contained in the
     * stored answer.
     */
    protected Drawable highlightBackground;

    protected Drawable fallbackBackground;

    protected QuestionNode questionNode;

    protected ExamPresenter examContext;

    private AlertDialog confirmDialog;
    /**
     * One entry per global question index, the same index passed to questionNode.getQuestion.
     * getAnswerText, setNote and saveProgress fill entries in place, and bindAnswerView reads them
     * back.
     */
    private AnswersCardResultModel[] answerCards;



    protected AudioPlayer audioPlayer;

    /**
     * Set by removeItem from shouldListen on each item change. It switches toggleFlag to the
     * listening rules.
     */
    protected boolean listenMode = false;
    /**
     * Shared by item-level playback (playTikuAudio) and question-level playback
     * (playQuestionAudio), so each completion continues the same chain.
     */
    private final AudioPlayerListener audioListener = new AudioPlayerListener() {

        @Override
        public void progressChanged(int duration, int progress) {
        }

        @Override
        public void onAudioComplete() {
            // Release the finished track before anything else is started on the shared player.
            ExamPresenter2.this.audioPlayer.release();
            // Only simulation mode auto-continues; in other modes a completion just releases the
            // player.
            if (ExamPresenter2.this.state.viewExamType == ViewExamType.SIMULATION) {
                TikuItemModel tiku = ExamPresenter2.this.questionNode.getTiku(ExamPresenter2.this.state.mCurrentTikuItemIndex());
                int questionIndex = 0;
                // Scans the current item's questions in order and plays the first one whose audio
                // URL is non-empty and not yet played, then returns, so the next completion
                // resumes the scan. For example, with question audio [A (played), empty, B], index
                // 2 plays B. Once every URL has been played, the scan moves to the next item's
                // first question only if the countdown is already below zero; otherwise it waits
                // for the timer.
                while (true) {
                    QuestionModel[] questions = tiku.questions;
                    if (questionIndex < questions.length) {
                        String audioUrl = questions[questionIndex].audio_url;
                        if (!TextUtils.isEmpty(audioUrl) && !ExamPresenter2.this.state.alreadyPlayed(audioUrl)) {
                            ExamPresenter2.this.playQuestionAudio(questionIndex);
                            return;
                        }
                        questionIndex++;
                    } else if (ExamPresenter2.this.remainingSeconds < 0) {
                        ExamPresenter2 presenter = ExamPresenter2.this;
                        presenter.navigateTo(presenter.state.mCurrentTikuItemIndex() + 1, 0);
                        return;
                    } else {
                        return;
                    }
                }
            }
        }

        @Override
        public void onError(Exception exc) {
            // Playback failures are logged and a message resource is shown through the outer
            // presenter.
            exc.printStackTrace();
            ExamPresenter2.this.examContext.showMessage(R.string.St);
        }
    };

    /**
     * One-shot guard against a repeated callback. When removeItem is given the already current
     * tiku while this is false, it sets it to true and returns. The next selectItem for the
     * already current question then only clears it.
     */
    protected boolean suppressSelection = true;

    /**
     * Countdown in seconds, -1 until startTimer computes it. A value below zero means time has run
     * out, which onAudioComplete uses to decide whether to advance.
     */
    private long remainingSeconds = -1;

    public ExamPresenter2(ExamState examState, QuestionNode questionNode, AnswersCardResultModel[] answersCardResultModelArr, ExamPresenter presenter) {
        this.state = examState;
        this.questionNode = questionNode;
        this.answerCards = answersCardResultModelArr;
        this.examContext = presenter;
        // createAccessPolicy passes this.questionNode and this.state into the policy, so both must
        // be assigned before this line.
        this.accessPolicy = createAccessPolicy(examState.examType);
        this.audioPlayer = AudioPlayer.getInstance();
    }

    /**
     * True when the exam type contains a decrypted marker string. It is only consulted by
     * toggleFlag in listen mode.
     */
    private boolean hasSpecialExamType() {
        return this.state.examType.contains(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}));
    }

    /**
     * Plays a question's audio at most once: the URL is recorded in state right after play starts,
     * so later calls and the onAudioComplete scan skip it.
     */
    private void playQuestionAudio(int questionIndex) {
        String audioUrl = this.questionNode.getTiku(this.state.mCurrentTikuItemIndex()).questions[questionIndex].audio_url;
        if (!this.state.alreadyPlayed(audioUrl)) {
            this.audioPlayer.play(audioUrl, this.audioListener);
            this.state.addAudioPath(audioUrl);
        }
    }

    /**
     * Toggles a single choice. Choosing the stored answer again clears it to "", and any other id
     * replaces it. For example, stored "a3" and id "a3" give ""; stored "a3" and id "a5" give
     * "a5"; stored null gives the id.
     */
    private String changedAnswer(String answer, String answerId) {
        return (answer == null || !answer.equals(answerId)) ? answerId : "";
    }

    /**
     * Checks the category id of the current tiku item.
     */
    private boolean hasListenCategory() {
        // The result drives listen mode through shouldListen, the listenstate steps in removeItem,
        // the item time limit in startTimer, the zero-second advance in the timer tick and the
        // forward check in canProceed.
        return ExamPrefs.isSpecialId(
            this.questionNode.getCurrentCategory(this.state.mCurrentTikuItemIndex()).id
        );
    }

    /**
     * True when the current item's category id contains a decrypted marker. startTimer uses it,
     * with isGrammarCategory, to pick which section start time its clock counts from.
     */
    private boolean isReadingCategory() {
        String str = this.questionNode.getCurrentCategory(this.state.mCurrentTikuItemIndex()).id;
        return str.contains(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}));
    }

    /**
     * Wraps the tiku id and question id between three decrypted fragments. addCollect and
     * removeCollect both build their key here, so they address the same entry.
     */
    private String buildKey(String str, String str2) {
        return StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}) + str + StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}) + str2 + StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{});
    }

    private boolean isGrammarCategory() {
        String str = this.questionNode.getCurrentCategory(this.state.mCurrentTikuItemIndex()).id;
        return str.contains(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}));
    }

    /**
     * Decides whether a move is allowed. A non-negative i means toward an earlier question and a
     * negative i toward a later one. When z is true, almost every branch refuses.
     */
    @Override
    public boolean toggleFlag(int i, boolean z) {
        // Forward moves outside listen mode must first pass canProceed, which may also show the
        // end-of-exam dialog when |i| exceeds 50.
        if (this.listenMode || i >= 0 || this.canProceed(i)) {
            if (this.listenMode) {
                if (z) {
                    return false;
                }
                // While listening (or for the special exam type), movement stays inside the
                // current item. A one-question item refuses both directions, the first question
                // refuses backward and the last question refuses forward. Once listenstate reaches
                // 2 for other types, every move is allowed.
                if (this.hasSpecialExamType() || this.state.listenstate != 2) {
                    if (this.questionNode.getTiku(this.state.mCurrentTikuItemIndex()).questions.length == 1) {
                        return false;
                    } else if (i >= 0) {
                        if (this.state.mCurrentQuestionIndex() == 0) {
                            return false;
                        }
                    } else if (i < 0 && this.state.mCurrentQuestionIndex() == this.questionNode.getTiku(this.state.mCurrentTikuItemIndex()).questions.length - 1) {
                        return false;
                    } else {
                        return true;
                    }
                }
                return true;
            }
            // Going back from the first question of any item except the first would cross into the
            // previous item, so it needs the policy's consent unless z is set.
            boolean canGoBack = this.accessPolicy.matchesOption(this.state.mCurrentTikuItemIndex(), this.state.mCurrentTikuItemIndex() - 1);
            if (i >= 0 && this.state.mCurrentQuestionIndex() == 0 && this.state.mCurrentTikuItemIndex() != 0) {
                if (!canGoBack && !z) {
                    return false;
                }
            }
            return !z;
        }
        return false;
    }

    public boolean isSimulation() {
        return this.state.viewExamType == ViewExamType.SIMULATION;
    }

    /**
     * answerIndex is 1-based, so answerIndex 2 picks answers[1]. Only question_type 0 is recorded.
     * The result is the new stored answer: the chosen id, or "" when it was deselected or the call
     * was rejected.
     */
    @Override
    public String getAnswerText(int answerIndex, int questionIndex) {
        QuestionModel question = this.questionNode.getQuestion(questionIndex);
        // Ensure index is within bounds to avoid ArrayIndexOutOfBoundsException
        if (question.question_type != 0 || questionIndex >= this.answerCards.length || answerIndex - 1 >= question.answers.length) {
            return "";
        }
        AnswersCardResultModel answersCardResultModel = this.answerCards[questionIndex];
        answersCardResultModel.qid = question.qid;
        answersCardResultModel.answer = this.changedAnswer(answersCardResultModel.answer, question.answers[answerIndex - 1].id);
        AnswersCardResultModel answersCardResultModel2 = this.answerCards[questionIndex];
        // The stored type follows the option just tapped, even when the toggle cleared the answer.
        answersCardResultModel2.type = question.answers[answerIndex - 1].type;
        return answersCardResultModel2.answer;
    }


    @Override
    public void selectItem(int i) {
        // A repeated report for the question that is already current only consumes the
        // suppressSelection guard.
        if (this.state.mCurrentQuestionIndex() == i && this.suppressSelection) {
            this.suppressSelection = false;
            return;
        }
        this.suppressSelection = false;
        this.state.mCurrentQuestionIndex(i);
        // The count text shows the global position across all items, out of questionSize().
        int mCurrentQuestionIndex = this.questionNode.getQuestionIndex(this.state.mCurrentTikuItemIndex(), this.state.mCurrentQuestionIndex());
        int questionSize = this.questionNode.questionSize();
        this.examView.updateCountText(mCurrentQuestionIndex, questionSize);
        // In collected mode the icon reflects whether the newly shown question's qid is in
        // collectedIds.
        if (this.state.viewExamType == ViewExamType.COLLECTED) {
            this.examView.onPlayStateChanged(this.collectedIds.containsKey(this.questionNode.getTiku(this.state.mCurrentTikuItemIndex()).questions[this.state.mCurrentQuestionIndex()].qid));
        }
    }

    public boolean isListening() {
        return this.listenMode;
    }

    /**
     * Returns the tiku item index, while getCount below returns the question index inside that
     * item.
     */
    @Override
    public int getCurrentIndex() {
        return this.state.mCurrentTikuItemIndex();
    }

    public void nextTiku() {
        int mCurrentTikuItemIndex;
        // Integer.MAX_VALUE has an absolute value above 50, so on the final question canProceed
        // also shows the confirmation dialog.
        if (this.canProceed(Integer.MAX_VALUE)) {
            mCurrentTikuItemIndex = this.state.mCurrentTikuItemIndex() + 1;
            navigateTo(mCurrentTikuItemIndex, 0);
        }
    }

    @Override
    public int getCount() {
        return this.state.mCurrentQuestionIndex();
    }

    /**
     * From an item's last question this goes through nextTiku and its access checks; otherwise it
     * stays in the same item.
     */
    public void nextQuestion() {
        if (this.state.mCurrentQuestionIndex() == this.questionNode.getTiku(this.state.mCurrentTikuItemIndex()).questions.length - 1) {
            nextTiku();
        } else {
            navigateTo(this.state.mCurrentTikuItemIndex(), this.state.mCurrentQuestionIndex() + 1);
        }
    }

    @Override
    public void updateRecord(BaseViewHolder2 holder, String answerId, int questionIndex) {
        bindAnswerView(holder, answerId, questionIndex);
    }

    /**
     * Because playQuestionAudio skips recorded URLs, this has no effect once the current
     * question's audio has been played.
     */
    public void replayAudio() {
        playQuestionAudio(this.state.mCurrentQuestionIndex());
    }

    @Override
    public void removeItem(int tikuIndex) {
        if (this.state.mCurrentTikuItemIndex() != tikuIndex || this.suppressSelection) {
            this.suppressSelection = false;
            this.state.mCurrentTikuItemIndex(tikuIndex);
        } else {
            this.suppressSelection = true;
            this.state.mCurrentTikuItemIndex(tikuIndex);
            return;
        }
        if (this.state.viewExamType == ViewExamType.SIMULATION) {
            startTimer();
        }
        int listenState = this.state.listenstate;
        if (hasListenCategory()) {
            if (listenState == 0) {
                listenState = 1;
            }
        } else if (listenState == 1) {
            listenState = 2;
        }
        this.state.listenstate = listenState;
        boolean shouldListen = this.shouldListen();
        this.listenMode = shouldListen;
        // Item audio starts only in simulation, in listen mode and with listenstate 1. Otherwise
        // any playing audio is released, so sound does not carry over to another item.
        if (!shouldListen || !isSimulation() || listenState != 1) {
            if (!this.audioPlayer.isIdle()) {
                this.audioPlayer.release();
                return;
            }
            return;
        }
        playTikuAudio();
    }

    public void previousQuestion() {
        // From an item's first question, this goes to the last question of the previous item when
        // ExamPrefs.examChanged is set or the policy allows it; otherwise a message is shown. On
        // the first item it does nothing.
        if (this.state.mCurrentQuestionIndex() == 0) {
            int mCurrentTikuItemIndex = this.state.mCurrentTikuItemIndex() - 1;
            if (mCurrentTikuItemIndex >= 0) {
                if (ExamPrefs.examChanged || this.accessPolicy.matchesOption(this.state.mCurrentTikuItemIndex(), mCurrentTikuItemIndex)) {
                    navigateTo(this.state.mCurrentTikuItemIndex() - 1, this.questionNode.getTiku(this.state.mCurrentTikuItemIndex() - 1).questions.length - 1);
                    return;
                }
                this.examContext.showMessage(R.string.Dt);
                return;
            }
            return;
        }
        navigateTo(this.state.mCurrentTikuItemIndex(), this.state.mCurrentQuestionIndex() - 1);
    }

    @Override
    public void setNote(int questionIndex, String note) {
        QuestionModel question = this.questionNode.getQuestion(questionIndex);
        if (question != null && this.answerCards != null && QuestionType.isNeedEditType(question.question_type)) {
            AnswersCardResultModel answerModel = this.answerCards[questionIndex];
            answerModel.qid = question.qid;
            answerModel.answer = note;
            answerModel.type = 1;
        }
    }

    @Override
    public void saveProgress(int questionIndex, String str, long j) {
        QuestionModel question = this.questionNode.getQuestion(questionIndex);
        AnswersCardResultModel answerModel = this.answerCards[questionIndex];
        answerModel.qid = question.qid;
        answerModel.answer = String.format(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}), str, Long.valueOf(j));
        this.answerCards[questionIndex].type = 1;
    }

    public void setView(ExamBaseFragment fragment) {
        this.examView = fragment;
    }

    public void onSeekChanged(SeekBar seekBar) {
    }

    /**
     * Refreshes one option or input row from the stored answer. Option cards are highlighted when
     * answerId is non-empty and contained in the stored answer string. The background is cleared
     * first, then set.
     */
    protected void bindAnswerView(BaseViewHolder2 holder, String answerId, int questionIndex) {
        final InputHolder inputHolder;
        QuestionModel question = this.questionNode.getQuestion(questionIndex);
        if (question != null) {
            String answer = this.answerCards[questionIndex].answer;
            if (holder instanceof ExamCardHolder) {
                ExamCardHolder cardHolder = (ExamCardHolder) holder;
                if (this.highlightBackground == null) {
                    loadBackgrounds();
                }
                cardHolder.dividerView.setBackground(null);
                if (TextUtils.isEmpty(answerId) || !answer.contains(answerId)) {
                    cardHolder.dividerView.setBackground(this.defaultBackground);
                } else {
                    cardHolder.dividerView.setBackground(this.highlightBackground);
                }
            } else if (holder instanceof InputHolder) {
                final InputHolder castHolder = (InputHolder) holder;
                inputHolder = castHolder;
                try {
                    castHolder.inputField.setText(TextUtils.isEmpty(answer) ? "" : answer);
                    // Each bind adds a layout listener that measures how much of the root view
                    // lies below the visible window frame. Under 100 px (e.g. root height 2000
                    // with frame bottom 1950 leaves 50), the input loses focus.
                    inputHolder.inputField.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            try {
                                Rect rect = new Rect();
                                inputHolder.inputField.getWindowVisibleDisplayFrame(rect);
                                int height = inputHolder.inputField.getRootView().getHeight() - rect.bottom;
                                if (height < 100) {
                                    inputHolder.inputField.clearFocus();
                                }
                            } catch (Exception e2) {
                                e2.printStackTrace();
                            }
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Created lazily on the main looper by the first startTimer; stopTimer cancels the pending
     * tick.
     */
    Handler timerHandler;
    Runnable timerTask;

    /**
     * Computes remainingSeconds from elapsed wall-clock time and keeps one 1-second tick chain
     * alive. Each call first cancels any pending tick, so repeated calls never stack runnables.
     */
    public void startTimer() {
        if (this.timerHandler == null) {
            this.timerHandler = new Handler(Looper.getMainLooper());
            this.timerTask = new Runnable() {

                @Override
                public void run() {
                    // Each tick subtracts one second. Below zero the subtitle is blank. At exactly
                    // 0 on a listen item, audio stops and the next item is requested without
                    // rescheduling, because removeItem restarts the timer. Under 43200 s (12 h)
                    // the formatted time is shown; larger values show nothing.
                    ExamPresenter2.this.remainingSeconds--;
                    if (ExamPresenter2.this.remainingSeconds < 0) {
                        ExamPresenter2.this.examContext.setSubtitle("");
                    } else if (ExamPresenter2.this.remainingSeconds == 0) {
                        if (ExamPresenter2.this.hasListenCategory()) {
                            ExamPresenter2.this.audioPlayer.release();
                            ExamPresenter2 presenter = ExamPresenter2.this;
                            presenter.navigateTo(presenter.state.mCurrentTikuItemIndex() + 1, 0);
                            return;
                        }
                    } else if (ExamPresenter2.this.remainingSeconds < 43200) {
                        ExamPresenter2.this.examContext.setSubtitle(DialogHelper.formatDuration(ExamPresenter2.this.remainingSeconds));
                    } else {
                        ExamPresenter2.this.examContext.setSubtitle("");
                    }
                    ExamPresenter2.this.timerHandler.removeCallbacks(ExamPresenter2.this.timerTask);
                    ExamPresenter2.this.timerHandler.postDelayed(ExamPresenter2.this.timerTask, 1000);
                }
            };
        }
        this.timerHandler.removeCallbacks(this.timerTask);
        long examTime = this.questionNode.getExamTime();
        this.remainingSeconds = this.questionNode.getExamTime() / 1000;
        if (examTime == 0) {
            examTime = 86400;
        }
        // The exam length (86400 when the node gives 0) minus whole seconds since the exam start.
        // For example, 3600 with a start 600,000 ms ago leaves 3000.
        this.remainingSeconds = examTime - ((System.currentTimeMillis() - this.state.examStartTime()) / 1000);
        if (this.remainingSeconds <= 0) {
            this.examContext.view.onTimeUp();
        }

        // A listen item before listenstate 2 uses the item's own time_limit. Under a
        // CategoryChecker policy, grammar and reading items count down their category exam_time
        // from that section's own start time.
        if (hasListenCategory() && this.state.listenstate != 2) {
            // Listening portion time limit
            this.remainingSeconds = this.questionNode.getTiku(this.state.mCurrentTikuItemIndex()).time_limit;
        } else if (this.accessPolicy instanceof CategoryChecker) {
            // Category-specific timers (grammar/reading)
            if (isGrammarCategory()) {
                this.remainingSeconds = this.questionNode.getCurrentCategory(this.state.mCurrentTikuItemIndex()).exam_time - ((System.currentTimeMillis() - this.state.grammarStartTime()) / 1000);
            } else if (isReadingCategory()) {
                this.remainingSeconds = this.questionNode.getCurrentCategory(this.state.mCurrentTikuItemIndex()).exam_time - ((System.currentTimeMillis() - this.state.readingStartTime()) / 1000);
            }
        }
        this.timerHandler.removeCallbacks(this.timerTask);
        this.timerHandler.postDelayed(this.timerTask, 1000);
    }

    /**
     * Flips the current question between collected and not collected, updating the map, the view
     * icon and stored data together. When collectedIds is null (simulation), nothing happens.
     */
    public void toggleCollect() {
        HashMap<String, String> map = this.collectedIds;
        if (map != null) {
            TikuItemModel tiku = this.questionNode.getTiku(this.state.mCurrentTikuItemIndex());
            QuestionModel questionModel = tiku.questions[this.state.mCurrentQuestionIndex()];
            String questionId = questionModel.qid;
            String tikuId = tiku.id;
            if (this.collectedIds.containsKey(questionId)) {
                this.examView.onPlayStateChanged(false);
                this.collectedIds.remove(questionId);
                removeCollect();
                return;
            }
            this.examView.onPlayStateChanged(true);
            this.collectedIds.put(questionId, tikuId);
            addCollect();
        }
    }

    /**
     * Plays the item-level audio once. Its completion reaches audioListener, which then chains the
     * questions' audio in simulation.
     */
    public void playTikuAudio() {
        String audioUrl = this.questionNode.getTiku(this.state.mCurrentTikuItemIndex()).audio_url;
        if (!this.state.alreadyPlayed(audioUrl)) {
            this.audioPlayer.play(audioUrl, this.audioListener);
            this.state.addAudioPath(audioUrl);
        }
    }

    /**
     * Writes the shared buildKey entry through putConfig, then toggles the question in the
     * collected store. removeCollect mirrors this with putSetting.
     */
    public void addCollect() {
        QuestionModel questionModel = this.questionNode.getTiku(this.state.mCurrentTikuItemIndex()).questions[this.state.mCurrentQuestionIndex()];
        String questionId = questionModel.qid;
        String tikuId = this.questionNode.getTiku(this.state.mCurrentTikuItemIndex()).id;
        DictDataHelper.putConfig(this.state.examType, buildKey(tikuId, questionId));
        DictDataHelper.toggleCollectedQuestion(this.state.examType, tikuId, questionId);
    }

    public boolean canAccessItem(int tikuIndex) {
        return this.accessPolicy.matchesOption(this.state.mCurrentTikuItemIndex(), tikuIndex);
    }

    /**
     * Gate for moving forward. At the end (last item and question index + 1 reaching
     * questionSize()), it returns false and, for |i| > 50 with no dialog open, asks for
     * confirmation. Otherwise the policy, examChanged, a single-item exam or collected mode allow
     * the move. Failing those, a listen item or a next item in the same category shows a message,
     * and a category change calls examView.onReady().
     */
    public boolean canProceed(int i) {
        boolean actionCheck;
        if (this.state.mCurrentTikuItemIndex() + 1 >= this.questionNode.tikuItemSize() && this.state.mCurrentQuestionIndex() + 1 >= this.questionNode.questionSize()) {
            if (this.confirmDialog == null && Math.abs(i) > 50) {
                Context context = this.examContext.context;
                this.confirmDialog = DialogHelper.createDialog(context, 0, null, context.getString(R.string.ˏʾ));
                this.confirmDialog.setButton(DialogInterface.BUTTON_POSITIVE, this.examContext.context.getString(R.string.ᴵʼ), new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialogInterface, int which) {
                        ExamPresenter2.this.examContext.setLoadingVisible();
                    }
                });
                this.confirmDialog.setButton(DialogInterface.BUTTON_NEGATIVE, this.examContext.context.getString(R.string.ᴵʻ), new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialogInterface, int which) {
                        ExamPresenter2.this.confirmDialog.dismiss();
                    }
                });
                this.confirmDialog.show();
                // Clearing the field on dismiss lets a later attempt build a fresh dialog; until
                // then the null check blocks duplicates.
                this.confirmDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {

                    @Override
                    public void onDismiss(DialogInterface dialogInterface) {
                        ExamPresenter2.this.confirmDialog = null;
                    }
                });
            }
            return false;
        } else if (this.accessPolicy.matchesOption(this.state.mCurrentTikuItemIndex(), this.state.mCurrentTikuItemIndex() + 1)) {
            return true;
        } else {
            if (ExamPrefs.examChanged || this.questionNode.tikuItemSize() <= 1) {
                return true;
            }
            if (this.state.viewExamType == ViewExamType.COLLECTED) {
                return true;
            }
            if (hasListenCategory() || this.questionNode.getCurrentCategory(this.state.mCurrentTikuItemIndex()) == this.questionNode.getCurrentCategory(this.state.mCurrentTikuItemIndex() + 1)) {
                actionCheck = true;
            } else {
                actionCheck = false;
            }
            if (actionCheck) {
                this.examContext.showMessage(R.string.Dt);
                return false;
            }
            this.examView.onReady();
            return false;
        }
    }

    public boolean shouldListen() {
        return hasListenCategory();
    }

    public void stopTimer() {
        Handler handler = this.timerHandler;
        if (handler != null) {
            handler.removeCallbacks(this.timerTask);
        }
    }

    public void removeCollect() {
        QuestionModel questionModel = this.questionNode.getTiku(this.state.mCurrentTikuItemIndex()).questions[this.state.mCurrentQuestionIndex()];
        String questionId = questionModel.qid;
        String tikuId = this.questionNode.getTiku(this.state.mCurrentTikuItemIndex()).id;
        DictDataHelper.putSetting(this.state.examType, buildKey(tikuId, questionId));
        DictDataHelper.toggleCollectedQuestion(this.state.examType, tikuId, questionId);
    }

    /**
     * Ignores the current position and any out-of-range target. It only asks the view to move,
     * setting the tiku index only when the item changes. The cursor in state changes only through
     * selectItem and removeItem.
     */
    public void navigateTo(int tikuIndex, int questionIndex) {
        if (this.state.mCurrentTikuItemIndex() == tikuIndex) {
            if (this.state.mCurrentQuestionIndex() == questionIndex) {
                return;
            }
        }
        if (tikuIndex >= 0) {
            if (tikuIndex < this.questionNode.tikuItemSize() && questionIndex >= 0 && questionIndex < this.questionNode.getTiku(tikuIndex).questions.length) {
                if (this.state.mCurrentTikuItemIndex() != tikuIndex) {
                    this.examView.setTikuIndex(tikuIndex);
                }
                this.examView.setQuestionIndex(questionIndex);
            }
        }
    }

    /**
     * Empty or null exam types get a ListenCategoryFilter. A type containing either of two
     * decrypted markers gets a CategoryChecker, which enables the section timers in startTimer;
     * any other type gets a ListenCategoryFilter.
     */
    protected OptionMatcher createAccessPolicy(String str) {
        StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{});
        if (TextUtils.isEmpty(str)) {
            return new ListenCategoryFilter(this.questionNode, this.state);
        }
        if (str.contains(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{})) || str.contains(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}))) {
            return new CategoryChecker(this.questionNode);
        }
        return new ListenCategoryFilter(this.questionNode, this.state);
    }

    /**
     * Records the exam start that startTimer measures from. Outside simulation it also shows the
     * hint and audio icons and loads the collected map.
     */
    public void startExam() {
        this.state.examStartTime(System.currentTimeMillis());
        if (!isSimulation()) {
            this.examView.showHintIcon();
            this.examView.updateAudioIcon();
            this.collectedIds = DictDataHelper.mapQidToUuid(this.state.examType);
        }
    }

    /**
     * Loads the five background drawables from the outer presenter's context resources in one
     * pass, triggered by bindAnswerView when highlightBackground is still null.
     */
    protected void loadBackgrounds() {
        this.highlightBackground = this.examContext.context.getResources().getDrawable(R.drawable.Xb);
        this.secondaryBackground = this.examContext.context.getResources().getDrawable(R.drawable.Vb);
        this.defaultBackground = this.examContext.context.getResources().getDrawable(R.drawable.Ub);
        this.tertiaryBackground = this.examContext.context.getResources().getDrawable(R.drawable.Wb);
        this.quaternaryBackground = this.examContext.context.getResources().getDrawable(R.drawable.Yb);
    }
}
