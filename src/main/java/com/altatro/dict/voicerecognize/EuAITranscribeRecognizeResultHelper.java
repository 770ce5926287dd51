/*
 * Turns speech-recognition JSON into display models and translations for a ResultListener.
 * onJsonResult parses a SodaRecognizeResult, and handleResult branches on its status. A final
 * result is split into trimmed sentences, and each is numbered from sentenceIndex and filled from
 * the translation cache, or requested through translateSentence; the whole batch goes out in one
 * onSentences call. A partial result starts a translation at most about once per 1000 ms. Newer
 * partials are held in pendingModel and are sent when a reply comes back through onStart or
 * onFrame, or through scheduleFlush. setLanguages should be called before results arrive, since
 * both languages start as empty strings.
 */
package com.altatro.dict.voicerecognize;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.altatro.R;
import com.altatro.dict.model.TransEngineModel;
import com.altatro.dict.util.JniApi;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import app.strings.ResultCallback;

import decoder.o0000O;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

import audio.AudioFrameSink;

import app.util6.ThreadHelper;
import app.util6.Marker;

import device.info.JsonUtil;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.util6.HttpClient;

public final class EuAITranscribeRecognizeResultHelper implements AudioFrameSink {
    /**
     * Start time in ms of the latest partial translation request; used for the 1-second throttle
     * and to drop outdated replies in onFrame.
     */
    private long lastRecognizeTime;
    /**
     * Time of the latest final batch; onFrame drops partial translations started at or before it.
     */
    private long lastResultTime;
    /**
     * Next position for a final sentence; it keeps growing across batches until setSentenceIndex
     * changes it.
     */
    private int sentenceIndex;
    @Nullable
    private ResultListener listener;
    /**
     * True while a partial translation request is outstanding; onStart and onFrame clear it.
     */
    private boolean translating;
    @Nullable
    private RecognizeResultModel pendingModel;
    @NotNull
    private String sourceLang = "";
    @NotNull
    private String targetLang = "";
    @NotNull
    private ArrayList<String> sentences = new ArrayList<>();
    @NotNull
    private final Lazy fallbackText$delegate = LazyKt.lazy(EuAITranscribeRecognizeResultHelper$AppNameProvider.INSTANCE);
    @NotNull
    private final String delimiter = o0000O.ʻ(new byte[]{}, new byte[]{});

    public EuAITranscribeRecognizeResultHelper() {
        super();
    }

    /**
     * Lets MatchTextMapper read the private delimiter.
     */
    public static final String access$getDelimiter$p(EuAITranscribeRecognizeResultHelper helper) {
        return helper.delimiter;
    }

    /**
     * 暂存的识别结果距上次翻译已超过 1 秒时，补发翻译
     */
    private final void flushPending() {
        RecognizeResultModel model = pendingModel;
        if (model != null) {
            // The gap is measured from the last request start to the time the model was held; for
            // example, held at 5600 after a start at 5000 gives 600, so it stays pending, while
            // held at 6200 it is sent.
            if (model.getStartTransTime() - lastRecognizeTime >= 1000L) {
                // Mask 7 fills every default, but copy overwrites all of them. The copy keeps the
                // pending model's callback, so its reply comes back into onStart or onFrame.
                RecognizeResultModel copy = new RecognizeResultModel(null, null, null, 7, null);
                copy.copy(pendingModel);
                copy.startTransAndPost(sourceLang, targetLang, copy.getStartTransTime());
                pendingModel = null;
            }
        }
    }

    private final void handleResult(SodaRecognizeResult result) {
        // Each result is handled in full under the helper's monitor, so sentences and pendingModel
        // change as one step.
        synchronized (this) {
            boolean isFinal = isFinal(result);
            ArrayList<String> list = new ArrayList<>();
            if (isFinal) {
                // Final branch: the sentence list is rebuilt from the split text, keeping trimmed
                // non-blank pieces only.
                list.addAll(splitSentences(result.getText()));
                sentences.clear();
                for (String s : list) {
                    if (!StringsKt.isBlank(StringsKt.trim((CharSequence) s).toString())) {
                        sentences.add(StringsKt.trim((CharSequence) s).toString());
                    }
                }
                dispatchSentences(result);
            } else {
                // Partial branch: any older held partial is dropped, so only the newest one can be
                // held again.
                pendingModel = null;
                result.setText(StringsKt.trim((CharSequence) result.getText()).toString());
                dispatchPartial(result);
            }
        }
    }

    private final String getFallbackText() {
        return (String) fallbackText$delegate.getValue();
    }

    private final boolean isFinal(SodaRecognizeResult result) {
        // The status is lowercased and then tested for a fixed marker, so a final status is found
        // whatever its case.
        String status = result.getStatus().toLowerCase();
        return StringsKt.contains(status, o0000O.ʻ(new byte[]{}, new byte[]{}), false);
    }

    /**
     * Runs from scheduleFlush. Unlike flushPending, it ignores the 1-second gap, restarts the
     * throttle clock at now and leaves pendingModel in place.
     */
    private static final void flushDelayed(EuAITranscribeRecognizeResultHelper h) {
        if (h.pendingModel != null) {
            h.lastRecognizeTime = System.currentTimeMillis();
            RecognizeResultModel model = new RecognizeResultModel(null, null, null, 7, null);
            model.copy(h.pendingModel);
            model.startTransAndPost(h.sourceLang, h.targetLang, h.lastRecognizeTime);
        }
    }

    /**
     * 翻译未完成的识别文本并通过 listener 显示；
     * 距上次翻译不足 1 秒或正在翻译时先暂存
     */
    private final void dispatchPartial(SodaRecognizeResult result) {
        long currentTimeMillis = System.currentTimeMillis();
        // Mask 4 defaults only the callback to null, so this display model starts with a null
        // translation; copyFromResult adds the text and timings.
        RecognizeResultModel model = new RecognizeResultModel(result.getText(), null, null, 4, null);
        model.copyFromResult(result);
        // A request is allowed only after more than 1000 ms and for non-blank text. For example, a
        // last start at 10000 and now 10800 means this partial is held.
        if (currentTimeMillis - lastRecognizeTime > 1000L && !StringsKt.isBlank(result.getText())) {
            if (!translating) {
                translating = true;
                lastRecognizeTime = currentTimeMillis;
                // A cache hit answers at once with status 1 and returns early, so nothing is held
                // and the untranslated model is not sent.
                HttpClient.HttpResponse cached = HttpClient.getCachedTranslation(sourceLang, targetLang, result.getText());
                if (cached != null) {
                    translating = false;
                    ResultListener resultListener = listener;
                    if (resultListener != null) {
                        model.setTranslateText(cached.translatedText);
                        model.setStatus(1);
                        resultListener.onPartial(model);
                        return;
                    }
                    return;
                }
                // A separate model, with the helper as callback, carries the request; its reply
                // reaches onFrame tagged with currentTimeMillis, which matches lastRecognizeTime.
                new RecognizeResultModel(result.getText(), getFallbackText(), this).startTransAndPost(sourceLang, targetLang, currentTimeMillis);
            } else {
                // A request is still out, so this partial waits with its own time as start time.
                model.setStartTransTime(currentTimeMillis);
                model.setCallback(this);
                pendingModel = model;
            }
        } else {
            // Throttled or blank text is held too; flushPending may still send it later.
            model.setStartTransTime(currentTimeMillis);
            model.setCallback(this);
            pendingModel = model;
        }
        // Without a cache hit, the listener always sees the recognized text at once, still without
        // a translation.
        ResultListener resultListener = listener;
        if (resultListener != null) {
            resultListener.onPartial(model);
        }
    }

    private final void dispatchSentences(SodaRecognizeResult result) {
        // Stamped first, so partial translations started before this batch are dropped in onFrame.
        lastResultTime = System.currentTimeMillis();
        if (!sentences.isEmpty()) {
            ArrayList<RecognizeResultModel> list = new ArrayList<>();
            for (String s : sentences) {
                // The position is taken before the increment; for example, with sentenceIndex 3
                // and two sentences the positions are 3 and 4, and the field ends at 5.
                int index = sentenceIndex;
                HttpClient.HttpResponse cached = HttpClient.getCachedTranslation(sourceLang, targetLang, s);
                sentenceIndex++;
                String translation;
                if (cached != null) {
                    translation = cached.translatedText;
                } else {
                    translation = null;
                }
                if (translation == null) {
                    // Without a cached translation the fallback resource text is shown, and the
                    // status stays 0.
                    translation = getFallbackText();
                }
                RecognizeResultModel model = new RecognizeResultModel(s, translation, null, 4, null);
                model.setPosition(index);
                model.setRecoEndTime(result.getEndTime());
                model.setRecoStartTime(result.getStartTime());
                model.setCurrentPlayTime(result.getCurrentTime());
                if (cached != null) {
                    model.setStatus(1);
                }
                list.add(model);
                // 没有缓存的译文时再请求翻译
                if (cached == null) {
                    // The later reply updates this same model object, which is also in the list
                    // given to onSentences, and comes back through onTranslated.
                    translateSentence(s, model);
                }
            }
            ResultListener resultListener = listener;
            if (resultListener != null) {
                resultListener.onSentences(list);
            }
        }
    }

    private final ArrayList<String> splitSentences(String text) {
        // The regex replace inserts the delimiter where MatchTextMapper decides; the split then
        // cuts on it, and blank pieces are dropped. The pieces are not trimmed here; handleResult
        // trims them.
        Iterable<String> parts = StringsKt.split(new Regex(o0000O.ʻ(new byte[]{}, new byte[]{}))
                .replace(text, new EuAITranscribeRecognizeResultHelper$MatchTextMapper(text, this)), new String[]{delimiter}, false, 0);
        Collection<String> collection = new ArrayList<>();
        for (String part : parts) {
            if (!StringsKt.isBlank(part)) {
                collection.add(part);
            }
        }
        return new ArrayList<>(collection);
    }

    @Override
    public void onStart() {
        // Reached when a partial translation request fails; the in-flight flag is cleared so the
        // held partial can go out.
        translating = false;
        flushPending();
    }

    @Override
    public void onFrame(@NotNull HttpClient.HttpResponse response, long time) {
        // Reached with a partial translation reply and the time its request started.
        translating = false;
        // The reply is shown only if its request began after the last final batch and no newer
        // partial request was started. For example, with lastRecognizeTime at 7000, a reply for
        // 6000 is ignored.
        if (time > lastResultTime && time >= lastRecognizeTime) {
            ResultListener resultListener = listener;
            if (resultListener != null) {
                // This model carries only the translated text; its recognized text is null.
                resultListener.onPartial(new RecognizeResultModel(null, response.translatedText, null, 4, null));
            }
        }
        flushPending();
    }

    @Nullable
    public final ResultListener getListener() {
        return listener;
    }

    public final int getSentenceIndex() {
        return sentenceIndex;
    }

    public final void scheduleFlush() {
        EuAITranscribeRecognizeResultHelper helper = this;
        // After 1000 ms on the main handler, the held partial is sent through flushDelayed.
        ThreadHelper.mainHandler.postDelayed(() -> flushDelayed(helper), 1000L);
    }

    /**
     * 设置翻译语言
     * @param source 源语言
     * @param target 目标语言
     */
    public final void setLanguages(@NotNull String source, @NotNull String target) {
        sourceLang = source;
        targetLang = target;
    }

    public final void onJsonResult(@NotNull String json) {
        try {
            // A parse failure, or any exception thrown while handling, is printed and that result
            // is dropped.
            SodaRecognizeResult result = JsonUtil.fromJson(json, SodaRecognizeResult.class);
            handleResult(result);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置回调接口
     */
    public final void setListener(@Nullable ResultListener listener) {
        this.listener = listener;
    }

    public final void setSentenceIndex(int sentenceIndex) {
        this.sentenceIndex = sentenceIndex;
    }

    /**
     * 用第一个可见的翻译引擎翻译整句，失败时重新请求
     */
    public final void translateSentence(@NotNull String text, @NotNull RecognizeResultModel model) {
        // The engine is the first one marked visible, or id 0 when none is.
        Iterator<TransEngineModel> iterator = HttpClient.getTransEngines().iterator();
        int engineId;
        while (true) {
            if (!iterator.hasNext()) {
                engineId = 0;
                break;
            }
            TransEngineModel engine = iterator.next();
            if (engine.visible) {
                engineId = engine.id;
                break;
            }
        }
        HttpClient.translateWithEngine(sourceLang, targetLang, text, HttpClient.TranslateScene.SENTENCE, engineId, new ResultCallback<HttpClient.HttpResponse>() {
            @Override
            public void onResult(@Nullable HttpClient.HttpResponse response) {
                // A null reply is ignored; without a listener the model is not updated either.
                if (response != null) {
                    EuAITranscribeRecognizeResultHelper helper = EuAITranscribeRecognizeResultHelper.this;
                    ResultListener resultListener = helper.getListener();
                    if (resultListener != null) {
                        model.setStatus(1);
                        model.setTranslateText(response.translatedText);
                        resultListener.onTranslated(model);
                    }
                }
            }

            @Override
            public void onFailure(int code, @Nullable Exception e) {
                // On failure the same sentence and model are requested again by calling this
                // method once more.
                EuAITranscribeRecognizeResultHelper.this.translateSentence(text, model);
            }
        });
    }

    /**
     * 清除回调
     */
    public final void clearListener() {
        listener = null;
    }

    @Marker
    public static final class RecognizeResultModel implements MultiItemEntity {
        private int status;
        private transient int position;
        private transient int type;
        private transient long startTransTime;
        @Nullable
        private transient AudioFrameSink callback;
        @Nullable
        private String recognizeText;
        @Nullable
        private String translateText;
        private float recoStartTime;
        private float recoEndTime;
        private int currentPlayTime;

        public RecognizeResultModel() {
            this(null, null, null, 7, null);
        }

        /**
         * Requests a PARTIAL translation. A failure calls the sink's onStart; a non-null reply
         * calls onFrame with startTransTime, so the helper can tell whether it is outdated.
         */
        private final void doTrans(String sourceLang, String targetLang) {
            ResultCallback<HttpClient.HttpResponse> resultCallback = new ResultCallback<HttpClient.HttpResponse>() {
                @Override
                public void onFailure(int code, @Nullable Exception e) {
                    AudioFrameSink sink = RecognizeResultModel.this.getCallback();
                    if (sink != null) {
                        sink.onStart();
                    }
                }

                @Override
                public void onResult(@Nullable HttpClient.HttpResponse response) {
                    if (response != null) {
                        RecognizeResultModel model = RecognizeResultModel.this;
                        AudioFrameSink sink = model.getCallback();
                        if (sink != null) {
                            sink.onFrame(response, model.getStartTransTime());
                        }
                    }
                }
            };
            HttpClient.translate(sourceLang, targetLang, recognizeText, HttpClient.TranslateScene.PARTIAL, resultCallback);
        }

        /**
         * Resets the row to empty; position -1 means no position, and type is left as it is.
         */
        public final void clear() {
            recognizeText = "";
            translateText = "";
            callback = null;
            position = -1;
            startTransTime = 0L;
            status = 0;
            currentPlayTime = 0;
            recoStartTime = 0.0F;
            recoEndTime = 0.0F;
        }

        /**
         * Copies every field but type; the callback object is shared, not duplicated.
         */
        public final void copy(@NotNull RecognizeResultModel m) {
            recognizeText = m.recognizeText;
            translateText = m.translateText;
            startTransTime = m.startTransTime;
            callback = m.callback;
            status = m.status;
            recoEndTime = m.recoEndTime;
            recoStartTime = m.recoStartTime;
            currentPlayTime = m.currentPlayTime;
            position = m.position;
        }

        public final void copyFromResult(@NotNull SodaRecognizeResult result) {
            // Only the text and timings are taken; the translation, status and callback stay as
            // they were.
            recognizeText = result.getText();
            recoStartTime = result.getStartTime();
            currentPlayTime = result.getCurrentTime();
            recoEndTime = result.getEndTime();
        }

        @Nullable
        public final AudioFrameSink getCallback() {
            return callback;
        }

        public final int getCurrentPlayTime() {
            return currentPlayTime;
        }

        @Override
        public int getItemType() {
            return type;
        }

        public final int getPosition() {
            return position;
        }

        public final float getRecoEndTime() {
            return recoEndTime;
        }

        public final float getRecoStartTime() {
            return recoStartTime;
        }

        @Nullable
        public final String getRecognizeText() {
            return recognizeText;
        }

        public final long getStartTransTime() {
            return startTransTime;
        }

        public final int getStatus() {
            return status;
        }

        @Nullable
        public final String getTranslateText() {
            return translateText;
        }

        public final int getType() {
            return type;
        }

        public final void setCallback(@Nullable AudioFrameSink callback) {
            this.callback = callback;
        }

        public final void setCurrentPlayTime(int currentPlayTime) {
            this.currentPlayTime = currentPlayTime;
        }

        public final void setPosition(int position) {
            this.position = position;
        }

        public final void setRecoEndTime(float recoEndTime) {
            this.recoEndTime = recoEndTime;
        }

        public final void setRecoStartTime(float recoStartTime) {
            this.recoStartTime = recoStartTime;
        }

        public final void setRecognizeText(@Nullable String recognizeText) {
            this.recognizeText = recognizeText;
        }

        public final void setStartTransTime(long startTransTime) {
            this.startTransTime = startTransTime;
        }

        public final void setStatus(int status) {
            this.status = status;
        }

        public final void setTranslateText(@Nullable String translateText) {
            this.translateText = translateText;
        }

        public final void setType(int type) {
            this.type = type;
        }

        public final void startTransAndPost(@NotNull String sourceLang, @NotNull String targetLang, long startTransTime) {
            // The start time must be set before the request, since the reply reports it back.
            this.startTransTime = startTransTime;
            doTrans(sourceLang, targetLang);
        }

        /**
         * New models start with no position, -1.
         */
        public RecognizeResultModel(@Nullable String recognizeText, @Nullable String translateText,
                @Nullable EuAITranscribeRecognizeResultHelper callback) {
            this.recognizeText = recognizeText;
            this.translateText = translateText;
            position = -1;
            this.callback = callback;
        }

        public RecognizeResultModel(String recognizeText, String translateText, EuAITranscribeRecognizeResultHelper callback,
                int mask, DefaultConstructorMarker marker) {
            // Mask bits pick defaults: 1 gives empty text, 2 the resource translation, 4 a null
            // callback. For example, mask 7 uses all three defaults, while mask 4 keeps the given
            // text and translation.
            this((mask & 1) != 0 ? "" : recognizeText,
                    (mask & 2) != 0 ? JniApi.getAppContext().getString(R.string.ED) : translateText,
                    (mask & 4) != 0 ? null : callback);
        }
    }

    @Marker
    public static final class SodaRecognizeResult {
        @NotNull
        private String text;
        private float startTime;
        private float endTime;
        private int currentTime;
        @NotNull
        private String status;

        public SodaRecognizeResult(@NotNull String text, float startTime, float endTime, int currentTime,
                @NotNull String status) {
            this.text = text;
            this.startTime = startTime;
            this.endTime = endTime;
            this.currentTime = currentTime;
            this.status = status;
        }

        public final int getCurrentTime() {
            return currentTime;
        }

        public final float getEndTime() {
            return endTime;
        }

        public final float getStartTime() {
            return startTime;
        }

        @NotNull
        public final String getStatus() {
            return status;
        }

        @NotNull
        public final String getText() {
            return text;
        }

        public final void setCurrentTime(int currentTime) {
            this.currentTime = currentTime;
        }

        public final void setEndTime(float endTime) {
            this.endTime = endTime;
        }

        public final void setStartTime(float startTime) {
            this.startTime = startTime;
        }

        public final void setStatus(@NotNull String status) {
            this.status = status;
        }

        public final void setText(@NotNull String text) {
            this.text = text;
        }
    }

    /**
     * onPartial gets each in-progress update and each accepted partial translation, onSentences
     * gets each final batch, and onTranslated gets each sentence whose translation arrives later.
     */
    public interface ResultListener {
        void onTranslated(@NotNull RecognizeResultModel model);

        void onSentences(@NotNull ArrayList<RecognizeResultModel> models);

        void onPartial(@NotNull RecognizeResultModel model);
    }
}
