package com.altatro.dict.sytebex;

import android.text.TextUtils;

import com.altatro.dict.VocabItem;
import com.altatro.dict.model.WordLiJuItem;
import com.altatro.dict.model.WordLijuVideoPlayInfo;

import java.util.ArrayList;
import java.util.List;

/** A word shown on the sentence-video screens: the word, its explanation and its example sentences with videos. */
public class SytebexDataModel {
    public String word;
    public String exp;
    public List<EUSytebexSentenceModel> sentences = new ArrayList<>();
    public boolean wordRevealed;
    public boolean wordExpRevealed;
    public boolean wordPhoneticRevealed;
    public boolean sentenceFetchFailed;

    public static SytebexDataModel fromVocabItem(VocabItem item) {
        SytebexDataModel model = new SytebexDataModel();
        model.word = item.word();
        model.exp = item.exp();
        return model;
    }

    // The explanation to show; the placeholder stands in for it while it is hidden or empty.
    public String getDisplayExp(boolean hidden, String placeholder) {
        if (hidden || TextUtils.isEmpty(exp)) {
            return placeholder;
        }
        return exp;
    }

    /** One example sentence of the word, with the video it comes from. */
    public static class EUSytebexSentenceModel {
        public String sentence;
        public String translation;
        public String articleId;
        public String timestamp;
        public String sentenceHash;
        public WordLijuVideoPlayInfo videoInfo;
        public boolean liked;
        public boolean sentenceRevealed;
        public boolean translationRevealed;

        public static EUSytebexSentenceModel fromWordLiJuItem(WordLiJuItem item) {
            if (TextUtils.isEmpty(item.line)) {
                return null;
            }
            EUSytebexSentenceModel model = new EUSytebexSentenceModel();
            model.sentence = item.line;
            model.translation = item.exp;
            model.articleId = item.article_id;
            model.timestamp = item.timestamp;
            model.sentenceHash = item.hash;
            return model;
        }

        // The sentence's own key: its hash, else where it stands in its article
        public String key() {
            if (!TextUtils.isEmpty(sentenceHash)) {
                return sentenceHash;
            }
            return articleId + "_" + timestamp;
        }

        public String playUrl() {
            return videoInfo == null ? null : videoInfo.playUrl();
        }
    }
}
