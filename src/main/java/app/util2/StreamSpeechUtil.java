/*
 * Turns a list of sentences into text-to-speech audio, either caching it to disk or streaming it
 * to the speaker. Sentences sit in three index-aligned lists (text, engine, voice). A fetch loop
 * driven by the main-looper handler asks TtsReader for one sentence at a time through
 * requestSentence and reschedules itself via speakRunnable. With active set (speakOfflineText,
 * speakSentence, insertSentence), results go to DiskByteCache; after startPlayback they queue in
 * audioChunks, which playNextChunk drains in order while refilling. Incrementing sessionId in
 * reset and startPlayback makes every pending callback and retry from an older run return without
 * effect.
 */
package app.util2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableStringBuilder;

import com.altatro.dict.util.JniApi;
import com.altatro.io.http.BooleanCallback;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import codec.StringDecoder;

import app.strings.DictConstants;
import app.strings.WordLookup;

import app.tts.TtsSpeaker;

import app.util6.DiskByteCache;

import net.callback.ResultListener;

public class StreamSpeechUtil {
    /**
     * Streaming fetch pauses once this many chunks are buffered, so at most 10 synthesized clips
     * wait in memory.
     */
    private final int maxChunks = 10;
    /**
     * Refill threshold: after each played clip, fetching restarts only when fewer than 5 chunks
     * remain, and a non-cache startFetching call backs off at 5 or more.
     */
    private final int minChunks = 5;
    /**
     * Consecutive failed fetches allowed for one sentence; on the third, an empty placeholder
     * chunk is queued and the sentence is passed over.
     */
    private final int skipLimit = 3;
    /** 待朗读的句子列表 */
    private final ArrayList<String> sentences = new ArrayList<>();
    /** 每句话对应的引擎 */
    private final ArrayList<String> sentenceEngines = new ArrayList<>();
    /** 每句话对应的声音 */
    private final ArrayList<String> sentenceVoices = new ArrayList<>();
    /** 按换行断句模式的文本缓冲 */
    private SpannableStringBuilder pendingText = new SpannableStringBuilder();
    /**
     * The fetch loop, the poll, playback starts and result callbacks are all posted here, so they
     * run on the main thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    
    @NotNull
    public Handler getHandler() {
        return handler;
    }

    /**
     * Polls every 500 ms until there is something to play. Once a sentence exists beyond
     * currentOffset, it kicks one fetch and starts the playback chain, whose completion marks all
     * sentences played, sets stopped and notifies completionListener. If stopped, or endOfText is
     * set with no sentence left, it ends without reposting.
     */
    public class PollRunnable implements Runnable {
        @Override
        public void run() {
            if (currentOffset < sentences.size() || stopped || endOfText) {
                if (!stopped && currentOffset < sentences.size()) {
                    // 继续请求合成并播放下一段
                    requestSentence(active);
                    playNextChunk(done -> {
                        setCurrentOffset(getSentences().size());
                        setStopped(true);
                        if (completionListener != null) completionListener.onComplete();
                        return Unit.INSTANCE;
                    });
                }
            } else {
                // Not stopped, text not finished and no unplayed sentence yet: wait for appendText
                // or setSentences to add more.
                handler.postDelayed(pollRunnable, 500);
            }
        }
    }

    public PollRunnable getPollRunnable() { return pollRunnable; }

    
    private final PollRunnable pollRunnable = new PollRunnable();

    /**
     * Each tick re-reads active, so the same loop serves cache mode (true) and streaming mode
     * (false).
     */
    private final Runnable speakRunnable = () -> requestSentence(this.active);
    private boolean stopped = true;
    public boolean isStopped() { return stopped; }
    public void setStopped(boolean s) { stopped = s; }

    public interface ProgressListener {
        void onSentenceStart(int sentenceIndex, @NotNull String text);
        void onSentenceEnd(int sentenceIndex, @NotNull String text);
    }

    @Nullable private ProgressListener progressListener;
    public ProgressListener getProgressListener() { return progressListener; }
    public void setProgressListener(@Nullable ProgressListener l) { this.progressListener = l; }
    @NotNull
    public ArrayList<String> getSentences() { return sentences; }
    @Nullable private BooleanCallback resultCallback;
    @Nullable private CompletionListener completionListener;
    @Nullable private Context context;
    @NotNull private String language = "";
    @NotNull private String accent = "";
    @NotNull private String defaultEngine = "";
    /**
     * True during a cache session; it selects cache handling for each fetch tick and for the fetch
     * result.
     */
    private boolean active;
    /**
     * Counter compared by every async callback; a mismatch means reset or startPlayback began a
     * new run after the request or playback was started.
     */
    private volatile int sessionId;
    /**
     * True while one TtsReader request is outstanding; requestSentence refuses to issue a second
     * one.
     */
    private boolean requesting;
    private boolean useCache;
    /**
     * Set by startFetching and cleared by stopLoop; requestSentence does nothing while it is
     * false.
     */
    private boolean loopRunning;
    /**
     * Next sentence index to fetch; it runs ahead of currentOffset, which is the next index to
     * play.
     */
    private int currentIndex;
    private int skippedCount;
    /**
     * Synthesized clips waiting to be played, in sentence order; an empty array marks a sentence
     * skipped after repeated failures.
     */
    @NotNull private ArrayList<byte[]> audioChunks = new ArrayList<>();
    /**
     * Runs parallel to audioChunks: how many sentences each clip covers (2 when the online path
     * merged a short sentence with the next).
     */
    @NotNull private final ArrayList<Integer> chunkLengths = new ArrayList<>();
    /**
     * True when no more text will be appended, letting the loops finish instead of waiting for new
     * sentences.
     */
    private boolean endOfText;
    private int currentOffset;
    /**
     * Set while a clip is playing so playNextChunk does not start a second one at the same time.
     */
    private boolean busy;
    private boolean useOnlineEngine = true;

    public interface CompletionListener {
        void onComplete();
    }

    public boolean isUsingOnline() {
        return useOnlineEngine;
    }

    public void setAudioChunks(@NotNull ArrayList<byte[]> audioChunks) {
        this.audioChunks = audioChunks;
    }

    public void setEndOfText(boolean endOfText) {
        this.endOfText = endOfText;
    }

    public void setCurrentOffset(int currentOffset) {
        this.currentOffset = currentOffset;
    }

    public void setCompletionListener(@Nullable CompletionListener completionListener) {
        this.completionListener = completionListener;
    }

    public void setUseOnline(boolean useOnline) {
        this.useOnlineEngine = useOnline;
    }

    public void setContext(@Nullable Context context) {
        this.context = context;
    }

    public void setLanguage(@NotNull String language) {
        this.language = language;
    }

    public void setDefaultEngine(@NotNull String engine) {
        this.defaultEngine = engine;
    }

    public void init(@Nullable Context context, @Nullable String language, @Nullable String accent,
                     @Nullable String defaultEngine, boolean preferOnline) {
        this.context = context;
        this.language = language != null ? language : "";
        this.accent = accent != null ? accent : "";
        this.defaultEngine = defaultEngine != null ? defaultEngine : "";
        this.useOnlineEngine = preferOnline;
    }

    public void setAccent(@NotNull String accent) {
        this.accent = accent;
    }

    /**
     * Ignores the outcome: a failed playback still runs onAudioDone, so the chain moves on to the
     * next chunk.
     */
    private static void invokeCallback(Function0 cb, boolean success, String msg) {
        cb.invoke();
    }

    public void reset() {
        // Bumping sessionId first makes in-flight fetch callbacks and queued playback retries from
        // the old run return immediately; progressListener is dropped too and must be set again
        // before the next run.
        sessionId++;
        useCache = false;
        stopped = true;
        currentOffset = 0;
        clearChunks();
        requesting = false;
        busy = false;
        stopLoop();
        skippedCount = 0;
        TtsReader.getInstance3().stopReading();
        handler.removeCallbacks(pollRunnable);
        progressListener = null;
    }

    /** 缓存模式：逐句合成并写入缓存，结果通过回调通知 */
    public void speakOfflineText(@NotNull ArrayList<String> texts,
                                 @Nullable String language, @Nullable String accent,
                                 @Nullable String defaultEngine, @Nullable BooleanCallback callback) {
        // stop clears the sentence lists and any earlier callback before the new batch is loaded.
        stop(true);
        active = true;
        resultCallback = callback;
        endOfText = true;
        resetState();
        this.language = language != null ? language : "";
        this.accent = accent != null ? accent : "";
        this.defaultEngine = defaultEngine != null ? defaultEngine : "";
        useOnlineEngine = false;

        // Only the first maxChunks (10) texts are kept; each gets language as its engine and
        // defaultEngine as its voice.
        ArrayList<String> lines = new ArrayList<>(CollectionsKt.take(texts, maxChunks));
        ArrayList<String> engines = new ArrayList<>();
        for (String ignored : lines) {
            engines.add(this.language);
        }
        ArrayList<String> voices = new ArrayList<>();
        for (String ignored : lines) {
            voices.add(this.defaultEngine);
        }
        setSentenceData(lines, engines, voices);
        // Nothing to cache counts as success; the callback is still posted once.
        if (sentences.isEmpty()) {
            active = false;
            fireResult(true);
            return;
        }
        startFetching(true);
    }

    public boolean playPrefetchedAudio(@NotNull CompletionListener listener) {
        return startPlayback(listener, false);
    }

    /** 重置状态并开始朗读 */
    public boolean startPlayback(@NotNull CompletionListener listener, boolean useCache) {
        // Refuses to start when there is nothing to play and no more text can arrive; with
        // endOfText false an empty list is allowed, and PollRunnable waits for sentences.
        if (sentences.isEmpty() && endOfText) return false;


        sessionId++;
        this.useCache = useCache;
        // active false switches speakRunnable to streaming mode, so fetched audio is buffered
        // rather than written to the cache.
        active = false;
        resultCallback = null;
        stopped = false;
        currentOffset = 0;
        clearChunks();
        currentIndex = 0;
        requesting = false;
        busy = false;
        stopLoop();
        skippedCount = 0;
        // The poll starts playback as soon as a sentence exists beyond currentOffset.
        handler.post(pollRunnable);

        completionListener = listener;
        // stopped is now false, so startFetching's first guard passes even though active is false.
        startFetching(true);
        return true;
    }

    public void stop(boolean stopSpeaking) {
        // Ends a cache session: the loop stops, sentences are cleared and the pending result
        // callback is dropped without being called.
        active = false;
        resetState();
        clearSentences();
        resultCallback = null;
        if (stopSpeaking) TtsReader.getInstance3().stopReading();
    }

    // --- Private helpers ---

    private void resetState() {
        requesting = false;
        currentIndex = 0;
        skippedCount = 0;
        clearChunks();
        stopLoop();
    }

    private Context resolveContext() {
        return context != null ? context : JniApi.getAppContext();
    }

    private void scheduleSpeak(long delayMs) {
        // Removing first keeps at most one pending speakRunnable, so repeated scheduling does not
        // start parallel fetch chains.
        handler.removeCallbacks(speakRunnable);
        if (delayMs <= 0) handler.post(speakRunnable);
        else handler.postDelayed(speakRunnable, delayMs);
    }

    private boolean storeChunk(String text, String engine, String voice, byte[] data) {
        // Returns false when no key can be built (empty text), the data is null or the cache put
        // fails; the cache-mode callback treats false as a failed sentence.
        String key = buildCacheKey(text, engine, voice);
        return key != null && data != null && DiskByteCache.getInstance().put(key, data);
    }

    private String buildCacheKey(String text, String engine, String voice) {
        // The key is a hex digest of text plus engine plus voice, so the same sentence in another
        // engine or voice is cached separately; when the text contains the StringDecoder string,
        // blank characters are collapsed first.
        if (text == null || text.length() == 0) return null;
        String content = text.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))
                ? AppUtils.collapseBlankChars(text) : text;
        return AppUtils.digestHex(content + (engine != null ? engine : "")
                + (voice != null ? voice : ""));
    }

    private void requestSentence(boolean cacheMode) {
        // Fetches one sentence (or two merged) starting at currentIndex and, on reply, schedules
        // the next tick; cacheMode writes the result to DiskByteCache, otherwise it appends to
        // audioChunks.
        if (!cacheMode && stopped) return;
        if (!loopRunning || requesting) return;
        // Buffer full: the loop pauses until playback drains it below minChunks and calls
        // startFetching again.
        if (!cacheMode && audioChunks.size() >= maxChunks) { stopLoop(); return; }
        // All sentences fetched: finished text ends the session (cache) or pauses the loop
        // (streaming); otherwise it checks again in 200 ms for appended sentences.
        if (currentIndex >= sentences.size()) {
            if (endOfText) {
                if (cacheMode) stop(false);
                else stopLoop();
            } else {
                scheduleSpeak(200);
            }
            return;
        }

        int workIndex = currentIndex;
        // Single-element arrays so values changed below can still be captured by the callback
        // lambda.
        final String[] text = {sentences.get(workIndex)};
        final int[] count = {1};
        final String[] mode = {language};
        String accentMode = accent;
        String[] voiceConfig = {defaultEngine};
        String fixedArg = TtsSpeaker.decodedKey;

        if (cacheMode) {
            // 缓存模式：已有缓存则跳过，没有就合成
            mode[0] = getSentenceEngine(workIndex, text[0]);
            voiceConfig[0] = getSentenceVoice(workIndex);
            boolean shouldFireCache = resultCallback != null;
            // 如果句子为空或已有缓存，跳过合成
            if (text[0].length() == 0 || hasCachedChunk(text[0], mode[0], voiceConfig[0])) {
                if (shouldFireCache) fireResult(true);
                currentIndex = workIndex + 1;
                scheduleSpeak(0);
                return;
            }
        } else if (useOnlineEngine) {
            // Short-sentence merge: a sentence whose measureText gives 3 parts and 1 match sums to
            // 4 < 10, so unless it is last, the next sentence is joined with a newline and count
            // becomes 2.
            Pair<Integer, Integer> stats = measureText(text[0]);
            if (stats.getFirst() + stats.getSecond() < 10 && workIndex < sentences.size() - 1) {
                text[0] += "\n" + sentences.get(workIndex + 1);
                count[0] = 2;
            }
            // The online path picks the engine from the text itself and drops the per-sentence
            // voice and accent.
            mode[0] = JniApi.getFirstOnlineEngine(text[0], JniApi.ptr_DicLib());
            voiceConfig[0] = "";
            accentMode = "";
            fixedArg = DictConstants.speechSpeedKey;
        } else {
            mode[0] = getSentenceEngine(workIndex, text[0]);
            voiceConfig[0] = getSentenceVoice(workIndex);
        }

        requesting = true;
        // Captured so a reply arriving after reset or startPlayback is discarded.
        int session = sessionId;
        ResultListener<byte[]> fetchCb = (success, data) -> {
            if (session != sessionId) return;
            requesting = false;
            boolean ok = success && data != null;
            if (cacheMode) {
                // A stop between request and reply leaves active false, and the result is dropped.
                if (!active) return;
                boolean stored = ok && storeChunk(text[0], mode[0], voiceConfig[0], data);
                // Only the first reply is reported, because fireResult clears resultCallback; a
                // failed store while a callback is pending ends the whole session.
                if (resultCallback != null) {
                    fireResult(stored);
                    if (!stored) { stop(false); return; }
                }
                currentIndex = workIndex + 1;
                if (currentIndex >= sentences.size()) { stop(false); return; }
                // Continues after 50 ms on success and 200 ms on failure; currentIndex has already
                // advanced, so a failed sentence is not retried in cache mode.
                scheduleSpeak(ok ? 50 : 200);
            } else {
                // stopped set during the request ends the loop, and the clip is not queued.
                if (stopped) { stopLoop(); return; }
                // 有效数据直接入队；连续失败达到上限时填入空占位，播放端会跳过空 chunk
                if (ok) {
                    audioChunks.add(data);
                    chunkLengths.add(count[0]);
                    currentIndex = workIndex + count[0];
                    skippedCount = 0;
                } else {
                    // Below skipLimit the index stays put, so the next tick retries the same
                    // sentence; the third consecutive failure queues an empty chunk and moves on.
                    skippedCount++;
                    if (skippedCount >= skipLimit) {
                        // 填入空占位，让播放端自动跳过，不中断流
                        audioChunks.add(new byte[0]);
                        chunkLengths.add(count[0]);
                        currentIndex = workIndex + count[0];
                        skippedCount = 0;
                    }
                }
                // stopLoop was called while the request was out, so no reschedule.
                if (!loopRunning) return;
                if (audioChunks.size() >= maxChunks) { stopLoop(); return; }
                if (currentIndex >= sentences.size() && endOfText) { stopLoop(); return; }
                scheduleSpeak(ok ? 50 : 200);
            }
        };
        TtsReader.getInstance3().speakAndCache(text[0], mode[0], accentMode, voiceConfig[0],
                false, resolveContext(), null, fetchCb, fixedArg, false, useCache);
    }

    private byte[] readCachedChunk(String text, String engine, String voice) {
        String key = buildCacheKey(text, engine, voice);
        return key == null ? null : DiskByteCache.getInstance().get(key);
    }

    private void addSentence(String text, String engine, String voice) {
        sentences.add(text);
        sentenceEngines.add(engine != null ? engine : "");
        sentenceVoices.add(voice != null ? voice : "");
    }

    /**
     * Clears the callback before posting, so each callback runs at most once and on the main
     * thread.
     */
    private void fireResult(boolean success) {
        BooleanCallback cb = resultCallback;
        if (cb == null) return;
        resultCallback = null;
        handler.post(() -> cb.onResult(success, ""));
    }

    private void startSession(@Nullable String accent) {
        // Starts a cache session only if none is active; an active one keeps its sentences and
        // just takes the new accent.
        if (!active) {
            active = true;
            endOfText = true;
            useOnlineEngine = false;
            stopped = true;
            resetState();
            clearSentences();
        }
        if (accent != null && accent.length() != 0) {
            this.accent = accent;
        }
        startFetching(true);
    }

    private void startFetching(boolean cacheMode) {
        // Starts the loop with an immediate tick unless nothing is active and playback is stopped,
        // the loop is already running, or every sentence is fetched with endOfText set. A
        // non-cache call while not active also backs off when at least minChunks are buffered.
        if ((!active && stopped) || loopRunning) return;
        if (!cacheMode && !active && audioChunks.size() >= minChunks) return;
        if (currentIndex >= sentences.size() && endOfText) return;
        loopRunning = true;
        scheduleSpeak(0);
    }

    private void stopLoop() {
        // Only prevents the next tick; a request already in flight still delivers its callback,
        // which checks loopRunning or stopped before rescheduling.
        loopRunning = false;
        handler.removeCallbacks(speakRunnable);
    }

    private void stopSpeaking(boolean stopReading) {
        // Halts fetching and, when asked, current speech, but keeps sentences and buffered chunks.
        requesting = false;
        skippedCount = 0;
        stopLoop();
        if (stopReading) TtsReader.getInstance3().stopReading();
    }

    /** 清空句子队列，按行切分文本后加入队列 */
    public void speakText(@NotNull String text) {
        sentences.clear();
        sentenceEngines.clear();
        sentenceVoices.clear();
        pendingText.clear();
        endOfText = true;
        // Lines go in with splitting false, so only sentences grows; the engine and voice lists
        // stay empty and per-index lookups fall back to language and defaultEngine.
        for (String line : splitIntoLines(text)) {
            appendText(AppUtils.stripNonWord(line), false);
        }
    }

    public boolean hasCachedChunk(@Nullable String text, @Nullable String engine, @Nullable String voice) {
        // Null or empty text counts as cached, so callers never synthesize it.
        return text == null || text.length() == 0 || readCachedChunk(text, engine, voice) != null;
    }

    public void setSentenceData(@NotNull ArrayList<String> lines,
                                @NotNull ArrayList<String> engines,
                                @NotNull ArrayList<String> voices) {
        // setSentences also empties the engine and voice lists, so the lists added here line up
        // index for index with the new sentences.
        setSentences(lines);
        sentenceEngines.addAll(engines);
        sentenceVoices.addAll(voices);
    }

    private String getSentenceEngine(int index, String text) {
        // Fallback order: the sentence's own engine, then language, then the first online engine
        // JniApi finds for the text.
        String sentenceEngine = CollectionsKt.getOrNull(sentenceEngines, index);
        sentenceEngine = sentenceEngine != null ? sentenceEngine : "";
        if (sentenceEngine.length() == 0) sentenceEngine = language;
        if (sentenceEngine.length() == 0) sentenceEngine = JniApi.getFirstOnlineEngine(text, JniApi.ptr_DicLib());
        return sentenceEngine;
    }

    private String getSentenceVoice(int index) {
        // Uses the per-sentence voice, or defaultEngine when it is missing or empty.
        String voice = CollectionsKt.getOrNull(sentenceVoices, index);
        voice = voice != null ? voice : "";
        return voice.length() == 0 ? defaultEngine : voice;
    }

    private void clearChunks() {
        audioChunks.clear();
        chunkLengths.clear();
    }

    private void playNextChunk(Function1<Boolean, Unit> onComplete) {
        // Plays the head chunk and calls itself again when it ends, so one chain drains the
        // buffer; the busy flag keeps a second call, such as from PollRunnable, from playing over
        // the current clip.
        if (busy) return;
        int mySession = sessionId;

        if (audioChunks.isEmpty()) {
            // Empty buffer with finished text and everything fetched means playback is done;
            // otherwise fetching is restarted and the buffer is checked again in 60 ms, a retry
            // that is dropped if the session changed.
            if (endOfText && currentIndex >= sentences.size()) {
                onComplete.invoke(true);
                return;
            }
            // 缓冲耗尽，确保后台正在填充，然后延迟再检查
            startFetching(true);
            handler.postDelayed(() -> {
                if (mySession == sessionId) playNextChunk(onComplete);
            }, 60);
            return;
        }

        busy = true;
        int offset = currentOffset;
        byte[] audioData = audioChunks.remove(0);
        // A missing length entry is treated as one sentence.
        int consumedCount = chunkLengths.isEmpty() ? 1 : chunkLengths.remove(0);
        // The index and text reported are those of the first sentence the clip covers; for a
        // merged clip, only that one reaches the listener.
        String found = CollectionsKt.getOrNull(sentences, offset);
        String text = found != null ? found : "";
        int newOffset = offset;

        // 开始朗读此句前通知进度
        if (progressListener != null) {
            progressListener.onSentenceStart(offset, text);
        }

        Function0<Unit> onAudioDone = () -> {
            if (mySession != sessionId) return Unit.INSTANCE;
            // 句子播放完成通知
            if (progressListener != null) {
                progressListener.onSentenceEnd(offset, text);
            }
            // Advances past every sentence the clip covered: offset 4 with a merged clip of 2
            // gives 6.
            currentOffset = newOffset + consumedCount;
            busy = false;
            if (!stopped && audioChunks.size() < minChunks) {
                startFetching(false);
            }
            if (stopped) {
                onComplete.invoke(true);
            } else if (!audioChunks.isEmpty()) {
                playNextChunk(onComplete);
            } else if (endOfText && currentIndex >= sentences.size()) {
                onComplete.invoke(true);
            } else {
                // An empty buffer with unfinished text falls back into the wait-and-retry branch
                // above.
                playNextChunk(onComplete);
            }
            return Unit.INSTANCE;
        };

        // 跳过空占位 chunk（合成失败的句子）
        if (audioData.length == 0) {
            // Empty placeholder: the sentence is reported as ended without playing anything.
            onAudioDone.invoke();
            return;
        }

        Runnable startDownload = () -> {
            // Rechecked because the 500 ms delay may span a stop or a new session.
            if (stopped || mySession != sessionId) return;
            // The key passed follows the fetch mode, matching the fixedArg that requestSentence
            // used for the online or engine path.
            WordLookup.playAudioBytesInternal(audioData, (okPlay, msg) -> invokeCallback(onAudioDone, okPlay, msg), useOnlineEngine ? DictConstants.speechSpeedKey : TtsSpeaker.decodedKey, false, "", accent);
        };
        // Each clip starts 500 ms after it is dequeued.
        handler.postDelayed(startDownload, 50 * 10);
    }

    public void insertSentence(@Nullable String text, @Nullable String engine, @Nullable String accent,
                               @Nullable String voice, @Nullable BooleanCallback callback) {
        if (text == null || text.length() == 0) {
            // Empty text fails at once, with the callback called directly rather than posted.
            if (callback != null) callback.onResult(false, "");
            return;
        }
        if (!active) {
            active = true;
            endOfText = true;
            stopped = true;
            useOnlineEngine = false;
            resetState();
            clearSentences();
        } else {
            // In an active session, the loop and current speech are halted before the insert;
            // buffered data and sentences are kept.
            stopSpeaking(true);
        }
        resultCallback = callback;
        this.accent = accent != null ? accent : "";
        // Inserted at the next index to fetch, clamped to 0..size, so it is synthesized before the
        // rest; currentIndex 3 with 5 sentences places it at 3.
        int offset = RangesKt.coerceIn(currentIndex, 0, sentences.size());
        sentences.add(offset, text);
        sentenceEngines.add(offset, engine != null ? engine : "");
        sentenceVoices.add(offset, voice != null ? voice : "");
        startFetching(true);
    }

    /** 按行切分并去掉空行 */
    @NotNull
    private static ArrayList<String> splitIntoLines(@NotNull String text) {
        ArrayList<String> lines = new ArrayList<>();
        // Splits on newline only, trims each part and drops blank ones, so a carriage return
        // before a newline is removed by the trim.
        for (String part : StringsKt.split(text, new String[]{"\n"}, false, 0)) {
            String trimmed = StringsKt.trim((CharSequence) part).toString();
            if (trimmed.length() > 0) lines.add(trimmed);
        }
        return lines;
    }

    public void speakSentence(@Nullable String text, @Nullable String engine,
                              @Nullable String accent, @Nullable String voice) {
        if (text == null || text.length() == 0) return;
        startSession(accent);
        // startSession's own startFetching returns early when the list was empty and endOfText is
        // set, so the call after the sentence is added is what starts the loop.
        addSentence(text, engine, voice);
        // cache 模式：开启后台预取 + 缓存，但不播放
        startFetching(true);
    }

    /** 追加文本到句子缓冲区；splitting=true 时按换行断句 */
    public void appendText(@NotNull String data, boolean splitting) {
        if (!splitting) {
            sentences.add(data);
            return;
        }
        // Characters accumulate in pendingText; each newline closes a sentence, newline included,
        // before stripNonWord, and text after the last newline stays pending for the next call.
        for (int i = 0, n = data.length(); i < n; i++) {
            char ch = data.charAt(i);
            pendingText.append(ch);
            boolean shouldSplit = ch == '\n';
            if (shouldSplit) {
                String completed = pendingText.toString();
                if (completed.length() != 0) {
                    sentences.add(AppUtils.stripNonWord(completed));
                    pendingText.clear();
                }
            }
        }
    }

    /** 度量文本：返回 [按空格切分后的段数, 模式匹配次数] */
    @NotNull
    public Pair<Integer, Integer> measureText(@NotNull String body) {
        // Returns the space-separated part count and the match count of the StringDecoder pattern,
        // counted after removing the matches and normalizing with the second pattern. Remaining
        // blank text still splits into 1 part; empty input gives (0, 0).
        if (body.length() == 0) return new Pair<>(0, 0);
        Matcher matcher = Pattern.compile(StringDecoder.decode(new byte[]{}, new byte[]{})).matcher(body);
        int matchCount = 0;
        while (matcher.find()) matchCount++;
        String stripped = matcher.replaceAll("");
        String normalized = new Regex(StringDecoder.decode(new byte[]{}, new byte[]{})).replace(stripped, " ");
        int parts = StringsKt.split(StringsKt.trim((CharSequence) normalized).toString(),
                new String[]{" "}, false, 0).size();
        return new Pair<>(parts, matchCount);
    }

    /** 批量设置句子列表（会清空已有句子） */
    public void setSentences(@NotNull ArrayList<String> sentences) {
        this.sentences.clear();
        sentenceEngines.clear();
        sentenceVoices.clear();
        pendingText.clear();
        // Adds the given items into this queue's own list, so later changes to the argument list
        // do not affect it.
        this.sentences.addAll(sentences);
    }

    public void clearSentences() {
        sentences.clear();
        sentenceEngines.clear();
        sentenceVoices.clear();
        pendingText.clear();
    }

    /** 尝试播放已缓存的音频，命中返回 true */
    public boolean playCached(@Nullable String text, @Nullable String engine, @Nullable String voice,
                              @Nullable String accent, @Nullable BooleanCallback callback) {
        // A miss, including null or empty text, returns false without playing and leaves synthesis
        // to the caller.
        byte[] data = readCachedChunk(text, engine, voice);
        if (data == null) return false;
        WordLookup.playAudioDataWithCallback(text != null ? text : "", data, callback, TtsSpeaker.decodedKey, false, null, accent != null ? accent : "");
        return true;
    }

    // --- Getters ---

    @NotNull public String getLanguage() { return language; }
    @Nullable public Context getContext() { return context; }
    @NotNull public String getAccent() { return accent; }
    @NotNull public String getDefaultEngine() { return defaultEngine; }
    /**
     * Returns the live buffer, not a copy.
     */
    @NotNull public ArrayList<byte[]> getAudioChunks() { return audioChunks; }
    public boolean isEndOfText() { return endOfText; }
    public int getCurrentOffset() { return currentOffset; }
    @Nullable public CompletionListener getCompletionListener() { return completionListener; }
}
