/*
 * init and setAppContext store the application context of whatever context is passed (or null) in
 * appcontext, and getAppSetting and setAppSetting read and write string settings through the
 * default SharedPreferences of that context, so one of the first two must run before any setting
 * is touched. A key never written reads as the empty string, and setAppSetting saves with apply(),
 * which updates memory at once and writes to disk in the background. The rest of the members use
 * none of their arguments and give fixed results.
 */
package com.altatro.dict.util;

import android.content.Context;
import android.preference.PreferenceManager;
import android.util.Pair;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import app.strings.ResultCallback;

/**
 * The app's bridge to its native dictionary engine. That engine (its dictionary, study-list and conjugation
 * libraries and the keys it keeps) is not in the source and can't be had: here its members are
 * plain stand-ins. The library pointers are 0, the keys empty, the engine's look-ups find nothing (empty or null
 * answers, no change made), and text conversions give the text back as it stands. What callers need from Java is
 * real: the app context, and the app settings, kept in the app's default preferences.
 * The engine's own records (DBIndex, CustomizeListItem, VocabItem, DicInfo...) that callers hand in are taken as
 * Object, and those it hands back are typed by the caller: the stand-in reads and fills none of them.
 */
public class JniApi {
    public static Context appcontext;
    public static boolean isCht;
    public static ResultCallback<byte[]> base64ReadCallback;
    public static String base64ReadString;

    public static void init(Context context) {
        setAppContext(context);
    }

    public static void setAppContext(Context context) {
        appcontext = context == null ? null : context.getApplicationContext();
    }

    public static Context getAppContext() {
        return appcontext;
    }

    public static String getAppSetting(String key) {
        return PreferenceManager.getDefaultSharedPreferences(appcontext).getString(key, "");
    }

    public static void setAppSetting(String key, String value) {
        PreferenceManager.getDefaultSharedPreferences(appcontext).edit().putString(key, value).apply();
    }

    public static long ptr_DicLib() {
        return 0;
    }

    public static long ptr_Customize() {
        return 0;
    }

    public static long ptr_cg() {
        return 0;
    }

    public static String getApiKey(String name, String channel) {
        return "";
    }

    public static String getApiSecret(String name, String channel) {
        return "";
    }

    public static void dealloc() {}
    public static void reInitDicLib() {}
    public static void setTargetLang(String lang) {}
    public static boolean unZipFile(String zipFilePath, String destDir, boolean deleteIfExist, String name) { return false; }
    public static String simplize(String text) { return text; }
    public static String traditionalize(String text) { return text; }
    public static String removeAccentForIndex(String text) { return text; }
    public static String getSpeakableContent(String text) { return text; }
    public static String convertPosToChinesePhonetic(String pos) { return ""; }
    public static String getSentenceFromFragmentInContext(String context, String fragment, boolean html) { return ""; }
    public static String generateInjectScript(String script, boolean wrap, String uuid, boolean last) { return ""; }
    public static String getExpSection(int libId, String id, String name, String content, int style) { return ""; }
    public static String getHTMLTemplateNote() { return ""; }
    public static String getOlnExpSectionHtml(Object onlineDicData) { return ""; }
    public static String getMainDictIdToString(int libId) { return ""; }
    public static int getMainDicIdFromString(String libId) { return 0; }
    public static int getLineType(String text) { return 0; }
    public static boolean isSentence(String text) { return false; }
    public static int getWhichCg(int category) { return 0; }
    public static String getCGExplainJson(String json, String word, boolean isCht, boolean quick) { return ""; }
    public static boolean processOlnExplain(long dicLib, Object onlineDicData) { return false; }
    public static String getEudicOnlineSearchUrl(long dicLib, String word, String uuid, int libId, String key, int page, int readCount, String source) { return ""; }
    public static String getFirstOnlineEngine(String text, long dicLib) { return ""; }
    public static String getSpeechEngineData(String word, String item, long dicLib) { return ""; }
    public static <T> ArrayList<T> getSpeechList(long dicLib, ArrayList<String> preferred) { return new ArrayList<>(); }
    public static <T> ArrayList<T> getSearchableDicList(long dicLib) { return new ArrayList<>(); }
    public static <T> ArrayList<T> getLocalExpList(long dicLib) { return new ArrayList<>(); }
    public static <T> ArrayList<T> getLocalExpListWithExportWords(long dicLib) { return new ArrayList<>(); }
    public static <T> ArrayList<T> getVisibleOnlineLibList(long dicLib) { return new ArrayList<>(); }
    public static void saveLocalExpList(ArrayList<?> dicList, long dicLib) {}
    public static void deleteLib(int dicId, long dicLib) {}
    public static void setSingleOnlineDictInfo(int dicId, String name, String url, int color, boolean visible, long dicLib) {}
    public static <T> T getSingleOnlineLibInfo(int libId, long dicLib) { return null; }
    public static long getSingleDicPtr(long dicLib, int dicId) { return 0; }
    public static <T> T getSingleDicInfo(long dicPtr) { return null; }
    public static int[] getDicGroupIds(long dicLib) { return new int[0]; }
    public static <T> T getDicGroupInfo(long dicLib, int groupId) { return null; }
    public static String getDicIdsUrl(long dicLib) { return ""; }
    public static String getDicName(long dicLib, int libId) { return ""; }
    public static boolean getDicResource(long dicLib, String fileName, String path) { return false; }
    public static String getMainDicVer(long dicLib) { return ""; }
    public static boolean isMainFCDisabled(long dicLib) { return false; }
    public static void setAutoExpandDictCount(long dicLib, int count) {}
    public static int expOrderIndex(long dicLib, int groupId, int libId) { return 0; }
    public static byte[] getMp3Data(String word, int soundIndex, long dicLib) { return null; }
    public static String writeSoundFile(String url, long dicLib) { return ""; }
    public static boolean importConfigXML(long dicLib, String path) { return false; }
    public static Pair<Boolean, String> parseDownloadUserDictConfigStep2(long dicLib, String path) { return new Pair<>(false, ""); }
    public static boolean searchWord(long dicLib, long cg, long customize, String word, ArrayList<?> results, int[] lookupMode) { return false; }
    public static void searchCgList(long dicLib, String word, ArrayList<?> results) {}
    public static boolean getFirstDicIdx(long dicLib, long cg, String word, boolean a, Object idx, boolean b, boolean c) { return false; }
    public static <T> T getBestMatchDBIndex(long dicLib, long cg, String word, boolean fuzzy) { return null; }
    public static <T> T findCG(long cg, String word) { return null; }
    public static String CGCategoeryClicked(long cg, int category) { return ""; }
    public static String getCGOrgVerb(long cg, int category) { return ""; }
    public static void getCgCategoryList(ArrayList<?> categories) {}
    public static void getCgList(ArrayList<String> list, long cg) {}
    public static String getCGExplain(long dicLib, long cg, Object idx, int category, boolean quick, boolean b) { return ""; }
    public static String getCGSpeechLine(long dicLib, long cg, Object idx) { return ""; }
    public static String getCGSpeechLine(long dicLib, long cg, Object idx, boolean b) { return ""; }
    public static String getExplainInLib(long dicLib, long cg, Object idx, String word, ArrayList<?> olnData, boolean a, boolean b) { return ""; }
    public static String getHTMLExplain(long dicLib, long cg, long customize, Object idx, Object explain, ArrayList<?> expSection, ArrayList<?> olnData, boolean isCht, int mode, int[] lookupMode, boolean simpChar) { return ""; }
    public static String getHTMLExplainJson(long dicLib, long cg, long customize, Object idx, Object explain, String json, ArrayList<?> expSection, ArrayList<?> olnData, boolean isCht, int mode, int[] lookupMode, boolean simpChar) { return ""; }
    public static String getHtmlReciteExpSection(long dicLib, String exp, String expSections) { return ""; }
    public static void getCompactExplain(long dicLib, String word, ArrayList<?> results, boolean brief, boolean a, boolean b) {}
    public static String getCompactExplainFast(long dicLib, String word, boolean fullWord, boolean withPhonetic, boolean isVerb) { return ""; }
    public static String getCompactExplainFastWithIdx(long dicLib, Object idx, boolean fullParams, boolean withPhonetic, boolean isVerb) { return ""; }
    public static String getPhoneticLine(long dicLib, long cg, Object idx, boolean a) { return ""; }
    public static String getOrgPhoneticLine(long dicLib, String word, boolean a) { return ""; }
    public static void extractHighlightWordsFromText(ArrayList<String> words, String text, String topicWords, long dicLib, long customize) {}
    public static void extractLevelWordFromText(long customize, long dicLib, boolean ignoreUserMemory, ArrayList<?> levelWordConfigList, ArrayList<String> words, ArrayList<?> result, String content) {}
    public static String extractStudyListJsonFromText(long customize, long dicLib, long cg, String text, String studyListIds, int levelFrom, int levelTo, int timeRange, boolean a, boolean b, boolean c, boolean ignoreUserMemory) { return ""; }
    public static <K, V> LinkedHashMap<K, V> getLevelWordsInfo(long customize) { return new LinkedHashMap<>(); }
    public static void addHistory(long customize, long dicLib, long cg, Object idx) {}
    public static void getHistoryList(long customize, long dicLib, ArrayList<?> history) {}
    public static int getHistoryCount(long customize) { return 0; }
    public static int getHistorySearchCount(long customize, String word, int recordType) { return 0; }
    public static int getMaxHistoryCount(long customize) { return 0; }
    public static void setMaxHistoryCount(long customize, int count) {}
    public static int getCusTotalSearchCount(long customize) { return 0; }
    public static void setCusTotalSearchCount(long customize, int count) {}
    public static void addStudyList(long customize, long dicLib, long cg, Object idx, int status, long time, boolean hasLike, String sourceKey) {}
    public static void eraseStudyRate(long customize, Object idx) {}
    public static void eraseStudyRate(long customize, Object idx, long categoryId) {}
    public static <T> T getStudyRating(long customize, String word, int type) { return null; }
    public static <T> T getAllCustomizeInfo(long customize, String word, int type) { return null; }
    public static <T> T getCustomizeItem(long customize, long tag) { return null; }
    public static int getStudyListItemCount(long customize, long categoryId) { return 0; }
    public static void getStudyCategory(long customize, Object item) {}
    public static void setStudyCategory(long customize, Object item) {}
    public static int getCusCategoryCount(long customize) { return 0; }
    public static void getCusCategoryItemAtPos(long customize, int position, Object item) {}
    public static void getCusCategoryList(long customize, ArrayList<?> categories) {}
    public static long addStudyCategoryItem(long customize, Object item) { return 0; }
    public static void makeStudyCategoryItemDefault(long customize, long categoryId) {}
    public static void saveCusCategoryListOrder(long customize, ArrayList<?> nodes) {}
    public static void eraseItemInList(long customize, long categoryId, int groupPos, int childPos, Object list) {}
    public static boolean clearCusList(long customize, int cusType) { return false; }
    public static long getCustomizeSections(long customize, int category, int kind, boolean noEmpty, String hint, long lastAddTime, long sectionsPtr, boolean noDup, boolean sortOrder) { return 0; }
    public static long getVocabSections(long customize, int category, boolean exceptSent, String hint, long lastAddTime, long sectionsPtr, boolean noDup, boolean sortOrder, String[] musicIds, String[] newsIds, String[] videoIds, boolean notLike, boolean onlyReviewLike, boolean hasLike) { return 0; }
    public static long getWordCardSectionsByArticle(long customize, boolean exceptSent, String hint, long sectionsPtr, boolean noDup) { return 0; }
    public static long getWordCardSectionsByChannel(long customize, boolean exceptSent, String hint, long sectionsPtr, boolean noDup) { return 0; }
    public static void freeCusSectionsPtr(long sectionsPtr) {}
    public static int CusSectionsSize(long sectionsPtr) { return 0; }
    public static String CusSectionsNameAtPos(long sectionsPtr, int section) { return ""; }
    public static int CusSectionsListCountAtPos(long sectionsPtr, int section) { return 0; }
    public static void CusSectionsListObjectAtPos(long sectionsPtr, int section, int position, Object item, long dicLib, long cg) {}
    public static String CusSectionsListWordAtPos(long sectionsPtr, int section, int position) { return ""; }
    public static boolean GetVocabItemAtPos(long sectionsPtr, int section, int position, Object item, long dicLib, long cg, boolean a) { return false; }
    public static void getVocabItemByWord(long customize, Object item, String word) {}
    public static void getRecentVocabItems(long customize, int from, int limit, ArrayList<?> items, boolean includeReviewed) {}
    public static void addOrUpdateVocabItems(long customize, ArrayList<?> items) {}
    public static void deleteVocabItems(long customize, String[] words, int[] types) {}
    public static void setVocabRating(long customize, String[] words, int rate) {}
    public static boolean markVocabReviewed(long customize, String word) { return false; }
    public static boolean clearVocabList(long customize) { return false; }
    public static boolean eraseVocabSourceSentence(long customize, String word, String sentence, int clipFirst, int clipLast) { return false; }
    public static String getVocabContextMetaJson(long customize, String word) { return ""; }
    public static String getVocabSyncData(long customize) { return ""; }
    public static int getAnnoListCount(long customize) { return 0; }
    public static boolean addAnnoHighlight(long customize, long dicLib, long cg, Object idx, String word) { return false; }
    public static boolean changeAnnoHighlightItem(long customize, long dicLib, long cg, Object idx, String word, String highlight, String meta) { return false; }
    public static boolean eraseAnnoHighlightItem(long customize, long dicLib, long cg, Object idx, String word) { return false; }
    public static boolean eraseAllAnnoHighlight(long customize, long dicLib, long cg, Object idx) { return false; }
    public static String getAnnoHighlight(Object idx, long customize, long dicLib, long cg) { return ""; }
    public static String getHighLightItem(long customize, long dicLib, long cg, Object idx, String text) { return ""; }
    public static String getAnnoNote(Object idx, long customize, long dicLib, long cg) { return ""; }
    public static boolean setAnnoNote(long customize, long dicLib, long cg, Object idx, String note) { return false; }
    public static boolean setAnnoMeta(long customize, long dicLib, long cg, Object idx, String meta) { return false; }
    public static int getWordCardCount(long customize) { return 0; }
    public static String saveWordCardItem(Object card, long customize, long dicLib, long cg) { return ""; }
    public static boolean eraseWordCardItem(String cardId, long customize) { return false; }
    public static void getWordCardByWordAndSentence(ArrayList<?> items, String word, String sentence, long customize) {}
    public static void getWordCardByTingArticle(ArrayList<?> items, String articleId, long customize) {}
    public static void getWordCardByTingChannel(ArrayList<?> items, String channelId, String articleId, long customize) {}
    public static String getLastSyncTime(long customize) { return ""; }
    public static boolean parseSyncResult(byte[] data, long customize) { return false; }
    public static boolean resetDatabaseForLogout(long customize) { return false; }
    public static boolean resetDatabaseSyncRecord(long customize) { return false; }
}
