/*
 * A direct chat fragment that keeps recording, recognition, waiting, playing and sending state in
 * private flags and fields, while nearly all behaviour runs in native methods. Public static call*
 * wrappers forward to private native handlers. The access$ methods read, write or invoke private
 * members for outside code, so both paths touch the same instance state. A prompt view model is
 * reached through a DictSupplier bound to the fragment, and the recording directory is fixed when
 * the fragment is built. An anonymous ServiceConnection and an anonymous speech listener, both
 * native, connect the fragment to a record service and to voice activity detection.
 */
package com.altatro.dict.activity.dict;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.content.res.Configuration;
import android.graphics.ColorFilter;
import android.os.Bundle;
import android.os.IBinder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.app.NativeUtil;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieComposition;

import app.util2.VoiceActivityDetector;

import app.callback.ToolbarFragment;

import app.dict.callbacks.DictSupplier;

import com.airbnb.lottie.LottieAnimationView;
import com.altatro.dict.LocalStorage;
import com.altatro.dict.model.PromptDataModel;
import com.altatro.dict.service.SystemRecordService;
import com.altatro.dict.ui.widget.dialog.DirectChatTopicDialog;
import com.altatro.dict.voicerecognize.VoiceInputManager;

import java.io.File;

import lazy.LazyFactory;
import lazy.LazyValue;

import com.airbnb.lottie.value.LottieFrameInfo;

import viewcache.ViewCache;
import viewcache.ViewFinder;
import viewfinder.ViewFinder2;

/**
 * 直聊页面——录音、识别与话题选择。
 */
public final class DirectChatFragment extends ToolbarFragment implements ViewFinder {
    /**
     * View references are non-final fields with no initializer, so each holds null until assigned.
     * The mic button, content layout, loading animation and status text are also read by outside
     * code through access$ getters.
     */
    private LottieAnimationView loadingAnimation;
    private RelativeLayout contentLayout;
    private ImageView micButton;
    private LinearLayout inputLayout;
    private TextView statusText;
    private View topDivider;
    private LinearLayout bottomLayout;
    private TextView titleText;
    private ImageView avatarImage;
    private TextView subtitleText;
    private ImageView sendButton;
    private CheckBox autoSendCheckBox;
    private View divider;
    private TextView hintText;
    private View separator;
    private ScrollView scrollView;
    private TextView inputHint;
    private TextView placeholderText;
    private View bottomDivider;
    private View overlayView;
    @Nullable
    private PromptDataModel.TopicModel selectedTopic;
    /**
     * Nullable listener that outside code reads through access$getTopicListener$p. Each caller of
     * that getter must handle null before calling onRefresh or onTopicSelected.
     */
    @Nullable
    private TopicListener topicListener;
    /**
     * The five boolean flags all start false. isPlayingFlag, isWaitingFlag and isSendingFlag are
     * both read and written through access$ methods, isRecordingFlag is only read that way, and
     * isCancelledFlag is only written.
     */
    private boolean isRecordingFlag;
    @Nullable
    private AIChatFragment aiChatFragment;
    private boolean isPlayingFlag;
    private boolean isWaitingFlag;
    private boolean isCancelledFlag;
    private boolean isSendingFlag;
    @Nullable
    private SystemRecordService systemRecordService;
    /**
     * Starts at 0. Outside code can only overwrite it through access$setRetryCount$p, because no
     * getter is exposed.
     */
    private int retryCount;
    @Nullable
    private String recordFilePath;
    private VoiceInputManager voiceRecognizer;
    /**
     * Nullable. access$getRecognizedText$p and access$setRecognizedText$p let outside code read
     * and replace it directly, without going through any instance method.
     */
    @Nullable
    private String recognizedText;
    /**
     * Nullable. access$getSessionId$p returns this field as stored and does not call the native
     * getSessionId.
     */
    @Nullable
    private String sessionId;
    /**
     * The DictSupplier is built with this fragment during instance initialization and wrapped by
     * LazyFactory.create. The field is final, so every caller shares the one LazyValue.
     */
    @NonNull
    private final LazyValue promptViewModel = LazyFactory.create(new DictSupplier(this));
    /**
     * The path string is read from LocalStorage once, when the fragment is constructed. Later
     * changes to what getAiChatRecordPath returns do not affect this File.
     */
    @NonNull
    private final File recordDirectory = new File(LocalStorage.getAiChatRecordPath());
    /**
     * A single connection object is held in a final field, so the same instance stays available
     * across the fragment's lifetime; both of its callbacks are native.
     */
    @NonNull
    private final ServiceConnection recordServiceConnection = new ServiceConnection() {
        static {
            NativeUtil.classes3Ini0(591);
        }

        @Override
        public native void onServiceConnected(ComponentName name, IBinder service);

        @Override
        public native void onServiceDisconnected(ComponentName name);
    };
    /**
     * Voice activity callbacks, both native. The listener also exposes two public static helpers
     * that forward a fragment, plus the text for partial results, to its own private native
     * statics, so code outside the anonymous class can trigger the same append and finish steps.
     */
    @NonNull
    private final VoiceActivityDetector.SpeechListener recognitionCallback = new VoiceActivityDetector.SpeechListener() {
        static {
            NativeUtil.classes3Ini0(2174);
        }

        public static void callAppendPartialResult(DirectChatFragment fragment, String text) {
            appendPartialResult(fragment, text);
        }

        public static void callFinishResult(DirectChatFragment fragment) {
            finishResult(fragment);
        }

        private static final native void finishResult(DirectChatFragment fragment);

        private static final native void appendPartialResult(DirectChatFragment fragment, String text);

        @Override
        public native void onSpeechStart();

        @Override
        public native void onSpeechEnd(byte[] speechData);
    };
    /**
     * Not final, unlike the other helper objects, so it can be replaced after construction; each
     * fragment starts with its own new ViewCache.
     */
    @NonNull
    private ViewCache listenerHolder = new ViewCache();

    static {
        // Runs once when the class loads, before any instance exists, and hands a fixed number to
        // NativeUtil.classes3Ini0.
        NativeUtil.classes3Ini0(2241);
    }

    /**
     * Each call* method is a public static entry that forwards its arguments unchanged to the
     * matching private native static, so code outside the class can reach those handlers.
     */
    public static ColorFilter callCreateColorFilter(LottieFrameInfo filterParams) {
        return createColorFilter(filterParams);
    }

    public static void callOnCancelClick(DirectChatFragment fragment, View view) {
        onCancelClick(fragment, view);
    }

    public static void callResetRecording(DirectChatFragment fragment) {
        resetRecording(fragment);
    }

    public static void callHideView(View view) {
        hideView(view);
    }

    public static void callAlignViews(View view, View target) {
        alignViews(view, target);
    }

    public static void callOnTopicClick(DirectChatFragment fragment, View view) {
        onTopicClick(fragment, view);
    }

    /**
     * isFinal is passed through unchanged, so one handler serves both partial and final recognized
     * text; appendText is the public instance method with the same two parameters.
     */
    public static void callDoAppendText(DirectChatFragment fragment, String text, boolean isFinal) {
        doAppendText(fragment, text, isFinal);
    }

    public static void callOnMicClick(DirectChatFragment fragment, View view) {
        onMicClick(fragment, view);
    }

    public static void callOnCheckChanged(DirectChatFragment fragment, CompoundButton buttonView, boolean isChecked) {
        onCheckChanged(fragment, buttonView, isChecked);
    }

    public static void callOnSendClick(DirectChatFragment fragment, View view) {
        onSendClick(fragment, view);
    }

    public static void callBindAnimation(LottieAnimationView view, LottieComposition composition) {
        bindAnimation(view, composition);
    }

    /**
     * Returns whatever buildTopicDialog produces for the given fragment; unlike getTopicDialog, it
     * needs no instance receiver.
     */
    public static DirectChatTopicDialog callBuildTopicDialog(DirectChatFragment fragment) {
        return buildTopicDialog(fragment);
    }

    public static void callUpdateHint(DirectChatFragment fragment) {
        updateHint(fragment);
    }

    public static void callRestartRecording(DirectChatFragment fragment) {
        restartRecording(fragment);
    }

    public static void callSetStatusText(DirectChatFragment fragment, boolean isVisible, String message) {
        setStatusText(fragment, isVisible, message);
    }

    /**
     * Unlike access$isRecordingFlag$p, this calls the native isRecording method instead of reading
     * the field. The two can give different answers.
     */
    public static final boolean access$isRecording(DirectChatFragment fragment) {
        return fragment.isRecording();
    }

    public static final TopicListener access$getTopicListener$p(DirectChatFragment fragment) {
        return fragment.topicListener;
    }

    public static final boolean access$isPlayingFlag$p(DirectChatFragment fragment) {
        return fragment.isPlayingFlag;
    }

    public static final ImageView access$getMicButton$p(DirectChatFragment fragment) {
        return fragment.micButton;
    }

    public static final RelativeLayout access$getContentLayout$p(DirectChatFragment fragment) {
        return fragment.contentLayout;
    }

    public static final LottieAnimationView access$getLoadingAnimation$p(DirectChatFragment fragment) {
        return fragment.loadingAnimation;
    }

    public static final boolean access$isSendingFlag$p(DirectChatFragment fragment) {
        return fragment.isSendingFlag;
    }

    public static final String access$getSessionId$p(DirectChatFragment fragment) {
        return fragment.sessionId;
    }

    public static final String access$getRecognizedText$p(DirectChatFragment fragment) {
        return fragment.recognizedText;
    }

    public static final SystemRecordService access$getSystemRecordService$p(DirectChatFragment fragment) {
        return fragment.systemRecordService;
    }

    public static final TextView access$getStatusText$p(DirectChatFragment fragment) {
        return fragment.statusText;
    }

    public static final boolean access$isRecordingFlag$p(DirectChatFragment fragment) {
        return fragment.isRecordingFlag;
    }

    public static final boolean access$isWaitingFlag$p(DirectChatFragment fragment) {
        return fragment.isWaitingFlag;
    }

    /**
     * Forwards raw audio bytes to the private onAudioData. The array is passed as is, so the
     * caller and the handler share the same buffer.
     */
    public static final void access$onAudioData(DirectChatFragment fragment, byte[] bytes) {
        fragment.onAudioData(bytes);
    }

    public static final void access$setPlayingFlag$p(DirectChatFragment fragment, boolean value) {
        fragment.isPlayingFlag = value;
    }

    public static final void access$setRetryCount$p(DirectChatFragment fragment, int value) {
        fragment.retryCount = value;
    }

    public static final void access$setSendingFlag$p(DirectChatFragment fragment, boolean value) {
        fragment.isSendingFlag = value;
    }

    public static final void access$setRecognizedText$p(DirectChatFragment fragment, String value) {
        fragment.recognizedText = value;
    }

    public static final void access$setWaitingFlag$p(DirectChatFragment fragment, boolean value) {
        fragment.isWaitingFlag = value;
    }

    public static final void access$setSystemRecordService$p(DirectChatFragment fragment, SystemRecordService service) {
        fragment.systemRecordService = service;
    }

    public static final void access$setCancelledFlag$p(DirectChatFragment fragment, boolean value) {
        fragment.isCancelledFlag = value;
    }

    /**
     * These forward to private instance methods, so outside code can trigger a state refresh or
     * switch the recording UI. updateRecordingUi takes the new recording state as its argument.
     */
    public static final void access$refreshState(DirectChatFragment fragment) {
        fragment.refreshState();
    }

    public static final void access$updateRecordingUi(DirectChatFragment fragment, boolean value) {
        fragment.updateRecordingUi(value);
    }

    // Default-argument bridge: when bit 0 of the mask is set, the argument defaults to true.
    public static void setWaiting$default(DirectChatFragment fragment, boolean waiting, int mask, Object marker) {
        // With mask 1, setWaiting(true) is called even when waiting is false. With mask 0, the
        // given waiting value is used. marker is never read.
        fragment.setWaiting((mask & 1) != 0 ? true : waiting);
    }

    /**
     * isPlaying, isWaiting and isRecording are native checks, separate from the isPlayingFlag,
     * isWaitingFlag and isRecordingFlag fields that the access$ methods expose.
     */
    private final native boolean isPlaying();

    private final native void bindRecordService();

    private final native void unbindRecordService();

    private final native boolean isWaiting();

    private final native boolean isRecording();

    private final native int getInputMode();

    /**
     * The instance accessor for the topic dialog; buildTopicDialog below is the static builder
     * that takes the fragment as an explicit argument.
     */
    private final native DirectChatTopicDialog getTopicDialog();

    private final native void initRecordService();

    private static final native void alignViews(View view, View target);

    private static final native void onSendClick(DirectChatFragment fragment, View view);

    private static final native void onMicClick(DirectChatFragment fragment, View view);

    private static final native void bindAnimation(LottieAnimationView view, LottieComposition composition);

    /**
     * A static method with no fragment parameter, so the only input it can use is the
     * LottieFrameInfo it receives.
     */
    private static final native ColorFilter createColorFilter(LottieFrameInfo filterParams);

    private static final native void onCheckChanged(DirectChatFragment fragment, CompoundButton buttonView, boolean isChecked);

    private static final native void onCancelClick(DirectChatFragment fragment, View view);

    /**
     * Static and given only a View, so it cannot touch fragment state.
     */
    private static final native void hideView(View targetView);

    private static final native void onTopicClick(DirectChatFragment fragment, View view);

    private final native void bindViews();

    private final native void setupListeners();

    private final native void bindClick(View view);

    private static final native void doAppendText(DirectChatFragment fragment, String text, boolean isFinal);

    private static final native void updateHint(DirectChatFragment fragment);

    private final native void reusePreferenceOject();

    private static final native void resetRecording(DirectChatFragment fragment);

    private final native void onAudioData(byte[] bytes);

    private static final native void restartRecording(DirectChatFragment fragment);

    private static final native void setStatusText(DirectChatFragment fragment, boolean isVisible, String message);

    private final native void stopAndSend();

    private final native void refreshState();

    private final native void updateRecordingUi(boolean recording);

    private static final native DirectChatTopicDialog buildTopicDialog(DirectChatFragment fragment);

    private final native void sendMessage();

    /**
     * Implements ViewFinder. The result type is bound by viewClass, and the result may be null per
     * its annotation.
     */
    @Override
    @Nullable
    public final native <T extends View> T findViewByIdCached(ViewFinder2 viewFinder, int resId, Class<T> viewClass);

    @Override
    public native void onConfigurationChanged(Configuration newConfig);

    /**
     * May return null per its annotation; in that case the Fragment framework does not call
     * onViewCreated.
     */
    @Override
    @Nullable
    public native View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    @Override
    public native void onDestroy();

    @Override
    public native void onHiddenChanged(boolean hidden);

    @Override
    public native void onViewCreated(View view, Bundle savedInstanceState);

    /**
     * Overrides the ToolbarFragment hook, so the base class's choice of whether to show the
     * toolbar comes from this native answer.
     */
    @Override
    public native boolean isToolbarVisible();

    public final native void clearSession();

    /**
     * May return null, for example before any session id has been set.
     */
    @Nullable
    public final native String getSessionId();

    /**
     * The public form of the append step; callDoAppendText reaches the static variant with the
     * same text and isFinal arguments.
     */
    public final native void appendText(String text, boolean isFinal);

    public final native void releaseRecorder();

    public final native void resetState();

    public final native void setTopicListener(TopicListener listener);

    public final native void setRecordPath(String recordPath);

    public final native void setAiChatFragment(AIChatFragment fragment);

    public final native void setSessionId(String sessionId);

    public final native void setTopic(PromptDataModel.TopicModel topic);

    /**
     * startRecording and stopRecording are the public pair for callers; restartRecording and
     * resetRecording are reached only through their call* wrappers.
     */
    public final native void startRecording();

    public final native void stopRecording();

    /**
     * The single-argument form. setWaiting$default calls it with true when callers omit the
     * argument.
     */
    public final native void setWaiting(boolean waiting);

    /**
     * Holds two int mode constants, 0 and 1, and one shared instance created when this nested
     * class first initializes.
     */
    private static final class DirectChatDefaults {
        public static final int MODE_NONE = 0;
        public static final int MODE_ACTIVE = 1;
        @NonNull
        public static final DirectChatDefaults INSTANCE = new DirectChatDefaults();
    }

    /**
     * Implementers can rely on topicId and topicName being non-null in onTopicSelected.
     */
    public interface TopicListener {
        /**
         * Callers get this listener through a nullable field, so each notification needs a null
         * check first.
         */
        void onRefresh();

        void onTopicSelected(@NonNull String topicId, @NonNull String topicName);
    }
}
