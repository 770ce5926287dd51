/*
 * Turns a word's stored vocabulary sources into example sentences, either as a JSON string of at
 * most three unique entries or as lists of ReciteCardLiJuInfo cards. Lookups pass a new VocabItem
 * to JniApi.getVocabItemByWord while holding the CustomizeManager.class monitor, then read its
 * sources and parse each source's context text with parseLiJuList into LiJuSentence values. Source
 * labels join a relative add time with the source info text. The merge methods feed
 * collectLiJuCards, which removes duplicate sentences (trimmed, lower case) across word-card
 * sentences and caller lists; the static methods reach the private helpers through the shared
 * instance.
 */
package app.brilenex;

import com.altatro.R;
import com.altatro.dict.VocabItem;
import com.altatro.dict.VocabSourceItem;
import com.altatro.dict.WordCardItem;
import com.altatro.dict.CustomizeManager;
import com.altatro.dict.util.JniApi;
import com.altatro.recite.model.ReciteCardLiJuInfo;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.JvmOverloads;
import kotlin.jvm.JvmStatic;

import app.util2.AppUtils;

import app.strings.StringDecryptorHolder;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

import app.util6.DateUtil;

public final class VocabSourceUtils {
    /**
     * Shared instance through which the static entry points call the private helpers
     * addUniqueObject, buildSourceLabel and collectLiJuCards.
     */
    @NotNull
    public static final VocabSourceUtils instance = new VocabSourceUtils();

    /**
     * Private, so no code outside this class can create a second object.
     */
    private VocabSourceUtils() {
    }

    /**
     * Appends jSONObject to jSONArray only if it wraps a nested object whose text field, after
     * AppUtils.collapseBlankChars, is non-blank and not yet in set; the set is updated by the same
     * test, so the first occurrence wins. A null object, a missing nested object, blank text or a
     * duplicate returns false and leaves the array unchanged.
     */
    private final boolean addUniqueObject(JSONArray jSONArray, Set<String> set, JSONObject jSONObject) {
        JSONObject optJSONObject;
        if (jSONObject == null || (optJSONObject = jSONObject.optJSONObject(StringDecryptorHolder.decrypt(new byte[0], new byte[0]))) == null) {
            return false;
        }
        String collapseBlankChars = AppUtils.collapseBlankChars(optJSONObject.optString(StringDecryptorHolder.decrypt(new byte[0], new byte[0]), ""));
        Intrinsics.checkNotNull(collapseBlankChars);
        // set.add runs only for non-blank text, so blank texts are never recorded in the set.
        if (StringsKt.isBlank(collapseBlankChars) || !set.add(collapseBlankChars)) {
            return false;
        }
        jSONArray.put(jSONObject);
        return true;
    }

    /**
     * Builds the label used by getLiJuJson from the relative add time and source_info, joined by
     * the separator from StringDecryptorHolder.decrypt when both are present. Example: add_time 0
     * leaves the time text empty, so source_info alone is returned, or an empty string when it is
     * null.
     */
    private final String buildSourceLabel(VocabSourceItem vocabSourceItem) {
        String source_info = vocabSourceItem.getSource_info();
        String timeText = "";
        if (source_info == null) {
            source_info = "";
        }
        // Only a positive add_time is formatted; zero or negative times count as no time.
        if (vocabSourceItem.getAdd_time() > 0) {
            timeText = DateUtil.formatRelativeTime(vocabSourceItem.getAdd_time(), true);
        }
        Intrinsics.checkNotNull(timeText);
        if (StringsKt.isBlank(timeText)) {
            return source_info;
        }
        if (StringsKt.isBlank(source_info)) {
            return timeText;
        }
        return timeText + StringDecryptorHolder.decrypt(new byte[0], new byte[0]) + source_info;
    }

    /**
     * Returns a JSON string of up to three unique example sentences for lookupWord, or null for a
     * null or blank word or when no source yields a sentence. Each entry wraps a sentence object
     * holding the sentence, its translation when present, and the source details serialized as
     * text.
     */
    @JvmStatic
    @Nullable
    public static final String getLiJuJson(@Nullable String lookupWord) {
        boolean isBlank;
        try {
            if (lookupWord == null || StringsKt.isBlank(lookupWord)) {
                return null;
            }
            JSONArray jSONArray = new JSONArray();
            HashSet hashSet = new HashSet();
            VocabItem vocabItem = new VocabItem();
            // The lookup runs while holding the CustomizeManager.class monitor, so it does not
            // overlap other code that synchronizes on that class, such as the lookup in
            // getLiJuCards.
            synchronized (CustomizeManager.class) {
                JniApi.getVocabItemByWord(JniApi.ptr_Customize(), vocabItem, lookupWord);
                Unit unit = Unit.INSTANCE;
            }
            // A null or empty sources list skips straight to the empty-result check and yields
            // null.
            List<VocabSourceItem> list = vocabItem.sources;
            Collection collection = list;
            if (collection != null && !collection.isEmpty()) {
                for (VocabSourceItem vocabSourceItem : list) {
                    String source_context = vocabSourceItem.getSource_context();
                    if (source_context == null) {
                        source_context = "";
                    }
                    isBlank = StringsKt.isBlank(source_context);
                    if (!isBlank) {
                        // Sources whose context parses to no sentences are skipped before a label
                        // is built, so labels are only computed for sources that add entries.
                        List<LiJuSentence> parseLiJuList = parseLiJuList(source_context);
                        if (parseLiJuList.isEmpty()) {
                            continue;
                        } else {
                            VocabSourceUtils utils = instance;
                            Intrinsics.checkNotNull(vocabSourceItem);
                            // Label and link are computed once per source and reused for each of
                            // its sentences.
                            String sourceLabel = utils.buildSourceLabel(vocabSourceItem);
                            String source_link = vocabSourceItem.getSource_link();
                            if (source_link == null) {
                                source_link = "";
                            }
                            for (LiJuSentence liJuSentence : parseLiJuList) {
                                String sentence = liJuSentence.getSentence();
                                if (StringsKt.isBlank(sentence)) {
                                    continue;
                                } else {
                                    JSONObject sentenceJson = new JSONObject();
                                    sentenceJson.put(StringDecryptorHolder.decrypt(new byte[0], new byte[0]), sentence);
                                    // The translation is written only when non-blank, so entries
                                    // without one simply lack that key.
                                    if (!StringsKt.isBlank(liJuSentence.getTrans())) {
                                        sentenceJson.put(StringDecryptorHolder.decrypt(new byte[0], new byte[0]), liJuSentence.getTrans());
                                    }
                                    // Each source detail (word, word_in_context, app, label, link)
                                    // is written only when it is non-null and non-blank.
                                    JSONObject sourceJson = new JSONObject();
                                    String word = vocabSourceItem.getWord();
                                    if (word != null) {
                                        isBlank = StringsKt.isBlank(word);
                                        if (!isBlank) {
                                            sourceJson.put(StringDecryptorHolder.decrypt(new byte[0], new byte[0]), word);
                                        }
                                    }
                                    String word_in_context = vocabSourceItem.getWord_in_context();
                                    if (word_in_context != null) {
                                        isBlank = StringsKt.isBlank(word_in_context);
                                        if (!isBlank) {
                                            sourceJson.put(StringDecryptorHolder.decrypt(new byte[0], new byte[0]), word_in_context);
                                        }
                                    }
                                    String app = vocabSourceItem.getApp();
                                    if (app != null) {
                                        isBlank = StringsKt.isBlank(app);
                                        if (!isBlank) {
                                            sourceJson.put(StringDecryptorHolder.decrypt(new byte[0], new byte[0]), app);
                                        }
                                    }
                                    isBlank = StringsKt.isBlank(sourceLabel);
                                    if (!isBlank) {
                                        sourceJson.put(StringDecryptorHolder.decrypt(new byte[0], new byte[0]), sourceLabel);
                                    }

                                    isBlank = StringsKt.isBlank(source_link);
                                    if (!isBlank) {
                                        sourceJson.put(StringDecryptorHolder.decrypt(new byte[0], new byte[0]), source_link);
                                    }

                                    String timespan = liJuSentence.getTimespan();
                                    // Keeps the timespan text before the separator; if the
                                    // separator is absent, substringBefore returns the whole
                                    // timespan, and an empty timespan leaves entryJson with no
                                    // fields.
                                    String timePart = StringsKt.substringBefore(timespan, StringDecryptorHolder.decrypt(new byte[0], new byte[0]), timespan);
                                    String objectKey = StringDecryptorHolder.decrypt(new byte[0], new byte[0]);
                                    JSONObject nestedJson = new JSONObject();
                                    String arrayKey = StringDecryptorHolder.decrypt(new byte[0], new byte[0]);
                                    JSONArray entryArray = new JSONArray();
                                    JSONObject entryJson = new JSONObject();
                                    isBlank = StringsKt.isBlank(timePart);
                                    if (!isBlank) {
                                        entryJson.put(StringDecryptorHolder.decrypt(new byte[0], new byte[0]), timePart);
                                    }

                                    Unit unit = Unit.INSTANCE;
                                    // Builds sourceJson[objectKey] = {arrayKey: [entryJson]} in
                                    // one expression, since JSONObject.put and JSONArray.put
                                    // return their receiver; the nested object is added even when
                                    // entryJson is empty.
                                    sourceJson.put(objectKey, nestedJson.put(arrayKey, entryArray.put(entryJson)));
                                    // sourceJson is stored as a string rather than an object, so
                                    // readers get text that needs a second parse.
                                    sentenceJson.put(StringDecryptorHolder.decrypt(new byte[0], new byte[0]), sourceJson.toString());
                                    // A duplicate by collapsed text is dropped without notice and
                                    // does not count toward the limit of three.
                                    instance.addUniqueObject(jSONArray, hashSet,
                                            new JSONObject().put(StringDecryptorHolder.decrypt(new byte[0], new byte[0]), sentenceJson));
                                    // This break leaves the sentence loop; the matching check
                                    // after it leaves the source loop, so at most three entries
                                    // are collected overall.
                                    if (jSONArray.length() >= 3) {
                                        break;
                                    }
                                }
                            }
                            if (jSONArray.length() >= 3) {
                                break;
                            }
                        }
                    }
                }
            }
            if (jSONArray.length() == 0) {
                return null;
            }
            // The result wraps the entry array together with a second key set to true.
            JSONObject json = new JSONObject()
                    .put(StringDecryptorHolder.decrypt(new byte[0], new byte[0]), jSONArray)
                    .put(StringDecryptorHolder.decrypt(new byte[0], new byte[0]), true);
            return json.toString();
        } catch (Throwable thrown) {
            // Any failure, including a JSONException from put, propagates unchanged through
            // sneakyThrow instead of producing null.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * 将句子来源转换为展示文本。
     */
    @JvmStatic
    @NotNull
    public static final String formatSourceLabel(@NotNull VocabSourceItem vocabSourceItem) {
        Intrinsics.checkNotNullParameter(vocabSourceItem, StringDecryptorHolder.decrypt(new byte[0], new byte[0]));
        String source_info = vocabSourceItem.getSource_info();
        if (source_info == null) {
            source_info = "";
        }
        // Same empty and zero rules as buildSourceLabel; only the joined form differs.
        String s1 = "";
        if (vocabSourceItem.getAdd_time() > 0) {
            s1 = DateUtil.formatRelativeTime(vocabSourceItem.getAdd_time(), true);
        }
        Intrinsics.checkNotNull(s1);
        if (StringsKt.isBlank(s1)) {
            return source_info;
        }
        if (StringsKt.isBlank(source_info)) {
            return s1;
        }
        // When both parts exist, the time is formatted into string resource R.string.T4 from the
        // app context and joined to source_info by character 8203.
        return JniApi.getAppContext().getString(R.string.T4, s1) + (char) 8203 + source_info;
    }

    @JvmStatic
    @NotNull
    public static final String getFirstLiJu(@Nullable VocabItem vocabItem) {
        String sourceContext;
        String firstSentence;
        boolean isBlank;
        // Returns the first sentence of the first source that yields one, or an empty string for a
        // null item, null sources or no sentences; it reads vocabItem as given and does no lookup.
        List<VocabSourceItem> list = vocabItem != null ? vocabItem.sources : null;
        if (list != null) {
            for (VocabSourceItem sourceItem : list) {
                sourceContext = sourceItem.getSource_context();
                if (sourceContext == null) {
                    sourceContext = "";
                }
                // Only each source's first parsed sentence is checked; parseLiJuList already drops
                // blank sentences, so any source with a sentence returns here.
                LiJuSentence first = CollectionsKt.firstOrNull(parseLiJuList(sourceContext));
                firstSentence = first != null ? first.getSentence() : null;
                if (firstSentence == null) {
                    firstSentence = "";
                }
                isBlank = StringsKt.isBlank(firstSentence);
                if (!isBlank) {
                    return firstSentence;
                }
            }
        }
        return "";
    }

    @JvmStatic
    @NotNull
    public static final ArrayList<ReciteCardLiJuInfo> getLiJuCards(@Nullable String word) {
        // Builds one card per parsed sentence of every source of word, with no limit on count and
        // no duplicate removal; a null or blank word gives an empty list.
        ArrayList<ReciteCardLiJuInfo> cards = new ArrayList<>();
        if (!(word == null || StringsKt.isBlank(word))) {
            try {
                VocabItem vocabItem = new VocabItem();
                synchronized (CustomizeManager.class) {
                    JniApi.getVocabItemByWord(JniApi.ptr_Customize(), vocabItem, word);
                    Unit unit = Unit.INSTANCE;
                }
                List<VocabSourceItem> list = vocabItem.sources;
                if (list != null) {
                    for (VocabSourceItem sourceItem : list) {
                        String source_context = sourceItem.getSource_context();
                        if (source_context == null) {
                            source_context = "";
                        }
                        if (!StringsKt.isBlank(source_context)) {
                            List<LiJuSentence> list2 = parseLiJuList(source_context);
                            if (!list2.isEmpty()) {
                                String formatSourceLabel = formatSourceLabel(sourceItem);
                                String source_link = sourceItem.getSource_link();
                                if (source_link == null) {
                                    source_link = "";
                                }
                                for (LiJuSentence liJuSentence : list2) {
                                    ReciteCardLiJuInfo reciteCardLiJuInfo = new ReciteCardLiJuInfo();
                                    reciteCardLiJuInfo.sentence = liJuSentence.getSentence();
                                    reciteCardLiJuInfo.trans = liJuSentence.getTrans();
                                    reciteCardLiJuInfo.channelname = formatSourceLabel;
                                    // Media id and timespan are set only when isTing() is true and
                                    // both the link and this sentence's timespan are non-blank;
                                    // otherwise the card carries only text, translation and label.
                                    if (sourceItem.isTing() && !StringsKt.isBlank(source_link) && !StringsKt.isBlank(liJuSentence.getTimespan())) {
                                        reciteCardLiJuInfo.mediaid = source_link;
                                        reciteCardLiJuInfo.timespan = liJuSentence.getTimespan();
                                    }
                                    cards.add(reciteCardLiJuInfo);
                                }
                            }
                        }
                    }
                }
            } catch (Exception e) {
                // Errors are printed and the cards built before the failure are still returned,
                // unlike getLiJuJson, which rethrows.
                e.printStackTrace();
            }
        }
        return cards;
    }

    @JvmStatic
    @NotNull
    public static final ArrayList<ReciteCardLiJuInfo> mergeDictLiJu(@Nullable String word,
                                                                    @Nullable List<? extends ReciteCardLiJuInfo> list,
                                                                    @Nullable WordCardItem wordCardItem) {
        // Passes null as the source list and true for dictLijuOnly, so only word cards whose
        // isDictLiju() holds plus the non-word-card items of list are merged.
        return instance.collectLiJuCards(word, null, list, wordCardItem, true);
    }

    @JvmOverloads
    @JvmStatic
    @NotNull
    public static final ArrayList<ReciteCardLiJuInfo> mergeLiJu(@Nullable String word,
                                                                @Nullable List<? extends ReciteCardLiJuInfo> list) {
        // Mask 4 makes mergeLiJuDefault replace the word card with null, so this equals
        // mergeAllLiJu(word, list, null).
        return mergeLiJuDefault(word, list, null, 4, null);
    }

    @JvmStatic
    @JvmOverloads
    @NotNull
    public static final ArrayList<ReciteCardLiJuInfo> mergeAllLiJu(@Nullable String word,
                                                                   @Nullable List<? extends ReciteCardLiJuInfo> list,
                                                                   @Nullable WordCardItem wordCardItem) {
        // Sentences from the word's own sources come after word-card sentences, and the caller's
        // list comes last, minus items with isWordCard set.
        return instance.collectLiJuCards(word, getLiJuCards(word), list, wordCardItem,
                false);
    }

    public static ArrayList mergeLiJuDefault(String word, List list, WordCardItem wordCardItem,
                                             int mask, Object obj) {
        // Bit 4 of mask replaces wordCardItem with null and obj is ignored; for example mask 4
        // gives null, mask 0 keeps the given card.
        if ((mask & 4) != 0) {
            wordCardItem = null;
        }
        return mergeAllLiJu(word, list, wordCardItem);
    }

    /**
     * 按句子文本（去首尾空白、小写）去重收集例句：先单词卡例句，再 list，最后 list2 中非单词卡的例句。
     */
    private final ArrayList<ReciteCardLiJuInfo> collectLiJuCards(String word,
                                                                 List<? extends ReciteCardLiJuInfo> list,
                                                                 List<? extends ReciteCardLiJuInfo> list2,
                                                                 WordCardItem wordCardItem, boolean dictLijuOnly) {
        ArrayList<ReciteCardLiJuInfo> result = new ArrayList<>();
        HashSet<String> seen = new HashSet<>();
        // Set to 1 when the given card adds a sentence; that then skips looking up the word's
        // other cards.
        int hasCardSentence = 0;

        // With dictLijuOnly true, the given card counts only if isDictLiju() holds; with false,
        // any card with a non-blank sentence is used.
        if (wordCardItem != null && (!dictLijuOnly || wordCardItem.isDictLiju())) {
            String s = wordCardItem.exampleSentence;
            if (s != null && !StringsKt.isBlank(s)) {
                result.add(new ReciteCardLiJuInfo(wordCardItem));
                String cardSentence = wordCardItem.exampleSentence;
                Intrinsics.checkNotNullExpressionValue(cardSentence,
                        StringDecryptorHolder.decrypt(new byte[0], new byte[0]));
                // The key is the trimmed text lower-cased with Locale.ROOT, so "  Hello " and
                // "hello" collide; ROOT keeps the key independent of the device locale.
                String lower = StringsKt.trim(cardSentence).toString().toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(lower,
                        StringDecryptorHolder.decrypt(new byte[0], new byte[0]));
                seen.add(lower);

                hasCardSentence = 1;
            }
        }

        if (hasCardSentence == 0 && word != null && !StringsKt.isBlank(word)) {
            // Other cards for the word are fetched with an empty second argument, filtered like
            // the given card, and added only when their key is new.
            Iterable cardItems = CustomizeManager.getWordCardsByWord(word, "");
            if (cardItems != null) {
                Iterator<WordCardItem> it = cardItems.iterator();
                while (it.hasNext()) {
                    WordCardItem item = it.next();
                    if (dictLijuOnly && !item.isDictLiju()) {
                        continue;
                    }
                    String exampleSentence = item.exampleSentence;

                    if (exampleSentence == null || StringsKt.isBlank(exampleSentence)) {
                        continue;
                    }

                    String sentenceText = item.exampleSentence;
                    Intrinsics.checkNotNullExpressionValue(sentenceText,
                            StringDecryptorHolder.decrypt(new byte[0], new byte[0]));
                    String trim = StringsKt.trim(sentenceText).toString();
                    String s2 = trim.toLowerCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(s2,
                            StringDecryptorHolder.decrypt(new byte[0], new byte[0]));

                    if (seen.add(s2)) {
                        ReciteCardLiJuInfo reciteCardLiJuInfo = new ReciteCardLiJuInfo(item);
                        result.add(reciteCardLiJuInfo);
                    }
                }
            }
        }
        if (list != null) {
            Iterator<? extends ReciteCardLiJuInfo> it = list.iterator();
            while (it.hasNext()) {
                ReciteCardLiJuInfo midifyItem = it.next();
                String sentence = midifyItem.sentence;

                // A null or blank sentence trims to empty and the item is skipped, so it never
                // reaches the result.
                String trim = sentence != null ? StringsKt.trim(sentence).toString() : null;
                if (trim == null) {
                    trim = "";
                }

                if (trim.length() > 0) {
                    String s = trim.toLowerCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(s,
                            StringDecryptorHolder.decrypt(new byte[0], new byte[0]));
                    if (seen.add(s)) {
                        result.add(midifyItem);
                    }
                }
            }
        }
        if (!(list2 == null)) {
            for (ReciteCardLiJuInfo reciteCardLiJuInfo : list2) {
                String sentence = reciteCardLiJuInfo.sentence;
                String trimmed = sentence != null ? StringsKt.trim(sentence).toString() : null;
                String text = trimmed == null ? "" : trimmed;
                // Items flagged isWordCard are skipped here, so word-card sentences enter only
                // through the first two steps.
                if (!reciteCardLiJuInfo.isWordCard && text.length() > 0) {
                    String lower = text.toLowerCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(lower,
                            StringDecryptorHolder.decrypt(new byte[0], new byte[0]));
                    if (seen.add(lower)) {
                        result.add(reciteCardLiJuInfo);
                    }
                }
            }
        }
        return result;
    }

    /**
     * 解析句子来源中的结构化例句。
     */
    @NotNull
    @JvmStatic
    public static final List<LiJuSentence> parseLiJuList(@NotNull String jsonText) {
        Intrinsics.checkNotNullParameter(jsonText,
                StringDecryptorHolder.decrypt(new byte[0], new byte[0]));
        // Text that is not a JSON object, or lacks the array, gives an empty list; an error part
        // way through keeps the sentences parsed before it. Entries with a blank sentence are
        // dropped, and a missing translation or timespan becomes an empty string.
        List<LiJuSentence> arrayList = new ArrayList<>();
        try {
            JSONArray json1 = new JSONObject(jsonText).optJSONArray(StringDecryptorHolder.decrypt(
                    new byte[0], new byte[0]));
            if (json1 != null) {
                int length = json1.length();
                for (int i = 0; i < length; ++i) {
                    // getJSONObject throws when an element is not an object, which ends the loop
                    // through the catch.
                    JSONObject json2 = json1.getJSONObject(i);
                    String sentence = json2.optString(StringDecryptorHolder.decrypt(new byte[0], new byte[0]),
                            "");
                    String trans = json2.optString(StringDecryptorHolder.decrypt(new byte[0], new byte[0]),
                            "");
                    String timespan = json2.optString(
                            StringDecryptorHolder.decrypt(new byte[0], new byte[0]), "");
                    Intrinsics.checkNotNull(sentence);
                    if (!StringsKt.isBlank(sentence)) {
                        Intrinsics.checkNotNull(trans);
                        Intrinsics.checkNotNull(timespan);
                        arrayList.add(new LiJuSentence(sentence, trans, timespan));
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return arrayList;
    }

    /**
     * 解析例句记录；首条例句缺少时间信息或必需字段为空时返回 null。
     */
    @Nullable
    @JvmStatic
    public static final LiJuRecord parseLiJuRecord(@NotNull String jsonText,
                                                   boolean isWordCard) {
        String optString6;
        Intrinsics.checkNotNullParameter(jsonText,
                StringDecryptorHolder.decrypt(new byte[0], new byte[0]));
        // Blank text returns null before any parsing.
        if (StringsKt.isBlank(jsonText)) {
            return null;
        }
        try {
            JSONObject json = new JSONObject(jsonText);
            // Three top-level strings are read: the first and the third (skipped for word cards)
            // must be non-blank, and the second is parsed by parseLiJuList, whose first sentence
            // must have a non-blank timespan.
            String optString = json.optString(StringDecryptorHolder.decrypt(new byte[0], new byte[0]),
                    "");
            String optString2 = json.optString(StringDecryptorHolder.decrypt(new byte[0], new byte[0]), "");
            String optString3 = isWordCard ? "" :
                    json.optString(StringDecryptorHolder.decrypt(new byte[0], new byte[0]), "");
            Intrinsics.checkNotNull(optString2);
            LiJuSentence liJuSentence = CollectionsKt.firstOrNull(parseLiJuList(optString2));
            String s3 = liJuSentence != null ? liJuSentence.getTimespan() : null;
            if (s3 == null) {
                s3 = "";
            }
            Intrinsics.checkNotNull(optString);
            boolean blank = StringsKt.isBlank(optString);
            if (blank || StringsKt.isBlank(s3)) {
                return null;
            }
            if (isWordCard) {
                optString6 = "";
            } else {
                Intrinsics.checkNotNull(optString3);
                boolean blank2 = StringsKt.isBlank(optString3);
                if (blank2) {
                    return null;
                }
                optString6 = optString3;
            }
            Intrinsics.checkNotNull(optString6);
            // Arguments are the third field (empty for word cards), the first field and the first
            // sentence's timespan, in that order.
            return new LiJuRecord(optString6, optString, s3);
        } catch (Exception e) {
            // Malformed JSON is printed and yields null instead of propagating.
            e.printStackTrace();
            return null;
        }
    }

    public static LiJuRecord parseLiJuRecordDefault(String jsonText, boolean isWordCard, int mask, Object obj) {
        // Bit 2 of mask forces isWordCard to true and obj is ignored; with mask 0 the passed flag
        // is kept.
        if ((mask & 2) != 0) {
            isWordCard = true;
        }
        return parseLiJuRecord(jsonText, isWordCard);
    }

    // Rethrows checked exceptions (such as JSONException) without wrapping them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so the original throwable leaves as it is; the
        // RuntimeException return type lets callers write throw sneakyThrow(x) and end the method
        // there.
        throw (T) thrown;
    }
}
