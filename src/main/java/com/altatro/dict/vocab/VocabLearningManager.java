/*
 * Coordinates two study modes: mode 0 is plain vocabulary review and mode 1 is recite, backed by
 * the NativeRecite singleton and a stored database config. Both the mode and the config are kept
 * in DictApplication.prefs, and getReciteMode seeds the mode on first use from whether a valid
 * config exists. Card queries first go through prepareRecite, which opens the configured database
 * (recite mode) or restores the last one (vocabulary mode) and then prepares today's cards. The
 * setters close the database so the next prepare picks up the new settings. Vocabulary items are
 * read and written through JniApi on the customize pointer, and an item counts as reviewed when
 * its tags contain STATUS_TAG.
 */
package com.altatro.dict.vocab;

import android.text.TextUtils;

import app.core.DictApplication;
import app.strings.ResultCallback;
import app.strings.StringDecryptorHolder;
import app.util6.Marker;
import device.info.JsonUtil;

import com.altatro.dict.DictNetworkApi;
import com.altatro.dict.VocabItem;
import com.altatro.dict.model.WordLiJuItem;
import com.altatro.dict.sytebex.SytebexDataModel;
import com.altatro.dict.util.JniApi;
import com.altatro.recite.NativeRecite;
import com.altatro.recite.model.ReciteAnswerEase;
import com.altatro.recite.model.ReciteCard;
import com.altatro.recite.model.ReciteDBInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class VocabLearningManager {
    public static final int ENABLED = 1;
    private static final int NO_MODE = -1;
    public static final int MODE_VOCAB = 0;
    public static final int MODE_RECITE = 1;
    /**
     * Substring looked for in an item's tags; its presence is what isReviewed treats as reviewed.
     */
    private static final String STATUS_TAG = StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{});

    /**
     * Filled by getReciteStatsFor; any field that branch does not set stays 0.
     */
    public static class ReciteStats {
        public int totalCount;
        public int finishedCount;
        public int remainingCount;
        public int reviewCount;
        public int reviewTotal;
    }

    /**
     * Returned by addVocabItems; it counts the valid items passed to native code, with vocab_type
     * 1 counted as special and every other type as normal.
     */
    public static class VocabCounts {
        private final int normalCount;
        private final int specialCount;

        public VocabCounts(int normalCount, int specialCount) {
            this.normalCount = normalCount;
            this.specialCount = specialCount;
        }

        public int getSpecialCount() {
            return this.specialCount;
        }

        public int getNormalCount() {
            return this.normalCount;
        }

        public int getGroupCount() {
            return this.normalCount + this.specialCount;
        }
    }

    /**
     * Serialized to JSON as the request body for the example-sentence fetch; words holds only
     * non-empty entries.
     */
    @Marker
    public static class WordsPostModel {
        public ArrayList<String> words = new ArrayList<>();
    }

    public static boolean isReciteMode() {
        return getReciteMode() == 1;
    }

    /**
     * Returns the stored config only when its parsed cfg_db_id is not -1; otherwise it returns "",
     * which callers treat as having no recite database.
     */
    public static String getReciteDbConfig() {
        String config = DictApplication.prefs.getString(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}), "");
        if (TextUtils.isEmpty(config)) {
            return "";
        }
        ReciteDBInfo info = new ReciteDBInfo(config);
        return info.cfg_db_id == -1 ? "" : config;
    }

    public static String getReciteDbName() {
        String config = getReciteDbConfig();
        if (TextUtils.isEmpty(config)) {
            return "";
        }
        String dbName = new ReciteDBInfo(config).cfg_dbName;
        if (dbName == null) {
            return "";
        }
        return dbName;
    }

    /**
     * Returns 0 both when preparation fails and when the deck is empty.
     */
    public static int getReciteCardCount(boolean isOnline) {
        if (!prepareRecite(isOnline)) {
            return 0;
        }
        return NativeRecite.getInstance().getTotalCardCount();
    }

    /**
     * With no stored mode, this writes 1 if a valid config exists and 0 otherwise, so later calls
     * read the stored value.
     */
    public static int getReciteMode() {
        if (DictApplication.prefs.contains(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}))) {
            return DictApplication.prefs.getInt(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}), 0);
        }
        boolean hasLegacyDb = !TextUtils.isEmpty(getReciteDbConfig());
        DictApplication.prefs.edit().putInt(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}), hasLegacyDb ? 1 : 0).apply();
        return hasLegacyDb ? 1 : 0;
    }

    /**
     * False outside recite mode; otherwise true only when at least one card is due.
     */
    public static boolean hasPendingCards() {
        if (!isReciteMode() || !prepareRecite(true)) {
            return false;
        }
        return NativeRecite.getInstance().getPendingDueCardCount() > 0;
    }

    public static void saveReciteProgress() {
        if (isReciteMode() && prepareRecite(true)) {
            NativeRecite.getInstance().autoBackup();
        }
    }

    /**
     * right maps to EASY and wrong to TOOEASY_SKIP. The native callback is empty, so true means
     * the answer was submitted, not that it was recorded.
     */
    public static boolean answerCard(String word, boolean right) {
        NativeRecite nativeRecite = NativeRecite.getInstance();
        if (TextUtils.isEmpty(word) || !prepareRecite(true)) {
            return false;
        }
        nativeRecite.answerCardByWord(word, right ? ReciteAnswerEase.RECITE_ANSWER_EASE_EASY : ReciteAnswerEase.RECITE_ANSWER_EASE_TOOEASY_SKIP, 0, (success, message) -> { });
        return true;
    }

    /**
     * The word must match a card in the restored database, but the mark is written to the
     * vocabulary store through markVocabReviewed, not to the recite deck.
     */
    public static boolean reviewWord(String word) {
        if (TextUtils.isEmpty(word)) {
            return false;
        }
        NativeRecite nativeRecite = NativeRecite.getInstance();
        if (!nativeRecite.restoreLastDb() || nativeRecite.findCardByWord(word).id == ReciteCard.UNKNOWN_RECITE_CARD_ID) {
            return false;
        }
        return markVocabReviewed(word);
    }

    /**
     * Clears the stored preference and closes the database, so the next prepareRecite reopens
     * according to the remaining settings.
     */
    public static void resetRecite() {
        DictApplication.prefs.edit().remove(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{})).apply();
        NativeRecite.getInstance().closeDb();
    }

    /**
     * Null or empty input returns (0, 0) and makes no native call.
     */
    public static VocabCounts addVocabItems(List<VocabItem> vocabItems) {
        int specialCount;
        int normalCount;
        if (vocabItems == null) {
            specialCount = 0;
            normalCount = 0;
        } else if (vocabItems.isEmpty()) {
            specialCount = 0;
            normalCount = 0;
        } else {
            ArrayList<VocabItem> validItems = new ArrayList<>();
            List<VocabItem> orderedItems = new ArrayList<>(vocabItems);
            // Nulls last, items of vocab_type 1 after the others, otherwise by descending order
            Collections.sort(orderedItems, (a, b) -> {
                if (a == b) {
                    return 0;
                }
                if (a == null) {
                    return 1;
                }
                if (b == null) {
                    return -1;
                }
                boolean specialA = a.vocab_type == 1;
                boolean after = true;
                // Items whose special flags differ are ordered by type alone; for example, a of
                // type 1 and b of type 0 keep after true and return 1, so a goes after b.
                if (specialA != (b.vocab_type == 1)) {
                    if (!specialA) {
                        after = false;
                    }
                    return after ? 1 : -1;
                }
                // Arguments are swapped for descending order; orders 5 and 2 give compare(2, 5) =
                // -1, so the item with order 5 comes first.
                return Integer.compare(b.order, a.order);
            });
            specialCount = 0;
            normalCount = 0;
            for (VocabItem item : orderedItems) {
                // Null items and items without an index or index word are dropped and not counted.
                if (!(item == null || item.idx == null || TextUtils.isEmpty(item.idx.word))) {
                    validItems.add(item);
                    if (item.vocab_type == 1) {
                        specialCount++;
                    } else {
                        normalCount++;
                    }
                }
            }
            // With no valid items the native call is skipped and both counts stay 0.
            if (!validItems.isEmpty()) {
                JniApi.addOrUpdateVocabItems(JniApi.ptr_Customize(), validItems);
            }
        }
        return new VocabCounts(normalCount, specialCount);
    }

    public static ReciteStats getReciteStats(int limit) {
        return getReciteStatsFor(limit, true);
    }

    /**
     * prepareRecite runs even when includeCounts is false, because reviewCount and reviewTotal
     * depend on it. In recite mode a failed prepare returns all zeros; in vocabulary mode a
     * restored last database still fills the review fields.
     */
    public static ReciteStats getReciteStatsFor(int limit, boolean includeCounts) {
        ReciteStats stats = new ReciteStats();
        NativeRecite nativeRecite = NativeRecite.getInstance();
        boolean reciteMode = isReciteMode();
        boolean prepared = prepareRecite(true);
        if (!reciteMode || prepared) {
            if (includeCounts) {
                if (reciteMode) {
                    List<ReciteCard> dueCards = nativeRecite.getTodayReviewCards2();
                    List<ReciteCard> finished = nativeRecite.getFinishedCards(false, 0);
                    stats.remainingCount = dueCards.size();
                    stats.finishedCount = finished.size();
                    // Total is due plus finished; for example, 7 due and 3 finished give 10.
                    stats.totalCount = stats.remainingCount + stats.finishedCount;
                } else {
                    ArrayList<VocabItem> items = loadRecentVocabItems(limit, false);
                    stats.totalCount = items.size();
                    Iterator<VocabItem> it = items.iterator();
                    while (it.hasNext()) {
                        if (isReviewed(it.next())) {
                            stats.finishedCount++;
                        }
                    }
                    // Clamped so the remaining count never goes negative.
                    stats.remainingCount = Math.max(0, stats.totalCount - stats.finishedCount);
                }
            }
            if (prepared) {
                stats.reviewCount = nativeRecite.getPendingDueCardCount();
                // Sums new, training-remaining and due cards; for example, 4 new, 2 training and 5
                // due give a reviewTotal of 11.
                stats.reviewTotal = nativeRecite.getPendingNewCardCount() + nativeRecite.getTrainingRemainCardCount() + stats.reviewCount;
            }
        }
        return stats;
    }

    /**
     * In recite mode, today's cards become question/answer models, and the list is empty when
     * preparation fails. Otherwise the unreviewed vocabulary items up to limit are converted.
     */
    public static ArrayList<SytebexDataModel> getReciteModels(int limit) {
        if (isReciteMode()) {
            ArrayList<SytebexDataModel> models = new ArrayList<>();
            if (prepareRecite(true)) {
                Iterator<ReciteCard> it = NativeRecite.getInstance().getTodayReviewCards2().iterator();
                while (it.hasNext()) {
                    ReciteCard card = it.next();
                    SytebexDataModel model = new SytebexDataModel();
                    model.word = card.question;
                    model.exp = card.answer;
                    models.add(model);
                }
            }
            return models;
        }
        ArrayList<VocabItem> vocabItems = getUnreviewedVocabItems(limit);
        ArrayList<SytebexDataModel> models2 = new ArrayList<>();
        Iterator<VocabItem> it2 = vocabItems.iterator();
        while (it2.hasNext()) {
            models2.add(SytebexDataModel.fromVocabItem(it2.next()));
        }
        return models2;
    }

    /**
     * Reviewed items are filtered out after loading, so the result can be shorter than limit.
     */
    public static ArrayList<VocabItem> getUnreviewedVocabItems(int limit) {
        ArrayList<VocabItem> out = new ArrayList<>();
        Iterator<VocabItem> it = loadRecentVocabItems(limit, true).iterator();
        while (it.hasNext()) {
            VocabItem item = it.next();
            if (!isReviewed(item)) {
                out.add(item);
            }
        }
        return out;
    }

    private static ArrayList<VocabItem> loadRecentVocabItems(int limit, boolean includeReviewed) {
        ArrayList<VocabItem> vocabItems = new ArrayList<>();
        int pageLimit = limit;
        // A negative limit is raised to 0 before the native call.
        if (pageLimit <= 0) {
            pageLimit = 0;
        }
        JniApi.getRecentVocabItems(JniApi.ptr_Customize(), -1, pageLimit, vocabItems, includeReviewed);
        return vocabItems;
    }

    public static boolean isReviewed(VocabItem vocabItem) {
        return vocabItem != null && !TextUtils.isEmpty(vocabItem.tags) && vocabItem.tags.contains(STATUS_TAG);
    }

    public static boolean markVocabReviewed(String word) {
        if (TextUtils.isEmpty(word)) {
            return false;
        }
        return JniApi.markVocabReviewed(JniApi.ptr_Customize(), word);
    }

    /**
     * A null model or an empty word yields an empty list, which fetchWordLiJu reports as failure
     * 1001.
     */
    public static void fetchModelLiJu(SytebexDataModel model, ResultCallback<WordLiJuItem[]> callback) {
        ArrayList<String> words = new ArrayList<>();
        if (model != null && !TextUtils.isEmpty(model.word)) {
            words.add(model.word);
        }
        fetchWordLiJu(words, callback);
    }

    /**
     * Does nothing without a callback. It fails with 1001 and a null message when no non-empty
     * word remains; for example, ["", "go"] posts a model whose words list is ["go"].
     */
    public static void fetchWordLiJu(List<String> words, ResultCallback<WordLiJuItem[]> callback) {
        if (callback != null) {
            if (words == null || words.isEmpty()) {
                callback.onFailure(1001, null);
                return;
            }
            WordsPostModel wordsPostModel = new WordsPostModel();
            for (String word : words) {
                if (!TextUtils.isEmpty(word)) {
                    wordsPostModel.words.add(word);
                }
            }
            if (wordsPostModel.words.isEmpty()) {
                callback.onFailure(1001, null);
                return;
            }
            DictNetworkApi.nativeGetInstance().nativeFetchWordList(JsonUtil.toJson(wordsPostModel), callback);
        }
    }

    /**
     * Recite mode needs a non-empty config and a successful open; vocabulary mode needs the last
     * database to restore. Either way today's cards are prepared before returning true.
     */
    public static boolean prepareRecite(boolean isOnline) {
        NativeRecite nativeRecite = NativeRecite.getInstance();
        if (isReciteMode()) {
            String dbConfig = getReciteDbConfig();
            if (TextUtils.isEmpty(dbConfig) || !nativeRecite.openReciteDb(new ReciteDBInfo(dbConfig), isOnline)) {
                return false;
            }
            nativeRecite.prepareCardsForToday();
            return true;
        } else if (!nativeRecite.restoreLastDb()) {
            return false;
        } else {
            nativeRecite.prepareCardsForToday();
            return true;
        }
    }

    /**
     * An empty config is ignored. Otherwise the config is stored and the database closed, so the
     * next prepareRecite opens the new one.
     */
    public static void setReciteDbConfig(String dbConfig) {
        if (!TextUtils.isEmpty(dbConfig)) {
            DictApplication.prefs.edit().putString(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}), dbConfig).apply();
            NativeRecite.getInstance().closeDb();
        }
    }

    /**
     * Stores the mode, closes the current database and reopens at once for the new mode; the
     * result of prepareRecite is ignored.
     */
    public static void setReciteMode(int mode) {
        DictApplication.prefs.edit().putInt(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}), mode).apply();
        NativeRecite.getInstance().closeDb();
        prepareRecite(true);
    }
}
