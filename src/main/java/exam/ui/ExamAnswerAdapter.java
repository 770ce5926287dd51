/*
 * Binds answer-review views for an exam. Each bound question shows the user's answer marked
 * against the correct one, plus a reference answer, any analysis text and a score summary.
 * bindAnswerView picks a binder by holder type: choice option rows, fill-in-the-blank inputs, or
 * voice-evaluation rows. Per-question display data comes from the results array given to the
 * constructor, and the user's answer cards come from the question node; removeCurrentItem trims
 * results and rereads the cards so the two stay aligned. Saved upload results from DictDataHelper
 * decide correctness when present, and the input views are made read-only.
 */
package exam.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.RelativeLayout;

import com.altatro.dict.R;
import com.altatro.dict.model.AnalysisModel;
import com.altatro.dict.model.AnswersCardResultModel;
import com.altatro.dict.model.AnswersModel;
import com.altatro.dict.model.ExamState;
import com.altatro.dict.model.QuestionModel;
import com.altatro.dict.model.QuestionNode;
import com.altatro.dict.model.UploadAnswerResultModel;
import com.altatro.dict.model.UploadResultModel;
import com.altatro.dict.model.ViewExamType;
import com.altatro.dict.util.JniApi;
import com.altatro.utils.EuUtil;

import compat.ResourceUtils;
import app.dict.data.DictDataHelper;
import app.strings.StringDecryptorHolder;
import app.view.holder.BaseViewHolder2;
import app.view.holder.ExamCardHolder;
import app.view.holder.InputHolder;
import app.view.holder.VoiceEvalHolder;
import audio.player.AudioControls;

public class ExamAnswerAdapter extends com.altatro.tiku.kaoshi.CategoryExamController {

    /**
     * Per-question results indexed by parentPosition. bindAnswerView reads it without a bounds
     * check, so its order must match the question node's flat question order.
     */
    private UploadAnswerResultModel[] results;
    /**
     * The user's answer cards from the question node, indexed the same way as results.
     */
    private AnswersCardResultModel[] cards;
    /**
     * Colours for right and wrong options, filled by loadBackgrounds on the first choice bind.
     */
    protected int correctColor, wrongColor;

    protected Drawable colorDrawable;
    protected Drawable neutralBackground;

    /**
     * The parameter named displayMode is the results array. The superclass receives null as its
     * third argument.
     */
    public ExamAnswerAdapter(ExamState state, QuestionNode result, UploadAnswerResultModel[] displayMode, com.altatro.tiku.kaoshi.ExamPresenter presenter) {
        super(state, result, null, presenter);
        this.results = displayMode;
        cards = result.getAnswer();
    }


    @SuppressLint("SetJavaScriptEnabled")
    private void showReferAnswer(final BaseViewHolder2 holder, QuestionModel q, StringBuilder ans) {
        // Without a standard answer the HTML reference answer is used. With one, the collected
        // answer text replaces it.
        String refer = q.html_refer_answer;
        if (q.has_standard_answer) {
            refer = ans.toString();
        }
        boolean hasAnswers = !TextUtils.isEmpty(ans.toString());
        AudioControls.setViewVisible(holder.contentLayout, hasAnswers);

        if (hasAnswers) {
            holder.titleView.setText(ans.toString());
        }

        // The web view shows the reference only when no plain answer text is shown, so at most one
        // of the two panels is visible.
        boolean hasRefer = !TextUtils.isEmpty(refer) && !hasAnswers;
        AudioControls.setViewVisible(holder.headerLayout, hasRefer);
        if (hasRefer) {
            final String referAnswer = refer;
            // The tag records which answer this reused holder currently belongs to, and the
            // delayed load below checks it.
            holder.webView.setTag(refer);
            holder.webView.getSettings().setJavaScriptEnabled(true);

            holder.webView.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    // URLs that start with a decrypted prefix are handled as image links: the
                    // prefix is stripped, the rest opens in an image preview, and the page load is
                    // cancelled.
                    if (url.startsWith(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}))) {
                        com.altatro.tiku.kaoshi.QuestionPageFragment.openImagePreview(url.substring(StringDecryptorHolder.decrypt(new byte[]{},
                                new byte[]{}).length()), (Activity) holder.webView.getContext());
                        return true;
                    }
                    return super.shouldOverrideUrlLoading(view, url);
                }
            });

            // Loading waits 100 ms. If the holder has been rebound to another answer in that time,
            // its tag differs and the old load is skipped.
            holder.webView.postDelayed(new Runnable() {

                @Override
                public void run() {
                    // only load if the view still belongs to this answer
                    if (referAnswer.equals(holder.webView.getTag())) {
                        holder.webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
                        // The base URL, MIME type and encoding strings are all decrypted at call
                        // time.
                        holder.webView.loadDataWithBaseURL(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}), referAnswer,
                                StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}),
                                StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}), null);
                    }
                }
            }, 100);

        }
    }



    private void bindChoiceHolder(int parentPosition, String text, UploadAnswerResultModel display, ExamCardHolder holder) {
        // Backgrounds load on the first bind, when highlightBackground is still null.
        if (highlightBackground == null) {
            loadBackgrounds();
        }
        QuestionModel q = questionNode.getQuestion(parentPosition);
        // Resets the divider first so a reused row keeps no state from an earlier option.
        holder.dividerView.setBackground(null);

        AnalysisModel analyzeModel = q.analyze;

        boolean hasAnalyze = analyzeModel != null && !TextUtils.isEmpty(analyzeModel.content);
        AudioControls.setViewVisible(holder.footerLayout, hasAnalyze);

        if (hasAnalyze) {
            holder.subtitleView.setText(q.analyze.content);
        }

        bindScoreSummary(holder, q, parentPosition);

        // The footer is added only once per list, so rebinding does not stack duplicate footers.
        if (holder.listView.getFooterViewsCount() == 0) {
            holder.listView.addFooterView(holder.rightLayout);
        }

        // text is the option being bound. There are four cases: correct and chosen gets the
        // correct colour with the highlight divider; correct but not chosen gets the correct
        // colour with the secondary divider; chosen but wrong gets the wrong colour with the
        // tertiary divider; any other option gets the neutral background. For example, with
        // correct_answer "AC" and answer "AB", A is correct and chosen, B is chosen but wrong, C
        // is correct but missed, and D is neutral.
        if (display.correct_answer != null && display.correct_answer.contains(text)) {
            holder.anchorView.setBackgroundColor(correctColor);
            ((View) holder.anchorView.getParent()).setBackgroundColor(correctColor);

            if (display.answer.contains(text)) {
                holder.dividerView.setBackground(highlightBackground);
            } else {
                holder.dividerView.setBackground(secondaryBackground);
            }
        } else {
            if (display.answer.contains(text)) {
                holder.anchorView.setBackgroundColor(wrongColor);
                ((View) holder.anchorView.getParent()).setBackgroundColor(wrongColor);
                holder.dividerView.setBackground(tertiaryBackground);
            } else {
                ((View) holder.anchorView.getParent()).setBackground(neutralBackground);
                holder.dividerView.setBackground(defaultBackground);
            }
        }
    }

    private void bindScoreSummary(BaseViewHolder2 holder, QuestionModel q, int parentPosition) {
        // The summary row appears only for questions that have a standard answer.
        AudioControls.setViewVisible(holder.leftLayout, q.has_standard_answer);
        if (q.has_standard_answer) {
            UploadResultModel upload = DictDataHelper.getUploadResult(holder.leftLayout.getContext(), questionNode.exam_id);

            // One is added to the stored answer count to include this user's attempt. One is also
            // added to correct when the saved result at this position has result_type 1. For
            // example, answer_count 9, correct_count 6 and a saved result of 1 give total 10,
            // correct 7, wrong 3 and percent 70.
            int total = q.answer_count + 1;
            int correct = q.correct_count;
            if (hasResult(parentPosition, upload) && upload.results[parentPosition].result_type == 1) {
                correct += 1;
            }
            int percent = 0;

            if (total != 0) {
                // Integer division truncates, so 2 correct out of 3 gives 66.
                percent = 100 * correct / total;
            }
            String percentText = String.valueOf(percent);
            String wrongText = String.valueOf(total - correct);
            String correctText = String.valueOf(correct);
            String raw = String.format(holder.summaryView.getContext().getString(R.string.exam_answer_statistics), correctText, wrongText, percentText);
            SpannableString ss = new SpannableString(raw);
            // The span offsets are fixed character positions in the exam_answer_statistics format,
            // shifted by the lengths of the earlier numbers. The correct count starts at 4, the
            // wrong count 6 characters after it, and the percent 5 characters after the wrong
            // count. The offsets hold only while that string keeps those gaps.
            ss.setSpan(new ForegroundColorSpan(EuUtil.getThemeColor(examView.getContext())), 4, 4 + correctText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            ss.setSpan(new ForegroundColorSpan(EuUtil.getThemeColor(examView.getContext())), 10 + correctText.length(), 10 + correctText.length() + wrongText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            ss.setSpan(new ForegroundColorSpan(EuUtil.getThemeColor(examView.getContext())), 15 + correctText.length() + wrongText.length(), 15 + correctText.length() + wrongText.length() + percentText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.summaryView.setText(ss);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private void bindBlankHolder(int parentPosition, InputHolder holder, UploadAnswerResultModel display) {
        QuestionModel q = questionNode.getQuestion(parentPosition);
        StringBuilder refer = new StringBuilder();

        // Builds the reference text from the accepted answer titles, adding a decrypted separator
        // after every non-null title except one at the last index.
        if (q.answers != null && q.answers.length > 0) {
            for (int i = 0; i < q.answers.length; i++) {
                AnswersModel ans = q.answers[i];
                if (ans != null) {
                    refer.append(ans.title);
                    if (i != q.answers.length - 1) {
                        refer.append(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}));
                    }
                }
            }
        }

        // Without a card for this position, the input stays 44 dp tall with normal styling.
        if (cards != null && parentPosition < cards.length) {
            String text = cards[parentPosition].answer;


            // Picks which answer to show: the card answer by default, the stored user answer in
            // wrong-question review, or the display result in browse mode, each used only when it
            // is non-empty.
            if (state.viewExamType == ViewExamType.WRONG && !TextUtils.isEmpty(q.user_answer)) {
                text = q.user_answer;
            }

            if (state.viewExamType == ViewExamType.BROWSE && display != null && !TextUtils.isEmpty(display.answer)) {
                text = display.answer;
            }

            int edgeHeight = 44;
            // The input is 120 dp tall when it holds non-blank text and 44 dp otherwise.
            // setEditHeight converts these dp values to pixels.
            int multipleHeight = !TextUtils.isEmpty(text.trim()) ? 120 : edgeHeight;
            setEditHeight(holder.inputField, multipleHeight);

            holder.inputField.setText(text);
            holder.inputField.setHint(" ");


            // Right or wrong colouring applies only when a reference answer exists. Otherwise the
            // field uses normal styling.
            if (!TextUtils.isEmpty(refer.toString())) {

                UploadResultModel upload = DictDataHelper.getUploadResult(holder.inputField.getContext(), questionNode.exam_id);

                boolean gone = true;

                // A saved upload result wins, and result_type 1 marks the answer right. Without
                // one, the card answer (not the text shown) and each accepted title are both
                // passed through JniApi.removeAccentForIndex, and any equal pair counts as right.
                if (hasResult(parentPosition, upload)) {
                    if (upload.results[parentPosition].result_type == 1) {
                        gone = false;
                    }

                } else if (q.answers != null && q.answers.length > 0) {
                    for (AnswersModel answerModel : q.answers) {
                        if (JniApi.removeAccentForIndex(cards[parentPosition].answer).equals(JniApi.removeAccentForIndex(answerModel.title))) {
                            gone = false;
                            break;
                        }
                    }
                }
                if (gone) {
                	holder.inputField.setTextColor(ResourceUtils.getColor(holder.inputField.getContext(), R.color.exam_blank_wrong_text));
                	holder.inputField.setBackground(ResourceUtils.getDrawable(holder.inputField.getContext(), R.drawable.exam_blank_wrong_bg));
                } else {
                	holder.inputField.setTextColor(ResourceUtils.getColor(holder.inputField.getContext(), R.color.exam_blank_right_text));
                	holder.inputField.setBackground(ResourceUtils.getDrawable(holder.inputField.getContext(), R.drawable.exam_blank_right_bg));

                }
            } else {
            	holder.inputField.setTextColor(ResourceUtils.getColor(holder.inputField.getContext(), R.color.exam_blank_normal_text));
            	holder.inputField.setBackground(ResourceUtils.getDrawable(holder.inputField.getContext(), R.drawable.exam_blank_normal_bg));
            }

        } else {

            int edgeHeight = 44;
            setEditHeight(holder.inputField, edgeHeight);
        	holder.inputField.setTextColor(ResourceUtils.getColor(holder.inputField.getContext(), R.color.exam_blank_normal_text));
        	holder.inputField.setBackground(ResourceUtils.getDrawable(holder.inputField.getContext(), R.drawable.exam_blank_normal_bg));
        }
    	// The field is display-only, with no cursor or focus. The touch listener asks parents not
    	// to intercept the gesture, and it returns false so the EditText still handles the touch
    	// itself.
    	holder.inputField.setCursorVisible(false);
    	holder.inputField.setFocusable(false);
    	holder.inputField.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                ViewParent parent = v.getParent();
                if (parent != null) {
                    parent.requestDisallowInterceptTouchEvent(true);
                }
                return false;
            }
        });

        // 参考答案
        showReferAnswer(holder, q, refer);

        // 有解析
        AnalysisModel analyze = q.analyze;
        boolean hasAnalyze = analyze != null && !TextUtils.isEmpty(analyze.content);
        AudioControls.setViewVisible(holder.footerLayout, hasAnalyze);
        if (hasAnalyze) {
            holder.subtitleView.setText(q.analyze.content);
        }

        bindScoreSummary(holder, q, parentPosition);
    }

    private void bindTextHolder(int parentPosition, VoiceEvalHolder holder) {
        // 停止音频
        AudioPlayer.getInstance().pause();
        AudioControls.setViewVisible(holder.amplitudeView, false);

        if (cards != null && parentPosition < cards.length) {
            String text = cards[parentPosition].answer;
            // Resets the icon drawable's level to 0 before any playback starts.
            holder.iconView.getBackground().setLevel(0);
            if (!TextUtils.isEmpty(text)) {
                // The answer is split on a decrypted separator. Audio plays from the first part
                // only when the split yields more than one part.
                String[] urls = text.split(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}));
                if (urls.length > 1) {
                    AudioControls.setViewVisible(holder.waveLayout, true);
                    AudioControls.playAudio(holder, urls[0]);
                }
            }
        }

        QuestionModel q = questionNode.getQuestion(parentPosition);
        // With empty answer text the plain-answer panel stays hidden. The HTML reference shows
        // unless has_standard_answer is set, in which case this empty text replaces it and neither
        // panel shows.
        showReferAnswer(holder, q, new StringBuilder());
    }


    /** Drops the current item, with its answers and results, from the questions shown. */
    public void removeCurrentItem() {
        // Finds the item's first flat question index and its question count, then cuts that block
        // out of results. For example, with 10 results and an item starting at 4 with 3 questions,
        // entries 0-3 are kept and 7-9 move into 4-6, leaving 7 entries. The cut is skipped if the
        // block would run past the end of the array.
        int item = state.mCurrentTikuItemIndex();
        int first = questionNode.getQuestionIndex(item, 0);
        int count = questionNode.getTiku(item).questions.length;
        if (results != null && first + count <= results.length) {
            UploadAnswerResultModel[] rest = new UploadAnswerResultModel[results.length - count];
            System.arraycopy(results, 0, rest, 0, first);
            System.arraycopy(results, first + count, rest, first, results.length - first - count);
            results = rest;
        }
        questionNode.deleteItem(item);
        // The cards are reread after deletion so they line up with the trimmed results.
        cards = questionNode.getAnswer();
    }

    private boolean hasResult(int parentPosition, UploadResultModel upload) {
        // True only when a saved result exists at this flat position. Callers still check
        // result_type themselves.
        return upload != null && upload.results != null && upload.results.length > parentPosition;
    }


    private void setEditHeight(EditText view, int height) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // The cast assumes the input sits in a RelativeLayout; any other parent would throw
        // ClassCastException.
        RelativeLayout.LayoutParams multiparams = (RelativeLayout.LayoutParams) params;
        multiparams.height = EuUtil.dp2px(view.getContext(), height);
        view.setLayoutParams(multiparams);
    }


    @Override
    public boolean toggleFlag(int parentPosition, boolean choiceOnly) {
        return true;
    }

    @Override
    public String getAnswerText(int parentPosition, int childPosition) {
        // Reads the answer from results at childPosition; parentPosition is not used.
        return results[childPosition].answer;
    }

    @Override
    public void updateRecord(BaseViewHolder2 holder, String text, int parentPosition) {
        // A recording update just rebinds the same answer view.
        bindAnswerView(holder, text, parentPosition);

    }

    @Override
    protected void bindAnswerView(BaseViewHolder2 holder, String text, int parentPosition) {
        // A position of -1 binds nothing, and holders of any other type are left untouched.
        if (parentPosition != -1) {
            UploadAnswerResultModel display = results[parentPosition];
            if (holder instanceof ExamCardHolder) {
                bindChoiceHolder(parentPosition, text, display, (ExamCardHolder) holder);
            } else if (holder instanceof InputHolder) {
                bindBlankHolder(parentPosition, (InputHolder) holder, display);
            } else if (holder instanceof VoiceEvalHolder) {
                bindTextHolder(parentPosition, (VoiceEvalHolder) holder);
            }
        }

    }

    /**
     * Every question counts as answerable in review.
     */
    public boolean isAnswerable(int parentPosition) {
        return true;
    }

    @Override
    protected void loadBackgrounds() {
        // The superclass loads the shared option backgrounds first. The colours and drawables
        // loaded here add the right, wrong and neutral states that bindChoiceHolder uses.
        super.loadBackgrounds();
        correctColor = examContext.context.getResources().getColor(R.color.exam_option_correct);
        wrongColor = examContext.context.getResources().getColor(R.color.exam_option_wrong);

        colorDrawable = new ColorDrawable(examContext.context.getResources().getColor(R.color.exam_option_background));
        neutralBackground = examContext.context.getResources().getDrawable(R.drawable.exam_option_neutral_bg);
    }

}
