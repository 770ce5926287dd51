/*
 * Runs a chat screen: a RecyclerView of messages, typed, full-screen and voice input, requests
 * sent as AiWriterRequest objects, and replies handled as stream, final or error AiWriterResponse
 * objects, with audio playback through a MediaPlayerManager. The Java side holds the shared state,
 * which covers flags such as requesting, streaming and playing, index fields that start at -1, and
 * the audio and text chunk buffers. Most of the logic lives in methods declared native. Dialogs,
 * the speech engine, the chat settings and the media player come from lazy holders set up in the
 * constructor. Static invoke, access$ and $default forwarders let other classes reach private
 * members and fill omitted arguments from a bit mask.
 */
package com.altatro.dict.activity.dict;

import aichat.AnalysisDialogInitializer;
import aichat.ChatSession;
import aichat.ChatSettingInitializer;
import aichat.DirectChatFragmentInitializer;
import aichat.InputDialogInitializer;
import aichat.MediaPlayerInitializer;
import aichat.SpeechInputEngineInitializer;
import aichat.TipsDialogInitializer;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import app.dict.callbacks.PurchaseCallback;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.core.app.NativeUtil;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.callback.ToolbarFragment;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.altatro.dict.AiWriterBuilder;
import com.altatro.dict.DBIndex;
import com.altatro.dict.adapter.ExplainTabAdapter;
import com.altatro.dict.adapter.MsgItem;
import com.altatro.dict.model.AIChatMessage;
import com.altatro.dict.model.AiChatModel;
import com.altatro.dict.model.ChatSettingModel;
import com.altatro.dict.model.PromptDataModel;
import com.altatro.dict.ui.widget.MyItemAnimator;
import com.altatro.dict.ui.widget.XMenuWindow;
import com.altatro.dict.ui.widget.dialog.AIChatAnalysisDialog;
import com.altatro.dict.ui.widget.dialog.AIChatTipsDialog;
import com.altatro.dict.ui.widget.dialog.ChatFullScreenInputDialog;
import com.altatro.io.http.BooleanCallback;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;

import lazy.LazyFactory;
import lazy.LazyValue;
import kotlin.Unit;

import kotlin.jvm.JvmField;

import media.MediaPlayerManager;
import media.MediaTask;

import kotlin.jvm.internal.SourceDebugExtension;
import markers.ConstructorMarker;

import app.core.DictApplication;

import speech.SpeechInputEngine;

import app.strings.DictConstants;
import app.strings.StringDecryptorHolder;

import tasks.TaskHandle;

import viewcache.CachedViewHost;
import viewcache.ViewCache;
import viewcache.ViewFinder;

/**
 * Implements DirectChatFragment.TopicListener, ChatFullScreenInputDialog.OnInputResultListener and
 * ViewFinder, so an instance can be passed wherever any of those three is expected;
 * findViewByIdCached is the ViewFinder part.
 */
@SourceDebugExtension("")
public class AIChatFragment extends ToolbarFragment implements DirectChatFragment.TopicListener,
        ChatFullScreenInputDialog.OnInputResultListener, ViewFinder {
    public static final long DEFAULT_TIMESTAMP = 0L;
    /**
     * These int codes run from 0 to 6. They are public so callers outside the class can name them;
     * addMessage, appendUserMessage and addAssistantMessage each take an int type argument.
     */
    public static final int TYPE_NONE = 0;
    public static final int TYPE_TEXT = 1;
    public static final int TYPE_VOICE = 2;
    public static final int TYPE_ANALYSIS = 3;
    public static final int TYPE_TOPIC = 4;
    public static final int TYPE_ERROR = 5;
    public static final int TYPE_RETRY = 6;
    /**
     * 15 is not the number of codes above, which stop at 6.
     */
    public static final int TYPE_MAX = 15;
    private static final int MAX_RETRY_COUNT = 5;
    private static final int MAX_TIP_COUNT = 3;
    /**
     * Each key is assigned in the static block, not here. showSpeech uses KEY_SPEECH and
     * KEY_CHAT_HISTORY as keys in the fragment's arguments Bundle.
     */
    @NonNull
    public static final String KEY_AGENT_ID;
    @NonNull
    public static final String KEY_CHAT_HISTORY;
    @NonNull
    public static final String KEY_MODE;
    @NonNull
    public static final String KEY_PROMPT;
    @NonNull
    public static final String KEY_SOURCE;
    @NonNull
    public static final String KEY_SPEECH;
    @NonNull
    public static final String KEY_TIPS;
    /**
     * This is the only key that is private; the others are public so other classes can use the
     * same names.
     */
    @NonNull
    private static final String KEY_TITLE;
    @NonNull
    public static final String KEY_TOPIC;
    @NonNull
    public static final String KEY_WORD;
    /**
     * This is the single instance, created in the static block before any AIChatFragment exists.
     * The constructor relies on it being ready when it reads the agent.
     */
    @NonNull
    public static final AIChatFragment.Companion Companion;
    @NonNull
    @JvmField
    public static final String TAG;
    private boolean topicMode;
    private boolean reciteMode;
    /**
     * These host callbacks stay null until setCloseCallback, setFinishCallback or setStartCallback
     * is called, so every use must check for null before invoking.
     */
    @Nullable
    private Function0<Unit> closeCallback;
    @Nullable
    private Function0<Unit> finishCallback;
    @Nullable
    private Function0<Unit> startCallback;
    /**
     * This stays null until setDbIndex supplies an index.
     */
    @Nullable
    private DBIndex dbIndex;
    private boolean historyLoaded;
    /**
     * These handles are nullable, and null means no task is held.
     */
    @Nullable
    private TaskHandle pendingTask;
    @Nullable
    private TaskHandle streamTask;
    @Nullable
    private ChatSession chatSession;
    private int retryCount;
    /**
     * All of these flags start false. requesting can also be written from other classes through
     * access$setRequesting$p, and streaming and playing are read from outside through their
     * access$get…$p bridges.
     */
    private boolean requesting;
    private boolean viewCreated;
    private boolean keyboardShown;
    private boolean menuShown;
    private boolean paused;
    private boolean streaming;
    private boolean playing;
    /**
     * These view references stay null until something assigns them once a view exists, so each use
     * needs a null check.
     */
    @Nullable
    private XMenuWindow menuWindow;
    @Nullable
    private CheckBox translateCheckBox;
    @Nullable
    private CheckBox speechCheckBox;
    @Nullable
    private CheckBox hintCheckBox;
    @Nullable
    private TextView textView;
    private boolean translateEnabled;
    private boolean speechEnabled;
    /**
     * This is exposed through the public getRecyclerView, which is nullable as well, so callers
     * must allow for a missing list.
     */
    @Nullable
    private RecyclerView recyclerView;
    private boolean firstResume;
    private boolean destroyed;
    /**
     * The constructor sets this to "" so it is never null, as the annotation promises.
     */
    @NonNull
    private String path;
    /**
     * These are lazy holders created in the constructor with LazyFactory.create.
     * DirectChatFragmentInitializer, TipsDialogInitializer, AnalysisDialogInitializer,
     * InputDialogInitializer and SpeechInputEngineInitializer receive this fragment;
     * ChatSettingInitializer and MediaPlayerInitializer take no argument.
     */
    @NonNull
    private final LazyValue directChatFragment$delegate;
    @NonNull
    private final LazyValue chatSetting$delegate;
    @NonNull
    private final LazyValue tipsDialog$delegate;
    @NonNull
    private final LazyValue analysisDialog$delegate;
    @NonNull
    private final LazyValue inputDialog$delegate;
    /**
     * The field is final, so the list object is the same for the fragment's whole life; only its
     * contents can change.
     */
    @NonNull
    private final ArrayList<AIChatTipsDialog.AIChatDorvaZa> reciteWords;
    /**
     * The field is not final, and setChatModel and updateChatModel take a model, so read the field
     * each time instead of keeping a reference.
     */
    @NonNull
    private AiChatModel chatModel;
    /**
     * The field is not final. Other classes read it through access$getMediaTask$p.
     */
    @NonNull
    private MediaTask mediaTask;
    /**
     * This field, like streamingIndex, translatingIndex, recordingIndex and highlightIndex, is set
     * to -1 in the constructor instead of the Java default of 0. 0 would name the first list item,
     * so -1 stands for "no item".
     */
    private int playingIndex;
    /**
     * The constructor sets this to System.currentTimeMillis(), so it holds milliseconds since the
     * epoch at construction. setStartTime can overwrite it.
     */
    private long startTime;
    private int streamingIndex;
    /**
     * The constructor sets this to true. Other classes can change it directly through
     * access$setAutoPlay$p, which bypasses any native logic.
     */
    private boolean autoPlay;
    private int translatingIndex;
    /**
     * This is final and set to 1 in the constructor, so it never changes for an instance.
     */
    private final int chatTypeId;
    @NonNull
    private final MyItemAnimator itemAnimator;
    @NonNull
    private final LazyValue speechInputEngine$delegate;
    /**
     * Each fragment builds its own receiver in the constructor. Android requires a receiver
     * registered on a Context to be unregistered before that Context goes away, so every
     * registration must be paired with a removal.
     */
    @NonNull
    private final BroadcastReceiver speechReceiver;
    /**
     * This listener is created once per fragment and handed out through getSpeechCallback. All six
     * of its callbacks are native.
     */
    @NonNull
    private final SpeechInputEngine.Listener speechCallback;
    private int recordingIndex;
    @NonNull
    private final LazyValue mediaPlayerManager$delegate;
    /**
     * Both buffers are final and created once, so code elsewhere may hold a reference to them;
     * only their contents should change.
     */
    @NonNull
    private final ArrayList<byte[]> audioChunks;
    @NonNull
    private final ArrayList<String> textChunks;
    /**
     * This is not final, so a new builder can replace it; code that caches the old one would then
     * miss later text.
     */
    @NonNull
    private SpannableStringBuilder streamText;
    private int highlightIndex;
    /**
     * This is the cache behind findViewByIdCached. It is not final, so it can be swapped for a
     * fresh ViewCache.
     */
    @NonNull
    private ViewCache viewCache;

    static {
        // This runs first during class initialisation, before any constant below is assigned.
        NativeUtil.classes3Ini0(1402);
        // Each key is assigned exactly once here, as a static final field without an initializer
        // must be.
        KEY_AGENT_ID = StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{});
        KEY_CHAT_HISTORY = StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{});
        KEY_MODE = StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{});
        KEY_PROMPT = StringDecryptorHolder.decrypt(new byte[]{},
                new byte[]{});
        KEY_SOURCE = StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{});
        KEY_SPEECH = StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{});
        KEY_TIPS = StringDecryptorHolder.decrypt(new byte[]{},
                new byte[]{});
        KEY_TITLE = StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{});
        KEY_TOPIC = StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{});
        KEY_WORD = StringDecryptorHolder.decrypt(new byte[]{},
                new byte[]{});
        // The public constructor receives a null marker, which it ignores. This line must stay
        // inside the static block, because the instance constructor calls Companion.getAgent().
        Companion = new AIChatFragment.Companion(null);
        TAG = StringDecryptorHolder.decrypt(new byte[]{},
                new byte[]{});
    }

    /**
     * The constructor sets up Java state only and touches no Context or view, because a fragment
     * is built before it is attached. Collaborators that need the fragment are wrapped in lazy
     * holders.
     */
    public AIChatFragment() {
        // This is the fallback for a null agent id, used when the model's agent is set below.
        String emptyAgent = "";
        path = "";
        // The holder keeps the initializer, which holds this fragment, so that what it builds can
        // refer back to the owning screen.
        directChatFragment$delegate = LazyFactory.create(new DirectChatFragmentInitializer(this));
        chatSetting$delegate = LazyFactory.create(new ChatSettingInitializer());
        tipsDialog$delegate = LazyFactory.create(new TipsDialogInitializer(this));
        analysisDialog$delegate = LazyFactory.create(new AnalysisDialogInitializer(this));
        inputDialog$delegate = LazyFactory.create(new InputDialogInitializer(this));
        reciteWords = new ArrayList<>();
        chatModel = new AiChatModel();
        mediaTask = new MediaTask();
        playingIndex = -1;
        // This records the moment of construction. setStartTime can replace it later.
        startTime = System.currentTimeMillis();
        streamingIndex = -1;
        autoPlay = true;
        translatingIndex = -1;
        chatTypeId = 1;
        itemAnimator = new MyItemAnimator();
        speechInputEngine$delegate = LazyFactory.create(new SpeechInputEngineInitializer(this));
        // This copies the agent's voice into the chat model and turns a null voice into "".
        // getAgent is called twice, once here and once for the id. For example, an agent whose
        // voice and id are both null leaves speech_engine as "" and agent as "".
        AiChatModel model = chatModel;
        AIChatFragment.Companion companion = Companion;
        String voice = companion.getAgent().getVoice();
        model.setSpeech_engine(voice == null ? "" : voice);
        AiChatModel agentModel = chatModel;
        String id = companion.getAgent().getId();
        agentModel.setAgent(id != null ? id : emptyAgent);
        // This reads the saved chat speech speed. If the key has never been stored, the value is
        // 0.
        chatModel.setSpeech_speed(DictApplication.prefs.getInt(DictConstants.speechSpeedChatKey, 0));
        // Only onReceive is overridden, and it is native; the class's own static block runs before
        // that method is first used.
        speechReceiver = new BroadcastReceiver() {
            static {
                NativeUtil.classes3Ini0(1399);
            }

            @Override
            public native void onReceive(Context context, Intent intent);
        };
        // All six SpeechInputEngine.Listener callbacks (start, progress, result, end, error,
        // cancel) are native, so the Java side adds no checks on the code passed to onError or the
        // text passed to onResult.
        speechCallback = new SpeechInputEngine.Listener() {
            static {
                NativeUtil.classes3Ini0(1002);
            }

            @Override
            public native void onCancel();

            @Override
            public native void onEnd();

            @Override
            public native void onError(int code);

            @Override
            public native void onProgress(int progress);

            @Override
            public native void onResult(String result);

            @Override
            public native void onStart();
        };
        // -1 means no recording item, matching the other index fields.
        recordingIndex = -1;
        // MediaPlayerInitializer takes no fragment, so the player it builds is not tied to this
        // instance.
        mediaPlayerManager$delegate = LazyFactory.create(new MediaPlayerInitializer());
        audioChunks = new ArrayList<>();
        textChunks = new ArrayList<>();
        // This starts empty and non-null, so streamed text can be appended without a null check.
        streamText = new SpannableStringBuilder();
        highlightIndex = -1;
        viewCache = new ViewCache();
    }

    /**
     * Each invoke forwarder passes its arguments unchanged to the private static method named
     * without the prefix, so code in other classes can reach members that are private here.
     * Renaming the target means updating its forwarder too.
     */
    public static DirectChatFragment invokeCreateDirectChatFragment(AIChatFragment fragment) {
        return createDirectChatFragment(fragment);
    }

    public static void invokeHandleCheckResult(AIChatFragment fragment, boolean success, int code) {
        handleCheckResult(fragment, success, code);
    }

    public static void invokeOnHintChecked(AIChatFragment fragment, CompoundButton button, boolean checked) {
        onHintChecked(fragment, button, checked);
    }

    public static AIChatTipsDialog invokeCreateTipsDialog(AIChatFragment fragment) {
        return createTipsDialog(fragment);
    }

    public static void invokeRefreshListTask(AIChatFragment fragment) {
        refreshListTask(fragment);
    }

    public static void invokeStartRecordTask(AIChatFragment fragment) {
        startRecordTask(fragment);
    }

    public static void invokeOnSpeechChecked(AIChatFragment fragment, CompoundButton button, boolean checked) {
        onSpeechChecked(fragment, button, checked);
    }

    public static void invokeOnClearClick(AIChatFragment fragment, View view) {
        onClearClick(fragment, view);
    }

    /**
     * Here the position comes before the fragment, unlike most forwarders, and the target takes
     * them in that same order.
     */
    public static void invokeOnPositionReady(int position, AIChatFragment fragment) {
        onPositionReady(position, fragment);
    }

    public static void invokeOnDialogConfirmClick(androidx.appcompat.app.OooO0O0 dialog, AIChatFragment fragment,
            View view) {
        onDialogConfirmClick(dialog, fragment, view);
    }

    public static void invokeOnAnalysisDialogDismiss(AIChatFragment fragment, AIChatAnalysisDialog dialog,
            DialogInterface dialogInterface) {
        onAnalysisDialogDismiss(fragment, dialog, dialogInterface);
    }

    public static SpeechInputEngine invokeCreateSpeechInputEngine(AIChatFragment fragment) {
        return createSpeechInputEngine(fragment);
    }

    public static void invokeOnSendClick(AIChatFragment fragment, View view) {
        onSendClick(fragment, view);
    }

    public static void invokeOnTipsDialogDismiss(AIChatFragment fragment, DialogInterface dialogInterface) {
        onTipsDialogDismiss(fragment, dialogInterface);
    }

    public static void invokeOnStopClick(AIChatFragment fragment, View view) {
        onStopClick(fragment, view);
    }

    public static void invokeUpdateMenuTask(AIChatFragment fragment) {
        updateMenuTask(fragment);
    }

    public static void invokeOnKeyboardClick(AIChatFragment fragment, View view) {
        onKeyboardClick(fragment, view);
    }

    public static void invokeOnHistoryClick(AIChatFragment fragment, View view) {
        onHistoryClick(fragment, view);
    }

    public static void invokeOnFullScreenClick(AIChatFragment fragment, View view) {
        onFullScreenClick(fragment, view);
    }

    public static void invokeOnVoiceClick(AIChatFragment fragment, View view) {
        onVoiceClick(fragment, view);
    }

    public static void invokeOnTranslateChecked(AIChatFragment fragment, CompoundButton button, boolean checked) {
        onTranslateChecked(fragment, button, checked);
    }

    public static ChatFullScreenInputDialog invokeCreateInputDialog(AIChatFragment fragment) {
        return createInputDialog(fragment);
    }

    public static void invokeOnAnalysisDialogShow(AIChatFragment fragment, AIChatAnalysisDialog dialog,
            DialogInterface dialogInterface) {
        onAnalysisDialogShow(fragment, dialog, dialogInterface);
    }

    public static void invokeOnAnalysisDialogAction(AIChatFragment fragment, AIChatAnalysisDialog dialog) {
        onAnalysisDialogAction(fragment, dialog);
    }

    public static void invokeLoadHistoryTask(AIChatFragment fragment) {
        loadHistoryTask(fragment);
    }

    public static void invokeOnWordsLoaded(AIChatFragment fragment, List words) {
        onWordsLoaded(fragment, words);
    }

    public static void invokeOnMoreClick(AIChatFragment fragment, View view) {
        onMoreClick(fragment, view);
    }

    public static void invokeOnTipsClick(AIChatFragment fragment, View view) {
        onTipsClick(fragment, view);
    }

    /**
     * The response and message come first and the fragment last, matching applyResponseToMessage's
     * own parameter order.
     */
    public static void invokeApplyResponseToMessage(AiWriterBuilder.AiWriterResponse response, AIChatMessage message,
            AIChatFragment fragment) {
        applyResponseToMessage(response, message, fragment);
    }

    public static void invokeOnTopicClick(AIChatFragment fragment, View view) {
        onTopicClick(fragment, view);
    }

    public static AIChatAnalysisDialog invokeCreateAnalysisDialog(AIChatFragment fragment) {
        return createAnalysisDialog(fragment);
    }

    public static void invokeOnTranslateClick(AIChatFragment fragment, View view) {
        onTranslateClick(fragment, view);
    }

    public static void invokeScrollToBottomTask(AIChatFragment fragment) {
        scrollToBottomTask(fragment);
    }

    public static void invokeOnTextRecognized(AIChatFragment fragment, String text) {
        onTextRecognized(fragment, text);
    }

    /**
     * The position is the first argument and the fragment the second. The other six values pass
     * through unchanged to onMessageCallback.
     */
    public static void invokeOnMessageCallback(int position, AIChatFragment fragment, String text, String extra,
            String source, AiWriterBuilder.AiWriterRequest request, int type, boolean showLoading) {
        onMessageCallback(position, fragment, text, extra, source, request, type, showLoading);
    }

    public static ChatSettingModel invokeCreateChatSetting() {
        return createChatSetting();
    }

    public static void invokeOnAnalysisClick(AIChatFragment fragment, View view) {
        onAnalysisClick(fragment, view);
    }

    public static void invokeResumePlaybackTask(AIChatFragment fragment) {
        resumePlaybackTask(fragment);
    }

    /**
     * The order is response, message, fragment, position, matching the target; keep them aligned
     * if either signature changes.
     */
    public static void invokeApplyResponseAtPosition(AiWriterBuilder.AiWriterResponse response,
            AIChatMessage message, AIChatFragment fragment, int position) {
        applyResponseAtPosition(response, message, fragment, position);
    }

    /**
     * Both flags pass through as given; success and retry are separate values, so one does not
     * imply the other.
     */
    public static void invokeOnRequestFinished(AIChatFragment fragment, boolean success, String text,
            AiWriterBuilder.AiWriterRequest request, int position, boolean retry) {
        onRequestFinished(fragment, success, text, request, position, retry);
    }

    public static MediaPlayerManager invokeCreateMediaPlayerManager() {
        return createMediaPlayerManager();
    }

    public static void invokeOnTranslateResult(AIChatFragment fragment, String text, int position) {
        onTranslateResult(fragment, text, position);
    }

    public static void invokeOnAudioData(AIChatFragment fragment, boolean finished, boolean success, byte[] data) {
        onAudioData(fragment, finished, success, data);
    }

    public static void invokeOnScrollTo(AIChatFragment fragment, int position) {
        onScrollTo(fragment, position);
    }

    public static void invokeOnDialogOptionClick(androidx.appcompat.app.OooO0O0 dialog, AIChatFragment fragment,
            View view) {
        onDialogOptionClick(dialog, fragment, view);
    }

    public static void invokeShowKeyboardTask(AIChatFragment fragment) {
        showKeyboardTask(fragment);
    }

    public static void invokeOnDialogCloseClick(androidx.appcompat.app.OooO0O0 dialog, View view) {
        onDialogCloseClick(dialog, view);
    }

    public static void invokeOnQuestionItemClick(ExplainTabAdapter explainAdapter, AIChatFragment fragment,
            BaseQuickAdapter adapter, View view, int position) {
        onQuestionItemClick(explainAdapter, fragment, adapter, view, position);
    }

    public static void invokeOnBackClick(AIChatFragment fragment, View view) {
        onBackClick(fragment, view);
    }

    public static void invokeHandleLoadResult(AIChatFragment fragment, boolean success, int code) {
        handleLoadResult(fragment, success, code);
    }

    public static void invokeStopRecordTask(AIChatFragment fragment) {
        stopRecordTask(fragment);
    }

    public static void invokeOnSettingClick(AIChatFragment fragment, View view) {
        onSettingClick(fragment, view);
    }

    public static void invokeOnSaveResult(AIChatFragment fragment, boolean success, String text) {
        onSaveResult(fragment, success, text);
    }

    public static void invokeOnMsgItemClick(AIChatFragment fragment, MsgItem item) {
        onMsgItemClick(fragment, item);
    }

    public static void invokeHideKeyboardTask(AIChatFragment fragment) {
        hideKeyboardTask(fragment);
    }

    /**
     * Each access$ forwarder calls the private instance method of the same name on the given
     * fragment, so nested or outside classes can use it.
     */
    public static final void access$updateMessageText(AIChatFragment fragment, AIChatMessage message, String text,
            int position) {
        fragment.updateMessageText(message, text, position);
    }

    public static final void access$addTopicMessages(AIChatFragment fragment, String title, String content) {
        fragment.addTopicMessages(title, content);
    }

    public static final void access$handleStreamResponse(AIChatFragment fragment,
            AiWriterBuilder.AiWriterResponse response, int position) {
        fragment.handleStreamResponse(response, position);
    }

    public static final void access$handleFinalResponse(AIChatFragment fragment,
            AiWriterBuilder.AiWriterResponse response, int position, AiWriterBuilder.AiWriterRequest request) {
        fragment.handleFinalResponse(response, position, request);
    }

    public static final void access$sendMessage(AIChatFragment fragment, String text, boolean fromVoice) {
        fragment.sendMessage(text, fromVoice);
    }

    public static final void access$handleErrorResponse(AIChatFragment fragment,
            AiWriterBuilder.AiWriterResponse response, int position) {
        fragment.handleErrorResponse(response, position);
    }

    public static final void access$scrollToBottom(AIChatFragment fragment) {
        fragment.scrollToBottom();
    }

    public static final void access$showError(AIChatFragment fragment, String message) {
        fragment.showError(message);
    }

    public static final void access$removeMessage(AIChatFragment fragment, int position) {
        fragment.removeMessage(position);
    }

    public static final AIChatAnalysisDialog access$getAnalysisDialog(AIChatFragment fragment) {
        return fragment.getAnalysisDialog();
    }

    /**
     * Field bridges named access$get…$p return the private field as it is, without calling any
     * getter.
     */
    public static final boolean access$getPlaying$p(AIChatFragment fragment) {
        return fragment.playing;
    }

    public static final void access$analyzeMessage(AIChatFragment fragment, int position, AIChatMessage message,
            String text) {
        fragment.analyzeMessage(position, message, text);
    }

    public static final int access$getLastMessageIndex(AIChatFragment fragment) {
        return fragment.getLastMessageIndex();
    }

    public static final int access$findMessageIndex(AIChatFragment fragment, int position) {
        return fragment.findMessageIndex(position);
    }

    public static final MediaPlayerManager access$getMediaPlayerManager(AIChatFragment fragment) {
        return fragment.getMediaPlayerManager();
    }

    public static final AiWriterBuilder.AiWriterRequest access$buildRequest(AIChatFragment fragment, String text,
            boolean isFirst) {
        return fragment.buildRequest(text, isFirst);
    }

    public static final boolean access$getStreaming$p(AIChatFragment fragment) {
        return fragment.streaming;
    }

    public static final int access$getStreamingIndex$p(AIChatFragment fragment) {
        return fragment.streamingIndex;
    }

    public static final String access$getMessageText(AIChatFragment fragment, int position) {
        return fragment.getMessageText(position);
    }

    public static final SpeechInputEngine access$getSpeechInputEngine(AIChatFragment fragment) {
        return fragment.getSpeechInputEngine();
    }

    public static final MediaTask access$getMediaTask$p(AIChatFragment fragment) {
        return fragment.mediaTask;
    }

    public static final void access$showMoreMenu(AIChatFragment fragment, View anchor) {
        fragment.showMoreMenu(anchor);
    }

    public static final void access$startRecording(AIChatFragment fragment) {
        fragment.startRecording();
    }

    public static final void access$stopRecording(AIChatFragment fragment) {
        fragment.stopRecording();
    }

    public static final void access$showSettingMenu(AIChatFragment fragment, View anchor) {
        fragment.showSettingMenu(anchor);
    }

    public static final void access$setInputText(AIChatFragment fragment, String text) {
        fragment.setInputText(text);
    }

    public static final void access$showTipsDialog(AIChatFragment fragment) {
        fragment.showTipsDialog();
    }

    public static final void access$showAnalysisDialog(AIChatFragment fragment) {
        fragment.showAnalysisDialog();
    }

    public static final void access$refreshList(AIChatFragment fragment) {
        fragment.refreshList();
    }

    public static final void access$requestTranslation(AIChatFragment fragment,
            AiWriterBuilder.AiWriterRequest request, int position) {
        fragment.requestTranslation(request, position);
    }

    public static final void access$setInputEnabled(AIChatFragment fragment, boolean enabled, boolean animate) {
        fragment.setInputEnabled(enabled, animate);
    }

    /**
     * This writes streamingIndex directly and skips any native bookkeeping. The value should be -1
     * or a valid position, to match the meaning the constructor gives -1.
     */
    public static final void access$setStreamingIndex$p(AIChatFragment fragment, int index) {
        fragment.streamingIndex = index;
    }

    public static final void access$setAutoPlay$p(AIChatFragment fragment, boolean value) {
        fragment.autoPlay = value;
    }

    public static final void access$speakText(AIChatFragment fragment, String text, boolean force) {
        fragment.speakText(text, force);
    }

    /**
     * This is a direct write of the requesting flag from another class, again without any native
     * logic.
     */
    public static final void access$setRequesting$p(AIChatFragment fragment, boolean value) {
        fragment.requesting = value;
    }

    public static final void access$insertMessage(AIChatFragment fragment, int position, AIChatMessage message) {
        fragment.insertMessage(position, message);
    }

    public static final void access$refreshItem(AIChatFragment fragment, int position) {
        fragment.refreshItem(position);
    }

    public static final void access$onStreamFinished(AIChatFragment fragment) {
        fragment.onStreamFinished();
    }

    public static final void access$setRecordState(AIChatFragment fragment, int state) {
        fragment.setRecordState(state);
    }

    public static final void access$updateTranslation(AIChatFragment fragment, int position, String text) {
        fragment.updateTranslation(position, text);
    }

    public static final void access$hideLoading(AIChatFragment fragment) {
        fragment.hideLoading();
    }

    // Default-argument bridges: bits of the mask select which parameters take their defaults.
    static void sendRequest$default(AIChatFragment fragment, AiWriterBuilder.AiWriterRequest request, String text,
            int position, boolean retry, boolean showLoading, int mask, Object marker) {
        // Every $default forwarder throws UnsupportedOperationException when the marker is
        // non-null, so callers must pass null.
        if (marker != null) {
            throw new UnsupportedOperationException(StringDecryptorHolder.decrypt(new byte[]{},
                    new byte[]{}));
        }
        // Bit 8 forces retry to false and bit 0x10 forces showLoading to true. For example, mask
        // 0x18 sends retry=false and showLoading=true whatever was passed in. Bits 1, 2 and 4 have
        // no effect here.
        fragment.sendRequest(request, text, position, (mask & 8) != 0 ? false : retry,
                (mask & 0x10) != 0 ? true : showLoading);
    }

    static void handleFinalResponse$default(AIChatFragment fragment, AiWriterBuilder.AiWriterResponse response,
            int position, AiWriterBuilder.AiWriterRequest request, int mask, Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException(StringDecryptorHolder.decrypt(new byte[]{},
                    new byte[]{}));
        }
        // Only bit 4 matters here, and it replaces the request with null. The response and
        // position are always used as passed.
        fragment.handleFinalResponse(response, position, (mask & 4) != 0 ? null : request);
    }

    static void addAssistantMessage$default(AIChatFragment fragment, String text, int type, String extra, int mask,
            Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException(StringDecryptorHolder.decrypt(new byte[]{},
                    new byte[]{}));
        }
        // Bit 4 replaces extra with "". text and type always pass through.
        fragment.addAssistantMessage(text, type, (mask & 4) != 0 ? "" : extra);
    }

    static void showError$default(AIChatFragment fragment, String message, int mask, Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException(StringDecryptorHolder.decrypt(new byte[]{},
                    new byte[]{}));
        }
        // Bit 1 replaces the message with null, so showError must cope with a null message.
        fragment.showError((mask & 1) != 0 ? null : message);
    }

    static void retryRequest$default(AIChatFragment fragment, AiWriterBuilder.AiWriterRequest request, int position,
            boolean force, int mask, Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException(StringDecryptorHolder.decrypt(new byte[]{},
                    new byte[]{}));
        }
        // Bit 4 sets force to false. For example, mask 4 with force=true still calls
        // retryRequest(request, position, false).
        fragment.retryRequest(request, position, (mask & 4) != 0 ? false : force);
    }

    static void resetChat$default(AIChatFragment fragment, boolean keepTopic, int mask, Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException(StringDecryptorHolder.decrypt(new byte[]{},
                    new byte[]{}));
        }
        // Bit 1 sets keepTopic to false, so a call that leaves out the flag does not keep the
        // topic.
        fragment.resetChat((mask & 1) != 0 ? false : keepTopic);
    }

    static void appendUserMessage$default(AIChatFragment fragment, String text, int type,
            AiWriterBuilder.AiWriterRequest request, boolean fromVoice, int mask, Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException(StringDecryptorHolder.decrypt(new byte[]{},
                    new byte[]{}));
        }
        // Bit 4 replaces the request with null and bit 8 sets fromVoice to false. For example,
        // mask 0xC gives appendUserMessage(text, type, null, false).
        fragment.appendUserMessage(text, type, (mask & 4) != 0 ? null : request, (mask & 8) != 0 ? false : fromVoice);
    }

    public static void addMessage$default(AIChatFragment fragment, String text, int type, String extra,
            AiWriterBuilder.AiWriterRequest request, int position, String source, boolean showLoading, int mask,
            Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException(StringDecryptorHolder.decrypt(new byte[]{},
                    new byte[]{}));
        }
        // Bit 4 sets extra to "", 8 sets request to null, 0x10 sets position to 0, 0x20 sets
        // source to "", and 0x40 sets showLoading to true. For example, mask 0x7C passes text and
        // type as given with extra "", request null, position 0, source "" and showLoading true.
        fragment.addMessage(text, type, (mask & 4) != 0 ? "" : extra, (mask & 8) != 0 ? null : request,
                (mask & 0x10) != 0 ? 0 : position, (mask & 0x20) != 0 ? "" : source,
                (mask & 0x40) != 0 ? true : showLoading);
    }

    public static void finishChat$default(AIChatFragment fragment, boolean save, String reason, int mask,
            Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException(StringDecryptorHolder.decrypt(new byte[]{},
                    new byte[]{}));
        }
        // Bit 2 replaces reason with ""; save always passes through.
        fragment.finishChat(save, (mask & 2) != 0 ? "" : reason);
    }

    static void setInputEnabled$default(AIChatFragment fragment, boolean enabled, boolean animate, int mask,
            Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException(StringDecryptorHolder.decrypt(new byte[]{},
                    new byte[]{}));
        }
        // Bit 2 sets animate to false, so a call that leaves it out changes the input state
        // without animation.
        fragment.setInputEnabled(enabled, (mask & 2) != 0 ? false : animate);
    }

    static void speakText$default(AIChatFragment fragment, String text, boolean force, int mask, Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException(StringDecryptorHolder.decrypt(new byte[]{},
                    new byte[]{}));
        }
        // Bit 2 sets force to false.
        fragment.speakText(text, (mask & 2) != 0 ? false : force);
    }

    static void updateMessage$default(AIChatFragment fragment, int position, String text, String extra, int mask,
            Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}));
        }
        // Bit 4 replaces extra with ""; position and text pass through.
        fragment.updateMessage(position, text, (mask & 4) != 0 ? "" : extra);
    }

    public static void scrollToPosition$default(AIChatFragment fragment, int position, boolean smooth, int mask,
            Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException(StringDecryptorHolder.decrypt(new byte[]{},
                    new byte[]{}));
        }
        // Bit 2 makes smooth true, so by default scrolling is smooth. Compare setInputEnabled,
        // where the default is false.
        fragment.scrollToPosition(position, (mask & 2) != 0 ? true : smooth);
    }

    /**
     * Methods declared native take their bodies from outside Java through JNI, which binds them by
     * class, name and parameter types. Renaming a method or changing its parameters breaks that
     * binding unless the native side changes too.
     */
    private final native void updateItem(int position, boolean loading);

    private static final native void handleCheckResult(AIChatFragment fragment, boolean success, int code);

    private static final native void handleLoadResult(AIChatFragment fragment, boolean success, int code);

    private final native void updateMessageText(AIChatMessage message, String text, int position);

    private final native void addTopicMessages(String title, String content);

    private static final native AIChatAnalysisDialog createAnalysisDialog(AIChatFragment fragment);

    private static final native void onAnalysisDialogShow(AIChatFragment fragment, AIChatAnalysisDialog dialog,
            DialogInterface dialogInterface);

    private static final native void onAnalysisDialogAction(AIChatFragment fragment, AIChatAnalysisDialog dialog);

    private static final native void onAnalysisDialogDismiss(AIChatFragment fragment, AIChatAnalysisDialog dialog,
            DialogInterface dialogInterface);

    private final native void bindViews();

    private static final native MediaPlayerManager createMediaPlayerManager();

    private static final native ChatSettingModel createChatSetting();

    private final native boolean isValidPosition(int position);

    private final native boolean isRecording();

    private final native void cancelRequest();

    private static final native void onDialogConfirmClick(androidx.appcompat.app.OooO0O0 dialog,
            AIChatFragment fragment, View view);

    private static final native void onDialogCloseClick(androidx.appcompat.app.OooO0O0 dialog, View view);

    private static final native void onDialogOptionClick(androidx.appcompat.app.OooO0O0 dialog,
            AIChatFragment fragment, View view);

    private final native void handleResponse(AiWriterBuilder.AiWriterResponse response, int position);

    /**
     * sendRequest$default fills in the last two parameters, retry and showLoading, from its mask.
     */
    private final native void sendRequest(AiWriterBuilder.AiWriterRequest request, String text, int position,
            boolean retry, boolean showLoading);

    private static final native void onRequestFinished(AIChatFragment fragment, boolean success, String text,
            AiWriterBuilder.AiWriterRequest request, int position, boolean retry);

    private final native void handleStreamResponse(AiWriterBuilder.AiWriterResponse response, int position);

    private static final native void applyResponseToMessage(AiWriterBuilder.AiWriterResponse response,
            AIChatMessage message, AIChatFragment fragment);

    /**
     * The request may be null; handleFinalResponse$default passes null when bit 4 is set.
     */
    private final native void handleFinalResponse(AiWriterBuilder.AiWriterResponse response, int position,
            AiWriterBuilder.AiWriterRequest request);

    private final native void sendMessage(String text, boolean fromVoice);

    private final native void handleErrorResponse(AiWriterBuilder.AiWriterResponse response, int position);

    private static final native void applyResponseAtPosition(AiWriterBuilder.AiWriterResponse response,
            AIChatMessage message, AIChatFragment fragment, int position);

    private final native void addAssistantMessage(String text, int type, String extra);

    private static final native void onPositionReady(int position, AIChatFragment fragment);

    private final native void onQuestionSelected(ExplainTabAdapter.Question question);

    private final native void scrollToBottom();

    private static final native DirectChatFragment createDirectChatFragment(AIChatFragment fragment);

    private final native void showError(String message);

    private final native void removeMessage(int position);

    /**
     * retryRequest$default can pass force as false.
     */
    private final native void retryRequest(AiWriterBuilder.AiWriterRequest request, int position, boolean force);

    private static final native ChatFullScreenInputDialog createInputDialog(AIChatFragment fragment);

    private final native AIChatAnalysisDialog getAnalysisDialog();

    private final native void analyzeMessage(int position, AIChatMessage message, String text);

    private final native int getLastMessageIndex();

    private final native int findMessageIndex(int position);

    private final native MediaPlayerManager getMediaPlayerManager();

    private final native AiWriterBuilder.AiWriterRequest buildRequest(String text, boolean isFirst);

    private final native ChatSettingModel getChatSetting();

    private final native DirectChatFragment getDirectChatFragment();

    private final native AiWriterBuilder.AiWriterRequest buildTopicRequest(String text, boolean isFirst);

    private final native ChatFullScreenInputDialog getInputDialog();

    private final native int getMessageCount();

    private final native String getMessageText(int position);

    private final native SpeechInputEngine getSpeechInputEngine();

    private final native int toAdapterPosition(int position);

    private final native int toMessagePosition(int position);

    private final native void resetChat(boolean keepTopic);

    private static final native void onAudioData(AIChatFragment fragment, boolean finished, boolean success,
            byte[] data);

    private static final native void scrollToBottomTask(AIChatFragment fragment);

    private final native AIChatTipsDialog getTipsDialog();

    private final native void showMoreMenu(View anchor);

    private final native void startRecording();

    private final native void stopRecording();

    private final native void initRecyclerView();

    private static final native void onQuestionItemClick(ExplainTabAdapter explainAdapter, AIChatFragment fragment,
            BaseQuickAdapter adapter, View view, int position);

    private static final native void refreshListTask(AIChatFragment fragment);

    private final native void initInputBar();

    private final native void initMenu();

    private final native void initCheckBoxes();

    private final native void initViews(View root);

    private static final native void onSendClick(AIChatFragment fragment, View view);

    private static final native void onVoiceClick(AIChatFragment fragment, View view);

    private static final native void onKeyboardClick(AIChatFragment fragment, View view);

    private static final native void onMoreClick(AIChatFragment fragment, View view);

    private static final native void hideKeyboardTask(AIChatFragment fragment);

    private static final native void onSettingClick(AIChatFragment fragment, View view);

    private static final native void onTipsClick(AIChatFragment fragment, View view);

    private static final native void onAnalysisClick(AIChatFragment fragment, View view);

    private static final native void onFullScreenClick(AIChatFragment fragment, View view);

    private static final native void onStopClick(AIChatFragment fragment, View view);

    private static final native void onClearClick(AIChatFragment fragment, View view);

    private static final native void onWordsLoaded(AIChatFragment fragment, List words);

    private static final native void onTopicClick(AIChatFragment fragment, View view);

    private static final native void onTranslateClick(AIChatFragment fragment, View view);

    private final native void loadHistory();

    private static final native void onTranslateChecked(AIChatFragment fragment, CompoundButton button,
            boolean checked);

    private static final native void onSpeechChecked(AIChatFragment fragment, CompoundButton button,
            boolean checked);

    private static final native void onHintChecked(AIChatFragment fragment, CompoundButton button, boolean checked);

    private static final native void onHistoryClick(AIChatFragment fragment, View view);

    private final native void loadAgent();

    private final native void loadTopic();

    private final native void loadTips();

    private final native void loadSettings();

    private final native void registerReceivers();

    private static final native void onBackClick(AIChatFragment fragment, View view);

    private final native void unregisterReceivers();

    private final native void appendUserMessage(String text, int type, AiWriterBuilder.AiWriterRequest request,
            boolean fromVoice);

    private final native boolean isStreaming();

    private final native boolean isSpeechEnabled();

    private final native boolean isTranslateEnabled();

    private final native boolean isAutoPlayEnabled();

    private final native boolean hasMessages();

    private final native boolean canSend();

    private static final native SpeechInputEngine createSpeechInputEngine(AIChatFragment fragment);

    private final native void showSettingMenu(View anchor);

    private final native void updateSendButton();

    private final native void setInputText(String text);

    private static final native void onTextRecognized(AIChatFragment fragment, String text);

    private final native ArrayList<ExplainTabAdapter.Question> buildQuestions(boolean refresh);

    private final native void showTipsDialog();

    private final native void showAnalysisDialog();

    private final native void showInputDialog();

    private static final native void showKeyboardTask(AIChatFragment fragment);

    private static final native void onSaveResult(AIChatFragment fragment, boolean success, String text);

    private final native void updateTitle();

    private static final native void onMessageCallback(int position, AIChatFragment fragment, String text,
            String extra, String source, AiWriterBuilder.AiWriterRequest request, int type, boolean showLoading);

    private final native void updateEmptyView();

    private final native void playResponseAudio(AiWriterBuilder.AiWriterResponse response);

    private final native void playMessage(int position);

    /**
     * The static stopSpeech calls this, so stopping speech from outside depends on it.
     */
    private final native void stopPlayback();

    private static final native void startRecordTask(AIChatFragment fragment);

    private final native void saveResponse(AiWriterBuilder.AiWriterResponse response);

    private final native void refreshList();

    private final native void clearMessages();

    private final native void handleMsgItem(MsgItem item);

    private static final native void onMsgItemClick(AIChatFragment fragment, MsgItem item);

    private final native void startStreaming(AiWriterBuilder.AiWriterRequest request, int position);

    private final native void showKeyboard();

    private final native void requestTranslation(AiWriterBuilder.AiWriterRequest request, int position);

    private final native void hideKeyboard();

    private final native void setItemLoading(int position, boolean loading);

    /**
     * setInputEnabled$default and access$setInputEnabled both end up here.
     */
    private final native void setInputEnabled(boolean enabled, boolean animate);

    private static final native void stopRecordTask(AIChatFragment fragment);

    private static final native void updateMenuTask(AIChatFragment fragment);

    private static final native void loadHistoryTask(AIChatFragment fragment);

    private static final native void resumePlaybackTask(AIChatFragment fragment);

    private final native void saveHistory();

    private final native void speakText(String text, boolean force);

    private final native void appendStreamText(AiWriterBuilder.AiWriterResponse response);

    private final native void showGuide();

    private final native void updateMenu();

    private final native void updateMessage(int position, String text, String extra);

    private final native void insertMessage(int position, AIChatMessage message);

    private final native void finishStream(AiWriterBuilder.AiWriterResponse response);

    private static final native void onScrollTo(AIChatFragment fragment, int position);

    private final native void refreshItem(int position);

    private final native void onStreamFinished();

    private static final native AIChatTipsDialog createTipsDialog(AIChatFragment fragment);

    private static final native void onTipsDialogDismiss(AIChatFragment fragment, DialogInterface dialogInterface);

    private final native void updateRecordButton();

    private final native void setRecordState(int state);

    private final native void updateTranslation(int position, String text);

    private static final native void onTranslateResult(AIChatFragment fragment, String text, int position);

    private final native void hideLoading();

    /**
     * The returned view may be null. Callers pass the expected class so the result needs no cast.
     */
    @Override
    @Nullable
    public final native <T extends View> T findViewByIdCached(CachedViewHost host, int id, Class<T> viewClass);

    @Override
    public native void onCreateOptionsMenu(Menu menu, MenuInflater inflater);

    /**
     * Android calls these in the order onCreateView, onViewCreated, onStart, onResume, and on the
     * way out onPause, onStop, onDestroyView, onDestroy. View fields set after creation are only
     * usable between the two view callbacks.
     */
    @Override
    @Nullable
    public native View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    @Override
    public native void onDestroy();

    @Override
    public native void onDestroyView();

    @Override
    public native void onDismiss();

    @Override
    public native void onInputResult(String text);

    @Override
    public native boolean onOptionsItemSelected(MenuItem item);

    @Override
    public native void onPause();

    @Override
    public native void onResume();

    @Override
    public native void onSendActionClick();

    @Override
    public native void onStart();

    @Override
    public native void onStop();

    /**
     * The annotation only turns off Android lint's NotifyDataSetChanged check for this method; it
     * does nothing at run time.
     */
    @Override
    @SuppressLint("NotifyDataSetChanged")
    public native void onViewCreated(View view, Bundle savedInstanceState);

    @Override
    public native void onRefresh();

    @Override
    public native void onTopicSelected(String title, String content);

    public native boolean onBackPressed();

    /**
     * This can be null, and setChatSession is its counterpart.
     */
    @Nullable
    public final native ChatSession getChatSession();

    @Nullable
    public final native RecyclerView getRecyclerView();

    public final native boolean isAutoScroll();

    public final native int getSelectedIndex();

    public final native long getStartTime();

    public final native boolean isReady();

    @NonNull
    public final native Bundle buildArguments();

    @NonNull
    public final native AiChatModel getChatModel();

    @Nullable
    public final native Function0<Unit> getCloseCallback();

    @Nullable
    public final native Function0<Unit> getFinishCallback();

    @Nullable
    public final native Function0<Unit> getStartCallback();

    @NonNull
    public final native SpeechInputEngine.Listener getSpeechCallback();

    public final native void startChat();

    public final native void stopChat();

    public final native void restartChat();

    protected native boolean isBackEnabled();

    public final native boolean isChatting();

    public final native void checkAvailable(BooleanCallback callback);

    public final native void reload();

    /**
     * This is public, as is addMessage$default, so outside callers can rely on the mask defaults
     * described there.
     */
    public final native void addMessage(String text, int type, String extra, AiWriterBuilder.AiWriterRequest request,
            int position, String source, boolean showLoading);

    public final native void setTopicTitle(String title);

    public final native void setChatSession(ChatSession session);

    public final native void finishChat(boolean save, String reason);

    public final native void setAutoScroll(boolean autoScroll);

    public final native void setReady(boolean ready);

    public final native void setSelectedIndex(int index);

    public final native void setStartTime(long time);

    /**
     * The second argument is a flag passed along with the index.
     */
    public final native void setDbIndex(DBIndex index, boolean reload);

    public final native void setChatModel(AiChatModel model);

    public final native void setChatting(boolean chatting);

    public final native void updateChatModel(AiChatModel model);

    public final native void setCloseCallback(Function0<Unit> callback);

    public final native void setFinishCallback(Function0<Unit> callback);

    public final native void setStartCallback(Function0<Unit> callback);

    public final native void setTopic(PromptDataModel.TopicModel topic);

    public final native void clearChat();

    public final native void scrollToPosition(int position, boolean smooth);

    /**
     * This is protected, so subclasses may override it. It is native here.
     */
    protected native void updateToolbar();

    // The chat screen keeps its toolbar (updateToolbar refreshes it).
    @Override
    public boolean isToolbarVisible() {
        return true;
    }

    /**
     * This stays null until the host calls setPurchaseCallback.
     */
    @Nullable
    private PurchaseCallback purchaseCallback;

    // The host's answer when a reply needs a purchase.
    public final void setPurchaseCallback(@Nullable PurchaseCallback callback) {
        purchaseCallback = callback;
    }

    // The host's chat id and whether its replies are spoken: the arguments the screen is made from.
    public final void showSpeech(boolean speech, String chatId) {
        // Reusing the existing Bundle keeps any keys already set. A new Bundle is made only when
        // none exists.
        Bundle args = getArguments() != null ? getArguments() : new Bundle();
        // chatId may be null, and Bundle.putString stores a null value without complaint.
        args.putBoolean(KEY_SPEECH, speech);
        args.putString(KEY_CHAT_HISTORY, chatId);
        // Android throws IllegalStateException from setArguments once the fragment is added and
        // its state saved, so call this before that point.
        setArguments(args);
    }

    // Stops the chat's speech; the position and flag the host passes are the defaults.
    public static void stopSpeech(AIChatFragment fragment, int position, boolean notify, int mask, Object marker) {
        // Unlike the $default forwarders, this does not check the marker, and it ignores position,
        // notify and mask entirely.
        fragment.stopPlayback();
    }

    /**
     * This is a static holder for class-level helpers; the single instance is created in the outer
     * static block.
     */
    public static final class Companion {
        static {
            // This runs when Companion is first initialised, separately from the outer class's own
            // static block.
            NativeUtil.classes3Ini0(651);
        }

        /**
         * The marker is never read. This constructor only gives outside code a public way to build
         * the class, and the outer class passes null.
         */
        public Companion(ConstructorMarker marker) {
            this();
        }

        /**
         * The private constructor blocks plain construction from outside, leaving the marker form
         * as the only public one.
         */
        private Companion() {}

        /**
         * The annotation says the result is non-null, but the instance constructor still checks
         * the agent's voice and id for null.
         */
        @NonNull
        public final native PromptDataModel.GarneRo getAgent();

        /**
         * Both checks are native, so the rules for a valid message or response live on the native
         * side.
         */
        public final native boolean isMessageValid(AIChatMessage message);

        public final native boolean isResponseValid(AiWriterBuilder.AiWriterResponse response);
    }
}
