/*
 * Shows one AI chat message in a bottom dialog: the original content, its polished form, that
 * form's translation and an analysis suggestion, plus a speaker button and a retry link. Callers
 * hand in data through notifyDataChange or setMsg, then call updateAnalysis as analysis text
 * arrives or notifyAnalysisFailed when it fails, with the retry link forwarding to a
 * RetryAnalysisListener. Views are bound in onCreate, and again on orientation change, through
 * init. Every view field is null-checked, so the data methods can run before the dialog is
 * created. The isPorn flag records whether speech started here is playing and drives the speaker
 * icon's tint.
 */
package com.altatro.dict.ui.widget.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.altatro.R;
import com.altatro.dict.activity.dict.AIChatActivity;
import com.altatro.dict.model.AIChatMessage;

import decoder.ByteStrings;
import app.strings.DictConstants;

import com.altatro.utils.EuUtil;

import app.util2.AppUtils;
import app.tts.TtsSpeaker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

//弹框语法分析AI消息内容
public final class AIChatAnalysisDialog extends DictBaseBottomDialog {
    @NonNull
    private final Activity mActivity;
    @Nullable
    private RetryAnalysisListener retryAnalysisListener;

    public interface RetryAnalysisListener {
        void onRetry();
    }

    /**
     * Stays -1 until notifyDataChange or setPosition assigns an index; this class only stores it
     * for getPosition.
     */
    private int position = -1;
    /**
     * When true, updateAnalysis adds the result of ByteStrings.decode after the suggestion text.
     */
    private boolean isStream;

    @Nullable
    private ConstraintLayout background;
    @Nullable
    private ImageButton close;
    @Nullable
    private TextView tv_content;
    @Nullable
    private TextView tv_contentPolish;
    @Nullable
    private TextView tv_transPolish;
    @Nullable
    private TextView tv_contentAnalysis;
    @Nullable
    private ImageView pron;
    @Nullable
    private TextView tv_retry;
    @Nullable
    private AIChatMessage msg;
    /**
     * Set by tryRead when speech starts, and cleared by the speech completion callback or
     * stopRead; setPronIcon picks the icon tint from it.
     */
    private boolean isPorn;

    public AIChatAnalysisDialog(@NonNull Activity act) {
        super(act);
        mActivity = act;
    }

    private void init() {
        initView();
        initListener();
    }

    @SuppressLint("MissingInflatedId")
    private void initView() {
        // Inflating through a cloned inflater wrapped in EuUtil's dialog theme gives the views
        // that theme instead of the activity's own.
        ContextThemeWrapper contextWrapper = new ContextThemeWrapper(mActivity, EuUtil.getDialogTheme());
        View view = LayoutInflater.from(mActivity).cloneInContext(contextWrapper)
                .inflate(R.layout.ˆᵢ, null, false);
        setContentView(view);

        // Two thirds of the screen height, e.g. a 1920 px screen gives 1280.00006, which the cast
        // below truncates to 1280.
        float height = EuUtil.getScreenHeight(mActivity) * 0.6666667f;
        background = view.findViewById(R.id.ˆⁱ);
        close = view.findViewById(R.id.ˋˊ);
        tv_content = view.findViewById(R.id.At);
        tv_contentPolish = view.findViewById(R.id.Ct);
        tv_transPolish = view.findViewById(R.id.ow);
        tv_contentAnalysis = view.findViewById(R.id.Bt);
        pron = view.findViewById(R.id.Sh);
        tv_retry = view.findViewById(R.id.qv);

        if (background != null) background.getLayoutParams().height = (int) height;

        Window window = getWindow();
        // Full screen width; -1 is MATCH_PARENT for the height.
        if (window != null) window.setLayout(EuUtil.getScreenWidth(mActivity), -1);

        // Shows any message that was stored before the views existed.
        initUi();
    }

    private void initListener() {
        if (close != null)
            close.setOnClickListener(v -> dismiss());
        if (pron != null)
            pron.setOnClickListener(v -> {
                if (msg == null) return;
                tryRead();
            });
        if (tv_retry != null)
            tv_retry.setOnClickListener(v -> {
                if (retryAnalysisListener != null) retryAnalysisListener.onRetry();
            });
    }

    /**
     * Does nothing while msg is null. Making the retry link hidden and the analysis visible undoes
     * what notifyAnalysisFailed did.
     */
    private void initUi() {
        if (msg != null) {
            if (tv_content != null) tv_content.setText(msg.content);
            if (tv_contentPolish != null) tv_contentPolish.setText(msg.ai_polish);
            if (tv_transPolish != null) tv_transPolish.setText(msg.ai_polish_translation);
            if (tv_retry != null) tv_retry.setVisibility(View.GONE);
            if (tv_contentAnalysis != null) tv_contentAnalysis.setVisibility(View.VISIBLE);
            // A missing or empty suggestion shows a fixed string resource; otherwise the
            // suggestion is rendered as spannable text.
            if (msg.ai_suggestion == null || msg.ai_suggestion.length() == 0) {
                if (tv_contentAnalysis != null)
                    tv_contentAnalysis.setText(mActivity.getString(R.string.ʾﹳ));
            } else {
                String str = "";
                if (tv_contentAnalysis != null)
                    tv_contentAnalysis.setText(AppUtils.toSpannable(
                            msg.ai_suggestion != null ? msg.ai_suggestion : str));
            }
            setPronIcon();
        }
    }

    /**
     * Clearing the suggestion makes the next initUi show the placeholder rather than stale text.
     */
    public final void notifyAnalysisFailed() {
        if (tv_retry != null) tv_retry.setVisibility(View.VISIBLE);
        if (tv_contentAnalysis != null) tv_contentAnalysis.setVisibility(View.GONE);
        if (msg != null) msg.ai_suggestion = null;
    }

    public final void notifyDataChange(@NonNull AIChatMessage msg, int index) {
        this.msg = msg;
        this.position = index;
        initUi();
    }

    public final void updateAnalysis() {
        // Posted to the UI thread so callers on any thread can push new analysis text.
        mActivity.runOnUiThread(() -> {
            if (tv_retry != null) tv_retry.setVisibility(View.GONE);
            if (tv_contentAnalysis != null) tv_contentAnalysis.setVisibility(View.VISIBLE);

            if (tv_contentAnalysis == null) return;

            tv_contentAnalysis.setText(AppUtils.toSpannable(
                    msg.ai_suggestion + (isStream ? ByteStrings.decode(new byte[]{}, new byte[]{}) : "")));
        });
    }

    private void setPronIcon() {
        // Tinted with SRC_ATOP while speech plays and shown untinted otherwise.
        Drawable demild = mActivity.getDrawable(R.drawable.f);
        if (isPorn) {
            if (demild != null) demild.setColorFilter(mActivity.getResources()
                    .getColor(R.color.ﹳʾ), PorterDuff.Mode.SRC_ATOP);
        } else if (demild != null) {
            demild.setColorFilter(null);
        }
        if (pron != null) pron.setImageDrawable(demild);
    }

    /**
     * Stops speech only when this dialog started it, so other playback is left alone.
     */
    public final void stopRead() {
        if (isPorn) {
            TtsSpeaker.stopTts();
            isPorn = false;
        }
    }

    public final void tryRead() {
        // Any current speech is stopped first, and the flag and icon are set before speaking so
        // the icon shows the playing state until the callback resets it.
        TtsSpeaker.stopTts();

        String stripText = AIChatActivity.LAUNCHER.toSpeechText(
                msg.content != null ? msg.content : "");
        isPorn = true;
        setPronIcon();
        // Passes the polished text together with the content converted by toSpeechText, read at
        // the chat speech-speed setting.
        TtsSpeaker.getInstance().speakWithEngine(msg != null ? msg.ai_polish : null, stripText, false,
                getContext(), (t0, t1) -> {
                    isPorn = false;
                    setPronIcon();
                }, DictConstants.speechSpeedChatKey);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    @Override
    public void onScreenOrientationChanged() {
        // Re-runs init after resizing so the layout is inflated again and the listeners and
        // current message are rebound.
        expand();
        Window window = getWindow();
        if (window != null) window.setLayout(-1, -1);
        init();
    }

    // region getter and setter
    @NonNull
    public final Activity getMActivity() {
        return mActivity;
    }

    @Nullable
    public final AIChatMessage getMsg() {
        return msg;
    }

    public final void setMsg(@Nullable AIChatMessage msg) {
        this.msg = msg;
    }

    public final int getPosition() {
        return position;
    }

    public final void setPosition(int i) {
        position = i;
    }

    /**
     * Replaces any earlier listener; only the retry link calls it.
     */
    public final void setRetryListener(@NonNull RetryAnalysisListener listener) {
        retryAnalysisListener = listener;
    }
    // endregion

    public final boolean isStream() {
        return isStream;
    }

    public final void setStream(boolean stream) {
        isStream = stream;
    }
}
