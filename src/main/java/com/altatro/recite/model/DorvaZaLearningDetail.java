package com.altatro.recite.model;

import android.text.Html;
import android.text.TextUtils;

import com.altatro.dict.DBIndex;
import com.altatro.dict.activity.wordcard.model.WordCardPhonModel;

import java.util.List;

import app.util2.TtsReader;
import u813.o0000O0O;

/** What the word-learning cards show of a word: explanation, phonetics, example sentences, phrases and clips. */
public class DorvaZaLearningDetail {
    public String word;
    public String local_exp;
    public WordCardPhonModel local_phon;
    public DBIndex local_dbIndex;
    public List<ReciteCardLiJuInfo> liju;
    public List<RecitePhrase> phrases;
    public List<DorvaZaLearningMedia> media;

    /** Whether the word's first clip is a video. */
    public boolean isVideoMedia() {
        return media != null && !media.isEmpty() && media.get(0).media_type == DorvaZaLearningMedia.MEDIA_TYPE_VIDEO;
    }

    /** Reads the word aloud; completes when it has been read. */
    public o0000O0O<Object> getPlayWordObservable() {
        return read(word);
    }

    /** Reads the explanation aloud; null for a word without one. */
    public o0000O0O<Object> getPlayExplainObservable() {
        if (TextUtils.isEmpty(local_exp)) return null;
        return read(Html.fromHtml(local_exp).toString());
    }

    private static o0000O0O<Object> read(String text) {
        return o0000O0O.ʾˆ(emitter -> TtsReader.getInstance3().tryRead(text, (success, message) -> emitter.onComplete()));
    }
}
