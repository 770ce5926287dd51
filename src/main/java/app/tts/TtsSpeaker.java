/*
 * Routes pronunciation requests among the platform TextToSpeech engine, online engines reached
 * through the native network API, and recorded dictionary sounds. All callers share static state:
 * one TextToSpeech instance, the voice configuration parsed from preferences, the speech
 * dictionary list and the progress dialog. speakTextWithKey walks dicInfoList on the main thread
 * and tries each entry by its dicType. Online requests funnel through speakWithOptions into
 * speakAndCache, which replays disk-cached bytes or else asks OnlineTts and then the native
 * submitter. refreshSpeechList, which the constructor runs, must fill dicInfoList before stored
 * voices apply, and it shuts down any engine so the next local request rebuilds it.
 */
package app.tts;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.media.AudioAttributes;
import android.os.SystemClock;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;
import android.text.TextUtils;
import android.widget.Toast;

import com.altatro.R;
import com.altatro.dict.DicInfo;
import com.altatro.dict.model.TTSVoiceConfig;
import com.altatro.dict.util.JniApi;
import com.altatro.io.http.BooleanCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;

import org.json.JSONObject;

import net.callback.ResultListener;

import broadcast.LocalBroadcaster;
import codec.StringDecoder;
import app.core.DictApplication;
import app.strings.DictConstants;
import app.strings.ResultCallback;
import app.strings.WordLookup;
import app.util2.AppUtils;
import app.util2.AudioRouteManager;
import app.util2.ListPrefs;
import app.util2.ToastUtil;
import app.util2.TtsReader;
import app.util6.DiskByteCache;
import app.util6.FileUtils;
import app.util6.ThreadHelper;
import device.info.JsonUtil;

/**
 * TTS 发音管理器
 * 统一管理本地 TTS 和在线 TTS
 */
public class TtsSpeaker {

    /**
     * Shared platform engine, created lazily by initAndSpeak and set to null by shutdownTts; null
     * means the next local request must build a new one.
     */
    protected static TextToSpeech tts = null;
    /**
     * Passed to WordLookup.playDicSoundWithKey in place of a dictionary id when speakTextWithKey
     * meets the second marker prefix; requestCodeExport is passed for the first marker.
     */
    public static int requestCodeSpeak = 4005;
    public static int requestCodeExport = 4010;

    /**
     * At most one dialog is held: showProgressDelayed dismisses the previous one before creating
     * another, and dismissProgress nulls the field after dismissing it.
     */
    protected static ProgressDialog progressDialog;

    /**
     * Voice list per dictionary, parsed from JSON stored in preferences or fetched by
     * fetchVoiceConfig; while it is null, findVoice returns null for every dictionary.
     */
    public static TTSVoiceConfig voiceConfig;
    public static String decodedKey = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Speech dictionaries in the order JniApi.getSpeechList returns them, which is the order
     * speakTextWithKey tries them; replaced as a whole by refreshSpeechList.
     */
    protected static ArrayList<DicInfo> dicInfoList = ListPrefs.newList();
    /**
     * When true, exportSpeechAudio and speakAndCache skip the network-unavailable toast; callers
     * still receive a false result.
     */
    public static boolean silentMode = false;

    /**
     * Created at class load, so the constructor's refreshSpeechList runs then; the static
     * getInstance below returns TtsReader's instance, not this one.
     */
    private static TtsSpeaker instance = new TtsSpeaker();

    /**
     * Created on first use by exportSpeechAudio or speakAndCache and reused after that.
     */
    protected static OnlineTts onlineTts = null;

    /**
     * The finally block nulls the field even when shutdown throws, so a later request builds a
     * fresh engine instead of reusing one that failed.
     */
    public static void shutdownTts() {
        try {
            if (tts == null)
                return;
            tts.shutdown();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            tts = null;
        }
    }

    /**
     * Cached answer of JniApi.getFirstOnlineEngine, filled on first need by findFirstOnlineEngine
     * and kept for the life of this object.
     */
    private String firstOnlineEngine;

    /**
     * Loads the speech list at once so dicInfoList and its voice assignments are ready before any
     * speak call.
     */
    protected TtsSpeaker() {
        refreshSpeechList();
    }

    /**
     * Uses the already created shared engine at the rate TtsReader derives from the given
     * preference key; returns false without calling back when there is no engine or app context,
     * so callers fall through to the next option.
     */
    private boolean speakWithLocalTts(String text,
                                      DicInfo dicInfo,
                                      BooleanCallback callback,
                                      final String key) {
        if (tts != null && JniApi.getAppContext() != null) {
            tts.setSpeechRate(TtsReader.getRateFromSetting(key));
            return speakWithTts(tts, dicInfo, text, callback);
        }
        return false;
    }

    /** 重置朗读状态 */
    public static void resetSpeech() {
        // Stops every playback path in turn: the local engine, a pending native request,
        // dictionary sound playback, then the progress dialog.
        stopTts();
        com.altatro.dict.DictNetworkApi.nativeGetInstance().nativeRemove(StringDecoder.decode(new byte[]{}, new byte[]{}));
        WordLookup.stopPlayback();
        dismissProgress();
    }

    /**
     * Halts current speech but keeps the engine for reuse, unlike shutdownTts.
     */
    public static void stopTts() {
        try {
            if (tts == null)
                return;
            tts.stop();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Fills each DicInfo's voice engine id and name. A stored selection wins when its id part is
     * non-empty; otherwise the configured default voice is used. Dictionaries with no entry in
     * voiceConfig are left untouched.
     */
    public static void assignVoices(ArrayList<DicInfo> listInfo) {

        if (listInfo == null || listInfo.isEmpty())
            return;

        HashMap<String, String> storage = loadVoiceSelections();

        for (DicInfo dicInfo : listInfo) {

            TTSVoiceConfig.TTSVoices voices = findVoice(dicInfo.DicPath);
            if (voices == null)
                continue;

            if (storage.containsKey(dicInfo.DicPath)) {
                String selection = storage.get(dicInfo.DicPath);
                // The stored value is id and name joined by the separator saveVoiceSelections
                // writes, and it must split into at least two parts because part 1 is read
                // directly.
                String id = selection.split(StringDecoder.decode(new byte[]{}, new byte[]{}))[0];
                String name = selection.split(StringDecoder.decode(new byte[]{}, new byte[]{}))[1];
                if (TextUtils.isEmpty(id)) {
                    dicInfo.ttsVoiceEngineId = voices.default_voice.engine_id;
                    dicInfo.ttsVoiceEngineName = voices.default_voice.name;
                } else {
                    dicInfo.ttsVoiceEngineId = id;
                    dicInfo.ttsVoiceEngineName = name;
                }
            } else {
                dicInfo.ttsVoiceEngineId = voices.default_voice.engine_id;
                dicInfo.ttsVoiceEngineName = voices.default_voice.name;
            }
        }
    }

    /**
     * Re-reads voiceConfig from preferences; fetchVoiceConfig relies on it when no fresh
     * configuration arrives.
     */
    static void reloadVoiceConfig() {
        loadVoiceConfig();
    }

    /**
     * If dismiss throws, the exception is printed and swallowed, and the field stays set because
     * the nulling line is skipped.
     */
    protected static void dismissProgress() {
        try {
            if (progressDialog != null) {
                progressDialog.dismiss();
                progressDialog = null;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Returns TtsReader's shared instance, not a TtsSpeaker.
     */
    public static TtsReader getInstance() {
        return TtsReader.getInstance3();
    }

    /**
     * Maps the app's language string resource to a speech locale by comparing it with four decoded
     * language tags in order; any other value falls back to the device default locale.
     */
    private static Locale resolveLocale(Context context) {
        if ((context.getString(R.string.app_language)).equals(StringDecoder.decode(new byte[]{}, new byte[]{})))
            return Locale.ENGLISH;
        if ((context.getString(R.string.app_language)).equals(StringDecoder.decode(new byte[]{}, new byte[]{})))
            return Locale.GERMAN;
        if ((context.getString(R.string.app_language)).equals(StringDecoder.decode(new byte[]{}, new byte[]{})))
            return new Locale(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        if ((context.getString(R.string.app_language)).equals(StringDecoder.decode(new byte[]{}, new byte[]{})))
            return Locale.FRENCH;
        return Locale.getDefault();
    }

    /**
     * Stores only dictionaries whose engine id and name are both non-empty, as one JSON object
     * keyed by dictionary path. The whole preference value is replaced, so entries for
     * dictionaries absent from listInfo are dropped; a null or empty list leaves the stored value
     * unchanged.
     */
    public static void saveVoiceSelections(ArrayList<DicInfo> listInfo) {

        if (listInfo == null || listInfo.isEmpty())
            return;

        HashMap<String, String> storage = new HashMap<>();

        for (DicInfo dicInfo : listInfo) {
            if (!TextUtils.isEmpty(dicInfo.ttsVoiceEngineId) && !TextUtils.isEmpty(dicInfo.ttsVoiceEngineName))
                storage.put(dicInfo.DicPath, dicInfo.ttsVoiceEngineId + StringDecoder.decode(new byte[]{}, new byte[]{}) + dicInfo.ttsVoiceEngineName);
        }

        String data = new JSONObject(storage).toString();

        DictApplication.prefs.edit().putString(StringDecoder.decode(new byte[]{}, new byte[]{}), data).apply();
    }

    /**
     * Asks the native library and caches a non-empty answer; an empty answer is asked for again on
     * the next call.
     */
    private String findFirstOnlineEngine() {

        if (TextUtils.isEmpty(firstOnlineEngine)) {
            firstOnlineEngine = JniApi.getFirstOnlineEngine(StringDecoder.decode(new byte[]{}, new byte[]{}), JniApi.ptr_DicLib());
        }

        return firstOnlineEngine;
    }

    /**
     * Parses the stored JSON object into a map from dictionary path to selection string; a missing
     * or malformed value yields an empty map instead of an exception.
     */
    public static HashMap<String, String> loadVoiceSelections() {

        String string = DictApplication.prefs.getString(StringDecoder.decode(new byte[]{}, new byte[]{}), "");

        HashMap<String, String> selections = new HashMap<>();

        if (!TextUtils.isEmpty(string)) {
            try {
                JSONObject jsonObject = new JSONObject(string);
                Iterator<String> keys = jsonObject.keys();
                while (keys.hasNext()) {
                    String objStr = keys.next();
                    selections.put(objStr, jsonObject.optString(objStr, null));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return selections;
    }

    /**
     * Requests a fresh voice configuration from the native network API. On failure or an empty
     * reply the stored copy is reloaded; otherwise the reply is stored and parsed. In every case
     * bc, if given, learns whether voiceConfig is now non-null, so false means no usable
     * configuration at all.
     */
    public static void fetchVoiceConfig(final BooleanCallback bc) {
        com.altatro.dict.DictNetworkApi.nativeFetchToken(new ResultCallback<String>() {
            @Override
            public void onFailure(int i, Exception exc) {
                reloadVoiceConfig();
                if (bc != null) {
                    bc.onResult((voiceConfig != null), "");
                }
            }

            @Override
            public void onResult(String newtoken) {
                if (TextUtils.isEmpty(newtoken)) {
                    reloadVoiceConfig();
                    if (bc != null) {
                        bc.onResult((voiceConfig != null), "");
                    }
                } else {
                    // The raw reply is saved before parsing, so it replaces the stored copy
                    // whether or not it parses.
                    DictApplication.prefs.edit().putString(StringDecoder.decode(new byte[]{}, new byte[]{}), newtoken).apply();
                    voiceConfig = JsonUtil.fromJson(newtoken, TTSVoiceConfig.class);
                    if (bc != null) {
                        bc.onResult((voiceConfig != null), "");
                    }
                }

            }
        });
    }

    /**
     * Linear search by dictionary id where the first match wins; null covers both a missing
     * configuration and no match.
     */
    public static TTSVoiceConfig.TTSVoices findVoice(String dict) {

        if (voiceConfig != null && voiceConfig.tts_voices != null && !voiceConfig.tts_voices.isEmpty()) {

            for (TTSVoiceConfig.TTSVoices tTSVoices : voiceConfig.tts_voices) {
                if (tTSVoices.id.equals(dict))
                    return tTSVoices;
            }
        }
        return null;
    }

    /**
     * Maps a dictionary path to the engine id to request. When a listed dictionary with that path
     * has a chosen voice, the path is kept if that voice is the configured default, otherwise the
     * chosen engine id is returned. Example: path P with chosen id E and default id E gives P;
     * with chosen id F it gives F. Unknown paths and dictionaries with no chosen voice pass
     * through unchanged.
     */
    private String resolveEngineId(String str) {

        if (!dicInfoList.isEmpty()) {
            for (DicInfo dicInfo : dicInfoList) {
                if (dicInfo.DicPath.equals(str) && !TextUtils.isEmpty(dicInfo.ttsVoiceEngineId)) {

                    TTSVoiceConfig.TTSVoices voice = findVoice(dicInfo.DicPath);

                    if (voice != null && voice.default_voice.engine_id.equals(dicInfo.ttsVoiceEngineId))
                        str = dicInfo.DicPath;
                    else
                        str = dicInfo.ttsVoiceEngineId;
                    break;
                }
            }
        }
        return str;
    }

    /**
     * Hook for subclasses to speak by another means; returning true makes speakAndCache report
     * false to the caller and stop. This version always declines.
     */
    protected boolean tryPlatformSpeak(String text, String engineId, String speed, String option, boolean showProgress, Context context) {
        return false;
    }

    /**
     * Creates the shared engine. When its init callback fires, it tries local speech, and if that
     * fails the same text goes to speakWithEngine with the dictionary path as engine id. The
     * result of speakWithLocalTts, not the init status, decides the fallback.
     */
    private void initAndSpeak(final DicInfo dicInfo,
                              final Context context,
                              final String actualText,
                              final boolean showProgress,
                              final BooleanCallback booleanCallback,
                              final String key) {
        tts = createTts(new TextToSpeech.OnInitListener() {

            @Override
            public void onInit(int status) {
                if (!speakWithLocalTts(actualText, dicInfo, booleanCallback, key)) {
                    speakWithEngine(actualText, dicInfo.DicPath, showProgress, context, booleanCallback, key);
                }
            }
        }, dicInfo);
    }

    /**
     * Dismisses any old dialog, then waits 2000 ms and shows the new one only if it still exists
     * and ctx is the current activity. A reply that arrives sooner calls dismissProgress first,
     * which nulls the field, so no dialog appears.
     */
    public void showProgressDelayed(final Context ctx) {
        dismissProgress();
        progressDialog = new ProgressDialog(ctx);
        ThreadHelper.mainHandler.postDelayed(new Runnable() {

            public void run() {
                try {
                    if (progressDialog != null && ctx != null && DictApplication.getCurrentActivity() != null && DictApplication.getCurrentActivity() == ctx) {
                        progressDialog.setTitle(ctx.getString(R.string.tts_progress_title));
                        progressDialog.setProgressStyle(0);
                        progressDialog.setMessage(ctx.getString(R.string.tts_progress_message));
                        progressDialog.show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, 2000);
    }

    /**
     * Replaces voiceConfig with whatever JsonUtil parses from the stored JSON, possibly null.
     */
    private static void loadVoiceConfig() {
        voiceConfig = JsonUtil.fromJson(
                DictApplication.prefs.getString(StringDecoder.decode(new byte[]{}, new byte[]{}), ""),
                TTSVoiceConfig.class);
    }

    /**
     * The three-argument constructor takes the dictionary path as the engine package name; without
     * a DicInfo the platform default engine is used.
     */
    public TextToSpeech createTts(TextToSpeech.OnInitListener listener, DicInfo dicInfo) {
        if (null != dicInfo)
            return new TextToSpeech(JniApi.getAppContext(), listener, dicInfo.DicPath);
        return new TextToSpeech(JniApi.getAppContext(), listener);
    }

    /**
     * Sets the language, optional earpiece routing and a progress listener, then queues the text
     * with QUEUE_FLUSH, which drops any earlier speech. Returns true only when speak reports
     * success. A rejected language reports false to the callback. A failed speak or an exception
     * returns false without a callback, and a failed speak also shuts the engine down.
     */
    public boolean speakWithTts(TextToSpeech textToSpeech,
                                DicInfo dicInfo,
                                String text,
                                BooleanCallback booleanCallback) {

        if (textToSpeech == null)
            return false;

        try {
            HashMap<String, String> hashMap = new HashMap<>();
            // Utterance parameters: one fixed decoded key and value pair, plus the dictionary path
            // mapped to its name.
            hashMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            hashMap.put(dicInfo.DicPath, dicInfo.DicName);

            Locale locale = resolveLocale(JniApi.getAppContext());
            text = AppUtils.collapseBlankChars(text);
            // Text that AppUtils classifies as single-line type is spoken with the Chinese locale
            // whatever the app language.
            if (AppUtils.isSingleLineType(text))
                locale = Locale.CHINESE;
            int rst = textToSpeech.setLanguage(locale);
            // setLanguage returns negative codes for missing data or unsupported languages, so any
            // negative value aborts before speaking.
            if (rst < 0) {
                if (booleanCallback != null)
                    booleanCallback.onResult(false, "");
                return false;
            }

            // With the earpiece option on, audio goes to the earpiece under voice-communication
            // usage, and a check every 500 ms switches back to the speaker once the engine stops
            // speaking.
            if (AudioRouteManager.getInstance().isOptionEnabled()) {
                AudioRouteManager.getInstance().enableEarpiece();

                AudioAttributes.Builder builder = new AudioAttributes.Builder();
                builder.setUsage(AudioAttributes.USAGE_VOICE_COMMUNICATION);
                textToSpeech.setAudioAttributes(builder.build());

                ThreadHelper.mainHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (textToSpeech.isSpeaking()) {
                            // Re-posts itself while speech continues; if nothing is speaking at
                            // the first check, 500 ms after setup, the speaker is restored at
                            // once.
                            ThreadHelper.mainHandler.postDelayed(this, 500);
                        } else {
                            AudioRouteManager.getInstance().enableSpeaker();
                        }
                    }
                }, 500);
            }

            // One-element array so the anonymous listener can write the start time; zero means
            // onStart never fired, and then no duration is recorded.
            final long[] startTime = new long[1];

            textToSpeech.setOnUtteranceProgressListener(new UtteranceProgressListener() {
                @Override
                public void onDone(String s) {

                    if (startTime[0] > 0) {
                        long elapsed = SystemClock.elapsedRealtime();
                        WordLookup.setAudioDuration(elapsed - startTime[0]);
                    }

                    // Announces completion by local broadcast before the caller's callback runs.
                    LocalBroadcaster.getInstance(JniApi.getAppContext()).sendBroadcast(new Intent(DictConstants.dictReadWordCompleteKey));

                    if (booleanCallback != null)
                        booleanCallback.onResult(true, "");
                }

                @Override
                public void onError(String s) {
                    if (booleanCallback != null)
                        booleanCallback.onResult(false, "");
                }

                @Override
                public void onStart(String s) {
                    // Uses the monotonic clock in milliseconds, so onDone's difference is the
                    // playback duration.
                    startTime[0] = SystemClock.elapsedRealtime();
                }
            });

            // SUCCESS only means the text was queued; completion arrives later through onDone or
            // onError.
            int st = textToSpeech.speak(text, TextToSpeech.QUEUE_FLUSH, hashMap);

            if (st == TextToSpeech.SUCCESS) {
                return true;
            }

            // A failed queue releases the engine so the next request creates a new one.
            shutdownTts();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }

    /**
     * Convenience overloads that supply a null callback and then the default speed key.
     */
    public void speakText(String mPlayTest, boolean isFastSpeech, boolean forceSpecBack, Context ctx) {
        speakTextWithCallback(mPlayTest, isFastSpeech, forceSpecBack, ctx, null);
    }

    public void speakTextWithCallback(String mPlayTest,
                                      boolean isFastSpeech,
                                      boolean forceSpecBack,
                                      Context ctx,
                                      BooleanCallback callback) {
        speakTextWithKey(mPlayTest, isFastSpeech, forceSpecBack, ctx, callback, DictConstants.speechSpeedKey);
    }

    /**
     * Entry point for pronouncing a word, where empty text counts as success. Text containing
     * either of two decoded markers plays a dictionary sound by request code and falls back to an
     * online engine. Other text has two decoded markers removed or turned into spaces and is tried
     * against dicInfoList on the main thread.
     */
    public void speakTextWithKey(String mPlayTest,
                                 boolean isFastSpeech,
                                 boolean forceSpecBack,
                                 Context ctx,
                                 BooleanCallback callback,
                                 String key) {

        final Context context = ctx;

        if (TextUtils.isEmpty(mPlayTest)) {
            if (callback != null)
                callback.onResult(true, "");
            return;
        }

        // The first five characters are cut off as the prefix, so the text is assumed to begin
        // with the marker.
        if (mPlayTest.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            mPlayTest = mPlayTest.substring(5);
            if (!app.strings.WordLookup.playDicSoundWithKey(mPlayTest, requestCodeExport, callback, key)) {
                speakWithEngine(mPlayTest, StringDecoder.decode(new byte[]{}, new byte[]{}), isFastSpeech, context, callback, key);
            }
        } else if (mPlayTest.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            mPlayTest = mPlayTest.substring(5);
            if (!app.strings.WordLookup.playDicSoundWithKey(mPlayTest, requestCodeSpeak, callback, key)) {
                speakWithEngine(mPlayTest, StringDecoder.decode(new byte[]{}, new byte[]{}), isFastSpeech, context, callback, key);
            }
        } else {
            mPlayTest = mPlayTest.replace(StringDecoder.decode(new byte[]{}, new byte[]{}), "").replace(StringDecoder.decode(new byte[]{}, new byte[]{}), " ");

            final String actualText = mPlayTest;
            final boolean showProgress = isFastSpeech;

            // With no speech dictionaries, the first online engine is used unless forceSpecBack
            // asks for dictionary audio; in that case nothing plays and the callback is not
            // invoked.
            if (dicInfoList == null || dicInfoList.size() == 0) {
                if (!forceSpecBack) {
                    speakWithEngine(mPlayTest, JniApi.getFirstOnlineEngine(mPlayTest, JniApi.ptr_DicLib()), isFastSpeech, context, callback, key);
                }
                return;
            }

            // The loop stops at the first entry that starts playback. Example: entries of type 15
            // then 13 with no engine build the engine and return at once; with an engine present
            // whose local speech fails, the loop moves on to the type 13 recording.
            ThreadHelper.INSTANCE.runOnMainThread(new Runnable() {

                @Override
                public void run() {
                    // dicType 15: system TTS engine, 14: online engine, 12/13: recorded audio
                    for (DicInfo dicInfo : dicInfoList) {
                        if (!forceSpecBack && dicInfo.dicType == 15) {
                            // Engine creation is asynchronous, so the loop ends here and
                            // initAndSpeak handles any fallback.
                            if (tts == null) {
                                initAndSpeak(dicInfo, context, actualText, showProgress, callback, key);
                                return;
                            }
                            if (speakWithLocalTts(actualText, dicInfo, callback, key)) {
                                return;
                            }
                        } else {
                            // An online entry always ends the loop, whatever the request's
                            // outcome.
                            if (!forceSpecBack && dicInfo.dicType == 14) {
                                speakWithEngine(actualText, JniApi.getFirstOnlineEngine(actualText, JniApi.ptr_DicLib()), showProgress, context, callback, key);
                                return;
                            }
                            if (dicInfo.dicType == 13 || dicInfo.dicType == 12) {
                                if (WordLookup.playDicSoundWithKey(actualText, dicInfo.dictID, callback, key)) {
                                    return;
                                }
                                // Under forceSpecBack the toast shows for each recorded dictionary
                                // that fails, and the callback is not invoked if the loop runs
                                // out.
                                if (forceSpecBack) {
                                    Toast.makeText(context, R.string.network_unavailable, Toast.LENGTH_SHORT).show();
                                }
                            }
                        }
                    }
                }
            });
        }
    }

    /**
     * Loads voiceConfig only if absent, rebuilds dicInfoList from the stored list through the
     * native library, applies saved voices, and shuts down the engine so the next local request
     * creates one against the new list.
     */
    public void refreshSpeechList() {

        if (voiceConfig == null)
            loadVoiceConfig();

        ArrayList<String> storage = ListPrefs.loadList(JniApi.getAppContext(), DictConstants.ttsInfoKey);

        dicInfoList = JniApi.getSpeechList(JniApi.ptr_DicLib(), storage);
        assignVoices(dicInfoList);
        shutdownTts();
    }

    /**
     * Exports online speech for text into fileName. Empty text, no network or no suitable online
     * dictionary report false to the callback. For single-line text only online dictionaries whose
     * path contains either decoded marker qualify; other text takes the first online dictionary.
     * Audio is then requested through OnlineTts, and both SpeechFetchCallback and the byte
     * listener lead to FileUtils.exportAudio.
     */
    public void exportSpeechAudio(String text, String fileName, final BooleanCallback booleanCallback) {

        if (TextUtils.isEmpty(text)) {
            if (null != booleanCallback)
                booleanCallback.onResult(false, "");
            return;
        }

        if (!AppUtils.isNetworkAvailable(JniApi.getAppContext())) {
            if (!silentMode)
                ToastUtil.showResText(JniApi.getAppContext(), R.string.network_unavailable, Toast.LENGTH_SHORT);
            if (null != booleanCallback)
                booleanCallback.onResult(false, "");
            return;
        }

        if (null == onlineTts)
            onlineTts = new OnlineTts();

        final boolean isSingleLine = AppUtils.isSingleLineType(text);

        String dicPath = null;
        for (DicInfo dicInfo : dicInfoList) {
            // Takes the first type 14 entry, in list order, that passes the path test.
            if (dicInfo.dicType == 14
                    && (!isSingleLine
                    || dicInfo.DicPath.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    || dicInfo.DicPath.contains(StringDecoder.decode(new byte[]{}, new byte[]{})))) {
                dicPath = dicInfo.DicPath;
                break;
            }
        }
        if (null == dicPath) {
            // Shows a fixed decoded message when no online dictionary fits.
            ToastUtil.showText(JniApi.getAppContext(), StringDecoder.decode(new byte[]{}, new byte[]{}), Toast.LENGTH_SHORT);
            if (null != booleanCallback)
                booleanCallback.onResult(false, "");
            return;
        }

        onlineTts.fetchAudio(
                text,
                dicPath,
                null,
                new SpeechFetchCallback(this, text, dicPath, fileName, booleanCallback),
                null,
                (success, data) -> {
                    // On success the bytes are exported directly; a failure here is not reported
                    // to booleanCallback.
                    if (success) {
                        FileUtils.exportAudio(JniApi.getAppContext(), fileName, data, booleanCallback);
                    }
                });
    }

    /**
     * Speaks text through an online engine behind a disk cache. The cache key is the hex digest of
     * the text, the resolved engine id, the option and, when isLastSelectVoice is set, a decoded
     * suffix, so the same text with another voice or option is fetched separately. A hit goes to
     * resultListener if present, else straight to playback. A miss needs network and then tries
     * tryPlatformSpeak, OnlineTts and finally the native submitter.
     */
    public void speakAndCache(String text,
                              String engineId,
                              String speed,
                              String option,
                              boolean isFastSpeech,
                              final Context context,
                              final BooleanCallback booleanCallback,
                              final ResultListener<byte[]> resultListener,
                              final String key,
                              final boolean isMustShowWork,
                              boolean isLastSelectVoice) {

        if (TextUtils.isEmpty(text))
            return;

        final Context context2 = context;

        // Blank runs are collapsed only when the text contains a decoded marker; this happens
        // before the digest, so cache keys use the collapsed form.
        if (text.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            text = AppUtils.collapseBlankChars(text);
        }

        final String finalText = text;

        // With isLastSelectVoice, the first online engine replaces the given engine before the
        // mapping through chosen voices.
        engineId = resolveEngineId(isLastSelectVoice ? findFirstOnlineEngine() : engineId);

        final String digestHex = AppUtils.digestHex(finalText + engineId + option + (isLastSelectVoice ? StringDecoder.decode(new byte[]{}, new byte[]{}) : ""));
        // A hit returns without touching the network or the progress dialog.
        byte[] cached = DiskByteCache.getInstance().get(digestHex);
        final String finalSpeed = speed;
        if (cached != null) {
            if (resultListener != null) {
                resultListener.onResult(true, cached);
            } else {
                WordLookup.playAudioDataWithCallback(
                        finalText,
                        cached,
                        booleanCallback,
                        key,
                        false,
                        null,
                        finalSpeed);
            }
            return;
        } else {
            // Checked only on a cache miss, so cached audio still plays offline.
            if (!AppUtils.isNetworkAvailable(JniApi.getAppContext())) {
                if (!silentMode)
                    ToastUtil.showResText(context, R.string.network_unavailable, Toast.LENGTH_SHORT);
                if (null != booleanCallback)
                    booleanCallback.onResult(false, "");
                return;
            }

            try {
                if (tryPlatformSpeak(finalText, engineId, speed, option, isFastSpeech, context)) {
                    if (null != booleanCallback)
                        booleanCallback.onResult(false, "");
                    return;
                }

                // The dialog appears only if the reply takes longer than two seconds.
                if (isFastSpeech)
                    showProgressDelayed(context2);

                if (null == onlineTts) {
                    onlineTts = new OnlineTts();
                }

                // A decoded option value skips OnlineTts and goes straight to the native
                // submitter; any other option tries OnlineTts first.
                if (!StringDecoder.decode(new byte[]{}, new byte[]{}).equals(option)) {
                    final String finalEngineId = engineId;
                    // True means OnlineTts took the request. If its callback later reports false,
                    // the request is sent again through the native submitter with the same
                    // arguments.
                    if (onlineTts.speakOnline(
                                finalText,
                                engineId,
                                digestHex,
                                new BooleanCallback() {
                                    @Override
                                    public void onResult(boolean bln, String message) {
                                        if (!bln) {
                                            // The retry's completion only dismisses the dialog and
                                            // reports failure; success reporting is left to the
                                            // booleanCallback and resultListener passed alongside.
                                            com.altatro.dict.DictNetworkApi.nativeGetInstance().nativeSubmitWithData(finalText, finalEngineId, finalSpeed, option, new BooleanCallback() {
                                                @Override
                                                public void onResult(final boolean success, String json) {
                                                    ThreadHelper.INSTANCE.runOnMainThread(() -> {
                                                        dismissProgress();
                                                        if (!success) {
                                                            if (null != booleanCallback)
                                                                booleanCallback.onResult(false, "");
                                                        }
                                                    });
                                                }
                                            }, booleanCallback, resultListener, key, isMustShowWork);
                                        } else {
                                            ThreadHelper.INSTANCE.runOnMainThread(() -> dismissProgress());
                                        }
                                    }
                                },
                                booleanCallback,
                                resultListener,
                                key,
                                speed,
                                isLastSelectVoice)) {
                        return;
                    }
                }

                // Reached when the option selects direct submission or OnlineTts declined; the
                // completion posts its dialog and failure handling to the main thread.
                com.altatro.dict.DictNetworkApi.nativeGetInstance().nativeSubmitWithData(finalText, engineId, speed, option, new BooleanCallback() {
                    @Override
                    public void onResult(final boolean success, String json) {
                        ThreadHelper.INSTANCE.runOnMainThread(() -> {
                            dismissProgress();
                            if (!success) {
                                if (null != booleanCallback)
                                    booleanCallback.onResult(false, "");
                            }
                        });
                    }
                }, booleanCallback, resultListener, key, isMustShowWork);
            } catch (Exception e) {
            }

        }

    }

    /**
     * Reads the speed stored under key, 0 when unset, and speaks with an empty option.
     */
    public void speakWithEngine(String text,
                                String engineId,
                                boolean isFastSpeech,
                                Context cxt,
                                BooleanCallback booleanCallback,
                                String key) {
        speakWithKey(text,
                engineId,
                String.valueOf(DictApplication.prefs.getInt(key, 0)),
                "",
                isFastSpeech,
                cxt,
                booleanCallback,
                key);
    }

    public void speakWithDefaultKey(String text,
                                    String engineId,
                                    boolean isFastSpeech,
                                    Context cxt,
                                    BooleanCallback booleanCallback) {
        speakWithEngine(text, engineId, isFastSpeech, cxt, booleanCallback, DictConstants.speechSpeedKey);
    }

    public void speakNoCallback(String text, String engineId, String speed, String option, boolean isFastSpeech, Context cxt) {
        speakWithCallback(text, engineId, speed, option, isFastSpeech, cxt, null);
    }

    public void speakWithCallback(String text, String engineId, String speed, String option, boolean isFastSpeech, Context cxt, BooleanCallback booleanCallback) {
        speakWithKey(text, engineId, speed, option, isFastSpeech, cxt, booleanCallback, DictConstants.speechSpeedKey);
    }

    public void speakWithKey(String text,
                             String engineId,
                             String speed,
                             String option,
                             boolean isFastSpeech,
                             Context cxt,
                             BooleanCallback booleanCallback,
                             String key) {
        speakWithOptions(text, engineId, speed, option, isFastSpeech, cxt, booleanCallback, null, key, false);
    }

    public void speakWithBytesCallback(String text,
                                       String engineId,
                                       String speed,
                                       String option,
                                       boolean isFastSpeech,
                                       Context cxt,
                                       BooleanCallback booleanCallback,
                                       ResultListener<byte[]> resultListener,
                                       String key) {
        speakWithOptions(text, engineId, speed, option, isFastSpeech, cxt, booleanCallback, resultListener, key, false);
    }

    /**
     * The speak overloads end here with isLastSelectVoice false, so the given engine id is used as
     * passed before voice mapping.
     */
    public void speakWithOptions(String text,
                                 String engineId,
                                 String speed,
                                 String option,
                                 boolean isFastSpeech,
                                 Context context,
                                 BooleanCallback booleanCallback,
                                 ResultListener<byte[]> resultListener,
                                 String key,
                                 boolean isMustShowWork) {
        speakAndCache(text, engineId, speed, option, isFastSpeech, context, booleanCallback, resultListener, key, isMustShowWork, false);
    }

}
