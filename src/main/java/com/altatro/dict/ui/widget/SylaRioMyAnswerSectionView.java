/*
 * Shows a learner's spoken answer next to an AI tone text that arrives in chunks, with buttons to
 * read, translate and voice-evaluate that tone. The constructor inflates the layout and initViews
 * binds its children, and all display state is kept in a SpeakingQuestionModel that the view reads
 * and changes directly. That model must be set through setQuestion before prepareMyAnswer,
 * refreshMyAnswerTone, restoreUIState, updateTransInfo or any button click, since each of them
 * dereferences it. The usual order is prepareMyAnswer, then refreshMyAnswerTone for each streamed
 * response, then updateTransInfo when a translation requested through ActionCallback comes back.
 */
package com.altatro.dict.ui.widget;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.altatro.dict.AiWriterBuilder;
import com.altatro.dict.DictNetworkApi;
import com.altatro.dict.R;
import com.altatro.dict.model.SpeakingQuestionModel;
import com.altatro.utils.EuUtil;

import app.strings.ResultCallback;
import app.strings.StringDecryptorHolder;

import app.util6.ThreadHelper;

public final class SylaRioMyAnswerSectionView extends LinearLayout {
    /**
     * May stay null; each click handler checks it first, so a click with no callback set does
     * nothing.
     */
    private ActionCallback actionCallback;
    public TextView btnToneRead;
    public TextView btnToneTrans;
    public TextView btnToneVoiceEval;
    public View dividerTone;
    /**
     * Shared with the host; this view writes tone, myAnswer, aiToneTrans and the flags on it in
     * place.
     */
    public SpeakingQuestionModel questionModel;
    public View toneActionBtnView;
    public SelectableActionMenuTextView tvMyAnswer;
    public SelectableActionMenuTextView tvMyAnswerTone;
    public TextView tvToneMsgTrans;

    public SylaRioMyAnswerSectionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // attachToRoot is true, so the inflated children belong to this layout and initViews,
        // which must run after this call, can find them by id.
        LayoutInflater.from(context).inflate(R.layout.view_speaking_exam_my_answer_section, this, true);
        initViews();
    }

    public SylaRioMyAnswerSectionView(Context context) {
        this(context, null);
    }

    /**
     * Checks the answer text first and then the tone text, and clears focus on the first one that
     * is both focused and showing its action menu. Returns true when a menu was closed, and false
     * when neither view had one open.
     */
    public final boolean closeActionMenu() {
        SelectableActionMenuTextView tvMyAnswer = getTvMyAnswer();
        if (tvMyAnswer.isShowingActionMenu && tvMyAnswer.isFocused()) {
            tvMyAnswer.clearFocus();
            return true;
        }
        SelectableActionMenuTextView tvMyAnswerTone = getTvMyAnswerTone();
        if (tvMyAnswerTone.isShowingActionMenu && tvMyAnswerTone.isFocused()) {
            tvMyAnswerTone.clearFocus();
            return true;
        }
        return false;
    }

    public final ActionCallback getActionCallback() {
        return actionCallback;
    }

    public final TextView getBtnToneRead() {
        return btnToneRead;
    }

    public final TextView getBtnToneTrans() {
        return btnToneTrans;
    }

    public final TextView getBtnToneVoiceEval() {
        return btnToneVoiceEval;
    }

    public final View getDividerTone() {
        return dividerTone;
    }

    public final SpeakingQuestionModel getQuestionModel() {
        return questionModel;
    }

    public final View getToneActionBtnView() {
        return toneActionBtnView;
    }

    public final SelectableActionMenuTextView getTvMyAnswer() {
        return tvMyAnswer;
    }

    public final SelectableActionMenuTextView getTvMyAnswerTone() {
        return tvMyAnswerTone;
    }

    public final TextView getTvToneMsgTrans() {
        return tvToneMsgTrans;
    }

    public final void initViews() {
        setTvMyAnswer((SelectableActionMenuTextView) findViewById(R.id.tv_my_answer));
        setTvMyAnswerTone((SelectableActionMenuTextView) findViewById(R.id.tv_my_answer_tone));
        setBtnToneTrans((TextView) findViewById(R.id.btn_tone_trans));
        setBtnToneRead((TextView) findViewById(R.id.btn_tone_read));
        setTvToneMsgTrans((TextView) findViewById(R.id.tv_tone_msg_trans));
        setDividerTone(findViewById(R.id.divider_tone));
        setToneActionBtnView(findViewById(R.id.tone_action_btn_view));
        setBtnToneVoiceEval((TextView) findViewById(R.id.btn_tone_voice_eval));

        // Clears the model's readQuestionContent and readEssay flags, then passes the tone text as
        // it stands at click time.
        getBtnToneRead().setOnClickListener(v -> {
            getQuestionModel().readQuestionContent = false;
            getQuestionModel().readEssay = false;
            ActionCallback callback = actionCallback;
            if (callback != null) {
                callback.onReadTone(getQuestionModel().tone);
            }
        });
        // A request is sent only when translating is false and no translation is cached. This
        // class only ever sets translating to false, in updateTransInfo.
        getBtnToneTrans().setOnClickListener(v -> {
            if (!getQuestionModel().translating) {
                // Translation already fetched; nothing to request
                if (getQuestionModel().aiToneTrans.length() > 0) {
                    return;
                }
                ActionCallback callback = actionCallback;
                if (callback != null) {
                    callback.onFetchTrans();
                }
            }
        });
        getBtnToneVoiceEval().setOnClickListener(v -> {
            ActionCallback callback = actionCallback;
            if (callback != null) {
                callback.onVoiceEval();
            }
        });
    }

    /**
     * Resets the tone to empty so streamed chunks start from a blank string. It clears
     * toneEvaluate so restoreUIState falls back to tone. It hides the divider and the tone buttons
     * until the final response. It empties the cached translation so the next translate click
     * sends a new request.
     */
    public final void prepareMyAnswer(String myAnswer) {
        getQuestionModel().tone = "";
        getQuestionModel().toneEvaluate = null;
        getQuestionModel().myAnswer = myAnswer;
        getTvMyAnswer().setText(getQuestionModel().myAnswer);
        getTvMyAnswerTone().setText(getContext().getString(R.string.speaking_tone_generating));
        getQuestionModel().myAnswerShowing = true;
        getDividerTone().setVisibility(View.GONE);
        getToneActionBtnView().setVisibility(View.GONE);
        getQuestionModel().aiToneTrans = "";
        TextView tvToneMsgTrans = getTvToneMsgTrans();
        tvToneMsgTrans.setText("");
        tvToneMsgTrans.setVisibility(View.GONE);
    }

    /**
     * A non-final response appends its chunk, so chunks "Good" and " job" give "Good job". A final
     * response replaces the whole tone with response.result, shows the hidden controls, ends
     * streaming and posts a record.
     */
    public final void refreshMyAnswerTone(AiWriterBuilder.AiWriterResponse response) {
        if (response.isFinal()) {
            getDividerTone().setVisibility(View.VISIBLE);
            getToneActionBtnView().setVisibility(View.VISIBLE);
            getQuestionModel().tone = response.result;
            getTvMyAnswerTone().setText(getQuestionModel().tone);
            getQuestionModel().isStreamOutput = false;
            // The record JSON is built only after tone and isStreamOutput have been updated.
            DictNetworkApi.getInstance().postRecord(getQuestionModel().getPostRecordJson(), new ResultCallback<String>() {
                @Override
                public void onFailure(int code, Exception e) {
                    // Both results are posted to ThreadHelper.mainHandler before the toast is
                    // shown.
                    Handler handler = ThreadHelper.mainHandler;
                    handler.post(() -> {
                        // Failure code 1001 shows nothing. Any other code shows the exception
                        // message, or null when there is no exception.
                        if (code == 1001) {
                            return;
                        }
                        EuUtil.showToast(getContext(), e != null ? e.getMessage() : null);
                    });
                }

                @Override
                public void onResult(String result) {
                    Handler handler = ThreadHelper.mainHandler;
                    // On success the returned string itself is shown as the toast.
                    handler.post(() -> EuUtil.showToast(getContext(), result));
                }
            });
            return;
        }
        // Partial streamed result: append the chunk
        SpeakingQuestionModel questionModel = getQuestionModel();
        // Uses plain string concatenation, so a null chunk would add the text "null".
        questionModel.tone = questionModel.tone + response.result;
        getTvMyAnswerTone()
                .setText(getQuestionModel().tone
                + StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}));
    }

    /**
     * Acts only while the view is visible, so a view that is already hidden keeps its text. The
     * model is not touched, which lets restoreUIState fill the text in again.
     */
    public final void resetUIState() {
        if (getVisibility() == View.VISIBLE) {
            setVisibility(View.GONE);
            getTvMyAnswer().setText("");
            getTvMyAnswerTone().setText("");
        }
    }

    /**
     * When visible, toneEvaluate takes precedence over tone whenever it is non-null.
     */
    public final void restoreUIState(boolean visible) {
        if (visible) {
            setVisibility(View.VISIBLE);
            getTvMyAnswer().setText(getQuestionModel().myAnswer);
            if (getQuestionModel().toneEvaluate != null) {
                getTvMyAnswerTone().setText(getQuestionModel().toneEvaluate);
                return;
            }
            getTvMyAnswerTone().setText(getQuestionModel().tone);
            return;
        }
        // Hides the view and clears both texts without changing the model.
        setVisibility(View.GONE);
        getTvMyAnswer().setText("");
        getTvMyAnswerTone().setText("");
    }

    public final void setActionCallback(ActionCallback actionCallback) {
        this.actionCallback = actionCallback;
    }

    public final void setBtnToneRead(TextView btnToneRead) {
        this.btnToneRead = btnToneRead;
    }

    public final void setBtnToneTrans(TextView btnToneTrans) {
        this.btnToneTrans = btnToneTrans;
    }

    public final void setBtnToneVoiceEval(TextView btnToneVoiceEval) {
        this.btnToneVoiceEval = btnToneVoiceEval;
    }

    public final void setDividerTone(View dividerTone) {
        this.dividerTone = dividerTone;
    }

    /**
     * Only stores the model. No text is refreshed until prepareMyAnswer or restoreUIState is
     * called.
     */
    public final void setQuestion(SpeakingQuestionModel model) {
        setQuestionModel(model);
    }

    public final void setQuestionModel(SpeakingQuestionModel questionModel) {
        this.questionModel = questionModel;
    }

    public final void setToneActionBtnView(View toneActionBtnView) {
        this.toneActionBtnView = toneActionBtnView;
    }

    public final void setTvMyAnswer(SelectableActionMenuTextView tvMyAnswer) {
        this.tvMyAnswer = tvMyAnswer;
    }

    public final void setTvMyAnswerTone(SelectableActionMenuTextView tvMyAnswerTone) {
        this.tvMyAnswerTone = tvMyAnswerTone;
    }

    public final void setTvToneMsgTrans(TextView tvToneMsgTrans) {
        this.tvToneMsgTrans = tvToneMsgTrans;
    }

    /**
     * Clears translating on both outcomes so a later click can try again. On failure, aiToneTrans
     * stays as it was (empty after prepareMyAnswer), so the next click requests it again.
     */
    public final void updateTransInfo(boolean success, String aiToneTrans) {
        SpeakingQuestionModel questionModel = getQuestionModel();
        questionModel.translating = false;
        if (!success) {
            EuUtil.showToast(getContext(), getContext().getString(R.string.translate_failed));
            return;
        }
        getQuestionModel().aiToneTrans = aiToneTrans;
        boolean empty = TextUtils.isEmpty(getQuestionModel().aiToneTrans);
        // An empty translation makes the text INVISIBLE, which keeps its space, while
        // prepareMyAnswer uses GONE. Because the cache is also still empty, the next click fetches
        // again.
        getTvToneMsgTrans().setVisibility(empty ? View.INVISIBLE : View.VISIBLE);
        getTvToneMsgTrans().setText(getQuestionModel().aiToneTrans);
    }

    /**
     * Implemented by the host to carry out the three button actions. This view only forwards
     * clicks to it and gets results back through updateTransInfo.
     */
    public interface ActionCallback {
        void onFetchTrans();

        void onReadTone(String tone);

        void onVoiceEval();
    }
}
