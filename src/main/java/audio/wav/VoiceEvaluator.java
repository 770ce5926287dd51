/*
 * Records microphone audio, scores a spoken text against the recording with the native svoice
 * engine when it is available, falls back to uploading the audio file through DictNetworkApi, and
 * plays recordings back. prepareText starts an engine session whose callback later parses the JSON
 * result, and RecordTask feeds each PCM chunk to that session while also buffering it, then wraps
 * the buffer as WAV and passes it to SoxApi noise processing. If local parsing yields nothing
 * usable and the recorded file exists, the callback calls evaluate to upload it instead. Results
 * and failures are posted to the main thread for both resultListener and evalCallback. The engine
 * handle, its ready flag and the tracked record task are static, so every instance shares one
 * engine.
 */
package audio.wav;

import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioRecord;
import android.media.AudioTrack;
import android.media.MediaRecorder;
import android.media.audiofx.NoiseSuppressor;
import android.os.AsyncTask;
import android.os.Message;
import android.text.TextUtils;

import com.altatro.R;
import com.altatro.dict.DBIndex;
import com.altatro.dict.DictNetworkApi;
import com.altatro.dict.LocalStorage;
import com.altatro.dict.model.VoiceEvaluationResult;
import com.altatro.dict.util.JniApi;
import com.altatro.dict.util.SoxApi;
import com.google.android.exoplayer2.svoice;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import codec.StringDecoder;
import app.core.DictApplication;
import app.core.EnvironmentUtil;
import app.strings.ResultCallback;
import app.strings.WordLookup;
import app.util6.ThreadHelper;
import app.util2.AppUtils;

/**
 * One instance carries per-session state (input text, audio path, mode, date, listeners) that the
 * engine callback reads after the call that started the session has returned, so overlapping
 * sessions on one instance overwrite each other's state.
 */
public class VoiceEvaluator implements Recorder {
    public static final int CHUNK_COUNT = 10;

    /**
     * The sample rates are static and mutable; the constructor copies one of them into sampleRate,
     * which recording, playback and frameCount then use.
     */
    public static int lowSampleRate = 16000;
    public static int highSampleRate = 44100;
    /**
     * Written by stop() on the caller's thread and read by the background record loops; volatile
     * makes the loop see the cleared flag on its next pass.
     */
    public volatile boolean recording;
    /**
     * Set true when PlayTask starts; its loop stops as soon as the flag reads false.
     */
    public volatile boolean playing;
    public static int channelCount = 1;
    public static int audioEncoding = AudioFormat.ENCODING_PCM_16BIT;
    public static int sampleBits = 16;
    public static final int MODE_SENTENCE = 0;
    public static final int MODE_PARAGRAPH = 1;
    public Listener resultListener;
    /**
     * Set by the record tasks to the WAV byte count divided by frameSizeBytes(sampleRate), so it
     * counts whole seconds: at 16000 Hz mono, 32000 bytes per second, a 320044-byte stream gives
     * 10 (integer division).
     */
    public int frameCount = 0;
    private int sampleRate;
    /**
     * Original text as given, kept so parseResult can locate each scored word inside it.
     */
    private String inputText = null;
    /**
     * Text after the first four replacements in prepareText but before lower-casing; the engine
     * callback sends this to evaluate when it falls back to uploading.
     */
    private String normalizedText = null;

    /**
     * Stored by evaluate and reused by the engine callback's upload fallback, which otherwise sees
     * the default MODE_SENTENCE.
     */
    private int evalMode = MODE_SENTENCE;

    private Date evalDate;
    /**
     * Set by RecordTask to the file it writes; the engine callback checks that this file exists
     * before uploading it.
     */
    private String audioPath = null;

    /**
     * Strength value handed to SoxApi.noiseProcess by both record tasks.
     */
    private int noiseLevel = 10;
    /**
     * When false, the record tasks pass a null sox path to SoxApi.noiseProcess.
     */
    private boolean useSox = true;
    private AmplitudeListener amplitudeListener;
    private EvalCallback evalCallback;

    private static boolean offlineVoiceData;
    /**
     * Native engine handle from svoice_new; zero means creation failed. Shared by all instances
     * and guarded by the synchronized initEngine.
     */
    private static long engineHandle;
    /**
     * True only after svoice_new returned a non-zero handle; the record and file loops feed audio
     * only while it is true.
     */
    private static boolean engineReady;
    private static String voiceFolder;
    /**
     * Only startRecording consults this, to avoid starting a second task while one is running;
     * startEvaluation's tasks are not tracked here.
     */
    private static volatile RecordTask recordTask;

    /**
     * The Boolean is unboxed, so passing null throws NullPointerException. The sox preference is
     * read only for the primary variant; other variants keep useSox true. At the low rate the
     * engine is initialised at once; at the high rate it is initialised later by prepareText.
     */
    public VoiceEvaluator(Boolean highSampleRate) {
        if (EnvironmentUtil.isPrimaryVariant(JniApi.getAppContext()))
            useSox = DictApplication.prefs.getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        this.sampleRate = highSampleRate ? VoiceEvaluator.highSampleRate : lowSampleRate;
        if (!highSampleRate) {
            initEngine();
        }
    }

    /**
     * AudioRecord.getMinBufferSize returns a negative error code when the device rejects the
     * parameters; both record tasks allocate their buffer from this value inside a try block.
     */
    private int getMinBufferSize() {
        return AudioRecord.getMinBufferSize(sampleRate, sampleBits, audioEncoding);
    }

    /**
     * The callback runs on the engine's thread and returns 0 for every message. Only JSON messages
     * are examined; whether one is a final result, an error or something to ignore is decided
     * purely by substring tests against decoded markers.
     */
    private svoice.svoice_callback createEngineCallback() {
        return new svoice.svoice_callback() {
            @Override
            public int run(byte[] bytes, int messageType, byte[] data, int length) {
                if (messageType == svoice.SVOICE_MESSAGE_TYPE_JSON) {
                    String msg = new String(data, 0, length).trim();
                    if (msg != null) {
                        new Message();
                        // A message is handled only if it contains the third marker and either
                        // lacks the first marker or contains the second.
                        if ((!msg.contains(StringDecoder.decode(new byte[]{}, new byte[]{})) || msg.contains(StringDecoder.decode(new byte[]{}, new byte[]{})))
                                && msg.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                            // Messages that also contain the fourth marker are reported as failure
                            // 20015 with an empty exception, so the listener gets null and the
                            // callback gets the exception's text.
                            if (msg.contains(StringDecoder.decode(new byte[]{}, new byte[]{})))
                                notifyFailure(20015, new Exception());
                            else {
                                try {
                                    // When this preference (default true) is false, scoring is
                                    // skipped and a result made with the true-flag constructor is
                                    // delivered, marked offline.
                                    if (!DictApplication.prefs.getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true)) {
                                        VoiceEvaluationResult result = new VoiceEvaluationResult(true);
                                        result.offlineMode = true;
                                        notifyResult(result);
                                    } else {
                                        // parseResult returns null on malformed JSON or when every
                                        // word was filtered out; in that case the recorded file is
                                        // uploaded with the normalized text, muted, and with a
                                        // null callback so the current evalCallback stays in
                                        // place.
                                        VoiceEvaluationResult result = VoiceEvaluator.this.parseResult(msg, VoiceEvaluator.this.inputText);
                                        if (result != null) {
                                            result.offlineMode = true;
                                            notifyResult(result);
                                        } else {
                                            if (new File(VoiceEvaluator.this.audioPath).exists()) {
                                                VoiceEvaluator.this.evaluate(VoiceEvaluator.this.evalMode, VoiceEvaluator.this.evalDate, VoiceEvaluator.this.audioPath, VoiceEvaluator.this.normalizedText, true, null);
                                            }
                                        }
                                    }
                                } catch (Exception e) {
                                    // Exceptions here, including a NullPointerException from
                                    // parseResult, are only printed; no listener is told, so the
                                    // caller keeps waiting after onLoading.
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                }
                return 0;
            }
        };
    }

    /**
     * Synchronized on the class because the handle and ready flag are shared by every instance.
     * Outside debug mode it does nothing, which leaves engineReady false and routes all evaluation
     * to uploads.
     */
    public static synchronized void initEngine() {
        if (!isEngineAvailable())
            return;
        if (WordLookup.isDebugMode) {
            boolean offlineFlag = DictApplication.prefs.getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
            // Changing the offline-data preference deletes the existing engine and clears
            // engineReady, so the code below builds a new one from the other voice folder.
            if (offlineVoiceData != offlineFlag) {
                offlineVoiceData = offlineFlag;
                if (engineHandle != 0) {
                    svoice.svoice_delete(engineHandle);
                }
                engineReady = false;
            }
        }
        // Once ready, later calls return here, so the engine is created at most once per
        // offline-data setting.
        if (engineReady)
            return;
        voiceFolder = LocalStorage.sharedInstance().extractVoiceFolder(offlineVoiceData);
        // The key fetched from JniApi serves as a format pattern, and the extracted voice folder
        // is substituted into it to form the engine's login data.
        String loginData = String.format(JniApi.getApiKey(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})), voiceFolder);
        engineHandle = svoice.svoice_new(loginData, JniApi.getAppContext());
        // A zero handle leaves engineReady false, so the next call retries creation.
        if (engineHandle != 0)
            engineReady = true;
    }

    /**
     * Builds a result from the engine JSON. Scores are divided by 100, e.g. 85 becomes 0.85. Each
     * word gets its position in the lower-cased input, span times multiplied by 10 with -1 kept
     * as-is (37 becomes 370), and its phones. Returns null on JSONException, or when the message
     * is empty.
     */
    private VoiceEvaluationResult parseResult(String msg, String inputText) {
        String[] wordNames;
        VoiceEvaluationResult result = new VoiceEvaluationResult();
        result.result = new VoiceEvaluationResult.Result();
        result.input_text = inputText;
        boolean ukSpeech = DictApplication.prefs.getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        try {
            if (!TextUtils.isEmpty(msg)) {
                JSONObject json = new JSONObject(msg).getJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
                result.result.score = (float) json.getDouble(StringDecoder.decode(new byte[]{}, new byte[]{})) / 100;
                if (json.has(StringDecoder.decode(new byte[]{}, new byte[]{})))
                    result.result.align_score = (float) (json.getDouble(StringDecoder.decode(new byte[]{}, new byte[]{})) / 100.0);
                if (json.has(StringDecoder.decode(new byte[]{}, new byte[]{})))
                    result.result.gop_score = (float) (json.getDouble(StringDecoder.decode(new byte[]{}, new byte[]{})) / 100.0);
                if (json.has(StringDecoder.decode(new byte[]{}, new byte[]{})))
                    result.result.fluency_score = (float) (json.getDouble(StringDecoder.decode(new byte[]{}, new byte[]{})) / 100.0);
                // Words listed in a space-separated string field; a word whose only phone matches
                // a marker is dropped if it appears here.
                HashSet<String> filterErrorWord = new HashSet<>();
                if (json.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    wordNames = json.getString(StringDecoder.decode(new byte[]{}, new byte[]{})).split(" ");
                    try {
                        for (String word : wordNames)
                            filterErrorWord.add(AppUtils.trimAll(word));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                ArrayList<VoiceEvaluationResult.Word> words = new ArrayList<>();
                JSONArray wordsArray = null;
                // If neither the word key nor the paragraph key is present, wordsArray stays null
                // and the loop below throws NullPointerException, which escapes the JSONException
                // catch and reaches the callback's catch.
                if (json.has(StringDecoder.decode(new byte[]{}, new byte[]{})))
                    wordsArray = json.getJSONArray(StringDecoder.decode(new byte[]{}, new byte[]{}));
                else if (json.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    // Paragraph results: flatten the words of every paragraph into one array
                    JSONArray pArr = json.getJSONArray(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    wordsArray = new JSONArray();
                    for (int pi = 0; pi < pArr.length(); pi++) {
                        JSONArray wArr = pArr.getJSONObject(pi).getJSONArray(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        for (int wi = 0; wi < wArr.length(); wi++) {
                            // Each paragraph word is rebuilt as a new object parsed from decoded
                            // text wrapped around one field of the source word, and then one more
                            // field is copied across, so the loop below can read both layouts the
                            // same way.
                            JSONObject phoneJson = new JSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}) + wArr.getJSONObject(wi).get(StringDecoder.decode(new byte[]{}, new byte[]{})) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            phoneJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), wArr.getJSONObject(wi).get(StringDecoder.decode(new byte[]{}, new byte[]{})));
                            wordsArray.put(phoneJson);
                        }
                    }
                }
                // Despite its name, this counts every word dropped in the loop, not only the
                // previous one; the check after the loop compares it with the total.
                int prevWordWasInvalid = 0;
                int prevIndex = 0;
                for (int i = 0; i < wordsArray.length(); i++) {
                    JSONObject wordEntity = wordsArray.getJSONObject(i);
                    VoiceEvaluationResult.Word word = new VoiceEvaluationResult.Word();
                    word.word = wordEntity.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    word.score = (float) (wordEntity.getJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{})).getDouble(StringDecoder.decode(new byte[]{}, new byte[]{})) / 100);
                    // Searching from prevIndex maps repeated words to successive occurrences: in
                    // "the cat and the dog" the first "the" is at 0, "cat" at 4, "and" at 8, and
                    // the second "the" is found from index 11 at 12 rather than at 0.
                    word.pos = inputText.toLowerCase().indexOf(word.word, prevIndex);
                    // If the engine's spelling is not found, a normalized form is tried; if that
                    // also fails, pos stays -1 and prevIndex does not advance.
                    if (word.pos == -1) {
                        word.word = normalizeWord(word.word);
                        word.pos = inputText.toLowerCase().indexOf(word.word, prevIndex);
                    }
                    JSONObject span = wordEntity.getJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    int spanStart = span.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    int spanEnd = span.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    word.span_start = spanStart != -1 ? spanStart * 10L : spanStart;
                    word.span_end = spanEnd != -1 ? spanEnd * 10L : spanEnd;
                    // prevIndex advances only past a matched word, so an unmatched word does not
                    // move the search start for the words that follow it.
                    if (word.pos >= 0) {
                        word.word = inputText.toLowerCase().substring(word.pos, word.pos + word.word.length());
                        prevIndex = word.pos + word.word.length();
                    }
                    word.word = AppUtils.removeWhitespace(word.word);
                    ArrayList<VoiceEvaluationResult.Phone> phones = new ArrayList<>();
                    // A word without a phones key is kept with phones left unset and is never
                    // counted as dropped.
                    if (wordEntity.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        JSONArray phonesArray = wordEntity.getJSONArray(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        for (int j = 0; j < phonesArray.length(); j++) {
                            JSONObject phJson = phonesArray.getJSONObject(j);
                            VoiceEvaluationResult.Phone phObject = new VoiceEvaluationResult.Phone();
                            phObject.phone = phJson.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            phObject.score = (float) (phJson.getDouble(StringDecoder.decode(new byte[]{}, new byte[]{})) / 100);
                            phones.add(phObject);
                        }
                        // A word is dropped when its phone list is empty, or when its single phone
                        // equals a marker and the word is in the filter set; dropped words are
                        // neither added nor used to advance prevIndex.
                        if (phones.size() == 0 || (phones.size() == 1 && phones.get(0).phone
                                .equals(StringDecoder.decode(new byte[]{}, new byte[]{})) && filterErrorWord.contains(word.word))) {
                            prevWordWasInvalid++;
                            continue;
                        }
                        // In debug mode the word is looked up in the dictionary and certain phone
                        // symbols are rewritten according to which markers the UK or US phonetic
                        // text (chosen by the ukSpeech preference) contains or lacks.
                        if (WordLookup.isDebugMode) {
                            DBIndex idx = new DBIndex();
                            if (WordLookup.findFirstDicIndex(word.word, false, idx, false)) {
                                if (ukSpeech) {
                                    String phoneticText = WordLookup.getPhoneticText(idx, true);
                                    if (!TextUtils.isEmpty(phoneticText)) {
                                        if (!phoneticText.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                                            for (int j = 0; j < phones.size(); j++) {
                                                if (phones.get(j).phone.equals(StringDecoder.decode(new byte[]{}, new byte[]{})))
                                                    phones.get(j).phone = StringDecoder.decode(new byte[]{}, new byte[]{});
                                            }
                                        }
                                        if (phoneticText.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                                            if (!phoneticText.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                                                for (int j = 0; j < phones.size(); j++) {
                                                    if (phones.get(j).phone.equals(StringDecoder.decode(new byte[]{}, new byte[]{})))
                                                        phones.get(j).phone = StringDecoder.decode(new byte[]{}, new byte[]{});
                                                }
                                            }
                                        }
                                        if (!phoneticText.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                                            for (int j = 0; j < phones.size(); j++) {
                                                if (phones.get(j).phone.equals(StringDecoder.decode(new byte[]{}, new byte[]{})))
                                                    phones.get(j).phone = StringDecoder.decode(new byte[]{}, new byte[]{});
                                            }
                                        }
                                    }
                                } else {
                                    String phoneticText = WordLookup.getPhoneticText(idx, false);
                                    if (!TextUtils.isEmpty(phoneticText) && !phoneticText.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                                        for (int j = 0; j < phones.size(); j++) {
                                            if (phones.get(j).phone.equals(StringDecoder.decode(new byte[]{}, new byte[]{})))
                                                phones.get(j).phone = StringDecoder.decode(new byte[]{}, new byte[]{});
                                        }
                                    }
                                }
                            }
                        }
                        word.phones = phones.toArray(new VoiceEvaluationResult.Phone[phones.size()]);
                    }
                    words.add(word);
                }
                // Returns null only when there was at least one word and every word was dropped,
                // which makes the callback fall back to uploading; an empty word array still gives
                // a result with no words.
                if (prevWordWasInvalid > 0 && wordsArray.length() == prevWordWasInvalid)
                    return null;
                result.result.words = words.toArray(new VoiceEvaluationResult.Word[words.size()]);
                // voiceid is a random UUID string with every match of a decoded pattern removed
                // and its first eight characters cut off.
                result.voiceid = UUID.randomUUID().toString().replaceAll(StringDecoder.decode(new byte[]{}, new byte[]{}), "").substring(8);
                return result;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Runs on the main thread; the listener gets a null result while the callback gets the error
     * id and the exception's toString, so e must not be null.
     */
    private void notifyFailure(final int errorId, final Exception e) {
        ThreadHelper.INSTANCE.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                if (VoiceEvaluator.this.resultListener != null) {
                    VoiceEvaluator.this.resultListener.onEvalResult(null);
                }
                if (VoiceEvaluator.this.evalCallback != null) {
                    VoiceEvaluator.this.evalCallback.onFailure(errorId, e.toString());
                }
            }
        });
    }

    /**
     * The whole buffer is written in one call; writeBytes catches its own IOException, so callers
     * see no exception from the write itself.
     */
    public static void writeStreamToFile(ByteArrayOutputStream stream, String filePath) throws IOException {
        writeBytes(stream.toByteArray(), filePath);
    }

    /**
     * Two decoded substitutions, used only as a second attempt at finding an engine word in the
     * input text.
     */
    private String normalizeWord(String word) {
        return word.replace(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})).replace(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Synchronized on the instance so two calls cannot interleave their field writes. When the
     * engine is unusable it returns before storing the text, leaving inputText and normalizedText
     * from the previous session.
     */
    private synchronized void prepareText(String inputText) {
        if (!isEngineAvailable())
            return;
        initEngine();
        if (!engineReady)
            return;
        this.inputText = inputText;
        // The first four replacements produce normalizedText (two of them map characters to
        // spaces); the lower-casing and the three replacements after it produce only the text sent
        // to the engine.
        inputText = inputText.replace(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        inputText = inputText.replace(StringDecoder.decode(new byte[]{}, new byte[]{}), " ");
        inputText = inputText.replace(StringDecoder.decode(new byte[]{}, new byte[]{}), " ");
        inputText = inputText.replace(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.normalizedText = inputText;
        inputText = inputText.toLowerCase();
        inputText = inputText.replace(StringDecoder.decode(new byte[]{}, new byte[]{}), " ");
        inputText = inputText.replace(StringDecoder.decode(new byte[]{}, new byte[]{}), " ");
        inputText = inputText.replace(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        String[] stopWords = {};
        for (String stopWord : stopWords) {
            inputText = inputText.replace(stopWord, "");
        }
        svoice.svoice_callback evalCallback = createEngineCallback();
        // Buffer that svoice_start fills with the session id.
        byte[] sessionId = new byte[64];
        String dictType = StringDecoder.decode(new byte[]{}, new byte[]{});
        try {
            // The session declares 16000 Hz, mono, 2-byte samples, which is why high-rate audio is
            // resampled to svoice.VOICE_EVAL_SAMPLE_RATE before it is fed.
            String param = "{\"coreProvideType\":\"native\",\"app\":{\"userId\":\"0\"},\"audio\":{\"audioType\":\"wav\",\"sampleRate\":16000,\"channel\":1,\"sampleBytes\":2,\"compress\":\"speex\"},\"request\":{\"coreType\":\"sent.eval\",\"realtime_feedback\":0,\"getParam\":0,\"paragraph_need_word_score\":0,\"attachAudioUrl\":1,\"phoneme_output\":1,\"dict_type\":\""
                    + dictType + StringDecoder.decode(new byte[]{}, new byte[]{});
            // The length difference counts spaces; a 200-word text with single spaces has 199,
            // which exceeds 198 and switches to paragraph evaluation.
            int compactLength = inputText.replace(" ", "").length();
            // More than 198 spaces: evaluate as a paragraph instead of a sentence
            if (inputText.length() - compactLength > 198) {
                param = "{\"coreProvideType\":\"native\",\"app\":{\"userId\":\"0\"},\"audio\":{\"audioType\":\"wav\",\"sampleRate\":16000,\"channel\":1,\"sampleBytes\":2,\"compress\":\"speex\"},\"request\":{\"coreType\":\"para.eval\",\"realtime_feedback\":0,\"getParam\":0,\"paragraph_need_word_score\":0,\"attachAudioUrl\":1,\"phoneme_output\":1,\"paragraph_need_word_score\":1,\"dict_type\":\""
                        + dictType + StringDecoder.decode(new byte[]{}, new byte[]{});
            }
            JSONObject startObj = new JSONObject(param);
            // The engine text is placed under a decoded key inside a decoded sub-object of the
            // start request.
            startObj.getJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{})).put(StringDecoder.decode(new byte[]{}, new byte[]{}), inputText);
            // On any exception no session is started and no listener is told; later feeds then
            // have no active session to go to.
            svoice.svoice_start(VoiceEvaluator.engineHandle, startObj.toString(), sessionId, evalCallback, this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Try-with-resources closes the stream even when the write fails; an IOException is printed,
     * not rethrown, despite the throws clause.
     */
    public static void writeBytes(byte[] bytes, String filePath) throws IOException {
        try (FileOutputStream fout = new FileOutputStream(filePath)) {
            fout.write(bytes);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Posts to the main thread, and both the listener and the callback receive the same result
     * object.
     */
    private void notifyResult(final VoiceEvaluationResult result) {
        ThreadHelper.INSTANCE.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                if (VoiceEvaluator.this.resultListener != null) {
                    VoiceEvaluator.this.resultListener.onEvalResult(result);
                }
                if (VoiceEvaluator.this.evalCallback != null) {
                    VoiceEvaluator.this.evalCallback.onResult(result);
                }
            }
        });
    }

    /**
     * Bytes per second of 16-bit PCM: 16000 Hz mono gives 32000, 44100 Hz gives 88200.
     */
    public static int frameSizeBytes(int rate) {
        return rate * 2 * channelCount;
    }

    /**
     * The local engine is used only when the debug-mode flag is set; otherwise every evaluation is
     * uploaded.
     */
    public static boolean isEngineAvailable() {
        return WordLookup.isDebugMode;
    }

    /**
     * Without the engine it uploads at once, unmuted and with a null callback so evalCallback set
     * by evaluateAsync is kept. Otherwise it starts a session, feeds the whole file from its first
     * byte in min-buffer-sized chunks, and stops the session; the score then arrives through the
     * engine callback, not from this method.
     */
    private void evaluateFile(int mode, Date date, String path, String text, boolean resample) {
        FileInputStream input = null;
        File file = new File(path);
        if (!isEngineAvailable()) {
            evaluate(mode, date, path, text, false, null);
            return;
        }
        int bufferSize = getMinBufferSize();
        prepareText(text);
        try {
            byte[] audioBuffer = new byte[bufferSize];
            input = new FileInputStream(file);
            int audioRead = 0;
            while ((audioRead = input.read(audioBuffer)) != -1) {
                // If the engine is not ready the file is still read but nothing is fed and the
                // session is not stopped, so no result is delivered from here.
                if (VoiceEvaluator.engineReady) {
                    if (resample) {
                        // Resampling uses only the bytes read this pass, so a short final chunk is
                        // converted correctly; the converted length differs from audioRead.
                        byte[] converted = WavWriter.resampleBytes(audioBuffer, audioRead, true, VoiceEvaluator.highSampleRate, svoice.VOICE_EVAL_SAMPLE_RATE);
                        svoice.svoice_feed(VoiceEvaluator.engineHandle, converted, converted.length);
                    } else {
                        svoice.svoice_feed(VoiceEvaluator.engineHandle, audioBuffer, audioRead);
                    }
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (input != null)
                try {
                    input.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
        }
        if (VoiceEvaluator.engineReady) {
            svoice.svoice_stop(VoiceEvaluator.engineHandle);
        }
    }

    /**
     * Records from the microphone with the instance's sample rate and the given buffer size in
     * bytes.
     */
    private AudioRecord createAudioRecord(int bufferSize) {
        return new AudioRecord(MediaRecorder.AudioSource.MIC, sampleRate, sampleBits, audioEncoding, bufferSize);
    }

    @Override
    public void stop() {
        recording = false;
    }

    @Override
    public boolean startEvaluation(String savePath, String text, Listener listener) {
        prepareText(text);
        this.resultListener = listener;
        new RecordTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, savePath);
        return true;
    }

    @Override
    public boolean startRecording(String savePath, Listener listener, int maxDurationMs) {
        this.resultListener = listener;
        if (VoiceEvaluator.recordTask == null || VoiceEvaluator.recordTask.getStatus() != AsyncTask.Status.RUNNING) {
            VoiceEvaluator.recordTask = new RecordTask();
            VoiceEvaluator.recordTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, savePath);
        }
        return true;
    }

    /**
     * execute() uses AsyncTask's serial executor, so playbacks queue behind one another instead of
     * overlapping.
     */
    public void playFile(String audioFilePath) {
        new PlayTask().execute(audioFilePath);
    }

    /**
     * The callback is stored on the instance before the background work starts, and onLoading runs
     * on the caller's thread; results later reach it through notifyResult or notifyFailure.
     */
    public void evaluateAsync(final int mode, final Date date, final String filePath, final String text, EvalCallback callback, final boolean resample) {
        this.evalCallback = callback;
        if (callback != null) {
            callback.onLoading();
        }
        ThreadHelper.INSTANCE.runInBackground(new Runnable() {
            @Override
            public void run() {
                evaluateFile(mode, date, filePath, text, resample);
            }
        });
    }

    /**
     * Recordings made at the high rate are resampled to the engine rate while being fed; low-rate
     * files are fed as they are.
     */
    public void evaluateDefault(int mode, Date date, String filePath, String text, EvalCallback callback) {
        evaluateAsync(mode, date, filePath, text, callback, sampleRate == highSampleRate ? true : false);
    }

    /**
     * Results go to amplitudeListener rather than resultListener, and the engine is not involved.
     */
    public void recordAndSave(String recordPath, AmplitudeListener listener) {
        amplitudeListener = listener;
        new RecordAndSaveTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, recordPath);
    }

    /**
     * Mode 10 gives a title with the app name only, paragraph mode adds the date formatted with a
     * decoded pattern, and sentence or any other mode appends fileName; evaluate passes the spoken
     * text as fileName.
     */
    public String buildTitle(int mode, Date date, String fileName) {
        String brand = JniApi.getAppContext().getString(R.string.eval_app_name);
        switch (mode) {
            case 10:
                return StringDecoder.decode(new byte[]{}, new byte[]{}) + brand;
            case MODE_PARAGRAPH:
                DateFormat df = new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{}));
                return StringDecoder.decode(new byte[]{}, new byte[]{}) + df.format(date) + StringDecoder.decode(new byte[]{}, new byte[]{}) + brand;
            case MODE_SENTENCE:
            default:
                return StringDecoder.decode(new byte[]{}, new byte[]{}) + brand + StringDecoder.decode(new byte[]{}, new byte[]{}) + fileName;
        }
    }

    /**
     * Uploads unmuted with the given callback; the local engine is not used.
     */
    public void evaluateWithCallback(int mode, Date date, String filePath, String text, EvalCallback callback) {
        evaluate(mode, date, filePath, text, false, callback);
    }

    /**
     * Mode and date are stored for the engine callback's fallback. The callback is replaced only
     * when non-null, so the fallback's null call keeps the earlier one. onLoading runs on the
     * calling thread, which is the engine thread when called from the callback.
     */
    public void evaluate(final int mode, final Date date, final String filePath, String text, boolean mute, final EvalCallback callback) {
        this.evalMode = mode;
        this.evalDate = date;
        if (callback != null) {
            this.evalCallback = callback;
        }
        if (this.evalCallback != null) {
            this.evalCallback.onLoading();
        }
        final String apiId = JniApi.getAppContext().getString(R.string.eval_app_name);
        File file = new File(filePath);
        // A missing file returns after onLoading with no further notification.
        if (!file.exists()) {
            return;
        }
        // The title comes from buildTitle; both outcomes are routed through notifyFailure or
        // notifyResult and so arrive on the main thread.
        DictNetworkApi.nativeGetInstance().nativeUploadAudio(apiId, buildTitle(mode, date, text), text, file, mute, new ResultCallback<VoiceEvaluationResult>() {
            @Override
            public void onFailure(int errorId, Exception e) {
                notifyFailure(errorId, e);
            }

            @Override
            public void onResult(VoiceEvaluationResult result) {
                notifyResult(result);
            }
        });
    }

    /**
     * onLoading comes first from evaluateAsync or evaluate, followed later by onResult or
     * onFailure on the main thread.
     */
    public interface EvalCallback {
        void onFailure(int i, String str);

        void onLoading();

        void onResult(VoiceEvaluationResult voiceEvaluationResult);
    }

    /**
     * onAmplitudeChange gets the RMS level of each recorded chunk; onSaved gets the save path and
     * the raw PCM temp path.
     */
    public interface AmplitudeListener {
        void onAmplitudeChange(int i);

        void onSaved(String str, String str2);
    }

    /**
     * Records until stop() clears the flag, feeding each chunk to the engine when ready and
     * publishing its RMS level; it returns the final file path, or an empty string on failure.
     */
    private class RecordTask extends AsyncTask<String, Integer, String> {
        int bufferSize;

        private RecordTask() {
        }


        @Override
        protected void onPreExecute() {
            // resultListener is used without a null check, so it must be set before the task
            // executes; both starting methods set it first.
            resultListener.onRecordStarted();
            frameCount = 0;
        }

        @Override
        protected String doInBackground(String... params) {
            ByteArrayOutputStream dataStream = new ByteArrayOutputStream();
            AudioRecord recorder = null;
            NoiseSuppressor denoise = null;
            // Stored on the instance so the engine callback can find the recording for its upload
            // fallback.
            audioPath = params[0];
            try {
                bufferSize = getMinBufferSize();
                recorder = createAudioRecord(bufferSize);
                if (NoiseSuppressor.isAvailable()) {
                    denoise = NoiseSuppressor.create(recorder.getAudioSessionId());
                }
                // Automatic gain control is enabled on the same audio session when the device
                // offers it.
                if (android.media.audiofx.AutomaticGainControl.isAvailable()) {
                    android.media.audiofx.AutomaticGainControl agc = android.media.audiofx.AutomaticGainControl.create(recorder.getAudioSessionId());
                    if (agc != null) agc.setEnabled(true);
                }
                recorder.startRecording();
                recording = true;
                byte[] recordBuffer = new byte[bufferSize];
                while (recording) {
                    int audioRead = recorder.read(recordBuffer, 0, bufferSize);
                    // These two error codes end recording; the bytes gathered so far are still
                    // processed and saved below.
                    if (audioRead == AudioRecord.ERROR_INVALID_OPERATION
                            || audioRead == AudioRecord.ERROR_BAD_VALUE) {
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                        recording = false;
                        break;
                    }
                    // Feeding during recording lets the engine score in real time; the stop after
                    // the loop ends the session, which leads to the final JSON message in the
                    // callback.
                    if (engineReady) {
                        if (sampleRate == highSampleRate) {
                            byte[] converted = WavWriter.resampleBytes(recordBuffer, audioRead, true, highSampleRate, svoice.VOICE_EVAL_SAMPLE_RATE);
                            svoice.svoice_feed(engineHandle, converted, converted.length);
                        } else {
                            svoice.svoice_feed(engineHandle, recordBuffer, audioRead);
                        }
                    }
                    for (int i = 0; i < audioRead; i++) {
                        dataStream.write(recordBuffer[i]);
                    }
                    // RMS of the current chunk only; publishProgress hands it to onProgressUpdate
                    // on the main thread.
                    int rms = (int) WavWriter.rmsLevel(recordBuffer, 0, audioRead);
                    publishProgress(rms);
                }
                if (engineReady) {
                    svoice.svoice_stop(engineHandle);
                }
                dataStream.flush();
                // The capacity adds 48 bytes to the PCM size to fit the WAV header without growing
                // the buffer.
                ByteArrayOutputStream wavStream = new ByteArrayOutputStream(dataStream.size() + 48);
                WavWriter.writeWavToStream(dataStream, wavStream, channelCount, sampleRate);
                dataStream.close();
                frameCount = wavStream.size() / frameSizeBytes(sampleRate);
                // If the path lacks a decoded suffix, the suffix is appended for processing, and
                // the processed file is then renamed to the path without its last four characters,
                // which becomes audioPath; if processing left no file, audioPath keeps the suffix.
                if (!audioPath.endsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    audioPath += StringDecoder.decode(new byte[]{}, new byte[]{});
                    SoxApi.noiseProcess(null, wavStream.toByteArray(), audioPath, useSox ? SoxApi.getSoxPath() : null, noiseLevel);
                    File waveRaw = new File(audioPath);
                    if (waveRaw.exists()) {
                        audioPath = audioPath.substring(0, audioPath.length() - 4);
                        File waveFile = new File(audioPath);
                        waveRaw.renameTo(waveFile);
                    }
                } else {
                    SoxApi.noiseProcess(null, wavStream.toByteArray(), audioPath, useSox ? SoxApi.getSoxPath() : null, noiseLevel);
                }
                wavStream.close();
            } catch (Exception | OutOfMemoryError e) {
                audioPath = "";
            } finally {
                // The recorder is released in every case; the suppressor can exist only when the
                // recorder does, so it is released inside the same check.
                if (recorder != null) {
                    try {
                        recorder.release();
                    } catch (Exception ignored) {
                    }
                    if (denoise != null) {
                        denoise.release();
                    }
                }
            }
            return audioPath;
        }

        @Override
        protected void onPostExecute(String recordPath) {
            if (resultListener != null) {
                resultListener.onRecordStopped(recordPath);
            }
        }

        @Override
        protected void onProgressUpdate(Integer... values) {
            if (resultListener != null) {
                resultListener.onAmplitudeChange(values[0]);
            }
        }
    }

    /**
     * Same capture loop as RecordTask without engine feeding; it also writes the raw PCM to a temp
     * path derived from savePath, and reports both paths.
     */
    private class RecordAndSaveTask extends AsyncTask<String, Integer, String[]> {
        int bufferSize;

        private RecordAndSaveTask() {
        }


        @Override
        protected String[] doInBackground(String... params) {
            ByteArrayOutputStream dataStream = new ByteArrayOutputStream();
            String savePath = params[0];
            // The temp path is savePath with a decoded substring replaced; the result array is
            // built from the paths as given, before any suffix handling.
            String tempPath = savePath.replace(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            String[] result = new String[]{savePath, tempPath};
            NoiseSuppressor denoise = null;
            AudioRecord recorder = null;
            try {
                bufferSize = getMinBufferSize();
                recorder = createAudioRecord(bufferSize);
                if (NoiseSuppressor.isAvailable()) {
                    denoise = NoiseSuppressor.create(recorder.getAudioSessionId());
                }
                if (android.media.audiofx.AutomaticGainControl.isAvailable()) {
                    android.media.audiofx.AutomaticGainControl agc = android.media.audiofx.AutomaticGainControl.create(recorder.getAudioSessionId());
                    if (agc != null) agc.setEnabled(true);
                }
                recorder.startRecording();
                recording = true;
                byte[] buffer = new byte[bufferSize];
                while (recording) {
                    int read = recorder.read(buffer, 0, bufferSize);
                    if (read == AudioRecord.ERROR_INVALID_OPERATION
                            || read == AudioRecord.ERROR_BAD_VALUE) {
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                        recording = false;
                        break;
                    }
                    for (int i = 0; i < read; i++) {
                        dataStream.write(buffer[i]);
                    }
                    publishProgress((int) WavWriter.rmsLevel(buffer, 0, read));
                }
                dataStream.flush();
                // Raw PCM is saved before WAV wrapping, so the temp file holds no header.
                writeStreamToFile(dataStream, tempPath);
                ByteArrayOutputStream wavStream = new ByteArrayOutputStream(dataStream.size() + 48);
                WavWriter.writeWavToStream(dataStream, wavStream, channelCount, sampleRate);
                frameCount = wavStream.size() / frameSizeBytes(sampleRate);
                dataStream.close();
                // True when savePath already ends with a decoded suffix; otherwise the suffix is
                // added for processing and the output is renamed without its last four characters.
                boolean idealPrompt = savePath.endsWith(StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (!idealPrompt) {
                    savePath += StringDecoder.decode(new byte[]{}, new byte[]{});
                }
                SoxApi.noiseProcess(null, wavStream.toByteArray(), savePath, useSox ? SoxApi.getSoxPath() : null, noiseLevel);
                if (!idealPrompt) {
                    File waveRaw = new File(savePath);
                    if (waveRaw.exists()) {
                        String trimmed = savePath.substring(0, savePath.length() - 4);
                        File waveFile = new File(trimmed);
                        waveRaw.renameTo(waveFile);
                    }
                }
                wavStream.close();
            } catch (Exception e) {
            } finally {
                if (recorder != null) {
                    try {
                        recorder.release();
                    } catch (Exception ignored) {
                    }
                    if (denoise != null) {
                        denoise.release();
                    }
                }
            }
            return result;
        }

        @Override
        protected void onPostExecute(String[] result) {
            // Runs on the main thread; result[0] is the original save path, not the renamed one.
            if (amplitudeListener != null) {
                amplitudeListener.onSaved(result[0], result[1]);
            }
        }

        @Override
        protected void onProgressUpdate(Integer... values) {
            if (amplitudeListener != null) {
                amplitudeListener.onAmplitudeChange(values[0]);
            }
        }
    }

    /**
     * Plays a file as 16-bit audio at the instance's sample rate until playing is cleared or the
     * file is exhausted.
     */
    class PlayTask extends AsyncTask<String, Integer, Void> {
        @Override
        protected void onPreExecute() {
        }

        @Override
        protected Void doInBackground(String... params) {
            playing = true;
            // The minimum track buffer is in bytes; the short array holds a quarter of that count,
            // i.e. half the byte size.
            int bufferSize = AudioTrack.getMinBufferSize(sampleRate,
                    sampleBits, audioEncoding);
            short[] buffer = new short[bufferSize / 4];
            DataInputStream dis = null;
            try {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
                // The file is read from its first byte with readShort, so every two bytes become
                // one sample value.
                dis = new DataInputStream(new BufferedInputStream(new FileInputStream(
                        params[0])));
                AudioTrack audioTrack = new AudioTrack(AudioManager.STREAM_MUSIC, sampleRate,
                        sampleBits, audioEncoding,
                        bufferSize, AudioTrack.MODE_STREAM);
                audioTrack.play();
                // dis.available() is checked before each read, so the loop ends once the buffered
                // stream reports no bytes left.
                while (playing && dis.available() > 0) {
                    int i = 0;
                    while (dis.available() > 0 && i < buffer.length) {
                        buffer[i] = dis.readShort();
                        i++;
                    }
                    // Each pass writes the full buffer length to the track.
                    audioTrack.write(buffer, 0, buffer.length);
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                }
                // The track is stopped and the stream closed only when the loop ends normally; an
                // exception skips both and is only printed.
                audioTrack.stop();
                dis.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
        }
    }

}
