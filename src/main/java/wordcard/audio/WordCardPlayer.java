/*
 * Holds one word card's content and playback state, and plays the card's parts one step at a time:
 * headword, pronunciation, part of speech, translation, example or recite sentence, and dictionary
 * index word. Each static speak or play step takes the player and an o0000O emitter, reports the
 * text to the optional speaker callback, then hands the text to TtsSpeaker, TtsReader or
 * DictNetworkApi along with a BooleanCallback. The nested callbacks forward to the finish and
 * complete methods, which end the step through emitter.onComplete(). Steps with nothing to play
 * complete the emitter at once, and the static lastDelayMillis links playExampleAudio, which
 * zeroes it, to delayObservable.
 */
package wordcard.audio;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.core.app.NativeUtil;

import com.altatro.dict.CustomizeListItem;
import com.altatro.dict.DBIndex;
import com.altatro.dict.DictNetworkApi;
import com.altatro.dict.VocabItem;
import com.altatro.dict.WordCardItem;
import com.altatro.dict.activity.wordcard.model.AiMakeSentenceModel;
import com.altatro.dict.activity.wordcard.model.WordCardPhonModel;
import com.altatro.dict.model.AnnotateModel;
import com.altatro.dict.service.WordCardPlayService;
import com.altatro.dict.util.JniApi;
import com.altatro.io.http.BooleanCallback;
import com.altatro.recite.model.ReciteCard;
import com.altatro.recite.model.ReciteCardLiJuInfo;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.strings.WordLookup;
import app.strings.DictConstants;
import app.strings.StringDecryptorHolder;

import media.MediaSource;
import media.MediaSourceFinder;

import com.altatro.utils.EuUtil;
import app.util2.TtsReader;

import app.tts.TtsSpeaker;

import u813.o0000O;
import u813.o0000O0O;
import u813.o000O000;

public class WordCardPlayer {
    public static final int STATE_IDLE = 0;
    public static final int STATE_READY = 1;
    /**
     * Shared by all players; playExampleAudio writes 0 and delayObservable reads it, and volatile
     * makes a write on one thread visible to a reader on another.
     */
    private static volatile long lastDelayMillis;
    public static int playCounter;
    public static int lijuListType;
    public AiMakeSentenceModel aiSentence;
    public Uri audioUri;
    public String audioPath;
    private transient Context context;
    public CustomizeListItem customItem;
    public ReciteCard reciteCard;
    public HashMap<String, String> extras;
    /**
     * isLocked returns the negation of this, so a new player starts unlocked.
     */
    public boolean enabled = true;
    public int repeatCount = -1;
    /**
     * Set by the constructor from its argument: the text's hashCode, the ReciteCard id, or the
     * hashCode of the item's word; the Bundle constructor never sets it, so it stays 0 there.
     */
    public int hash;
    public String headword;
    public boolean muted;
    private List<ReciteCardLiJuInfo> liJuCache;
    public boolean finished = false;
    public WordCardPhonModel phonetics;
    public String pos;
    public String pronunciationText;
    public boolean showTranslation = true;
    public String rawText;
    public boolean autoPlay;
    public boolean loop = false;
    private OnDoneListener listener;
    public WordCardItem item;
    private List<ReciteCardLiJuInfo> liJuList;
    private int liJuIndex = 0;
    private int sentenceIndex = 0;
    public String spokenText;
    public String word;
    /**
     * Optional listener told which text is being played; each step that uses it checks for null
     * first, so playback goes on when none is set.
     */
    private WordCardPlayService.PlaybackCallback speaker;
    public AnnotateModel annotation;
    public VocabItem vocab;

    static {
        // Runs once when the class is initialized, before any constructor or static step method
        // can run.
        NativeUtil.classes3Ini0(489);
    }

    public interface OnDoneListener {
        void onDone();
    }

    private native void clearDelay();

    private native o0000O0O<Object> loadAudioObservable();

    private native o0000O0O<Object> loadExplainObservable();

    private native o0000O0O<Object> loadPhoneticObservable();

    private native o0000O0O<Object> loadSentenceObservable();

    private native o0000O0O<Object> loadTranslationObservable();

    private native List<ReciteCardLiJuInfo> loadLiJuFromCache();

    private native List<ReciteCardLiJuInfo> readLiJuList();

    private native void fetchLiJuList();

    private native void prepareCache();

    private native void refreshLiJu();

    private native void onPlaySuccess();

    public native ReciteCardLiJuInfo currentLiJuInfo();

    public native int getLiJuCount();

    public native boolean hasAudio();

    public native boolean isTingMode();

    public native boolean isWordMode();

    public native boolean canPlayOnline(Context context);

    public native String getCurrentText();

    public native void setLiJuList(List<ReciteCardLiJuInfo> list);

    public native void reset();

    public native void setRepeatCount(int count);

    public native void setSpeaker(WordCardPlayService.PlaybackCallback speaker);

    public native void setListener(OnDoneListener listener);

    public native boolean hasNext();

    public native int advanceSentence(int step);

    public native boolean isReciting();

    public native List<ReciteCardLiJuInfo> getLiJuList();

    public native int getSentenceCount();

    public native DBIndex getDictIndex();

    public native o0000O0O<Object> buildWordObservable();

    public native String getHeadwordText();

    public native CharSequence formatSpannable(Context context, String text);

    public native String getSpeakText();

    public native String getSourceKey();

    public native String getPhoneticSource();

    public native String getPronunciation();

    public native String getExampleText();

    public native o0000O0O<Object> buildTranslationObservable();

    public native String getTranslationText();

    public native o0000O0O<Object> buildSpeakObservable(String text);

    public native boolean isSentenceMode();

    public native void clearCache();

    public native o0000O0O<Object> buildCgObservable();

    /**
     * Ends a word-mode example clip: onPlaySuccess runs only when the clip reported success, while
     * the emitter completes either way, so a failed clip still ends its step.
     */
    public static void finishExamplePlay(WordCardPlayer player, o0000O emitter, boolean success, String message) {
        if (success) {
            player.onPlaySuccess();
        }
        emitter.onComplete();
    }

    /**
     * Same rule for a listening recite sentence submitted by its media id and timespan.
     */
    public static void finishLiJuTingPlay(WordCardPlayer player, o0000O emitter, boolean success, String message) {
        if (success) {
            player.onPlaySuccess();
        }
        emitter.onComplete();
    }

    /**
     * Same rule for a recite sentence read by text-to-speech.
     */
    public static void finishLiJuReadPlay(WordCardPlayer player, o0000O emitter, boolean success, String message) {
        if (success) {
            player.onPlaySuccess();
        }
        emitter.onComplete();
    }

    /**
     * Same rule for a recite sentence fetched from its mp3url.
     */
    public static void finishLiJuAudioPlay(WordCardPlayer player, o0000O emitter, boolean success, String message) {
        if (success) {
            player.onPlaySuccess();
        }
        emitter.onComplete();
    }

    /**
     * Ends a step whose outcome is not used: success and message are ignored and the emitter
     * always completes; LookupResultCallback routes the media-clip headword here.
     */
    public static void completeLookupRead(o0000O emitter, boolean success, String message) {
        emitter.onComplete();
    }

    public static void completeHeadwordRead(o0000O emitter, boolean success, String message) {
        emitter.onComplete();
    }

    public static void completeTextRead(o0000O emitter, boolean success, String message) {
        emitter.onComplete();
    }

    public static void completePronunciationRead(o0000O emitter, boolean success, String message) {
        emitter.onComplete();
    }

    public static void completePosRead(o0000O emitter, boolean success, String message) {
        emitter.onComplete();
    }

    /**
     * Used through TranslationResultCallback for the word-mode translation reading.
     */
    public static void completeTranslationRead(o0000O emitter, boolean success, String message) {
        emitter.onComplete();
    }

    /**
     * Used through IndexResultCallback when speakDictIndex reads an index word.
     */
    public static void completeIndexRead(o0000O emitter, boolean success, String message) {
        emitter.onComplete();
    }

    /**
     * Used through SpeakResultCallback when speakCurrentLine reads the cleaned speak text.
     */
    public static void completeSpeakRead(o0000O emitter, boolean success, String message) {
        emitter.onComplete();
    }

    // Waits lastDelayMillis * -weight / 10 ms; no delay when that is not positive.
    public static o000O000 delayObservable(int weight) {
        // Example: with lastDelayMillis 3000 and weight -4 the delay is 3000 * 4 / 10 = 1200 ms;
        // any weight of 0 or more, or the 0 that playExampleAudio leaves, gives no delay. The
        // product is a long and the division truncates toward zero, so 15 ms with weight -1 waits
        // 1 ms.
        long delay = lastDelayMillis * -weight / 10L;
        if (delay <= 0L) {
            return o0000O0O.ʿᵔ();
        }
        return o0000O0O.ˉᴵ(new Object()).ʾˏ(delay, TimeUnit.MILLISECONDS);
    }

    public static void ignoreLookupResult(boolean success, String message) {
    }

    /**
     * Empty bodies; ExampleNoOpCallback and LiJuNoOpCallback route the first callback of
     * nativeSubmitTagged here, so that result is dropped and only the second callback ends the
     * step.
     */
    public static void ignoreExampleResult(boolean success, String message) {
    }

    public static void ignoreLiJuResult(boolean success, String message) {
    }

    /**
     * Plays the headword: when getSourceKey names a media source that MediaSourceFinder finds, the
     * clip is submitted by media id and timespan and LookupResultCallback ends the step; an empty
     * key or an unfound source falls back to text-to-speech, ended by WordResultCallback.
     */
    public static void speakWordOrLookup(WordCardPlayer player, o0000O emitter) {
        String headwordText = player.getHeadwordText();
        WordCardPlayService.PlaybackCallback textListener = player.speaker;
        if (textListener != null) {
            // The listener gets the display form of the headword, while speech gets
            // JniApi.getSpeakableContent of the same text.
            textListener.onSourceChanged(EuUtil.toDisplayText(headwordText));
        }
        String sourceKey = player.getSourceKey();
        MediaSource source;
        // A null or empty key skips the lookup, so source stays null and the speech branch below
        // runs.
        if (TextUtils.isEmpty(sourceKey)) {
            source = null;
        } else {
            source = MediaSourceFinder.find(sourceKey, true);
        }
        if (source == null) {
            TtsSpeaker.getInstance()
                    .speakTextWithKey(JniApi.getSpeakableContent(headwordText), false, false, JniApi.getAppContext(),
                    new WordResultCallback(emitter), DictConstants.speechSpeedKey);
            return;
        }
        DictNetworkApi.nativeGetInstance().nativeSubmitTagged(headwordText, source.getMediaId(), source.getTimespan(),
                new NoOpResultCallback(), new LookupResultCallback(emitter), DictConstants.speechSpeedKey);
    }

    /**
     * Speaks the card's speak text with an optional prefix, a null prefix counting as empty.
     * Example: prefix P and text T give P followed by T, unless T's line type is 1, 2 or 3, which
     * gives T alone; an empty string T gives P alone, and an empty P gives T alone.
     */
    public static void speakWithFallbackText(WordCardPlayer player, String prefix, o0000O emitter) {
        String text = player.getSpeakText();
        String spoken = "";
        if (prefix == null) {
            prefix = "";
        }
        if (!TextUtils.isEmpty(prefix) && !TextUtils.isEmpty(text)) {
            // Lines of type 1, 2 and 3 are spoken without the prefix.
            int lineType = JniApi.getLineType(text);
            if (lineType != 1 && lineType != 2 && lineType != 3) {
                spoken = prefix;
            }
        } else {
            spoken = prefix;
        }
        WordCardPlayService.PlaybackCallback textListener = player.speaker;
        if (textListener != null) {
            // The listener sees the text without any prefix.
            textListener.onSourceChanged(text);
        }
        TtsSpeaker.getInstance().speakTextWithKey(spoken + text, false, false, JniApi.getAppContext(),
                new SentenceResultCallback(emitter), DictConstants.speechSpeedKey);
    }

    /**
     * Speaks getPronunciation through TtsSpeaker, showing its display form to the listener and
     * sending its speakable form to speech; PlayResultCallback receives the outcome.
     */
    public static void speakWordCard(WordCardPlayer player, o0000O emitter) {
        WordCardPlayService.PlaybackCallback textListener = player.speaker;
        if (textListener != null) {
            textListener.onSourceChanged(EuUtil.toDisplayText(player.getPronunciation()));
        }
        TtsSpeaker.getInstance()
                .speakTextWithKey(JniApi.getSpeakableContent(player.getPronunciation()), false, false, JniApi.getAppContext(),
                new PlayResultCallback(emitter), DictConstants.speechSpeedKey);
    }

    /**
     * Reads the part of speech after JniApi.convertPosToChinesePhonetic; the listener is told the
     * raw pos before conversion.
     */
    public static void speakPhonetic(WordCardPlayer player, o0000O emitter) {
        WordCardPlayService.PlaybackCallback textListener = player.speaker;
        if (textListener != null) {
            textListener.onSourceChanged(player.pos);
        }
        String phonetic = JniApi.convertPosToChinesePhonetic(player.pos);
        // With no converted form the step ends without reading anything.
        if (phonetic == null) {
            emitter.onComplete();
            return;
        }
        // The converted text passes through a regex replaceAll before TtsReader reads it, and
        // ReadResultCallback ends the step.
        TtsReader.getInstance()
                .tryRead(phonetic.replaceAll(StringDecryptorHolder.decrypt(new byte[0], new byte[0]),
                StringDecryptorHolder.decrypt(new byte[0], new byte[0])),
                new ReadResultCallback(emitter), DictConstants.speechSpeedKey);
    }

    /**
     * Word mode reads the card item's translation; any other mode reads the trans field of the
     * current recite sentence. Each path completes the emitter at once when its source is missing.
     */
    public static void speakTranslationOrSentence(WordCardPlayer player, o0000O emitter) {
        if (player.isWordMode()) {
            WordCardItem cardItem = player.item;
            // In word mode a null exampleSentence ends the step without reading; item itself must
            // not be null here.
            if (cardItem.exampleSentence == null) {
                emitter.onComplete();
                return;
            }
            WordCardPlayService.PlaybackCallback textListener = player.speaker;
            if (textListener != null) {
                textListener.onSourceChanged(cardItem.translation);
            }
            TtsReader.getInstance().tryRead(player.item.translation, new TranslationResultCallback(emitter),
                    DictConstants.speechSpeedKey);
            return;
        }
        // A null current sentence ends the step without reading.
        ReciteCardLiJuInfo info = player.currentLiJuInfo();
        if (info == null) {
            emitter.onComplete();
            return;
        }
        WordCardPlayService.PlaybackCallback textListener = player.speaker;
        if (textListener != null) {
            textListener.onSourceChanged(info.trans);
        }
        TtsReader.getInstance().tryRead(info.trans, new ReplayCallback(player, emitter), DictConstants.speechSpeedKey);
    }

    /**
     * Reads a dictionary index word through TtsReader.readIndexWord; the CG speech line worked out
     * here only feeds the listener.
     */
    public static void speakDictIndex(WordCardPlayer player, DBIndex index, o0000O emitter) {
        String cgSpeechLine;
        // The CG line is tried only for a CG index while CG speech is on; a null or empty line
        // falls back to index.word, as does any other index.
        if (index.isCg() && WordLookup.isCgSpeechEnabled()) {
            cgSpeechLine = JniApi.getCGSpeechLine(JniApi.ptr_DicLib(), JniApi.ptr_cg(), index, false);
            if (cgSpeechLine == null || cgSpeechLine.length() == 0) {
                cgSpeechLine = index.word;
            }
        } else {
            cgSpeechLine = index.word;
        }
        WordCardPlayService.PlaybackCallback textListener = player.speaker;
        if (textListener != null) {
            textListener.onSourceChanged(cgSpeechLine);
        }
        TtsReader.getInstance().readIndexWord(index, false, JniApi.getAppContext(), new IndexResultCallback(emitter),
                DictConstants.speechSpeedKey);
    }

    /**
     * Plays the example sentence: word mode submits the item's clip by articleId and timestamp,
     * while recite mode plays the current sentence from its mp3url, from its media clip for a
     * listening sentence, or by text-to-speech otherwise.
     */
    public static void playExampleAudio(WordCardPlayer player, o0000O emitter) {
        // Both delays are zeroed before anything plays, so delayObservable gives no delay until
        // lastDelayMillis is set again.
        lastDelayMillis = 0L;
        WordLookup.setAudioDuration(0L);
        if (player.isWordMode()) {
            WordCardItem cardItem = player.item;
            String exampleSentence = cardItem.exampleSentence;
            // All three of exampleSentence, articleId and timestamp must be non-null; the Bundle
            // constructor reads articleId and timestamp without a default, so they are null when
            // the Bundle lacks them.
            if (exampleSentence != null && cardItem.articleId != null && cardItem.timestamp != null) {
                WordCardPlayService.PlaybackCallback textListener = player.speaker;
                if (textListener != null) {
                    textListener.onSourceChanged(exampleSentence);
                }
                DictNetworkApi clipPlayer = DictNetworkApi.nativeGetInstance();
                WordCardItem current = player.item;
                clipPlayer.nativeSubmitTagged(current.exampleSentence, current.articleId, current.timestamp,
                        new ExampleNoOpCallback(), new ExamplePlayCallback(player, emitter), DictConstants.speechSpeedKey);
                return;
            }
            emitter.onComplete();
            return;
        }
        ReciteCardLiJuInfo info = player.currentLiJuInfo();
        if (info != null) {
            try {
                // No mp3url: a listening sentence (isTingLiju) is submitted by mediaid and
                // timespan, and any other is read by text-to-speech.
                if (TextUtils.isEmpty(info.mp3url)) {
                    WordCardPlayService.PlaybackCallback textListener = player.speaker;
                    if (textListener != null) {
                        textListener.onSourceChanged(info.sentence);
                    }
                    if (info.isTingLiju()) {
                        DictNetworkApi.nativeGetInstance()
                                .nativeSubmitTagged(info.sentence, info.mediaid, info.timespan, new LiJuNoOpCallback(),
                                new LiJuTingCallback(player, emitter), DictConstants.speechSpeedKey);
                        return;
                    }
                    TtsReader.getInstance().tryRead(info.sentence, new LiJuReadCallback(player, emitter),
                            DictConstants.speechSpeedKey);
                    return;
                }
                WordCardPlayService.PlaybackCallback textListener = player.speaker;
                if (textListener != null) {
                    textListener.onSourceChanged(info.sentence);
                }
                // With an mp3url the audio is requested by that URL and LiJuAudioCallback ends the
                // step.
                DictNetworkApi.nativeGetInstance().nativeRequestTagged(info.mp3url, new LiJuAudioCallback(player, emitter), true,
                        DictConstants.speechSpeedKey);
                return;
            } catch (Exception e) {
                e.printStackTrace();
                emitter.onComplete();
                return;
            }
        }
        emitter.onComplete();
    }

    /**
     * The listener sees getSpeakText as is, while TtsReader reads the cleanText version of it;
     * SpeakResultCallback ends the step.
     */
    public static void speakCurrentLine(WordCardPlayer player, o0000O emitter) {
        WordCardPlayService.PlaybackCallback textListener = player.speaker;
        if (textListener != null) {
            textListener.onSourceChanged(player.getSpeakText());
        }
        TtsReader.getInstance().tryRead(TtsReader.getInstance().cleanText(player.getSpeakText()),
                new SpeakResultCallback(emitter), DictConstants.speechSpeedKey);
    }

    /**
     * Player for free text; hash is the text's hashCode, so a null text throws
     * NullPointerException.
     */
    public WordCardPlayer(String text) {
        this.rawText = text;
        this.hash = text.hashCode();
    }

    public WordCardPlayer(ReciteCard card) {
        this.reciteCard = card;
        this.hash = card.id;
    }

    /**
     * hash is the hashCode of item.word(), so both item and its word must be non-null.
     */
    public WordCardPlayer(WordCardItem item) {
        this.item = item;
        this.hash = item.word().hashCode();
    }

    /**
     * Rebuilds a word-card player from a Bundle: an empty WordCardItem gets a fresh DBIndex, and
     * each field is read under a key produced by StringDecryptorHolder; hash is left at 0.
     */
    public WordCardPlayer(Bundle args) {
        DBIndex dbIndex = new DBIndex();
        WordCardItem emptyItem = WordCardItem.emptyItem();
        this.item = emptyItem;
        emptyItem.idx = dbIndex;
        // Fields read with an empty-string default are never null afterwards, since getString
        // returns the default when the key is missing.
        dbIndex.word = args.getString(StringDecryptorHolder.decrypt(new byte[0], new byte[0]), "");
        this.item.exampleSentence = args.getString(StringDecryptorHolder.decrypt(new byte[0], new byte[0]), "");
        this.item.uuid = args.getString(StringDecryptorHolder.decrypt(new byte[0], new byte[0]), "");
        this.pos = args.getString(StringDecryptorHolder.decrypt(new byte[0], new byte[0]), "");
        this.item.setTranslation(args.getString(StringDecryptorHolder.decrypt(new byte[0], new byte[0]), ""));
        this.audioUri = (Uri) args.getParcelable(StringDecryptorHolder.decrypt(new byte[0], new byte[0]));
        // These five strings have no default and stay null when absent.
        this.item.category = args.getString(StringDecryptorHolder.decrypt(new byte[0], new byte[0]));
        this.item.articleName = args.getString(StringDecryptorHolder.decrypt(new byte[0], new byte[0]));
        this.item.articleId = args.getString(StringDecryptorHolder.decrypt(new byte[0], new byte[0]));
        this.item.thumbUrl = args.getString(StringDecryptorHolder.decrypt(new byte[0], new byte[0]));
        this.item.timestamp = args.getString(StringDecryptorHolder.decrypt(new byte[0], new byte[0]));
        // getInt returns 0 for a missing key.
        this.item.cardType = args.getInt(StringDecryptorHolder.decrypt(new byte[0], new byte[0]));
        // Note and metadata are read only when isTingAnno holds for the card type just set;
        // parseMeta gets a fallback string when its key is missing.
        if (this.item.isTingAnno()) {
            this.item.note = args.getString(StringDecryptorHolder.decrypt(new byte[0], new byte[0]), "");
            this.item.parseMeta(args.getString(StringDecryptorHolder.decrypt(new byte[0], new byte[0]), StringDecryptorHolder.decrypt(new byte[0], new byte[0])));
        }
    }

    /** Hands the end of one word-card play step to WordCardPlayer.finishExamplePlay. */
    static final class ExamplePlayCallback implements BooleanCallback {
        private final WordCardPlayer player;
        private final o0000O emitter;

        ExamplePlayCallback(WordCardPlayer player, o0000O emitter) {
            this.player = player;
            this.emitter = emitter;
        }

        @Override
        public void onResult(boolean success, String message) {
            WordCardPlayer.finishExamplePlay(player, emitter, success, message);
        }
    }

    /** Hands the end of one word-card play step to WordCardPlayer.finishLiJuTingPlay. */
    static final class LiJuTingCallback implements BooleanCallback {
        private final WordCardPlayer player;
        private final o0000O emitter;

        LiJuTingCallback(WordCardPlayer player, o0000O emitter) {
            this.player = player;
            this.emitter = emitter;
        }

        @Override
        public void onResult(boolean success, String message) {
            WordCardPlayer.finishLiJuTingPlay(player, emitter, success, message);
        }
    }

    /** Hands the end of one word-card play step to WordCardPlayer.finishLiJuReadPlay. */
    static final class LiJuReadCallback implements BooleanCallback {
        private final WordCardPlayer player;
        private final o0000O emitter;

        LiJuReadCallback(WordCardPlayer player, o0000O emitter) {
            this.player = player;
            this.emitter = emitter;
        }

        @Override
        public void onResult(boolean success, String message) {
            WordCardPlayer.finishLiJuReadPlay(player, emitter, success, message);
        }
    }

    /** Hands the end of one word-card play step to WordCardPlayer.finishLiJuAudioPlay. */
    static final class LiJuAudioCallback implements BooleanCallback {
        private final WordCardPlayer player;
        private final o0000O emitter;

        LiJuAudioCallback(WordCardPlayer player, o0000O emitter) {
            this.player = player;
            this.emitter = emitter;
        }

        @Override
        public void onResult(boolean success, String message) {
            WordCardPlayer.finishLiJuAudioPlay(player, emitter, success, message);
        }
    }

    /** Hands the end of one word-card play step to WordCardPlayer.completeLookupRead. */
    static final class LookupResultCallback implements BooleanCallback {
        private final o0000O emitter;

        LookupResultCallback(o0000O emitter) {
            this.emitter = emitter;
        }

        @Override
        public void onResult(boolean success, String message) {
            WordCardPlayer.completeLookupRead(emitter, success, message);
        }
    }

    /** Hands the end of one word-card play step to WordCardPlayer.completeIndexRead. */
    static final class IndexResultCallback implements BooleanCallback {
        private final o0000O emitter;

        IndexResultCallback(o0000O emitter) {
            this.emitter = emitter;
        }

        @Override
        public void onResult(boolean success, String message) {
            WordCardPlayer.completeIndexRead(emitter, success, message);
        }
    }

    /** Hands the end of one word-card play step to WordCardPlayer.completeSpeakRead. */
    static final class SpeakResultCallback implements BooleanCallback {
        private final o0000O emitter;

        SpeakResultCallback(o0000O emitter) {
            this.emitter = emitter;
        }

        @Override
        public void onResult(boolean success, String message) {
            WordCardPlayer.completeSpeakRead(emitter, success, message);
        }
    }

    /** Hands the end of one word-card play step to WordCardPlayer.completeTranslationRead. */
    static final class TranslationResultCallback implements BooleanCallback {
        private final o0000O emitter;

        TranslationResultCallback(o0000O emitter) {
            this.emitter = emitter;
        }

        @Override
        public void onResult(boolean success, String message) {
            WordCardPlayer.completeTranslationRead(emitter, success, message);
        }
    }

    /** Hands the end of one word-card play step to WordCardPlayer.ignoreExampleResult. */
    static final class ExampleNoOpCallback implements BooleanCallback {
        @Override
        public void onResult(boolean success, String message) {
            WordCardPlayer.ignoreExampleResult(success, message);
        }
    }

    /** Hands the end of one word-card play step to WordCardPlayer.ignoreLiJuResult. */
    static final class LiJuNoOpCallback implements BooleanCallback {
        @Override
        public void onResult(boolean success, String message) {
            WordCardPlayer.ignoreLiJuResult(success, message);
        }
    }

    /** Set once the user has uncovered the word that the card shows masked. */
    public boolean maskRevealed;

    /** A card taken out of play can't be opened from its word. */
    public boolean isLocked() {
        return !enabled;
    }

    /** Whether the card comes from an article that can be shared. */
    public boolean hasArticle() {
        // Players built from text or a ReciteCard have no item, so they report no article.
        return item != null && !TextUtils.isEmpty(item.articleId);
    }
}
