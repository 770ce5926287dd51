/*
 * Shows an AI explanation as paragraph sections inside a scroll view, then reveals a blurred input
 * bar for follow-up chat hosted in an AIChatFragment. The bar appears only once the sections have
 * finished and have content. Each paragraph change goes through onParagraphChanged, which records
 * the finished state, rebuilds the tips and re-evaluates the bar. Re-evaluating the bar may
 * restore a saved chat from AIChatHistoryManager. If no chat fragment exists when the user sends
 * text, a topic is fetched over the network and the fragment is created from it, with cancelCount
 * used to drop replies that arrive after a cancellation. One lazily created StreamSpeechUtil is
 * shared by all speech, and speechGeneration discards stale completion callbacks, while window
 * insets, keyboard height and input-bar size drive the paddings that keep the bar above the
 * keyboard and the content above the bar.
 */
package com.altatro.dict.ui.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentManager;

import com.altatro.dict.AiWriterBuilder;
import com.altatro.dict.DictNetworkApi;
import com.altatro.dict.R;
import com.altatro.dict.activity.dict.AIChatFragment;
import com.altatro.dict.model.AiChatModel;
import com.altatro.dict.model.PromptDataModel;
import com.altatro.dict.model.TransEngineModel;
import com.altatro.dict.ui.widget.SearchEditText;
import com.altatro.dict.ui.widget.SelectableActionMenuTextView;
import com.altatro.dict.ui.widget.dialog.AIExplainChatDialog;
import com.altatro.dict.ui.widget.dialog.ChatFullScreenInputDialog;
import com.altatro.utils.EuUtil;

import eightbitlab.com.blurview.BlurTarget;
import eightbitlab.com.blurview.BlurView;

import java.util.Objects;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.json.JSONObject;

import lazy.LazyFactory;
import lazy.LazyValue;
import kotlin.Unit;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.dict.callbacks.PurchaseCallback;

import app.util2.AppUtils;
import app.util6.AIChatHistoryManager;
import app.util2.StreamSpeechUtil;

import app.strings.ResultCallback;
import app.strings.StringDecryptorHolder;

import kotlin.text.StringsKt;

import androidx.core.graphics.ColorUtils;

import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.ViewCompat;

import device.info.JsonUtil;

/**
 * Little happens until setCallback has been called: startTopic returns at once without a callback,
 * and sending needs a non-empty chat id from it. setChatConfig supplies the FragmentManager that
 * any chat fragment needs.
 */
public class AIAnalyseChatView extends LinearLayout {

    // 聊天回调接口
    public interface ChatCallback {
        @NonNull
        String getSourceText();

        /**
         * Passed to paragraphSections.loadChat by startTopic.
         */
        @NonNull
        String getChatKey();

        /**
         * Keys both the topic request in sendInput and the saved-chat lookup in refreshBottomBar;
         * an empty id blocks both.
         */
        @NonNull
        String getChatId();

        /**
         * Receives a section's response when a paragraph needs purchase, or null when the chat
         * fragment reports that purchase is needed.
         */
        void onPurchase(@Nullable AiWriterBuilder.AiWriterResponse chatResponse);

        /**
         * Invoked after every paragraph change, not only when the sections finish.
         */
        void onFinished();

        void onSpeak(@NonNull String text);
    }

    // ==================== Views ====================
    @NonNull
    private final NestedScrollView scrollView;
    @NonNull
    private final FrameLayout headerContainer;
    @NonNull
    private final FrameLayout actionContainer;
    @NonNull
    private final SelectableActionMenuTextView resultTextView;
    @NonNull
    private final AIParagraphSectionsView paragraphSections;
    @NonNull
    private final TextView tipsText;
    @NonNull
    private final ProgressBar progressBar;
    @NonNull
    private final LinearLayout loadingContainer;
    @NonNull
    private final ImageView iconView;
    @NonNull
    private final TextView titleText;
    @NonNull
    private final ViewGroup bottomContainer;
    @NonNull
    private final FrameLayout chatContainer;

    /**
     * Last keyboard height reported by the keyboard listener, in pixels; it is reset to 0 when the
     * keyboard hides.
     */
    private int keyboardHeight;

    @NonNull
    private final LinearLayout inputBar;
    @NonNull
    private final BlurView blurView;
    @NonNull
    private final SearchEditText inputEditText;
    @NonNull
    private final ImageView expandButton;

    @NonNull
    private final BlurTarget blurTarget;

    // ==================== State ====================
    @Nullable
    private ChatCallback callback;
    @Nullable
    private Function0<Unit> onRetry;
    @Nullable
    private Function0<Unit> onKeyboardShow;
    @Nullable
    private Function0<Unit> onManagePrompts;
    /**
     * Copy of paragraphSections.getFinished(), refreshed on every paragraph change; the input bar
     * stays hidden while this is false.
     */
    private boolean finished;
    /**
     * Set by hideActions and cleared by showActions; while it is true, refreshBottomBar keeps the
     * bar hidden whatever else holds.
     */
    private boolean actionsHidden;
    /**
     * Bumped by cancelRequests. A topic request remembers the value it saw, and its reply is
     * ignored if the value has changed since.
     */
    private int cancelCount;
    /**
     * Set when the user drags while the content can scroll, and cleared by resetState.
     */
    private boolean userScrolled;
    /**
     * The bottom padding bottomContainer has from its layout, captured before any keyboard
     * adjustment; updateBottomPadding always adds its keyboard overlap to this base.
     */
    private int defaultBottomPadding;
    private boolean explainVisible; // 从上层配置 是否显示聊天

    // ==================== Chat State ====================
    @Nullable
    private FragmentManager chatFm;
    @Nullable
    private AIChatFragment chatFragment;
    /**
     * Blocks a second topic request while one is pending or a chat exists; it is reset to false
     * when a topic request fails or returns an unusable topic.
     */
    private boolean chatTopicStarted;      // 是否已发起过话题
    @Nullable
    private PromptDataModel.TopicModel topic;               // 当前话题
    @Nullable
    private ChatFullScreenInputDialog fullScreenInputDialog;

    public AIAnalyseChatView(@NonNull Context context) {
        this(context, null);
    }

    public AIAnalyseChatView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AIAnalyseChatView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.E3, this, true);

        scrollView = findViewById(R.id.ˆˉ);
        headerContainer = findViewById(R.id.ˆʾ);
        actionContainer = findViewById(R.id.ʿﹶ);
        resultTextView = findViewById(R.id.kK);
        paragraphSections = findViewById(R.id.ˆˊ);
        tipsText = findViewById(R.id.QG);
        progressBar = findViewById(R.id.jh);
        loadingContainer = findViewById(R.id.V3);
        iconView = findViewById(R.id.jb);
        titleText = findViewById(R.id.ZH);
        bottomContainer = findViewById(R.id.ˆʽ);
        chatContainer = findViewById(R.id.ˆʻ);
        inputBar = findViewById(R.id.ˆʼ);
        blurView = findViewById(R.id.ˆʿ);
        inputEditText = findViewById(R.id.p4);
        expandButton = findViewById(R.id.pb);

        // Section events are routed into this view's handlers, and the viewport lets the sections
        // relate themselves to the scroll view.
        paragraphSections.setViewport(scrollView);
        paragraphSections.setOnChanged(this::onParagraphChanged);
        paragraphSections.setOnPurchase(this::onPurchaseRequest);
        paragraphSections.setOnSpeak(this::onSpeakRequest);

        defaultBottomPadding = bottomContainer.getPaddingBottom();
        // The input bar's own bottom padding is read once, so the inset listener never builds on
        // padding it set earlier. For example, with 8 px originally and a 48 px navigation bar the
        // padding becomes 48; while the IME is visible the inset counts as 0 and the padding
        // returns to 8.
        int inputBarOriginalBottomPadding = inputBar.getPaddingBottom();
        ViewCompat.setOnApplyWindowInsetsListener(this, (v, insets) -> {
            boolean imeVisible = insets.isVisible(WindowInsetsCompat.Type.ime());
            int bottomInset = !imeVisible ? insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom : 0;
            // 键盘未弹出时为 inputBar 预留系统栏高度
            inputBar.setPadding(inputBar.getPaddingLeft(), inputBar.getPaddingTop(), inputBar.getPaddingRight(),
                    Math.max(inputBarOriginalBottomPadding, bottomInset));
            return insets;
        });
        // Insets are only dispatched to attached views, so they are requested now or on the first
        // attach; the attach listener removes itself so it runs only once.
        if (isAttachedToWindow()) {
            ViewCompat.requestApplyInsets(this);
        } else {
            addOnAttachStateChangeListener(new OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(@NonNull View v) {
                    removeOnAttachStateChangeListener(this);
                    ViewCompat.requestApplyInsets(v);
                }

                @Override
                public void onViewDetachedFromWindow(@NonNull View v) {
                }
            });
        }

        blurTarget = findViewById(R.id.ʿﾞ);
        float radius = EuUtil.dp2px(8);
        // The window's decor background is used as the blur placeholder, and only when the context
        // is an Activity; otherwise the placeholder is null.
        Activity contextActivity = (context instanceof Activity) ? (Activity) context : null;
        Window window = contextActivity != null ? contextActivity.getWindow() : null;
        Drawable background = window != null && window.getDecorView() != null ? window.getDecorView().getBackground() : null;
        blurView.ˊ(blurTarget)
                .setPlaceholder(background)
                .setKeepAlpha(true)
                .setScale(5f);
        // The rounded outline gives the blur view 8 dp corners for both the clipping and the
        // elevation shadow.
        blurView.setOutlineProvider(new RoundOutlineProvider(radius));

        blurView.setClipToOutline(true);
        blurView.setElevation(EuUtil.dp2px(14));
        // Shadow colours can only be set on API 28 and above; the alpha is (int)(255 * 0.5) = 127,
        // which is half-transparent black.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            int shadowColor = ColorUtils.setAlphaComponent(Color.BLACK, (int) (255 * 0.5f));
            blurView.setOutlineAmbientShadowColor(shadowColor);
            blurView.setOutlineSpotShadowColor(shadowColor);
        }

        // The listener always returns false, so the scroll view still handles every touch; it only
        // records that a real drag happened.
        scrollView.setOnTouchListener((v, e) -> {
            if ((scrollView.canScrollVertically(-1) || scrollView.canScrollVertically(1)) && e.getAction() == MotionEvent.ACTION_MOVE) {
                userScrolled = true;
            }
            return false;
        });

        // Any editor action sends the input, including the IME action key, and the event is
        // consumed.
        inputEditText.setOnEditorActionListener(((v, actionId, event) -> {
            sendInput();
            return true;
        }));
        inputEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Newlines are replaced with spaces so the input stays one logical line. The
                // setText call fires this watcher again, but the new text has no newline, so the
                // loop stops there; the cursor is then moved to the end.
                if (s != null && s.toString().contains("\n")) {
                    getEtInput().setText(s.toString().replace("\n", " "));
                    getEtInput().setSelection(getEtInput().getText() != null ? getEtInput().getText().length() : 0);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The expand button appears only once the text wraps to three or more lines.
                expandButton.setVisibility(getEtInput().getLineCount() >= 3 ? View.VISIBLE : View.GONE);
            }
        });
        // The dialog is created once and reused. The input field is made non-focusable while the
        // dialog is open, and FullScreenInputListener.onDismiss makes it focusable again.
        expandButton.setOnClickListener(v -> {
            Activity activity = (context instanceof Activity) ? (Activity) context : null;
            if (activity != null ) {
                if (fullScreenInputDialog == null) {
                    fullScreenInputDialog = new ChatFullScreenInputDialog(activity);
                    fullScreenInputDialog.setOnInputResultListener(new FullScreenInputListener(AIAnalyseChatView.this));
                }
                getEtInput().setFocusable(false);
                fullScreenInputDialog.show(getEtInput().getText() != null ? getEtInput().getText().toString() : "");
                // The dialog is given the bar's bottom margin so that its input sits at the same
                // height as the bar.
                if (inputBar.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
                    ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) inputBar.getLayoutParams();
                    fullScreenInputDialog.setInoutBottomMargin(layoutParams.bottomMargin);
                }
            }

        });

        // Only a visible bar is tracked: a change in height recomputes the scroll view's bottom
        // padding, and any vertical move redraws the blur.
        inputBar.addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
            if (inputBar.getVisibility() == View.VISIBLE) {
                if ((bottom - top) != (oldBottom - oldTop)) {
                    resetBottomPadding();
                }
                if (top != oldTop || bottom != oldBottom) {
                    scheduleBlurRefresh();
                }
            }
        });

        // 键盘显示/隐藏监听
        Activity activity = (context instanceof Activity) ? (Activity) context : null;
        if (activity != null) {
            // The keyboard listener is registered only when the context is an Activity.
            EuUtil.addKeyboardListener(activity, new EuUtil.KeyboardListener() {
                @Override
                public void onKeyboardShown(int height) {
                    // Called before the new height is stored, so the host runs first.
                    if (onKeyboardShow != null) {
                        onKeyboardShow.invoke();
                    }
                    keyboardHeight = height;
                    // Posted so that the overlap is measured after layout. The scroll to the
                    // bottom is delayed a further 200 ms.
                    bottomContainer.post(() -> {
                        updateBottomPadding(keyboardHeight);
                        scrollView.postDelayed(() -> scrollToBottom(), 200);
                    });
                }

                @Override
                public void onKeyboardHidden(int height) {
                    keyboardHeight = 0;
                    updateBottomPadding(0);
                }
            });
        }
    }

    // ==================== Public API ====================
    public final void setHeaderView(@Nullable View headerView) {
        // Passing null removes any header and hides the container. Otherwise the view is first
        // detached from its current parent, because a View can have only one parent and addView
        // would throw.
        headerContainer.removeAllViews();
        if (headerView == null) {
            headerContainer.setVisibility(GONE);
            return;
        }
        if (headerView.getParent() instanceof ViewGroup) {
            ((ViewGroup) headerView.getParent()).removeView(headerView);
        }
        headerContainer.addView(headerView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        headerContainer.setVisibility(VISIBLE);
    }

    /**
     * Records the action views but leaves actionView where it already is in the layout.
     */
    public final void setActionViews(@NonNull View actionView,
                                     @NonNull ImageView copyIconView,
                                     @NonNull ImageView speakIconView) {
        setActionViewsAttached(actionView, copyIconView, speakIconView, false);
    }

    /**
     * With mountToContainer set, actionView is moved into actionContainer in place of whatever was
     * there. The copy button copies the paragraph text, and the speak button toggles playback. The
     * speak icon starts visible and the copy icon invisible, and refreshActionButton decides the
     * visibility of the whole action view.
     */
    public final void setActionViewsAttached(@NonNull View actionView,
                                             @NonNull ImageView copyIconView,
                                             @NonNull ImageView speakIconView,
                                             boolean mountToContainer) {
        if (mountToContainer) {
            if (actionView.getParent() instanceof ViewGroup) {
                ((ViewGroup) actionView.getParent()).removeView(actionView);
            }
            actionContainer.removeAllViews();
            actionContainer.addView(actionView, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            actionContainer.setVisibility(VISIBLE);
        }

        this.actionView = actionView;
        this.copyIcon = copyIconView;
        this.speakIcon = speakIconView;
        if (copyIcon != null) {
            copyIcon.setOnClickListener(v -> copyResultText());
        }
        if (speakIcon != null) {
            speakIcon.setOnClickListener(v -> updateSpeechState());
        }
        if (speakIcon != null) {
            speakIcon.setVisibility(VISIBLE);
        }
        if (copyIcon != null) {
            copyIcon.setVisibility(INVISIBLE);
        }
        refreshActionButton();
    }

    public final void setCallback(@NonNull ChatCallback callback) {
        this.callback = callback;
    }

    public final void setOnRetry(@Nullable Function0<Unit> onRetry) {
        this.onRetry = onRetry;
    }

    @Nullable
    public final Function0<Unit> getOnRetry() {
        return onRetry;
    }

    public final void setOnManagePrompts(@Nullable Function0<Unit> onManagePrompts) {
        this.onManagePrompts = onManagePrompts;
    }

    @Nullable
    public final Function0<Unit> getOnManagePrompts() {
        return onManagePrompts;
    }

    public final void setOnKeyboardShow(@Nullable Function0<Unit> onKeyboardShow) {
        this.onKeyboardShow = onKeyboardShow;
    }

    @Nullable
    public final Function0<Unit> getOnKeyboardShow() {
        return onKeyboardShow;
    }

    /**
     * The result text view may pass null, which is turned into "" before it reaches the host
     * callback.
     */
    public final void setResultAddNoteCallback(@NonNull Function1<? super String, Unit> callback) {
        this.resultTextView.setAddNoteCallback(it -> callback.invoke(it != null ? it : ""));
        paragraphSections.setOnAddNote(callback);
    }

    /**
     * Making the page inactive also stops any speech.
     */
    public final void setParagraphPageActive(boolean active) {
        paragraphSections.setActive(active);
        if (!active) {
            stopSpeaking();
        }
    }

    /**
     * Both sizes are applied in COMPLEX_UNIT_DIP. The tips size is the base size plus the delta,
     * so 16 and -2 give 14.
     */
    public final void setTextSizes(float textSizeSp, int smallSizeDelta) {
        resultTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSizeSp);
        tipsText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSizeSp + smallSizeDelta);
        paragraphSections.setContentTextSize(textSizeSp);
    }

    // 统一更新聊天配置（可见性 + FragmentManager）
    public final void setChatConfig(boolean explainVisible, @Nullable FragmentManager fm) {
        this.explainVisible = explainVisible;
        if (fm != null) {
            chatFm = fm;
        }
        refreshBottomBar();
    }

    protected final void setChatTopicStarted(boolean started) {
        this.chatTopicStarted = started;
    }

    /**
     * Each call builds a new fragment and replaces whatever chatContainer holds. commitNow makes
     * sure the fragment is attached before reload runs. A null model starts an empty chat on the
     * current topic. The fragment's callbacks are wired back here: close hides the keyboard,
     * finish scrolls to the bottom and start stops this view's speech.
     */
    protected final void setChatModel(@Nullable AiChatModel model) {
        // 没有FragmentManager或topic时不创建Fragment
        if (chatFm == null || topic == null) return;
        String chatId = callback != null ? callback.getChatId() : null;
        if (chatId == null) chatId = "";
        AIChatFragment chatFragment = createChatFragment();
        chatFragment.showSpeech(true, chatId);
        if (model != null) {
            chatFragment.setChatModel(model);
        }
        chatFragment.setTopic(topic);
        chatFragment.setPurchaseCallback(new PurchaseCallback() {
            @Override
            public void needPurchase() {
                if (callback != null) {
                    callback.onPurchase(null);
                }
            }
        });
        chatFragment.setCloseCallback(this::clearInputFocus);
        chatFragment.setFinishCallback(this::onScrollRequest);
        chatFragment.setStartCallback(this::onStopSpeakingRequest);
        this.chatFragment = chatFragment;
        chatContainer.setVisibility(VISIBLE);
        chatFm.beginTransaction().replace(R.id.ˆʻ, chatFragment).commitNow();
        chatFragment.reload();

        scrollToBottom();

    }

    /**
     * Subclasses may override this to supply a different fragment to setChatModel.
     */
    protected @NonNull AIChatFragment createChatFragment() {
        return new AIChatFragment();
    }

    protected final void setChatFm(@Nullable FragmentManager fm) {
        this.chatFm = fm;
    }

    protected final void setChatFragment(@Nullable AIChatFragment fragment) {
        this.chatFragment = fragment;
    }

    protected final void setTopic(@Nullable PromptDataModel.TopicModel topic) {
        this.topic = topic;
    }

    protected final @Nullable FragmentManager getChatFm() {
        return chatFm;
    }

    protected final @Nullable AIChatFragment getChatFragment() {
        return chatFragment;
    }

    protected final @Nullable PromptDataModel.TopicModel getTopic() {
        return topic;
    }

    protected final boolean getChatTopicStarted() {
        return chatTopicStarted;
    }

    /**
     * Returning false stops refreshBottomBar from restoring a saved chat, so a chat then starts
     * only from sendInput.
     */
    protected boolean shouldAutoStartChat() {
        return true;
    }

    /**
     * 隐藏底部输入栏
     */
    public final void hideActions() {
        // The bar is made INVISIBLE rather than GONE, so the scroll padding that depends on its
        // height is not recalculated here.
        actionsHidden = true;
        inputBar.setVisibility(INVISIBLE);
        blurView.setVisibility(INVISIBLE);
        blurView.ˆ(false);
        blurView.ʿ(false);
    }

    /**
     * 恢复显示底部输入栏
     */
    public final void showActions() {
        // The bar comes back only if all of refreshBottomBar's other conditions still hold.
        actionsHidden = false;
        refreshBottomBar();
    }

    public final boolean isChatBusy() {
        return chatFragment != null && chatFragment.isChatting();
    }

    /**
     * 表示当前是否可以向上滚动
     */
    public final boolean canScrollUp() {
        return scrollView.canScrollVertically(-1);
    }

    /**
     * 表示当前是否可以向下滚动
     */
    public final boolean canScrollDown() {
        return scrollView.canScrollVertically(1);
    }

    /**
     * Copies the text of the paragraph sections, not the contents of resultTextView.
     */
    public final void copyResultText() {
        AppUtils.copyToClipboard(getContext(), paragraphSections.getResultText());
    }

    /**
     * 获取当前选中的文本视图
     */
    @Nullable
    public final SelectableActionMenuTextView getCurSelectedTextView() {
        return paragraphSections.getSelectedView();
    }

    /**
     * 获取輸入框
     */
    protected final @NonNull SearchEditText getEtInput() {
        return inputEditText;
    }

    /**
     * This host flag is combined with the content flag in refreshActionButton, and both must be
     * true for the action view to show.
     */
    public final void setActionAllowedByHost(boolean allowed) {
        actionAllowedByHost = allowed;
        refreshActionButton();
    }

    /**
     * 实现发送功能
     */
    protected void sendInput() {
        String input = inputEditText.getText() != null ? StringsKt.trim(inputEditText.getText().toString()).toString() : null;
        if (input == null) input = "";
        if (input.length() == 0) return;

        if (chatFragment != null) {
            inputEditText.setText("");
            EuUtil.hideKeyboard(getContext(), inputEditText);
            chatFragment.onInputResult(input);
            scrollView.postDelayed(this::scrollToBottom, 150);
        } else {
            // 首次发送：先请求话题
            if (chatTopicStarted) return;
            String chatId = callback != null ? callback.getChatId() : null;
            if (chatId == null) chatId = "";
            if (chatId.length() == 0) return;
            chatTopicStarted = true;
            // Snapshot taken against cancelCount. If cancelRequests runs before the reply arrives,
            // the two values differ and the reply changes nothing.
            int chatLogCancelNumberAtRequest = cancelCount;
            String userText = input;
            inputEditText.setText("");
            EuUtil.hideKeyboard(this.getContext(), inputEditText);
            DictNetworkApi.nativeGetInstance().nativeFetchPairAlt(chatId, getExplainEngineJson(), new ResultCallback<String>() {
                @Override
                public void onResult(String result) {
                    // The reply is moved onto the UI thread. This happens only when the context is
                    // an Activity; otherwise the reply is dropped.
                    if (getContext() instanceof Activity) {
                        ((Activity) getContext()).runOnUiThread(() -> {
                            if (!isActivityAlive())
                                return;
                            if (chatLogCancelNumberAtRequest == cancelCount) {
                                PromptDataModel.TopicModel tempTopic = JsonUtil.fromJson(result, PromptDataModel.TopicModel.class);
                                // The topic is accepted only if it parses and its prev_chat is
                                // non-empty. Otherwise chatTopicStarted is cleared so that the
                                // next send tries again, and a toast is shown.
                                if (tempTopic != null && !tempTopic.getPrev_chat().isEmpty()) {
                                    topic = tempTopic;
                                    // A null model creates a fresh fragment on the new topic, and
                                    // the text the user typed before the request is then sent as
                                    // its first message.
                                    setChatModel(null);
                                    if (chatFragment != null) {
                                        chatFragment.onInputResult(userText);
                                    }
                                    scrollView.postDelayed(() -> scrollToBottom(), 150);
                                } else {
                                    chatTopicStarted = false;
                                    EuUtil.showToast(getContext(), getContext().getString(R.string.ˆⁱ));
                                }
                            }
                        });
                    }
                }

                @Override
                public void onFailure(int errCode, @Nullable Exception e) {
                    if (getContext() instanceof Activity) {
                        ((Activity) getContext()).runOnUiThread(() -> {
                            if (!isActivityAlive())
                                return;
                            if (chatLogCancelNumberAtRequest == cancelCount) {
                                chatTopicStarted = false;
                                // The toast shows the exception's message when there is one, and
                                // otherwise the generic error string.
                                EuUtil.showToast(AIAnalyseChatView.this.getContext(), e != null && e.getMessage() != null ? e.getMessage() : getContext().getString(R.string.ˆⁱ));
                            }
                        });
                    }
                }
            });
        }
    }

    // ==================== Internal Helpers ====================

    private void updateSpeechState() {
        if (getSpeechHelper().isStopped()) {
            if (chatFragment != null) {
                AIChatFragment.stopSpeech(chatFragment, -1, false, 2, null);
            }
            boolean started = getSpeechHelper().startPlayback(() -> {
                if (speakIcon == null) return;
                speakIcon.setColorFilter(EuUtil.getThemeColor(getContext(), R.attr.ᴵˑ));
            }, true);
            if (started && speakIcon != null)
                speakIcon.setColorFilter(EuUtil.getThemeColor(getContext()));
        } else {
            getSpeechHelper().reset();
            if (speakIcon != null) {
                speakIcon.setColorFilter(EuUtil.getThemeColor(getContext(), R.attr.ᴵˑ));
            }
        }
    }

    /**
     * Both the host flag and the content flag must allow the action view. INVISIBLE keeps its
     * layout space when it is hidden.
     */
    private void refreshActionButton() {
        if (actionView == null) return;
        actionView.setVisibility((actionAllowedByHost && actionVisibleByContent) ? VISIBLE : INVISIBLE);
    }

    /**
     * Serialises the configured explain engine for the topic request. It returns null when no
     * engine is set or when any field access or put throws; a null onlineInfo, for example, raises
     * a NullPointerException that is caught here.
     */
    @Nullable
    private String getExplainEngineJson() {
        TransEngineModel engine = AIExplainChatDialog.Companion.getExplainChatEngine();
        if (engine == null) return null;
        try {
            JSONObject json = new JSONObject();
            json.put(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}), engine.style);
            json.put(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}), engine.onlineInfo.id);
            json.put(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}), engine.useTransVip);
            json.put(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}), Float.valueOf(engine.temperature));
            json.put(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}), engine.name);
            json.put(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}), engine.modelName);
            return json.toString();
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 更新底部输入栏显隐
     */
    private void refreshBottomBar() {
        boolean hasContent = paragraphSections.getResultText().length() > 0;

        boolean showBar = explainVisible && finished && hasContent && !actionsHidden;

        inputBar.setVisibility(showBar ? VISIBLE : GONE);
        blurView.setVisibility(showBar ? VISIBLE : INVISIBLE);
        blurView.ˆ(showBar);
        blurView.ʿ(showBar);
        if (showBar) {
            // Padding and blur updates are posted so they read the bar's height after it has been
            // laid out as visible.
            inputBar.post(this::resetBottomPadding);
            blurView.post(this::scheduleBlurRefresh);
        } else {
            resetBottomPadding();
            blurView.invalidate();
            blurTarget.invalidate();
        }
        // A hidden bar also drops any keyboard overlap that was added to bottomContainer.
        if (!showBar) updateBottomPadding(0);

        // 恢复已有会话（子类可通过 shouldAutoStartChat 关闭）
        if (shouldAutoStartChat() && showBar && chatFragment == null && !chatTopicStarted && chatFm != null) {
            String chatId = callback != null ? callback.getChatId() : null;
            if (chatId == null) chatId = "";
            if (chatId.length() > 0) {
                AiChatModel existingChat = chatStore.loadChatModel(chatId);
                if (existingChat != null) {
                    this.topic = existingChat.getTopicModel();
                    this.chatTopicStarted = true;
                    setChatModel(existingChat);
                }
            }
        }
    }

    /**
     * Created on first use, and shared by paragraph speech and the speak button.
     */
    private final LazyValue speechHelper$delegate = LazyFactory.lazy(() -> new StreamSpeechUtil());

    @NonNull
    private StreamSpeechUtil getSpeechHelper() {
        return (StreamSpeechUtil) speechHelper$delegate.getValue();
    }

    /**
     * Both stay null until setActionViews is called, and every use checks for null.
     */
    private ImageView copyIcon, speakIcon;
    /**
     * Starts false, so the action view stays hidden until the host allows it.
     */
    private boolean actionAllowedByHost;  // 父层是否允许显示按钮栏
    private boolean actionVisibleByContent = true;  // 内容是否允许显示按钮栏
    private View actionView;
    private final AIChatHistoryManager chatStore = new AIChatHistoryManager();

    private void setActionVisibleByContent(boolean visible) {
        actionVisibleByContent = visible;
        refreshActionButton();
    }

    /**
     * Returns Unit so the method reference fits the sections' Kotlin function type; the same holds
     * for the adapters below. Every change re-reads the finished state, which can show or hide the
     * bar.
     */
    private Unit onParagraphChanged() {
        finished = paragraphSections.getFinished();
        tipsText.setVisibility(paragraphSections.getCanShowTips() ? VISIBLE : GONE);
        // 更新 tips 内容
        refreshTips();
        // 更新底部栏显隐
        refreshBottomBar();
        if (callback != null) callback.onFinished();
        return Unit.INSTANCE;
    }

    /**
     * Builds the tips line with clickable link texts. The base text comes in one of two forms: a
     * plain form when there is neither a manage-prompts handler nor customizable sections, and
     * otherwise a string formatted with the customize link. A marker in the base text is then
     * replaced by the retry text followed by a further piece. The retry text is non-empty only
     * when some sections have failed.
     */
    private void refreshTips() {
        String customizeLink = StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{});
        String retry = StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{});
        Function0<Unit> onCustom = onManagePrompts;
        String baseText;
        if (onCustom == null && !paragraphSections.getCanCustomize()) {
            baseText = StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}) + getContext().getString(R.string.ˈﹳ)
                    + StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{});
        } else {
            baseText = String.format(getContext().getString(R.string.tB), customizeLink);
        }
        String retryText = paragraphSections.getHasFailedSections() ? String.format(getContext().getString(R.string.rB), retry) : "";
        String rawTips = baseText.replace(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}),
                retryText + StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}));
        // 点击提示中的链接：自定义/全部重试 或 仅重试失败段落
        EuUtil.setSpannableText(tipsText, rawTips, (v, t) -> {
            // Clicks are matched by the link text. The customize link opens prompt management if
            // the host has set a handler, and otherwise retries all sections; the retry link
            // retries only the failed sections.
            if (Objects.equals(t, customizeLink)) {
                if (onCustom != null) {
                    onCustom.invoke();
                } else {
                    paragraphSections.retryAll();
                }
            } else if (Objects.equals(t, retry)) {
                paragraphSections.retryFailed();
            }
        });
    }

    private Unit onSpeakRequest(@NonNull String text) {
        speak(text);
        return Unit.INSTANCE;
    }

    private Unit onPurchaseRequest(@Nullable AiWriterBuilder.AiWriterResponse response) {
        if (callback != null) callback.onPurchase(response);
        return Unit.INSTANCE;
    }

    private Unit clearInputFocus() {
        inputEditText.clearFocus();
        EuUtil.hideKeyboard(getContext(), inputEditText);
        return Unit.INSTANCE;
    }

    private Unit onScrollRequest() {
        scrollToBottom();
        return Unit.INSTANCE;
    }

    private Unit onStopSpeakingRequest() {
        stopSpeaking();
        return Unit.INSTANCE;
    }


    /**
     * The text currently spoken through speak(); it lets a second call with the same text act as
     * stop.
     */
    private String speakingText;
    /**
     * Incremented by each stopSpeaking. A completion callback that carries an older value is
     * ignored.
     */
    private int speechGeneration;

    /**
     * Calling again with the same text while it is playing just stops it. For example, speak("A")
     * and then speak("A") before it ends gives isSame true, so speech stops and nothing restarts.
     * The generation is captured after stopSpeaking has incremented it, so this playback's
     * completion matches.
     */
    public final void speak(@NonNull String text) {
        boolean isSame = Objects.equals(speakingText, text) && !getSpeechHelper().isStopped();
        stopSpeaking();
        if (isSame || StringsKt.isBlank(text)) return;
        if (chatFragment != null) AIChatFragment.stopSpeech(chatFragment, -1, false, 2, null);
        getSpeechHelper().speakText(text);
        speakingText = text;

        final int generation = speechGeneration;
        paragraphSections.setSpeaking(text);
        // Completion is posted to the view's thread before the shared state is cleared.
        boolean started = getSpeechHelper().startPlayback(() -> AIAnalyseChatView.this.post(() -> {
            if (generation != speechGeneration) return;
            speakingText = null;
            paragraphSections.setSpeaking(null);
        }), true);
        // If playback did not start, the highlight is cleared at once, because no completion
        // callback will arrive.
        if (!started) {
            speakingText = null;
            paragraphSections.setSpeaking(null);
        }
    }

    public final void startNewChat() {
        startTopicWithDefaults(this, null, 1, null);
    }

    /**
     * A non-null obj2 always throws. When the lowest bit of i is set, str is replaced with null,
     * so startNewChat, which passes 1, always starts the topic with no initial chat text.
     */
    public static void startTopicWithDefaults(AIAnalyseChatView obj, String str, int i, Object obj2) {
        if (obj2 != null) {
            throw new UnsupportedOperationException(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}));
        }
        if ((i & 1) != 0) {
            str = null;
        }
        obj.startTopic(str);
    }

    /**
     * Switches from the plain result view to the paragraph sections and hides the action view on
     * content grounds, which resetState reverses. Nothing happens without a callback.
     */
    public final void startTopic(@Nullable String initChat) {
        ChatCallback cb = callback;
        if (cb == null) return;
        finished = false;
        loadingContainer.setVisibility(GONE);
        progressBar.setVisibility(GONE);
        resultTextView.setVisibility(GONE);
        paragraphSections.setVisibility(VISIBLE);
        setActionVisibleByContent(false);
        paragraphSections.loadChat(cb.getChatKey(), initChat);
    }

    /**
     * Bumping cancelCount makes any pending topic reply stale. The network request tagged
     * AIChatFragment.TAG is removed only while the chat is busy.
     */
    public void cancelRequests() {
        cancelCount++;
        paragraphSections.clear();
        if (isChatBusy()) {
            DictNetworkApi.nativeGetInstance().nativeRemove(AIChatFragment.TAG);
        }
        if (chatFragment != null) AIChatFragment.stopSpeech(chatFragment, -1, false, 2, null);
        stopSpeaking();
    }

    /**
     * The generation is bumped first, so a completion from the playback being stopped cannot clear
     * state that a newer playback sets.
     */
    public final void stopSpeaking() {
        speechGeneration++;
        getSpeechHelper().reset();
        if (speakingText != null) {
            speakingText = null;
            paragraphSections.setSpeaking(null);
        }
        if (speakIcon != null)
            speakIcon.setColorFilter(EuUtil.getThemeColor(this.getContext(), R.attr.ᴵˑ));
    }

    /**
     * Stops the smooth-scroll loop along with the requests and speech, so no frame callback keeps
     * running on the detached view.
     */
    @Override
    protected void onDetachedFromWindow() {
        cancelRequests();
        scrollView.removeCallbacks(scrollRunnable);
        scrollAnimating = false;
        // 清理全屏输入弹窗资源
        if (fullScreenInputDialog != null) {
            fullScreenInputDialog.clear();
        }
        fullScreenInputDialog = null;
        super.onDetachedFromWindow();
    }

    // ==================== Scroll ====================
    private int scrollTarget;
    private boolean scrollAnimating;

    // 逐帧向 scrollTarget 平滑滚动
    private final Runnable scrollRunnable = new Runnable() {
        @Override
        public void run() {
            int diff = scrollTarget - scrollView.getScrollY();
            if (Math.abs(diff) <= 2) {
                scrollView.scrollTo(0, scrollTarget);
                scrollAnimating = false;
                return;
            }
            int step = (int) (diff * 0.35f);
            if (step == 0) step = diff > 0 ? 1 : -1;
            scrollView.scrollTo(0, scrollView.getScrollY() + step);
            scrollView.postOnAnimation(this);
        }
    };

    /**
     * Posted so the child's height reflects the latest layout. The target is child height plus
     * bottom padding minus viewport height, floored at 0; for example 2000 + 120 - 1500 = 620. If
     * an animation is already running, only the target changes and the running loop picks it up.
     */
    protected final void scrollToBottom() {
        scrollView.post(() -> {
            View child = scrollView.getChildAt(0);
            if (child != null) {
                scrollTarget = Math.max(child.getHeight() + scrollView.getPaddingBottom() - scrollView.getHeight(), 0);
                if (!scrollAnimating) {
                    scrollAnimating = true;
                    scrollView.postOnAnimation(scrollRunnable);
                }
            }
        });
    }


    // 在下一次消息循环中刷新毛玻璃
    public final void scheduleBlurRefresh() {
        blurView.post(() -> {
            blurTarget.invalidate();
            blurView.invalidate();
        });
    }

    /**
     * Returns false whenever the context is not an Activity.
     */
    private boolean isActivityAlive() {
        Context ctx = getContext();
        Activity activity = ctx instanceof Activity ? (Activity) ctx : null;
        if (activity == null) return false;
        return AppUtils.isActivityAlive(activity);
    }

    /**
     * Returns the view to its empty state with the plain result view showing and queued speech
     * sentences cleared. Because finished becomes false, the refresh hides the bar.
     */
    public final void resetState() {
        paragraphSections.clear();
        paragraphSections.setVisibility(GONE);
        getSpeechHelper().clearSentences();
        finished = false;
        userScrolled = false;
        progressBar.setVisibility(GONE);
        loadingContainer.setVisibility(GONE);
        resultTextView.setVisibility(VISIBLE);
        resultTextView.setText("");
        tipsText.setText("");
        tipsText.setVisibility(GONE);
        if (copyIcon != null) copyIcon.setVisibility(INVISIBLE);
        setActionVisibleByContent(true);
        refreshBottomBar();
    }

    /**
     * While the bar is visible, the scroll view's bottom padding equals the bar's height so the
     * last content can scroll out from under it; otherwise the padding is 0.
     */
    private void resetBottomPadding() {
        int barHeight = inputBar.getVisibility() == VISIBLE ? inputBar.getHeight() : 0;
        scrollView.setPadding(scrollView.getPaddingLeft(), scrollView.getPaddingTop(), scrollView.getPaddingRight(), barHeight);
    }

    /**
     * Adds only as much padding as bottomContainer's bottom edge overlaps the keyboard. For
     * example, with a 2400 px screen and a 900 px keyboard the keyboard top is at 1500; a bottom
     * edge at 1560 adds 60, while one at 1400 adds nothing.
     */
    private void updateBottomPadding(int keyboardHeight) {
        int extra = 0;
        if (inputBar.getVisibility() == VISIBLE && keyboardHeight > 0) {
            int[] loc = new int[2];
            bottomContainer.getLocationOnScreen(loc);
            int bottomContainerBottomY = loc[1] + bottomContainer.getHeight();
            Context ctx = getContext();
            Activity activity = (ctx instanceof Activity) ? (Activity) ctx : null;
            View root = null;
            if (activity != null && activity.getWindow() != null && activity.getWindow().getDecorView() != null) {
                root = activity.getWindow().getDecorView().getRootView();
            }
            if (root == null) root = getRootView();
            int screenHeight = root.getHeight();
            int overlap = bottomContainerBottomY - (screenHeight - keyboardHeight);
            if (overlap > 0) extra = overlap;
        }
        int newPadding = defaultBottomPadding + extra;
        // The padding is set only when it changes, because setPadding requests a new layout each
        // time.
        if (bottomContainer.getPaddingBottom() != newPadding) {
            bottomContainer.setPadding(bottomContainer.getPaddingLeft(), bottomContainer.getPaddingTop(),
                    bottomContainer.getPaddingRight(), newPadding);
        }
    }

    public final void setExplainNestedScrollingEnabled(boolean enabled) {
        scrollView.setNestedScrollingEnabled(enabled);
    }

}
