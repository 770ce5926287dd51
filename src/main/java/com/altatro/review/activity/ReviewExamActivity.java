package com.altatro.review.activity;

import android.annotation.TargetApi;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.view.MenuItem;
import com.altatro.dict.AppResources;
import com.altatro.dict.DictRepository;
import com.altatro.dict.activity.BaseActivity;
import com.altatro.dict.util.DialogCallback;
import com.altatro.dict.util.TranslationUtil;
import com.altatro.dict.util.ViewUtils;
import com.altatro.review.common.db.dao.ReviewBookDao;
import com.altatro.review.common.db.dao.ReviewCardStore;
import com.altatro.review.common.util.ReviewScheduler;
import com.altatro.review.common.entities.ReviewAnswerEase;
import com.altatro.review.common.entities.ReviewBookEntity;
import com.altatro.review.common.entities.ReviewConstants;
import com.altatro.review.common.entities.ReviewExamEntity;

import java.util.List;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicReference;

public class ReviewExamActivity extends BaseActivity {
    /**
     * Question cap, also used as the total in the finish message.
     */
    private final int maxQuestions = 20;
    private SharedPreferences preferences;
    private WebView webView;
    private ReviewBookEntity book;
    private ReviewExamEntity exam;
    private String bookIdText;
    private int questionCount;
    private int correctCount;
    private long bookId;
    /**
     * The init script gets the option string, the index of the right answer and a progress label
     * such as "3/20".
     */
    private final String initScriptFormat = "init('%s',%d,'%s')";
    /**
     * Five slots: the card's answer first, then the first four entries of getQuestions, so each
     * exam needs at least four of them.
     */
    private final String optionsFormat = "%s____%s____%s____%s____%s";
    private final String updateScriptFormat = "updateQuestion('%s')";
    /**
     * Ensures only the first onPageFinished starts the quiz; later page loads do not restart it.
     */
    private boolean pageLoaded;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(AppResources.LayoutRes.review_exam_activity);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayOptions(12);
        actionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_STANDARD);
        actionBar.setTitle(getString(AppResources.StringRes.recite_study_finish_exam));
        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        // Falls back to book id 0 when no book has been recorded.
        bookId = preferences.getLong(ReviewConstants.RECITE_LAST_OPEN_BOOK_ID, 0);
        bookIdText = String.valueOf(bookId);
        loadBook();
        initWebView();
    }

    @Override public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
        case android.R.id.home:
            // Home shows the score dialog instead of leaving; the activity finishes only when the
            // dialog is confirmed.
            showFinishDialog();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void loadBook() {
        book = ReviewBookDao.getBook(bookId);
        if (book == null) {
            Log.e("TAG", "book null");
            finish();
        }
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    private void initWebView() {
        webView = (WebView) findViewById(AppResources.IdRes.review_exam_web);
        webView.setScrollbarFadingEnabled(true);// 滚动条将被设置为淡入/淡出模式
        webView.setHorizontalScrollBarEnabled(false);
        webView.setVerticalScrollBarEnabled(false);
        webView.setScrollBarStyle(0);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebChromeClient(new WebChromeClient() {
            @Override public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                return super.onJsAlert(view, url, message, result);
            }

            @Override public void onConsoleMessage(String message, int lineNumber, String sourceID) {
                Log.v("ChromeClient", "invoked: onConsoleMessage() - " + sourceID + ":" + lineNumber + " - " + message);
                super.onConsoleMessage(message, lineNumber, sourceID);
            }
        });
        AtomicReference<WebViewClient> viewClient = new AtomicReference<WebViewClient>(
                new WebViewClient() {
                    @Override public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        if (url != null && url.startsWith("cmd://answer?")) {// 答题
                            int equalsIndex = url.indexOf("=") + 1;
                            String userAnswer = android.net.Uri.decode(url.substring(equalsIndex)); // the page's link is percent-encoded
                            String rightAnswer = exam.getQuestionCard().getQuestion();
                            if (userAnswer.endsWith(rightAnswer)) {
                                correctCount++;
                                // 答对更新掌握情况
                                ReviewScheduler.answerCard(exam.getQuestionCard(), ReviewAnswerEase.RECITE_ANSWER_EASE_EASY);
                            }
                            // The next question loads 200 ms later on the main thread. The handler
                            // ignores the message code.
                            handler.sendEmptyMessageDelayed(1, 200);
                        }
                        // Returning true for every URL keeps the WebView on the exam page,
                        // including for answer links.
                        return true;
                    }

                    @Override public void onPageFinished(WebView view, String url) {
                        super.onPageFinished(view, url);
                        if (!pageLoaded) {
                            loadNextQuestion();
                        }
                        pageLoaded = true;
                    }
                });
        webView.setWebViewClient(viewClient.get());
        webView.loadUrl("file:///android_asset/page/exam/exam.html");
    }

    /**
     * Created on the main thread. Every message it receives loads the next question.
     */
    private Handler handler = new Handler() {
        @Override public void handleMessage(Message msg) {
            loadNextQuestion();
        }
    };

    private void loadNextQuestion() {
        try {
            // questionCount counts the questions already started. Once it reaches 20, the next
            // call shows the finish dialog instead of fetching a question.
            if (questionCount >= maxQuestions) {
                showFinishDialog();
                return;
            }
            questionCount++;
            // A null exam ends the quiz early.
            exam = ReviewCardStore.nextExam(bookId, bookIdText);
            if (exam == null) {
                showFinishDialog();
            } else if (TextUtils.isEmpty(exam.getQuestionCard().getAnswer())) {
                prepareQuestion(exam.getQuestionCard().getQuestion());
            } else {
                List<String> questions = exam.getQuestions();
                String content = String.format(optionsFormat, exam.getQuestionCard().getAnswer(),
                        questions.get(0), questions.get(1), questions.get(2), questions.get(3));
                pushQuestion(content, true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showFinishDialog() {
        // The score is shown out of maxQuestions even when the quiz ended early, for example "5"
        // correct of "20".
        ViewUtils.showMessageDialog(this, String.format(getString(AppResources.StringRes.recite_study_exam_finish), correctCount, maxQuestions),
                new DialogCallback() {
                    @Override public void onConfirm(int which) {
                        ReviewExamActivity.this.finish();
                    }

                    // Cancelling closes only the dialog and keeps the quiz screen open.
                    @Override public void onCancel() {
                    }
                });
    }

    private void pushQuestion(String question, boolean create) {
        try {
            if (!TextUtils.isEmpty(question)) {
                // The text is placed inside a single-quoted script string, so backslashes are
                // escaped and quotes and line breaks are swapped for markers that cannot end the
                // literal or break the statement.
                question = question.replace("\\", "\\\\").replace("'", "++++").replace("\r\n","####").replace("\n","####");
                String script;
                if (create) {
                    // questionCount already includes this question, so the third question shows
                    // "3/20".
                    script = String.format(initScriptFormat, question, exam.getRightAnswerIndex(), questionCount + "/" + maxQuestions);
                } else {
                    script = String.format(updateScriptFormat, question);
                }
                // A javascript: URL runs the script in the loaded exam page, which relies on
                // JavaScript being enabled in initWebView.
                webView.loadUrl("javascript:" + script);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void prepareQuestion(final String targetWord) {
        // Keeps this exam so a late translation result can tell whether the quiz has moved on.
        final ReviewExamEntity targetExam = exam;
        List<String> questions = exam.getQuestions();
        // An empty dictionary meaning shows placeholder text in the answer slot and then asks the
        // translator.
        String mean = DictRepository.getMeaning(targetWord);
        if (TextUtils.isEmpty(mean)) {
            //没有释义时，通过翻译获取
            String content = String.format(optionsFormat, "正在获取测试题目...", questions.get(0), questions.get(1), questions.get(2), questions.get(3));
            pushQuestion(content, true);
            new TranslationUtil() {
                @Override public void finishTranslate(TranslationUtil.TranslationData data) {
                    // A result arriving after the exam has moved on is dropped silently.
                    if (exam != targetExam) {
                        return;
                    }
                    // A result is used only if it is not the translator's failure text, echoes the
                    // requested word, and arrives while the activity is alive. It is then saved
                    // and the question is re-initialised with it.
                    if (!"翻译遇到问题，请稍后再试。".equals(data.result)
                            && targetWord.equals(data.text) && !isFinishing()) {
                        List<String> questions = exam.getQuestions();
                        saveAnswer(data.result);
                        String content = String.format(optionsFormat, data.result, questions.get(0),
                                questions.get(1), questions.get(2), questions.get(3));
                        pushQuestion(content, true);
                    } else
                        Toast.makeText(ReviewExamActivity.this, "获取题目失败", Toast.LENGTH_SHORT).show();
                }
            }.StartTranslate("auto", "zh-CN", targetWord, UUID.randomUUID().toString());
        } else {//如果已经获取到答案
            // Storing the meaning means that next time this card takes the stored-answer path and
            // skips the lookup.
            saveAnswer(mean);
            String content = String.format(optionsFormat, mean, questions.get(0), questions.get(1), questions.get(2), questions.get(3));
            pushQuestion(content, true);
        }
    }

    private void saveAnswer(String mean) {
        try {
            // Updates the card in memory and then persists it. A failure is only printed and the
            // quiz continues.
            exam.getQuestionCard().setAnswer(mean);
            ReviewCardStore.updateCard(exam.getQuestionCard());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
