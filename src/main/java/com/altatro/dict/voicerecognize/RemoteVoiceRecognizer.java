package com.altatro.dict.voicerecognize;

import androidx.core.app.NativeUtil;

import com.altatro.dict.DictNetworkApi;
import com.altatro.dict.R;
import com.altatro.dict.util.JniApi;
import com.altatro.utils.EuUtil;
import com.microsoft.signalr.HubConnection;
import com.microsoft.signalr.OnClosedCallback;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.concurrent.TimeUnit;

import bytes.ByteString;

import org.json.JSONObject;

import app.core.DictApplication;
import net.HttpClient;
import net.HttpResponse;
import net.WebSocket;
import net.WebSocketListener;
import rx.ResultObserver;
import rx.ResultSingle;
import reactive.ResultSubscription;
import rx.SingleOps;
import app.strings.StringConstants;
import app.strings.StringDecryptorHolder;
import app.util2.AccessTokenParser;
import app.util6.LanguageCode;
import voice.VoiceRecognizer;

/**
 * 远程语音识别器
 * 使用 WebSocket + SignalR 进行实时语音识别
 */
public class RemoteVoiceRecognizer implements VoiceRecognizer {

    private static final String STATIC_TEXT;

    // 状态常量
    private static final int STATE_IDLE = 0;
    public static final int STATE_RECORDING = 1;
    private static final int STATE_STOPPED = 2;
    public static final int STATE_ERROR = 3;

    // 错误码
    public static final int ERROR_CLIENT_CLOSED = 20999;
    public static final int ERROR_NO_NETWORK = 21000;
    public static final int ERROR_SERVER = 21001;

    // 超时配置（毫秒）
    private static final int TIMEOUT_MS = 1000;

    // 识别模式
    public static int recognizeMode;

    // 状态字段
    private volatile boolean connected = false;
    private boolean sendEnabled = true;
    private boolean stopping = false;
    private boolean withExtras;

    // 连接配置
    String serverUrl = StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{});
    private String deviceId;

    // 语言信息
    private LanguageCode sourceInfo;
    private LanguageCode targetInfo;

    // 网络组件
    private HttpClient httpClient;
    private WebSocket socket;
    private HubConnection hubConnection;

    // 回调
    private RecognizeListener resultListener;

    static {
        NativeUtil.classes3Ini0(2612);
        STATIC_TEXT = StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{});
        recognizeMode = 1;
    }

    RemoteVoiceRecognizer(LanguageCode sourceInfo, LanguageCode targetInfo) {
        recognizeMode = DictApplication.prefs.getInt(StringConstants.recognizeModeKey, 1);
        deviceId = EuUtil.getDeviceId(JniApi.getAppContext());
        this.sourceInfo = sourceInfo;
        this.targetInfo = targetInfo;

        // 初始化 HTTP 客户端
        HttpClient.Builder okHttpClientBuilder = new HttpClient.Builder();
        httpClient = okHttpClientBuilder
                .connectTimeout(TIMEOUT_MS * 3, TimeUnit.MILLISECONDS)
                .readTimeout(TIMEOUT_MS * 3, TimeUnit.MILLISECONDS)
                .writeTimeout(TIMEOUT_MS * 3, TimeUnit.MILLISECONDS)
                .build();
    }

    public static void applyBuilderDefaults(HttpClient.Builder okHttpClientBuilder) {
        okHttpClientBuilder.configure(DictNetworkApi.dnsResolver);
    }
    
    public native void setRecognizeMode(int mode);
    
    private native void handleError(Throwable throwable);


    private native void startHubConnection();

    public static void stopConnection(RemoteVoiceRecognizer remoteVoiceRecognizer) {
        try {
            HubConnection connection = remoteVoiceRecognizer.hubConnection;
            if (connection != null) {
                remoteVoiceRecognizer.stopping = true;
                // 最多等待 3 秒让连接关闭
                connection.stop().timeout(3L, TimeUnit.SECONDS).blockingAwait();
            }
        } catch (Throwable e) {
            e.printStackTrace();
        } finally {
            remoteVoiceRecognizer.hubConnection = null;
            remoteVoiceRecognizer.stopping = false;
        }
    }

    @Override
    public native void start();

    private native void startConnection();

    @Override
    public native void stop();

    private native void notifyListener(int code, String message, Boolean forceNotify);

    @Override
    public native void setEnabled(boolean enabled);

    static class SocketListener extends WebSocketListener {
        final RemoteVoiceRecognizer owner;

        static {
            NativeUtil.classes3Ini0(2771);
        }

        SocketListener(final RemoteVoiceRecognizer owner2) {
            super();
            this.owner = owner2;
        }

        @Override
        public native void onOpen(WebSocket webSocket, HttpResponse response);

        @Override
        public native void onMessage(WebSocket webSocket, String text);

        @Override
        public native void onMessage(WebSocket webSocket, ByteString bytes);

        @Override
        public native void onClosing(WebSocket webSocket, int code, String reason);

        @Override
        public native void onClosed(WebSocket webSocket, int code, String reason);

        @Override
        public native void onFailure(WebSocket webSocket, Throwable t, HttpResponse response);
    }

    public native void setLanguages(LanguageCode sourceInfo, LanguageCode targetInfo);

    public native LanguageCode getSourceInfo();

    public native LanguageCode getTargetInfo();

    @Override
    public native void setListener(RecognizeListener listener);

    @Override
    public native void feedAudio(byte[] data);

    private native void resetState();

    @Override
    public native void release();

    @Override
    public native void cancel();

    public native static String encodeText(String text);

    static class ResultCallback implements ResultObserver<String> {
        final RemoteVoiceRecognizer owner;

        static {
            NativeUtil.classes3Ini0(582);
        }

        ResultCallback(final RemoteVoiceRecognizer owner2) {
            this.owner = owner2;
        }

        @Override
        public native void onSubscribe(ResultSubscription d);

        @Override
        public native void onSuccess(String s);

        @Override
        public native void onError(Throwable e);
    }

    static class ClosedCallback implements OnClosedCallback {
        final RemoteVoiceRecognizer owner;

        static {
            NativeUtil.classes3Ini0(555);
        }

        ClosedCallback(final RemoteVoiceRecognizer owner2) {
            this.owner = owner2;
        }

        @Override
        public native void invoke(Exception e);
    }

    public static void reportNoNetwork(RemoteVoiceRecognizer remoteVoiceRecognizer) {
        EuUtil.showToast(JniApi.getAppContext(), R.string.network_error);
        remoteVoiceRecognizer.notifyListener(ERROR_NO_NETWORK,
                JniApi.getAppContext().getString(R.string.network_error), Boolean.TRUE);
    }

    private native EuAITranscribeRecognizeResultHelper.SodaRecognizeResult parseResult(JSONObject obj);

    public static void handleMessage(RemoteVoiceRecognizer remoteVoiceRecognizer, String message, String translatedText) {
        try {
            JSONObject object = new JSONObject(message);
            if (object.has(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}))) {
                String text = object.getString(StringDecryptorHolder.decrypt(new byte[]{},
                        new byte[]{}));
                boolean partial = object.getString(StringDecryptorHolder.decrypt(new byte[]{},
                        new byte[]{}))
                        .equals(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}));
                remoteVoiceRecognizer.resultListener.onRecognized(text, "", partial,
                        remoteVoiceRecognizer.withExtras ? remoteVoiceRecognizer.parseResult(object) : null);
            }
        } catch (Exception e) {
            // 无法解析的消息直接忽略
        }
    }

    private native String translateText(String text, String targetLang);

    public static ResultSingle createConnection(RemoteVoiceRecognizer remoteVoiceRecognizer) throws URISyntaxException {
        return SingleOps.create(AccessTokenParser.forUri(new URI(remoteVoiceRecognizer.serverUrl)));
    }

    public static void reportAudioLevel(String from, Float reduceAsync, Float ppl, Float score) {
        // 空实现
    }
}
