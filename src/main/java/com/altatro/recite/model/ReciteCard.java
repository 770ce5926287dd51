/*
 * One study card for a word, combined with lazily built data used by the recite screens. The
 * dictionary index, answer position, image-quiz check and sentence lists are each computed on
 * first use and kept in fields. Example sentences come in two lists, and the static
 * currentLijuListType decides which list and which saved index the current-sentence methods use.
 * The first image check trims and reorders candidateImageUrls in place, so that list changes once
 * this card has been checked.
 */
package com.altatro.recite.model;

import android.text.TextUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.altatro.dict.DBIndex;
import com.altatro.dict.WordCardItem;
import com.altatro.dict.util.JniApi;
import com.altatro.recite.NativeRecite;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;

import com.altatro.dict.CustomizeManager;
import codec.StringDecoder;
import app.strings.WordLookup;
import app.recite.helper.ReciteHelper;
import app.core.DictApplication;
import com.altatro.dict.util.ListUtils;
import app.util2.AppUtils;
import device.info.JsonUtil;

public class ReciteCard implements MultiItemEntity {

    public static final int UNKNOWN_RECITE_CARD_ID = -1;
    public static final int LIJU_TYPE_TING = 0;
    public static final int LIJU_TYPE_DICT = 1;
    /**
     * Static, so switching the sentence list type affects every card at once.
     */
    public static int currentLijuListType = LIJU_TYPE_TING;
    public int id = UNKNOWN_RECITE_CARD_ID;
    public String bookLiju;
    public String question = "";
    public String answer = "";
    public int rating;
    public int level;
    public long reciteStartTime;
    public int scheduleCount;
    public int scheduleCountIncorrect;
    public Date addTime;//时间戳
    public int status;
    public boolean lazyLoad;
    public boolean showingExp;
    public boolean showingExpOrder;
    public boolean showingExpQuestion;
    public boolean showingExpPhonic;
    public ArrayList<String[]> candidateImageUrls;
    public ArrayList<String> candidates;
    public ArrayList<String> candidateWords;
    public int orderInGroup;
    public int unit;
    public String resInfo;
    public String expSections;
    public String answerHistoryJson;
    private DBIndex _dbIndex;
    private ReciteCardCGInfo _cgInfo;
    /**
     * -1 means no position has been chosen yet; getRightAnswerIndex then fixes it at a random 0 to
     * 3.
     */
    private int rightAnswerIndex = -1;
    private List<ReciteCardLiJuInfo> tingLiJus = new ArrayList<>();
    private List<ReciteCardLiJuInfo> dictLiJus = new ArrayList<>();
    private int tingLijuIndex = 0;
    private int dictLijuIndex = 0;
    private boolean imageSelectionInit;
    public boolean imageSelectionAvailable;


    /**
     * Computed once and cached in imageSelectionAvailable; later calls return the stored value
     * even if the candidate list changes.
     */
    public boolean canUseImageSelection() {
        //不合法数据集合
        if (candidateImageUrls == null) {
            return false;
        }
        HashSet<String> hashset = new HashSet<>();
        if (!imageSelectionInit) {
            // Drops the oldest entries from the front until three distractors remain; the correct
            // answer then makes four.
            while (candidateImageUrls.size() > 3) {
                candidateImageUrls.remove(0);
            }
            imageSelectionInit = true;
            String[] rightInfo = new String[]{question, getImagePath()};
            candidateImageUrls.add(getRightAnswerIndex(), rightInfo);//必须add 到相应的rightAnswerIndex 位置
            // Image mode needs an image for the question and exactly four options; otherwise the
            // flag stays at its previous value, false unless set before.
            if (NativeRecite.getInstance().hasImage(question) && candidateImageUrls.size() == 4) {
                //至少每个选项的label和路径符合规范
                for (int i = 0; i < candidateImageUrls.size(); i++) {
                    String[] word_path = candidateImageUrls.get(i);
                    // Entries that are not label/path pairs are skipped and do not affect the
                    // result.
                    if (word_path.length == 2) {
                        String label = word_path[0];
                        if (!NativeRecite.getInstance().hasImage(label)) {
                            imageSelectionAvailable = false;
                            break;
                        } else {
                            String filePath = NativeRecite.getInstance().getCardImagePath(label);
                            // Overwrites each stored path with the path resolved for its label, so
                            // the list ends up holding resolved paths.
                            word_path[1] = filePath;
                            // Two options resolving to the same file would look identical, so any
                            // duplicate path turns image mode off.
                            if (hashset.contains(filePath)) {
                                imageSelectionAvailable = false;
                                break;
                            } else {
                                hashset.add(filePath);
                                imageSelectionAvailable = true;
                            }
                        }
                    }
                }
            }
            return imageSelectionAvailable;
        }
        return imageSelectionAvailable;
    }


    /**
     * The random position is chosen once per card, so the image insert and any later caller agree
     * on where the right answer is.
     */
    public int getRightAnswerIndex() {
        if (rightAnswerIndex == -1) {
            rightAnswerIndex = (new Random().nextInt(4));
        }
        return rightAnswerIndex;
    }

    /**
     * Needs something to show as the answer, either the card's answer or the dictionary
     * explanation, plus at least three candidate words.
     */
    public boolean canUseWordSelection() {
        return (!TextUtils.isEmpty(answer) ||
                !TextUtils.isEmpty(getDBIndex().getExp())) &&
                        candidates != null && candidates.size() >= 3;
    }

    public boolean hasUseImageUrls() {
        return candidateImageUrls != null && candidateImageUrls.size() >= 3;
    }

    private Date fromNativeDateTime(int time) {
        return new Date((long) time * 60 * 1000);
    }

    /**
     * Looks the question up once; if nothing is found or the found word differs beyond spaces, a
     * stand-alone index is built with recordId -1, the question as word, an empty compact
     * explanation and bit 8 set in tag.
     */
    public DBIndex getDBIndex() {
        if (_dbIndex == null) {
            _dbIndex = new DBIndex();
            if (!WordLookup.findFirstDicIndex(question, false, _dbIndex, false) || !AppUtils.isEqualIgnoringSpaces(_dbIndex.word, question)) {
                _dbIndex.recordId = -1;
                _dbIndex.word = question;
                _dbIndex.compactExp = "";
                _dbIndex.tag |= 8;
            }
        }
        _dbIndex.getExp();
        return _dbIndex;
    }

    /**
     * Returns null when there is no history JSON. Entries come newest first, and each one takes
     * the level of the next-newer entry, with the card's current level going to the newest.
     * Example: level 5 and stored [a(1), b(3)] give [b with 5, a with 3]. A parse error returns
     * the entries read so far.
     */
    public List<CardAnswerHistory> getCardAnswerHistory() {
        if (TextUtils.isEmpty(this.answerHistoryJson)) {
            return null;
        }
        List<CardAnswerHistory> list = new ArrayList<>();
        try {
            int lastCycleLevel = this.level;
            JSONArray jsonArray = new JSONArray(answerHistoryJson);
            for (int i = jsonArray.length() - 1; i >= 0; --i) {
                CardAnswerHistory item = JsonUtil.fromJson(jsonArray.getString(i), CardAnswerHistory.class);
                int thisCycleLevel = item.level;
                item.level = lastCycleLevel;
                lastCycleLevel = thisCycleLevel;
                list.add(item);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return list;
    }

    /**
     * The result is not cached while null, so the marker check repeats on each call until a match
     * creates the info.
     */
    public ReciteCardCGInfo getCgInfo() {
        if (_cgInfo == null && question.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            _cgInfo = new ReciteCardCGInfo(question);
        }
        return _cgInfo;
    }

    public ReciteCardLiJuInfo getCurrentLiju() {
        List<ReciteCardLiJuInfo> liJuList = getCurrentLijuList();
        // Returns null when the saved index is past the end of the selected list.
        if (null != liJuList && liJuList.size() > getCurrentLijuIndex()) {
            return liJuList.get(getCurrentLijuIndex());
        }
        return null;
    }

    /**
     * Built under the card's lock only while the list is empty. Order: book sentences, then
     * listening entries from resInfo, then the other resInfo entries, and finally the user's own
     * word card placed first. If every source is empty, the build runs again on the next call.
     */
    public List<ReciteCardLiJuInfo> getSentences() {
        synchronized (this) {
            if (!ListUtils.isNotEmpty(tingLiJus)) {
                ArrayList<ReciteCardLiJuInfo> list = getBookLiju(bookLiju);
                tingLiJus.addAll(list);
                ArrayList<ReciteCardLiJuInfo> others = NativeRecite.parseLiJuInfoList(resInfo, false);
                for (ReciteCardLiJuInfo liJuInfo : others) {
                    if (liJuInfo.isTingLiju()) {
                        tingLiJus.add(liJuInfo);
                    }
                }

                for (ReciteCardLiJuInfo liJuInfo : others) {
                    if (!liJuInfo.isTingLiju()) {
                        tingLiJus.add(liJuInfo);
                    }
                }

                WordCardItem wordCardItem = CustomizeManager.getFirstWordCard(question, "");
                if (wordCardItem != null) {
                    tingLiJus.add(0, new ReciteCardLiJuInfo(wordCardItem));
                }
            }
        }
        return tingLiJus;
    }

    /**
     * When the preference is on (the default), the answer is passed as the explanation; when off,
     * expSections is cleared on the card itself and stays cleared for later calls.
     */
    public String getReciteExpSection() {
        String exp = "";
        if (DictApplication.prefs.getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{})
                , true)) {
            exp = answer;
        } else {
            expSections = "";
        }
        return JniApi.getHtmlReciteExpSection(JniApi.ptr_DicLib(), exp, expSections);
    }

    public boolean canUseSpellMode() {
        // A 30-character question qualifies; 31 characters does not.
        return !TextUtils.isEmpty(question) && question.length() <= 30;
    }

    public List<ReciteCardLiJuInfo> getSentencesWithDict() {
        synchronized (this) {
            // Parsed from resInfo with the flag set to true, and parsed again on each call while
            // the result is empty.
            if (!ListUtils.isNotEmpty(dictLiJus)) {
                dictLiJus = NativeRecite.parseLiJuInfoList(resInfo, true);
            }
        }
        return dictLiJus;

    }

    /**
     * Each list keeps its own position, so switching list type restores the position last used for
     * that list.
     */
    public int getCurrentLijuIndex() {
        if (currentLijuListType == LIJU_TYPE_DICT) {
            return dictLijuIndex;
        } else {
            return tingLijuIndex;
        }
    }

    public void setCurrentLijuIndex(int index) {
        if (currentLijuListType == LIJU_TYPE_DICT) {
            dictLijuIndex = index;
        } else {
            tingLijuIndex = index;
        }
    }

    public List<ReciteCardLiJuInfo> getCurrentLijuList() {
        if (currentLijuListType == LIJU_TYPE_DICT) {
            return getSentencesWithDict();
        } else {
            return getSentences();
        }
    }

    public String getImagePath() {
        return NativeRecite.getInstance().getCardImagePath(question);
    }

    /**
     * Skips parsing when the text is empty or equals the decoded marker; on a JSON error it
     * returns the entries parsed before the error.
     */
    public ArrayList<ReciteCardLiJuInfo> getBookLiju(String bookLiju) {
        ArrayList<ReciteCardLiJuInfo> liJuInfos = new ArrayList<>();
        if (!TextUtils.isEmpty(bookLiju) && !bookLiju.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            try {
                JSONArray array = new JSONArray(bookLiju);
                for (int i = 0; i < array.length(); i++) {
                    liJuInfos.add(new ReciteCardLiJuInfo(array.getString(i)));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return liJuInfos;
    }

    /**
     * Milliseconds since the recite start, or 0 when no start time is set.
     */
    public long reciteDuration() {
        if (reciteStartTime == 0) {
            return 0;
        }
        return System.currentTimeMillis() - reciteStartTime;
    }

    @Override
    public int getItemType() {
        return 0;
    }

    /**
     * Calling this loads both sentence lists as a side effect.
     */
    public boolean shouldShowLijuSwitch() {
        return getSentencesWithDict().size() > 0 && getSentences().size() > 0;
    }

    public boolean hasSentences() {
        int ting = getSentences().size();
        return ting > 0;

    }

    /**
     * True as soon as any sentence has one marker according to ReciteHelper; this loads the
     * listening list if needed.
     */
    public boolean hasSentencesAndCanSpell() {
        List<ReciteCardLiJuInfo> sentences = getSentences();
        for (ReciteCardLiJuInfo sentence : sentences) {
            if (ReciteHelper.hasSingleMarker(sentence.sentence)) {
                return true;
            }
        }
        return false;
    }

    /** The note the user wrote on this word, as the customize list shows it. */
    public String getWordNote() {
        return CustomizeManager.getAnnotationCommentText(getDBIndex());
    }

    /** The line the word was met in, kept with its study rating. */
    public String getContextLine() {
        com.altatro.dict.CustomizeListItem item = CustomizeManager.getStudyRatingByIndex(getDBIndex());
        // Null when the word has no study rating entry.
        return item == null ? null : item.contextLine();
    }
}
