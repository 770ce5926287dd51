/*
 * Manages voice input sessions for a source and target language pair, holding a VoiceRecognizer, a
 * SpeechEngine and the partial and final result text. The constructor records the offline flag and
 * context and creates an anonymous SpeechEngine that supplies the engine's protected callbacks. It
 * then applies the variant-specific offline preference, sets the languages and, if asked, preloads
 * the engine for the source language. Recognized text, errors and the finished signal come back
 * through the resultHandler listener field.
 */
package com.altatro.dict.voicerecognize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.NativeUtil;

import com.altatro.dict.util.JniApi;
import com.altatro.io.http.BooleanCallback;

import app.core.DictApplication;
import app.core.EnvironmentUtil;
import callbacks.SpeechSettings;
import app.strings.StringDecryptorHolder;
import app.util2.VoiceActivityDetector;
import app.util6.LanguageCode;
import voice.RecognizerCallback;
import voice.SpeechEngine;
import voice.VoiceRecognizer;

/**
 * 语音输入管理器
 * 负责管理语音识别器和会话生命周期
 */
public class VoiceInputManager {

    // 识别器和引擎
    private VoiceRecognizer recognizer;
    /**
     * One engine is created per manager, in the constructor, before any language or warm-up step
     * uses it.
     */
    private SpeechEngine speechEngine;

    // 配置
    private boolean offline = false;
    private String lastText;
    private LanguageCode sourceInfo;
    private LanguageCode targetInfo;

    // 状态
    private Boolean enabled = false;
    /**
     * Kept from the constructor argument; warm-up uses the application context from JniApi
     * instead.
     */
    private Context context;

    // UI 组件
    private RecognizerCallback recognizerCallback;
    private VoiceActivityDetector.SpeechListener listener;
    private SpeechSettings settings;
    private Intent intent;
    /**
     * Both start as empty strings rather than null, so the first partial or final result can be
     * compared or appended without a null check.
     */
    private String partialResult = "";
    private String finalResult = "";

    // 结果处理器
    private final RecognizeListener resultHandler = new RecognizeListener() {
        static {
            NativeUtil.classes3Ini0(98);
        }

        @Override
        public native void onRecognized(String source, String translation, boolean isPartial, EuAITranscribeRecognizeResultHelper.SodaRecognizeResult sodaResult);

        @Override
        public native void onError(int errorCode, String message);

        @Override
        public native void onFinished();
    };

    static {
        NativeUtil.classes3Ini0(14);
    }

    /**
     * 构造函数
     *
     * @param context 上下文
     * @param source  源语言
     * @param target  目标语言
     * @param warmUp  是否预热
     * @param offline 是否离线模式
     */
    public VoiceInputManager(Context context, LanguageCode source, LanguageCode target,
                             boolean warmUp, boolean offline) {
        // Both fields are stored before the engine is built and before setLanguages runs, so that
        // work sees the requested offline mode and context.
        this.offline = offline;
        this.context = context;
        // An anonymous subclass is required because the engine's status, audio, progress, error,
        // result and start hooks are protected methods that must be overridden.
        speechEngine = new SpeechEngine() {
            static {
                NativeUtil.classes3Ini0(644);
            }

            @Override
            protected native void onStatus(Integer status);

            @Override
            protected native void onAudioData(byte[] data);

            @Override
            protected native void onProgress(Integer... progress);

            @Override
            protected native void onErrorCode(Integer subError, String errMessage);

            @Override
            protected native void onResults(String[] strings);

            @Override
            protected native void onStart();
        };

        // Only in variant C is the engine's offline mode set from the stored preference, which
        // defaults to false when the key is absent. In every other variant the engine keeps its
        // own default.
        if (EnvironmentUtil.isVariantC(DictApplication.appContext)) {
            speechEngine.setOfflineMode(DictApplication.prefs.getBoolean(StringDecryptorHolder.decrypt(new byte[]{},
                    new byte[]{}), false));
        }

        // Runs before the warm-up check because that step reads sourceInfo.
        setLanguages(source, target);

        if (warmUp) {
            // When sourceInfo is null, preload receives a null language code instead of throwing;
            // nothing is preloaded unless warmUp is true.
            SpeechEngine.preload(JniApi.getAppContext(), sourceInfo == null ? null : sourceInfo.getCode());
        }
    }

    public native void setLanguages(LanguageCode source, LanguageCode target);

    public native void setSettings(SpeechSettings settings);

    public native void setRecognizerCallback(RecognizerCallback callback);

    public native void setListener(VoiceActivityDetector.SpeechListener listener);

    private native boolean isOfflineAvailable();

    /**
     * 开始录音
     */
    public native void startRecording();

    /**
     * 设置文本
     *
     * @param text 文本内容
     */
    public native void setText(String text);

    /**
     * 停止录音
     */
    public native void stopRecording();

    /**
     * 启动 Intent 识别
     *
     * @param intent   Intent
     * @param callback 回调
     */
    public native void launchIntent(final Intent intent, final String callback);

    /**
     * 设置离线模式
     */
    public native void setOffline(boolean dictMode);

    /**
     * 创建远程识别器
     */
    private native RemoteVoiceRecognizer createRemoteRecognizer();

    /**
     * 创建识别器
     */
    private native VoiceRecognizer createRecognizer(boolean autoSelect);

    /**
     * 合并语言配置
     */
    private native LanguageCode mergeLanguages(LanguageCode source, LanguageCode target);

    private native VoiceRecognizer createFallbackRecognizer(boolean offlineCtx);

    /**
     * 查询识别状态
     */
    public native float getVolume();

    public native boolean isRecording();

    private native void setRecognizer(VoiceRecognizer rec);

    public native void updateResult(String text);

    public native void feedAudio(byte[] pcmData);

    /**
     * 释放资源
     */
    public native void release();

    /**
     * 取消识别
     */
    public native void cancel();

    private native void attachRecognizer(VoiceRecognizer rec);

    private native Boolean isEnabled();

    public static native void checkAvailability(Activity activity, BooleanCallback cb);
}
