/*
 * Holds the app's shared HTTP setup as static state, declares a large set of native request
 * methods, and adds Java helpers that deliver outcomes to ResultCallback, BooleanCallback and
 * AiWriterCallback. The static block decodes the host, paths, media types and device id, and
 * builds three clients, two of them using one shared HttpDns3 resolver. The constructor then
 * formats the user agent, loads lastErrorCode from preferences, and rebuilds all three clients
 * with one shared cache object, timeouts and a native interceptor. Because those fields are
 * static, every construction changes them for the whole process. Some helpers call their callback
 * on the current thread and others post to the main thread, so the thread a callback runs on
 * depends on which helper is used. uploadVocabSync is the one full request path written in Java:
 * it reads data through JniApi, builds a form body, sends it with a long-timeout client and hands
 * the outcome to ErrorReporter.
 */
package com.altatro.dict;

import android.content.Context;
import android.util.Pair;
import android.webkit.WebResourceResponse;

import androidx.core.app.NativeUtil;

import com.altatro.R;
import com.altatro.dict.model.CardPictureModel;
import com.altatro.dict.model.CheckInResponse;
import com.altatro.topics.io.entities.CornerAttachment;
import com.altatro.dict.model.DictNotesResponse;
import com.altatro.dict.model.FlashCardModel;
import com.altatro.dict.model.GoldExchangeResponse;
import com.altatro.dict.model.ProfileModel;
import com.altatro.dict.model.PromptDataModel;
import com.altatro.dict.model.VoiceEvaluationResult;
import com.altatro.dict.model.WordLiJuItem;
import com.altatro.dict.model.WordLijuVideoLikesResponse;
import com.altatro.dict.model.WordLijuVideoPlayInfo;
import com.altatro.dict.util.JniApi;
import com.altatro.io.http.BooleanCallback;
import com.altatro.utils.EuUtil;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.core.DictApplication;
import app.core.EnvironmentUtil;
import app.dict.ExplainLoader;
import app.dict.HtmlExplainCallback;
import app.dict.OnlineSearchCallback;
import app.encoding.StringEncoder;
import com.altatro.dict.BooleanResultRunnable;
import app.strings.CallbackDispatchRunnable;
import app.strings.CallbackResultRunnable;
import app.strings.ResultCallback;
import app.util2.AppUtils;
import app.util2.CardDataStore;
import app.util2.ExpiringFields;
import app.util2.NativeDialogHelper;
import app.util6.FileUtils;
import app.util6.RomSettingsHelper;
import app.util6.ThreadHelper;
import net.callback.RequestHandler;
import net.callback.ResultListener;

import u717.oOO00O;

/**
 * Only appContext belongs to an instance; the clients, flags, user agent and constants are static,
 * so they are shared by every instance and by every static helper below.
 */
public class DictNetworkApi {
    /**
     * Starts as an empty string in the static block and is replaced by the formatted value each
     * time the constructor runs, so the most recently constructed instance sets it for everyone.
     */
    private static String userAgent;
    /**
     * Holds the application context, which lives as long as the process, rather than the context
     * passed to the constructor, which may be a shorter-lived component.
     */
    protected Context appContext;

    private static DictNetworkApi instance;

    public static ue14.o000000O sharedClient;

    /**
     * These host and path constants are decoded once when the class loads; being final, they
     * cannot change afterwards.
     */
    protected static final String apiHost;
    public static final String apiPathSearch;
    public static final String apiPathSync;
    public static final String apiPathUpload;
    public static final String apiPathLogin;
    public static final String apiPathProfile;
    public static final String apiPathFeedback;

    /**
     * STATUS_OK and STATUS_FAILED are 0 and 1; the TYPE_ constants below run from 0 to 4.
     */
    public static final int STATUS_OK = 0;
    public static final int STATUS_FAILED = 1;
    public static final int TYPE_ZERO = 0;
    public static final int TYPE_ONE = 1;
    public static final int TYPE_TWO = 2;
    public static final int TYPE_THREE = 3;
    public static final int TYPE_FOUR = 4;
    /**
     * Same value as TYPE_TWO, so passing TYPE_DEFAULT is indistinguishable from passing TYPE_TWO.
     */
    public static final int TYPE_DEFAULT = 2;

    public static final ue14.oo0o0Oo jsonMediaType;
    public static final ue14.oo0o0Oo formMediaType;
    public static final ue14.oo0o0Oo textMediaType;
    public static final ue14.oo0o0Oo binaryMediaType;
    /**
     * Assigned the same object as binaryMediaType in the static block rather than decoded
     * separately, so the two fields are one instance.
     */
    public static final ue14.oo0o0Oo defaultMediaType;
    public static final ue14.oo0o0Oo audioMediaType;
    public static final ue14.oo0o0Oo imageMediaType;
    public static final ue14.oo0o0Oo videoMediaType;
    public static final ue14.oo0o0Oo xmlMediaType;
    public static final ue14.oo0o0Oo markdownMediaType;

    /**
     * These three clients start with the static-block settings and are reassigned by the
     * constructor; any code that copied one of these references earlier keeps the object it
     * copied.
     */
    protected static ue14.o000000O okHttpClient;
    protected static ue14.o000000O cachedClient;
    protected static ue14.o000000O plainClient;
    /**
     * A single HttpDns3 instance, passed to the static-block builders of okHttpClient and
     * cachedClient; plainClient is created with the no-argument constructor and is not given it.
     */
    public static final HttpDns3 dnsResolver;

    /**
     * Set to 0 at class load; none of the Java methods in this class change it afterwards.
     */
    public static int retryCount;
    /**
     * Volatile so a write on one thread, such as uploadVocabSync clearing isVocabSyncing from a
     * background task, is seen by other threads without locking; volatile does not make a check
     * followed by a set atomic.
     */
    public static volatile boolean isSyncing;
    public static volatile boolean isUploading;
    public static volatile boolean isVocabSyncing;
    public static volatile boolean isLoggedIn;
    /**
     * Not volatile; set to 0 at class load, then each constructor reloads it from
     * DictApplication.prefs, with 0 as the default when the key is absent.
     */
    public static int lastErrorCode;
    /**
     * Not set in the static block, so it keeps Java's default of 0 until assigned.
     */
    public static int serverMode;
    public static String deviceId;

    public static void logDebug(boolean condition, String msg) {}

    static {
        // Native setup has to run before any encoded string is decoded
        NativeUtil.classes3Ini0(118);
        // Each decode here runs once during class initialization; the final fields cannot be
        // reassigned afterwards.
        apiHost = StringEncoder.decode(new byte[0], new byte[0]);
        apiPathSearch = StringEncoder.decode(new byte[0], new byte[0]);
        apiPathSync = StringEncoder.decode(new byte[0], new byte[0]);
        apiPathUpload = StringEncoder.decode(new byte[0], new byte[0]);
        apiPathLogin = StringEncoder.decode(new byte[0], new byte[0]);
        apiPathProfile = StringEncoder.decode(new byte[0], new byte[0]);
        apiPathFeedback = StringEncoder.decode(new byte[0], new byte[0]);

        jsonMediaType = ue14.oo0o0Oo.ˋ(StringEncoder.decode(new byte[0], new byte[0]));
        formMediaType = ue14.oo0o0Oo.ˋ(StringEncoder.decode(new byte[0], new byte[0]));
        textMediaType = ue14.oo0o0Oo.ˋ(StringEncoder.decode(new byte[0], new byte[0]));
        binaryMediaType = ue14.oo0o0Oo.ˋ(StringEncoder.decode(new byte[0], new byte[0]));
        defaultMediaType = binaryMediaType;
        audioMediaType = ue14.oo0o0Oo.ˋ(StringEncoder.decode(new byte[0], new byte[0]));
        imageMediaType = ue14.oo0o0Oo.ˋ(StringEncoder.decode(new byte[0], new byte[0]));
        videoMediaType = ue14.oo0o0Oo.ˋ(StringEncoder.decode(new byte[0], new byte[0]));
        xmlMediaType = ue14.oo0o0Oo.ˋ(StringEncoder.decode(new byte[0], new byte[0]));
        markdownMediaType = ue14.oo0o0Oo.ˋ(StringEncoder.decode(new byte[0], new byte[0]));

        dnsResolver = new HttpDns3();
        userAgent = "";

        // okHttpClient's first builder gets a OooOo00 made from 10, 5 and TimeUnit.MINUTES plus
        // dnsResolver, while cachedClient's builder gets only dnsResolver.
        okHttpClient = new ue14.o000000O.OooO00o().ˑ(new ue14.OooOo00(10, 5, TimeUnit.MINUTES)).ᐧ(dnsResolver).ˆ();
        cachedClient = new ue14.o000000O.OooO00o().ᐧ(dnsResolver).ˆ();
        // plainClient is built with the plain constructor and none of the settings above; the
        // constructor later derives its replacement from this value.
        plainClient = new ue14.o000000O();

        // These defaults equal Java's own, but writing them here resets them each time the class
        // is initialized.
        retryCount = 0;
        isSyncing = false;
        isUploading = false;
        isVocabSyncing = false;
        isLoggedIn = false;
        lastErrorCode = 0;
        deviceId = StringEncoder.decode(new byte[0], new byte[0]);
    }

    /**
     * Receives current and total counts plus a done flag; downloadFile passes its listener
     * straight through to nativeDownloadFile.
     */
    public interface ProgressListener {
        void onProgress(long current, long total, boolean done);
    }

    /**
     * Keeps another o0000Ooo and a ProgressListener side by side; contentType, contentLength and
     * source are native, so the Java side only stores the two references.
     */
    static class ProgressResponseBody extends ue14.o0000Ooo {
        private final ue14.o0000Ooo delegate;
        private final ProgressListener listener;
        /**
         * Left null by the constructor.
         */
        private u717.Oooo0 source;

        static {
            // Native setup for this nested class runs when the class is first loaded, apart from
            // the outer class's setup.
            NativeUtil.classes3Ini0(1880);
        }

        public ProgressResponseBody(ue14.o0000Ooo body, ProgressListener listener) {
            this.delegate = body;
            this.listener = listener;
        }

        @Override
        public native ue14.oo0o0Oo contentType();

        @Override
        public native long contentLength();

        @Override
        public native u717.Oooo0 source();

        private native u717.o00O00o0 wrapSource(u717.o00O00o0 src);
    }

    /**
     * Three-part callback for AI writer requests; failWithCode1102 calls its onFailure with the
     * fixed code 1102, unlike the ResultCallback helpers, which pass 0 or -1.
     */
    public interface AiWriterCallback {
        void onResponse(AiWriterBuilder.AiWriterResponse response);
        void onFailure(int errorCode, Exception e);
        void onComplete();
    }

    /**
     * All declarations from here to the constructor are native, so their signatures, argument
     * order and declared exceptions are the only contract visible to Java callers.
     */
    public static native void nativeInitCache();

    native private void nativeInitClient();

    public static native void nativeCheckIn(JSONObject params, ResultCallback<CheckInResponse> callback);
    public static native void nativeFetchAttachments(List<CornerAttachment> list, ResultCallback callback);
    private native void nativeSendRequest(String url, BooleanCallback callback);
    /**
     * Returns whether the download succeeded and may throw IOException or URISyntaxException;
     * downloadFile catches exactly these two and turns them into a failed BooleanCallback.
     */
    public static native boolean nativeDownloadFile(String url, String destPath, ProgressListener listener) throws IOException, URISyntaxException;
    private native int nativeGetStatus(String key, int defaultValue);
    private native String nativeParseResponse(JSONObject response);
    public static native ue14.o00000O nativeAttachBody(ue14.o00000O requestBody, net.callback.ProgressListener listener);
    public static native String nativeEncodeParam(String value);
    protected static native ue14.o00000O0.OooO00o nativeBuildClient(String base) throws URISyntaxException;
    protected static native ue14.o00000O0.OooO00o nativeBuildClientWithTimeout(String base, int timeoutSecs) throws URISyntaxException;
    public static native void nativeFetchUrl(String url, ue14.OooOO0 callback);
    public static native void nativeFetchToken(ResultCallback<String> callback);
    public static native void nativeRefreshToken(ResultCallback<String> callback);
    public static native String nativeGetDeviceId(Context context);
    private native WebResourceResponse nativeInterceptResponse(ue14.o00000OO response, Context context) throws IOException;
    public static native void nativeClearSession();
    public static native ue14.o00000O0 nativePrepareRequest(ue14.o00000O0 request);
    public static native boolean nativeCheckFile(String filePath, oOO00O length);
    private native void nativeRemoveItem(String key, BooleanCallback callback);
    private native ue14.OooO nativeQueryList(String key, String value, ResultCallback<JSONArray> callback);
    public static native int nativeGetPendingCount();
    public static native void nativeLoadFlashCard(Context context, FlashCardModel model, ResultListener<FlashCardModel> listener);
    public static native void nativeStartSync();
    public static native void nativeStopSync();
    public static native void nativeResetSync();
    public static native void nativeMergeAttachments(List<CornerAttachment> list, net.callback.ProgressListener<ArrayList<CornerAttachment>> callback);

    public static native void nativeDeleteRemote(String eventId, BooleanCallback callback);
    public static native void nativeFetchDetail(String eventId, ResultCallback<String> callback);
    public static native ue14.OooO nativeFetchMap(String key, String secret, ResultCallback<Map<String, String>> callback);
    private native void nativeSaveLocal(String key, String name, String code);

    public static native DictNetworkApi nativeGetInstance();
    public native <T> ue14.OooO nativeGetTyped(String url, Class<T> clazz, ResultCallback<T> callback);
    public native void nativeSetPair(String key, String value);
    public native void nativeFetchBoolean(int timestamp, ResultCallback<Boolean> callback);
    public native void nativeRemove(String key);
    public native void nativeReset();
    public native void nativeNotifyChange(BooleanCallback callback);
    public native void nativeCancel(String key);
    public native void nativeSubscribe(BooleanCallback callback);
    public native void nativeSendMessage(String msg, BooleanCallback callback);
    public native void nativeSetValue(String key, String value);
    public native void nativeVerify(String token, BooleanCallback callback);
    public native ue14.OooO nativeFetchFlag(String key, ResultCallback<Boolean> callback);
    public native void nativeUpdatePair(String key, String value);
    public native void nativeSubmit(String data, BooleanCallback callback);
    public native void nativeUploadFile(String path, String name, BooleanCallback callback, ProgressListener progressListener);
    public native void nativeSetEnabled(boolean enabled, BooleanCallback callback);
    public native ue14.OooO nativeFetchVideoInfo(String videoId, String lang, String type, String quality, ResultCallback<WordLijuVideoPlayInfo> callback);
    public native ue14.OooO nativeFetchVideoLikes(int videoId, ResultCallback<WordLijuVideoLikesResponse> callback);
    public native void nativeFetchTopic(String id, ResultCallback<PromptDataModel.TopicModel> callback, int mediaType);
    public native void nativeFetchPrompt(String prompt, ResultCallback<String> callback);
    public native JSONObject nativeGetJsonA();
    public native ue14.OooO nativeFetchString(String key, ResultCallback<String> callback);
    public native JSONObject nativeGetJsonB();
    public native void nativeFetchItemA(CardDataStore.CardDataCallback url, ResultCallback<String> callback);
    public native void nativeFetchItemB(CardDataStore.CardDataCallback url, ResultCallback<String> callback);
    public native void nativeFetchList(ResultCallback<String> callback);
    public native void nativeSendCallback(RequestHandler compositeDisposable, String s);
    public native void nativeFetchStatus(ResultCallback<String> callback);
    public native void nativeWriteAi(String add3, String image, String tag, String bytes, String type, ResultCallback<AiWriterBuilder.AiWriterResponse> callback);
    public native void nativeFetchPromptData(String prompt, ResultCallback<PromptDataModel> callback);
    public native void nativeCheckInStatus(ResultListener<CheckInResponse> result);
    public native void nativeSendSignal(RequestHandler compositeDisposable, String sig);
    public native void nativeFetchWithFlag(String add2, String add1, String key, boolean flag, ResultCallback<String> callback);
    public native void nativeSendEvent(RequestHandler compositeDisposable, String event);
    public native void nativeFetchDicInfo(List<DicInfo> list, ResultCallback<String> callback);
    public native void nativeFetchRelated(CardDataStore.CardDataCallback url, ResultCallback<CardDataStore.CardDataCallback> callback);
    public native void nativeFetchSummary(ResultCallback<String> callback);
    public native void nativeFetchItemC(CardDataStore.CardDataCallback url, ResultCallback<String> callback);
    public native void nativeCloseSession(RequestHandler compositeDisposable);
    public native void nativeRegisterListener(ExplainLoader explainCallback);
    public native void nativeFetchPair(String a, String b, ResultCallback<String> callback);
    public native void nativeFetchCardPicture(FlashCardModel model, ResultListener<CardPictureModel> listener);
    public native void nativeFetchItemD(CardDataStore.CardDataCallback url, ResultCallback<String> callback);
    public native void nativeFetchItemE(CardDataStore.CardDataCallback url, ResultCallback<String> callback);
    public native void nativeFetchTextPair(String a, String b, ResultCallback<String> callback);
    public native void nativeFetchText(ResultCallback<String> callback);
    public native <T> ue14.OooO nativeGetTypedWithRetry(String url, Class<T> clazz, ResultCallback<T> callback, int retries);
    public native void nativeFetchTextAlt(ResultCallback<String> callback);
    public native void nativeFetchCodePair(String code, String msg, ResultCallback<Pair<Integer, String>> callback);
    public native void nativeFetchByKey(String key, ResultCallback<String> callback);
    public native void nativeFetchProfile(ResultListener<ProfileModel> listener);
    public native void nativeFetchProfileFlag(ResultListener<ProfileModel> listener, boolean refresh);
    public native void nativeFetchJson(ResultCallback<JSONObject> callback);
    public native void nativeSendParams(RequestHandler compositeDisposable, Map<String, String> params, String s);
    public native void nativeFetchByName(String name, ResultCallback<String> callback);
    public native void nativeFetchPage(ResultCallback<String> callback, int mediaType);
    public native void nativeFetchWithSuffix(ResultCallback<String> callback, String suffix);
    public native void nativeFetchByTag(String tag, ResultCallback<String> callback);
    public native void nativeFetchCount(ResultCallback<String> callback);
    public native void nativeFetchOptional(String key, boolean flag, ResultCallback<String> callback);
    public native void nativeSendArray(RequestHandler compositeDisposable, String[] params);
    public native void nativeFetchRaw(String url, int mediaType, ResultCallback resultCallback);
    public native void nativeFetchRawA(String url, ResultCallback resultCallback);
    public native void nativeFetchRawB(String url, ResultCallback resultCallback);
    public native void nativeFetchRawC(String url, ResultCallback resultCallback);
    public native ue14.OooO nativeFetchRawD(String url, ResultCallback<String> callback, int mediaType, boolean flag);
    public native void nativeStartService();
    public native String nativeGetToken();
    public native void nativeCheckToken(BooleanCallback callback);
    public native WebResourceResponse nativeOpenResource(String url, String s);
    public native void nativeSaveResource(String data, String name, BooleanCallback callback);
    public native ue14.OooO nativeUploadAudio(String text, String name, String text_type, File audioFile, boolean discard, ResultCallback<VoiceEvaluationResult> callback);
    public native void nativeFetchHtml(String url, ResultCallback<String> callback);
    public native void nativeFetchHtmlAlt(ResultCallback<String> callback);
    public native WebResourceResponse nativeOpenAsset(String url, Context context);
    public native WebResourceResponse nativeOpenCached(String url, Context context);
    public native void nativeRegisterCallback(HtmlExplainCallback explainCallback);
    public native void nativeFetchWordList(String word, ResultCallback<WordLiJuItem[]> callback);
    public native void nativeRegisterObserver(OnlineSearchCallback onlineSearchCallback);
    public native void nativeFetchNotes(String key, int noteId, ResultCallback<DictNotesResponse> callback);
    public native void nativeFetchNotesPage(String key, int mediaType, int timestamp, ResultCallback<DictNotesResponse> callback);
    public native void nativeFetchNotesRange(String key, String word, int mediaType, int timestamp, ResultCallback<DictNotesResponse> callback);
    public native void nativeSendNotice(RequestHandler compositeDisposable, String notice);
    public native void nativeFetchExchange(String key, ResultCallback<String> callback);
    public native void nativeFetchGoldExchange(String key, ResultCallback<GoldExchangeResponse> callback);
    public native void nativeFetchGoldBalance(String key, String query, ResultListener<String> listener);
    public native ue14.OooO nativeFetchPaged(String url, ResultCallback<String> callback, int timestamp);
    public native void nativeSetFlag(String key, boolean enable, BooleanCallback callback);
    public native void nativeSetOption(String key, String value, BooleanCallback callback);
    public native void nativeSetTriple(String key, String value, String ext, BooleanCallback callback);
    public native void nativeClearCache();
    public native void nativeImportFile(File source, BooleanCallback callback);
    public native <T> void nativeSendTyped(String key, T data, ResultCallback<String> callback);
    public native void nativeSubmitPair(String add2, String add1, String msg, String type, BooleanCallback callback, BooleanCallback callback2);
    public native void nativeSubmitWithTag(String name, String lang, String own, String msg, BooleanCallback callback, BooleanCallback cb2, String tag);
    public native void nativeSubmitWithData(String name, String lang, String own, String msg, BooleanCallback callback, BooleanCallback cb2, ResultListener<byte[]> listener, String tag, boolean flag);
    public native void nativeSubmitTriple(String type, String tag, String msg, BooleanCallback callback, BooleanCallback cb);
    public native void nativeSubmitTagged(String add2, String add1, String msg, BooleanCallback callback, BooleanCallback cb2, String tag);
    public native void nativeRequestCode(String code, BooleanCallback callback);
    public native void nativeRequestFlagged(String key, BooleanCallback callback, boolean flag);
    public native void nativeRequestTagged(String key, BooleanCallback callback, boolean flag, String ext);
    public native void nativeRequestPairs(String key, ResultCallback<Pair<Integer, String>> callback);
    public native void nativeRelease();
    public native void nativeAcknowledge(BooleanCallback callback);
    public native void nativeDismiss(String key, BooleanCallback callback);
    public native void nativeFetchWithOption(CardDataStore.CardDataCallback url, boolean flag, ResultCallback<String> callback);
    public native void nativeSelect(String key);
    public native ue14.OooO nativeFetchArrayA(ResultCallback<JSONArray> callback);
    public native ue14.OooO nativeFetchArrayB(ResultCallback<JSONArray> callback);
    public native ue14.OooO nativeFetchBytes(String key, ResultCallback<byte[]> callback);
    public native ue14.OooO nativeFetchWithCallback(String key, AiWriterCallback callback);
    public native ue14.OooO nativeFetchArrayC(ResultCallback<JSONArray> callback);
    public native ue14.OooO nativeFetchArrayD(ResultCallback<JSONArray> callback);
    public native void nativeFetchRawE(String url, ResultCallback resultCallback);
    public native void nativeFetchRawF(String url, ResultCallback<String> callback);
    public native void nativeSubmitCount(String data, String name, int retryCount, BooleanCallback callback);
    public native void nativeSubmitSimple(String data, BooleanCallback callback);
    public native void nativeUploadFiles(String endpoint, String name, String path, String msg, String type, String add5, ArrayList<File> files, BooleanCallback callback);
    public native void nativeSubmitPairFlag(String data, String name, BooleanCallback callback);
    public native void nativeFetchPairAlt(String data, String name, ResultCallback<String> callback);
    public native void nativeCancelAll(BooleanCallback callback);
    public native void nativeFlushQueue(BooleanCallback callback);
    public native void nativeSetMode(int mode, BooleanCallback callback);
    public native void nativeSendPair(RequestHandler compositeDisposable, String key, String cipher);
    public native void nativeFetchEntity(ExpiringFields item, ResultCallback<ExpiringFields> callback);
    public native void nativeFetchAlt(String key, ResultCallback<String> callback);
    public native void nativePrepare();
    public native void nativeEvaluate(String add7, boolean add6, String image, float add33, JSONArray arr, JSONObject msg, String key, ResultCallback<String> callback);
    public native void nativeFetchStrings(List<DicInfo> list, net.callback.ProgressListener<String> callback);
    public native void nativeSetName(int mode, String name);
    public native void nativeFetchSingle(String url, ResultCallback<String> callback);
    public native void nativeSubmitBatch(int chunkSize, String label, String tag, String data, String msg, String prefix, BooleanCallback callback);
    public native void nativeFetchDefault(ResultCallback<String> callback);
    public native void nativeSubmitDefault(String data, BooleanCallback callback);
    public native void nativeSubmitIndexed(String data, String name, int index, BooleanCallback callback);
    public native void nativeFetchOne(String key, ResultCallback<String> callback);
    public native void nativeEvaluateWithCallbacks(String add7, boolean b, String v, float add33, JSONArray arr, JSONObject msg, String ext, String title, ResultCallback<String> resultCallback, ResultCallback<String> resultCallback1);
    public native Pair<Integer, String> nativeEvaluatePair(String add7, boolean b, String v, float add33, JSONArray arr, JSONObject msg, String ext);
    public native void nativeEvaluateAsync(String add7, boolean b, String v, float add33, JSONArray arr, JSONObject msg, String key, ResultCallback<String> callback, ResultCallback<String> callback1);
    public native <T> void nativeFetchClassed(String title, String age, Class<T> clazz, ResultCallback<T> callback);
    public native void nativeRemoveAll(String key, BooleanCallback callback);
    public native void nativePostBody(String key, ue14.o00000O requestBody, BooleanCallback callback);
    public native <T> void nativePostTyped(String url, ue14.o00000O requestBody, Class<T> clazz, net.callback.ProgressListener<T> callback);
    public native InputStream nativeOpenStream(String url);
    public native void nativeWriteAiWithFlags(String name, String add5, String title, boolean origin, ResultCallback<AiWriterBuilder.AiWriterResponse> callback, boolean b, String cipher);
    public native String nativeReadString(String key);
    public native void nativePostFetch(String key, ue14.o00000O requestBody, ResultCallback<String> callback);
    public native <T> void nativePostClassed(String url, ue14.o00000O requestBody, Class<T> clazz, ResultCallback<T> callback);
    public native void nativePostFlagged(String url, ue14.o00000O requestBody, boolean fetchHtml, ResultCallback<String> callback);
    public native void nativeWriteAiRequest(AiWriterBuilder.AiWriterRequest title, ResultCallback<AiWriterBuilder.AiWriterResponse> callback, boolean b);
    public native void nativeScoreVoice(String add7, String add6, float add33, JSONArray arr, String msg, ResultCallback<String> callback);
    public native void nativeWriteAiPlain(String title, String add3, String add2, ResultCallback<AiWriterBuilder.AiWriterResponse> callback, boolean b);
    public native void nativeWriteAiTagged(String add5, String title, String add3, ResultCallback<AiWriterBuilder.AiWriterResponse> callback, boolean b, String cipher);
    public native void nativeWriteAiFlagged(String add5, String add3, String add2, boolean b, ResultCallback<AiWriterBuilder.AiWriterResponse> callback, boolean b1);

    /**
     * Until an instance is constructed, the shared clients carry only the static-block settings;
     * because every client field is static, each construction rebuilds them for the whole process.
     */
    public DictNetworkApi(Context context) {
        appContext = context.getApplicationContext();
        String str;
        str = EuUtil.getVersionLabel(context);
        // The version label gets an extra decoded suffix only when AppSettings.storedValueMatches
        // is true; the result is the third format argument of the user agent.
        if (AppSettings.storedValueMatches) {
            str += StringEncoder.decode(new byte[0], new byte[0]);
        }
        String stuff1 = EnvironmentUtil.getChannel(context);
        String temp1 = RomSettingsHelper.getValueByName(context);
        lastErrorCode = DictApplication.prefs.getInt(StringEncoder.decode(new byte[0], new byte[0]), 0);
        // Fills user_agent_format with five values in this order: the user_agent_name resource,
        // system label, version string, channel and ROM setting value. The format string must not
        // have more than five placeholders, or String.format throws.
        userAgent = String.format(context.getString(R.string.user_agent_format), context.getString(R.string.user_agent_name), EuUtil.getSystemLabel(context), str, stuff1, temp1);

        // One ue14.OooO0OO object, built from the directory FileUtils.getOkHttpCacheDir returns
        // and a size of 200*1024*1024 = 209,715,200. The same temp2 is passed to all three client
        // chains below.
        ue14.OooO0OO temp2 = new ue14.OooO0OO(FileUtils.getOkHttpCacheDir(context, ""), 200*1024*1024);
        ue14.o000000O.OooO00o builder = okHttpClient.ʻᴵ();
        // The first rebuild passes temp2 and two 10-second values. It is stored in okHttpClient
        // before nativeInitClient is called, so that native call runs with this rebuilt client
        // already in the static field.
        okHttpClient = builder.ˈ(temp2).ʻˑ(10L, TimeUnit.SECONDS).ˎ(10L, TimeUnit.SECONDS).ˆ();
        nativeInitClient();
        ue14.o000000O temp3 = okHttpClient;
        ue14.o000000O.OooO00o temp4 = temp3.ʻᴵ();
        // The anonymous object implements intercept natively and is passed to ʽ on a builder
        // derived from the client stored just above. The client built from that builder becomes
        // okHttpClient at temp5.
        temp4.ʽ(new ue14.o0OO00O() {
            static {
                NativeUtil.classes3Ini0(663);
            }

            @Override
            public native ue14.o00000OO intercept(ue14.o0OO00O.OooO00o chain) throws IOException;
        });
        ue14.o000000O temp5 = temp4.ˆ();
        // Each construction starts from whatever okHttpClient currently holds, so a second
        // instance derives from a client that has already gone through this chain once.
        okHttpClient = temp5;
        ue14.o000000O.OooO00o temp6 = temp5.ʻᴵ();
        TimeUnit u = TimeUnit.MINUTES;
        // cachedClient is derived from the new okHttpClient (temp5), not from its own static-block
        // value, and gets temp2 plus three 1-minute values.
        ue14.o000000O temp7 = temp6.ˈ(temp2).ʻˑ(1, u).ʼﹳ(1, u).ˎ(1, u).ˆ();
        cachedClient = temp7;
        // plainClient is derived from its own earlier value, and the interceptor object is not
        // passed to its builder. Its chain gets temp2, false, a 5-second value and two 1-minute
        // values.
        ue14.o000000O.OooO00o a1 = plainClient.ʻᴵ();
        a1.ˈ(temp2).ʻـ(false).ˎ(5L, TimeUnit.SECONDS).ʻˑ(1, u).ʼﹳ(1, u);
        ue14.o000000O temp9 = a1.ˆ();
        plainClient = temp9;
    }

    /**
     * Reports a JSON failure as code 0 with an IOException that carries only the message. For
     * example, a JSONException with message "x" reaches onFailure as (0, IOException("x")), so
     * callers never see the JSONException type.
     */
    public static void failWithJsonError(ResultCallback callback, JSONException e) {
        callback.onFailure(0, new IOException(e.getMessage()));
    }

    /**
     * Passes the exception through unchanged with code 0; failWithError, failWithIo and
     * failWithCause have the same body.
     */
    public static void failWithException(ResultCallback callback, Exception e) {
        callback.onFailure(0, e);
    }

    /**
     * Calls the callback directly on the current thread, unlike postResult, with false and the
     * no_network_message text loaded through the application context.
     */
    public static void notifyNoNetwork(BooleanCallback callback) {
        callback.onResult(false, JniApi.getAppContext().getString(R.string.no_network_message));
    }

    public static void failWithError(ResultCallback callback, Exception e) {
        callback.onFailure(0, e);
    }

    /**
     * Uses -1 where most helpers use 0, as failWithParse does. failWithUriIo takes the same
     * exception type but reports 0 and wraps it in IOException.
     */
    public static void failWithBadUri(ResultCallback callback, URISyntaxException e) {
        callback.onFailure(-1, e);
    }

    public static void failWithIo(ResultCallback callback, Exception e) {
        callback.onFailure(0, e);
    }

    public static void notifyUnavailable(BooleanCallback callback) {
        callback.onResult(false, JniApi.getAppContext().getString(R.string.unavailable_message));
    }

    /**
     * The only helper here that reports success on a ResultCallback; str is handed to onResult as
     * is, including null.
     */
    public static void succeedWithResult(ResultCallback callback, String str) {
        callback.onResult(str);
    }

    public static void failWithUriIo(ResultCallback callback, URISyntaxException e) {
        callback.onFailure(0, new IOException(e.getMessage()));
    }

    public static void failWithParse(ResultCallback callback, JSONException e) {
        callback.onFailure(-1, e);
    }

    /**
     * Sends the vocabulary data as a form request on a 600-second client. On its two early exits
     * this method clears isVocabSyncing itself; on the request path it leaves the flag unchanged
     * and hands api and cb to ErrorReporter.
     */
    public static void uploadVocabSync(DictNetworkApi api, BooleanCallback cb) {
        String version = NativeDialogHelper.ˊ();
        // The data comes from JniApi.getVocabSyncData called with JniApi.ptr_Customize(); null and
        // the empty string are both treated as nothing to send.
        String jsonData = JniApi.getVocabSyncData(JniApi.ptr_Customize());
        if (jsonData == null || jsonData.length() == 0) {
            isVocabSyncing = false;
            // A null cb is allowed: the flag is still cleared, but nothing is posted. With a
            // callback, CallbackResultRunnable is run on the main thread, not the caller's thread.
            if (cb != null) {
                ThreadHelper.INSTANCE.runOnMainThread(new CallbackResultRunnable(cb));
                return;
            }
            return;
        }
        // Six name/value pairs are passed in a fixed order: an app string resource, the version,
        // one decoded constant, a client string resource, the device label, and the vocabulary
        // JSON last.
        ue14.o00Ooo.OooO00o body = new ue14.o00Ooo.OooO00o().ʻ(StringEncoder.decode(new byte[0],new byte[0]), JniApi.getAppContext().getString(R.string.sync_param_app)).ʻ(StringEncoder.decode(new byte[0],new byte[0]), version).ʻ(StringEncoder.decode(new byte[0],new byte[0]), StringEncoder.decode(new byte[0],new byte[0])).ʻ(StringEncoder.decode(new byte[0],new byte[0]), JniApi.getAppContext().getString(R.string.sync_param_client)).ʻ(StringEncoder.decode(new byte[0],new byte[0]), EuUtil.getDeviceLabel(JniApi.getAppContext())).ʻ(StringEncoder.decode(new byte[0],new byte[0]), jsonData);
        ue14.o00Ooo finalBody = body.ʽ();
        ue14.o00000O0.OooO00o call;
        try {
            // nativeBuildClient is declared to throw URISyntaxException, but the catch takes any
            // Exception, so a failure from ᴵ while the body is set also ends here.
            call = nativeBuildClient(StringEncoder.decode(new byte[0],new byte[0]));
            call.ᴵ(finalBody);
        } catch (Exception e) {
            isVocabSyncing = false;
            if (cb != null) {
                // This failure path posts CallbackDispatchRunnable, whereas the empty-data path
                // posts CallbackResultRunnable, so the callback is reached through different
                // runnables in the two cases.
                ThreadHelper.INSTANCE.runOnMainThread(new CallbackDispatchRunnable(cb));
                return;
            }
            return;
        }
        // 600 seconds is ten minutes. The derived client is built for this call only and not
        // stored, so okHttpClient keeps its constructor settings for every other request.
        ue14.o000000O.OooO00o temp = okHttpClient.ʻᴵ();
        TimeUnit t = TimeUnit.SECONDS;
        // Uploads can be large, so this client waits longer than the shared one
        ue14.o000000O temp2 = temp.ʻˑ(600, t).ʼﹳ(600, t).ˆ();
        ue14.o00000O0 method = call.ʼ();
        // ErrorReporter, built from api and cb, is passed to ˎʿ on the new call; any later report
        // to cb goes through it, since this method returns right after.
        temp2.ʼ(method).ˎʿ(new ErrorReporter(api, cb));
        return;
    }

    /**
     * Wraps the three values in a BooleanResultRunnable and posts it to the main thread, so the
     * callback runs there even when this is called from a background thread.
     */
    public static void postResult(BooleanCallback callback, boolean z, String str) {
        Runnable callAction = new BooleanResultRunnable(callback, z, str);
        ThreadHelper.INSTANCE.runOnMainThread(callAction);
    }

    /**
     * Both branches pass the same two values on, so this behaves as callback.onResult(z, str) on
     * the calling thread; a null callback throws NullPointerException.
     */
    public static void dispatchResult(boolean z, BooleanCallback callback, String str) {
        if (z) {
            callback.onResult(true, str);
        } else {
            callback.onResult(false, str);
        }
    }

    /**
     * e.toString() puts the exception class name before the message, so the toast shows both, and
     * only the class name when the message is null.
     */
    public static void showErrorToast(Exception e) {
        EuUtil.showToast(JniApi.getAppContext(), e.toString());
    }

    /**
     * Same shape as notifyNoNetwork, but with the empty_result_message text.
     */
    public static void notifyEmptyResult(BooleanCallback callback) {
        callback.onResult(false, JniApi.getAppContext().getString(R.string.empty_result_message));
    }

    /**
     * Uses e.getMessage() as the message, which can be null; downloadFile routes its two caught
     * exception types here.
     */
    public static void notifyException(BooleanCallback callback, Exception e) {
        callback.onResult(false, e.getMessage());
    }

    /**
     * nativeStartSync runs first, on the calling thread. Then a BooleanNotifier holding api, cb,
     * success and msg is posted to ThreadHelper.mainHandler with no delay argument.
     */
    public static void postDelayedResult(DictNetworkApi api, BooleanCallback cb, boolean success, String msg) {
        nativeStartSync();
        ThreadHelper.mainHandler.post(new BooleanNotifier(api, cb, success, msg));
    }

    /**
     * Parses rawData as a JSON object and requires two keys. If the status key holds 200 the
     * result is true, and any other number gives false; in both cases the string under the message
     * key goes to the callback. For example, a status of 404 yields (false, message), and a body
     * missing either key yields (false, "").
     */
    public static void parseJsonResult(BooleanCallback callback, boolean success, String rawData) {
        boolean result;
        // A null callback returns before any parsing, so rawData is not checked at all in that
        // case.
        if (callback == null) {
            return;
        }
        try {
            JSONObject jsonObject = new JSONObject(rawData);
            if (jsonObject.has(StringEncoder.decode(new byte[0], new byte[0])) && jsonObject.has(StringEncoder.decode(new byte[0], new byte[0]))) {
                if (jsonObject.getInt(StringEncoder.decode(new byte[0], new byte[0])) == 200) {
                    result = true;
                } else {
                    result = false;
                }
                callback.onResult(result, jsonObject.getString(StringEncoder.decode(new byte[0], new byte[0])));
                return;
            }
            callback.onResult(false, "");
        } catch (Exception e) {
            e.printStackTrace();
            callback.onResult(false, "");
        }
    }

    public static void failWithCode1102(AiWriterCallback callback, Exception e) {
        callback.onFailure(1102, e);
    }

    public static void failWithCause(ResultCallback callback, Exception e) {
        callback.onFailure(0, e);
    }

    public static void notifyFailure(BooleanCallback callback) {
        callback.onResult(false, JniApi.getAppContext().getString(R.string.failure_message));
    }
    // The app's own service behind a hidden address is not replaced: the request ends on the caller's error path.
    public void fetchShareImages(String text, ResultCallback<String> callback) {
        // The callback runs immediately on the caller's thread with CODE_NETWORK and an
        // IOException built without a message, so getMessage() on it returns null.
        callback.onFailure(ResultCallback.CODE_NETWORK, new IOException());
    }

    /** 0 without a network, 1 on wifi, 2 on another network. */
    public static int getNetworkState() {
        Context context = JniApi.getAppContext();
        // Connectivity is checked first; the wifi test only decides between 1 and 2, so a
        // disconnected device returns 0 without that test being made.
        if (!AppUtils.isNetworkConnected(context)) {
            return 0;
        }
        return AppUtils.isWifiConnected(context) ? 1 : 2;
    }

    /** Downloads the url into path off the main thread and tells the callback whether it worked. */
    public void downloadFile(String url, String path, BooleanCallback callback, ProgressListener listener) {
        // The callback runs on the background thread, not the main thread, so a caller that
        // updates views must post back itself. Only IOException and URISyntaxException are caught,
        // so a runtime exception ends the task without reaching the callback.
        ThreadHelper.INSTANCE.runInBackground(() -> {
            try {
                // On success the message is the empty string; the boolean is whatever
                // nativeDownloadFile returns, so false from it also reaches the callback as a
                // plain failure.
                callback.onResult(nativeDownloadFile(url, path, listener), "");
            } catch (IOException | URISyntaxException e) {
                notifyException(callback, e);
            }
        });
    }

    /**
     * Delegates to nativeGetInstance with no caching on the Java side, so the instance returned is
     * whatever that native method supplies.
     */
    public static DictNetworkApi getInstance() {
        return nativeGetInstance();
    }

    // The app's own service behind a hidden address is not replaced: the request ends on the caller's error path.
    public void postRecord(String recordJson, ResultCallback<String> callback) {
        // As in fetchShareImages, the callback is invoked at once on the caller's thread with
        // CODE_NETWORK and a message-less IOException.
        callback.onFailure(ResultCallback.CODE_NETWORK, new IOException());
    }
}
