/*
 * Wraps a native word-card review store: each instance holds a native db handle, 0 when nothing is
 * open, and its methods pass that handle to static natives that return values or fill
 * caller-supplied objects and lists. Callers reach a lazily created shared instance through
 * getInstance, unless useSpecialList is set and createSpecialList has built a special-list
 * instance. One static word info cache handle is opened on first use and passed to every db open.
 * Slow steps run on a per-instance HandlerThread made on first need, so posted tasks run one at a
 * time in post order. Network flows through DictApi either import downloaded bytes into a newly
 * created db or parse them as a book word list.
 */
package com.altatro.recite;

import app.util2.DialogHelper;
import android.app.Activity;
import android.os.Environment;
import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;

import app.bootstrap.MainApplication2;
import decoder.ByteStrings;
import app.strings.ResultCallback;
import app.log.Logger2;
import okhttp3.Response;
import app.util6.ThreadHelper;
import app.util6.DateUtil;
import app.util6.FileUtils;
import app.util6.AppUiUtils;

import com.altatro.dict.DictApi;
import com.altatro.dict.LocalStorage;
import com.altatro.dict.NativeBridge;
import com.altatro.dict.R;
import com.altatro.dict.util.JniApi;
import com.altatro.recite.model.ReciteAnswerEase;
import com.altatro.recite.model.ReciteCard;
import com.altatro.recite.model.ReciteCardLiJuInfo;
import com.altatro.recite.model.ReciteDBInfo;
import com.altatro.recite.model.ReciteStatistic;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import net.callback.ResultListener;
import com.altatro.io.http.BooleanCallback;

public class NativeRecite {

    /**
     * Every native whose first parameter is dbHandle receives the calling instance's handle, which
     * is 0 when no db is open; some wrappers return early or an empty result on 0, others pass it
     * through.
     */
    private static native boolean doAutoBackup(long dbHandle);

    private static native boolean doManualBackup(long dbHandle);

    private static native boolean exportReciteHtml(long dbHandle, String path);

    public static native boolean checkCgReciteAnswer(String answerStr, String userAnswerStr, boolean trimLeft);

    public static native boolean dbExist(ReciteDBInfo dbInfo);

    private static native String exportWidgetJson(long dbHandle, long jniPDicLibrary);

    /**
     * Fills the three caller-supplied lists; unlike most natives it also takes a db path and is
     * public.
     */
    public static native void getCgReciteData(long dbHandle, String dbPath, ArrayList<String> wordList, ArrayList<String> explanationList,
                                              ArrayList<String> lijuList);

    /**
     * Returns a new native handle for a special list derived from dbHandle; createSpecialList
     * wraps it in its own NativeRecite, and closeSpecialListDB later releases it together with the
     * main handle.
     */
    private static native long createSpecialLearningList(long dbHandle, String wordList, ArrayList<String> wordAnswerList);

    private static native void closeSpecialListDB(long dbHandle, long specialDbHandle);

    private static native String getDbPath(ReciteDBInfo dbInfo);

    /**
     * Fills cardList; getReciteCards passes its count, direction, type and sequential arguments
     * into these slots in this order.
     */
    private static native void getReciteCardList(long dbHandle, ArrayList<ReciteCard> cardList, int all, int type, int getFinished,
                                                 boolean newCard);

    private static native boolean getReciteCardByWord(long dbHandle, String word, ReciteCard card);

    private static native boolean getReciteCard(long dbHandle, int cardId, ReciteCard card);

    private static native boolean getPendingNewWords(long dbHandle, ArrayList<String> wordList, int getFinished);

    private static native void getReciteCardListShouldFetchResourceInfo(long dbHandle, ArrayList<String> cardList);

    /**
     * Imports word list bytes into a CG db using the CG library pointer; the int array carries the
     * source ids built by importCgOrOnlineList.
     */
    private static native boolean importCgList(long dbHandle, long cgHandle, ReciteDBInfo dbInfo, byte[] wordList,
                                               int[] filterJniCgReciteDBListIds);

    private static native boolean importOnlineList(long dbHandle, ReciteDBInfo dbInfo, String wordList);

    private static native boolean importDorvaZaInfoResource(long dbHandle, String wordQuestion, String zipFilePath);

    private static native void getReciteCardListShouldDownloadImage(long dbHandle, ArrayList<String[]> cardList,
                                                                    boolean downloadAll);

    private static native boolean parseSyncData(long dbHandle, String type, byte[] syncData);

    private static native boolean parseSyncDataStr(long dbHandle, String type, String syncData);

    private static native void getDailyCardsAndCompleteDays(long dbHandle, ArrayList<int[]> dateList);

    private static native void changeCardsLevel(long dbHandle, int[] cardIds, int level);

    private static native void changeCardLevelByQuestion(long dbHandle, String question, int level);

    private static native int todayTouchedCount(long dbHandle);

    private static native int trainingTouchedCardCount(long dbHandle);

    private static native void answerCard(long dbHandle, int cardId, int answer, int type, int source, long trainingActiveTimeMs);

    private static native int todayFinishedCount(long dbHandle, boolean includeTraining);

    private static native boolean testReciteNormalComplete(long dbHandle, long jDicLibrary);

    private static native void getTodayFinishedCards(long dbHandle, List<ReciteCard> finishedCards, boolean includeTraining, int type);

    private static native void saveReciteDBAdvCfgFromJava(long dbHandle, ReciteDBInfo dbInfo);

    private static native String getCheckInJson(long dbHandle);

    private static native void resetSyncData(long dbHandle);

    private static native void prepareCardsToday(long dbHandle);

    private static native boolean getNextCard(long dbHandle, long jDicLibrary, ReciteCard reciteCard);

    private static native void revertLastAnswer(long dbHandle);

    private static native void prepareTrainingCards(long dbHandle);

    private static native void prepareTrainingCardsByIds(long dbHandle, int[] cardIds);

    private static native void finishTrainingMode(long dbHandle);

    private static native void resetTrainingMode(long dbHandle);

    private static native int trainingRemainCardCount(long dbHandle);

    private static native void getFinishedTrainingCards(long dbHandle, List<ReciteCard> finishedCards);

    private static native double trainingCorrectPercent(long dbHandle);

    private static native double progress(long dbHandle);

    private static native int newCardCount(long dbHandle);

    private static native boolean isImageExist(long dbHandle, String word);

    private static native void getTodayReviewCards(long dbHandle, List<ReciteCard> cards);

    private static native void getTodayNewCards(long dbHandle, List<ReciteCard> cards);

    private static native void getTodayNewTingVideoWords(long dbHandle, List<String> words);

    private static native void getWordsForWordLiJuVideo(long dbHandle, List<String> words, List<String> extraWords);

    private static native int todayReciteTime(long dbHandle);

    private static native int totalReciteTime(long dbHandle);

    private static native int totalCardCount(long dbHandle);

    private static native int pendingDueCardCount(long dbHandle);

    private static native int pendingDueCardCountNextDay(long dbHandle);

    private static native int pendingNewCardCount(long dbHandle);

    private static native int pendingNewCardCountNextDay(long dbHandle);

    private static native String getCurrentDbPath(long dbHandle);

    private static native void setDbInfoWithJson(long dbHandle, String jsonStr);

    private static native byte[] getSyncData(long dbHandle, String type);

    private static native void getDBInfo(long dbHandle, ReciteDBInfo dbInfo);

    /**
     * Both list natives fill the caller's list rather than returning one; the extra-db variant
     * also needs the dictionary library pointer.
     */
    private static native void getExtraDbReciteDbList(long ptrDicLib, ArrayList<ReciteDBInfo> dbInfoList);

    private static native void getLocalReciteDbList(ArrayList<ReciteDBInfo> dbInfoList);

    private static native int todaySpecialFinishedNewCardCount(long dbHandle);

    private static native boolean calcLearningWordList(long dbHandle, ArrayList<String> newWordList, ArrayList<String> reviewWordList,
                                                       ArrayList<String> reviewWordUrlList, ArrayList<String> preReviewWordList,
                                                       ArrayList<String> preReviewWordUrlList);

    private static native boolean disableNewWordLearning(long dbHandle, boolean flag);

    private static native void changeCardLevel(long dbHandle, int cardId, int level);

    private static native void addMoreCards(long dbHandle);

    private static native void closeReciteDb(long dbHandle);

    /**
     * Package-visible so ImportConfirm can call it from its own thread; it works on the library
     * and cache pointers and a list id, not on an open db handle.
     */
    static native boolean importLocalExtraDb(long ptr_dicLibrary, long wordInfoHandle, int ReciteDBListIds);

    private static native boolean canAddMoreCards(long dbHandle);

    private static native void resetReciteDb(long dbHandle);

    private static native void repairReciteDb(long dbHandle);

    /**
     * Returns the cache handle that getWordInfoCacheHandle stores; a 0 result is treated as not
     * opened.
     */
    private static native long openWordInfoCache();

    private static native void clearWordInfoCache(long infoHandle);

    private static native String getWordInfoCache(long wordInfoHandle, String word);

    private static native boolean importWordInfoCacheResource(long wordInfoHandle, String wordQuestion, String zipFilePath);

    private static native boolean parseBookWordListResult(long dbHandle, byte[] wordList);

    private static native boolean importXMLList(long dbHandle, String path);

    private static native boolean parseMemoryResult(long dbHandle, long jDicLibrary, ArrayList<String> memoryWordList);

    private static native String getCardAnswer(long dbHandle, int cardId);

    /**
     * Opens, or with createDb true creates, a db; every caller treats a 0 result as failure and
     * otherwise keeps the value as dbHandle.
     */
    private static native long openReciteDbWithIfo(ReciteDBInfo dbInfo, boolean createDb, long jDicLibrary, long jCustomize,
                                                   long wordInfoHandle);

    private static native String getReciteCardImagePath(long dbHandle, String question);

    private static native void getStatisticData(long dbHandle, ReciteStatistic statistic);

    private static native void updateCgListCards(long dbHandle, long cgHandle, int[] dbIds);

    private static native void updateCusListCards(long dbHandle, long jCustomize);

    /**
     * Returns the special-list instance only when useSpecialList is true and one exists; otherwise
     * the shared instance, whose second null check inside the class lock keeps a thread that
     * waited on the lock from creating another object.
     */
    public static NativeRecite getInstance() {
        if (useSpecialList && specialListRecite != null) {
            return specialListRecite;
        }
        if (instance == null) {
            synchronized (NativeRecite.class) {
                if (instance == null) {
                    instance = new NativeRecite();
                }
            }
        }
        return instance;
    }

    /**
     * Acts only when both the shared and the special-list instance exist: the native closes the
     * special db along with the main handle, the wrapper's handle is zeroed so it no longer refers
     * to the closed db, and getInstance falls back to the shared instance, which stays open.
     */
    public static void closeAllInstances() {
        if (instance != null && specialListRecite != null) {
            closeSpecialListDB(instance.dbHandle, specialListRecite.dbHandle);
            specialListRecite.clearDbHandle();
            specialListRecite = null;
            useSpecialList = false;
        }
    }

    public static void clearWordInfoCacheStatic() {
        // Opens the cache if needed; the 0 check below then covers an open that failed.
        NativeRecite.getWordInfoCacheHandle();
        if (wordInfoCacheHandle != 0) {
            clearWordInfoCache(wordInfoCacheHandle);
        }
    }

    /**
     * Reads the download URL from the db's metaInfo JSON and fetches it through DictApi; the
     * response text is parsed as a book word list into whatever getInstance returns when the
     * response arrives. Invalid metaInfo JSON or a missing URL key throws into the outer catch, so
     * the callback is not called at all.
     */
    public static void downloadAndImportDb(final ReciteDBInfo dbInfo, final BooleanCallback callback) {
        try {
            JSONObject metainfoObj = new JSONObject(dbInfo.metaInfo);
            String downloadUrl = metainfoObj.getString(ByteStrings.toText(new byte[]{}, new byte[]{}));
            DictApi.getInstance().fetchWithRange(downloadUrl, 0, -1, dbInfo.cfg_createTime, new ResultCallback<Response>() {
                @Override
                public void onResult(Response response) {
                    try {
                        // Exceptions from reading or parsing the body are swallowed before the
                        // callback runs.
                        byte[] dbdata = response.body().string().getBytes();
                        NativeRecite.getInstance().parseBookWordList(dbdata);
                    } catch (Exception ignored) {
                    }
                    callback.onResult(true, null);
                }

                @Override
                public void onFailure(int code, Exception ignored) {
                    callback.onResult(false, null);
                }
            });

        } catch (Exception ignored) {

        }
    }

    public static boolean importWordInfoCache(String wordQuestion, String zipFile) {
        // Uses the shared word info cache, opening it first if needed.
        return importWordInfoCacheResource(NativeRecite.getWordInfoCacheHandle(), wordQuestion, zipFile);
    }

    public static ArrayList<ReciteDBInfo> getExtraDbList() {
        ArrayList<ReciteDBInfo> dbInfoList = new ArrayList<>();
        NativeRecite.getExtraDbReciteDbList(JniApi.ptr_DicLib(), dbInfoList);
        return dbInfoList;
    }

    /**
     * Sorts newest first by cfg_createTime: the comparator returns 1 when lhs is older, so times 5
     * and 9 come out as 9, 5. A sort exception is swallowed and the list is returned as it stands.
     */
    public static ArrayList<ReciteDBInfo> getLocalDbListSorted() {
        ArrayList<ReciteDBInfo> dbInfoList = new ArrayList<>();
        NativeRecite.getLocalReciteDbList(dbInfoList);
        try {
            Collections.sort(dbInfoList,
                    (lhs, rhs) -> lhs.cfg_createTime < rhs.cfg_createTime ? 1 : -1);
        } catch (Exception ignored) {
        }
        return dbInfoList;
    }

    /**
     * Lazy open of the static cache shared by all instances and passed to every
     * openReciteDbWithIfo call; if the native returns 0, the next call tries again.
     */
    public static long getWordInfoCacheHandle() {
        if (wordInfoCacheHandle == 0) {
            wordInfoCacheHandle = openWordInfoCache();
        }
        return wordInfoCacheHandle;
    }

    public static String getWordInfo(String question) {
        return NativeRecite.getWordInfoCache(getWordInfoCacheHandle(), question);
    }

    /**
     * Returns an empty list for null or empty input. The flag selects which array key of the JSON
     * object is read, and each element string becomes one ReciteCardLiJuInfo; on a JSON error the
     * items already added are kept, so a failure partway returns a partial list.
     */
    public static ArrayList<ReciteCardLiJuInfo> parseLiJuInfoList(String liJuInfoStr, boolean simpleLiJuInfo) {
        ArrayList<ReciteCardLiJuInfo> lijuInfoList = new ArrayList<>();
        if (TextUtils.isEmpty(liJuInfoStr)) {
            return lijuInfoList;
        }
        try {
            JSONObject listObj = new JSONObject(liJuInfoStr);
            JSONArray lijuArray = listObj.getJSONArray(simpleLiJuInfo ?
                    ByteStrings.toText(new byte[]{}, new byte[]{})
                    :
                    ByteStrings.toText(new byte[]{}, new byte[]{}));
            for (int i = 0; i < lijuArray.length(); i++) {
                lijuInfoList.add(new ReciteCardLiJuInfo(lijuArray.getString(i)));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return lijuInfoList;
    }

    /**
     * Each call starts a new looper thread and replaces workerHandler; every caller calls it only
     * while workerHandler is null, giving one worker per instance whose tasks run one at a time in
     * post order.
     */
    private void initWorkerThread() {
        HandlerThread workerThread = new HandlerThread(ByteStrings.toText(new byte[]{}, new byte[]{}));
        workerThread.start();
        workerHandler = new Handler(workerThread.getLooper());
    }

    /**
     * Shared instance built by getInstance; nothing in this class sets it back to null.
     */
    private static NativeRecite instance = null;
    /**
     * Set by createSpecialList and cleared by closeAllInstances; getInstance returns it only while
     * useSpecialList is true.
     */
    private static NativeRecite specialListRecite = null;
    /**
     * Static, so every instance and every db open share one word info cache; 0 means not opened.
     */
    private static long wordInfoCacheHandle = 0;
    /**
     * Created on the first async call through initWorkerThread.
     */
    private Handler workerHandler = null;
    /**
     * Native db handle; 0 means no db is open, which isDbOpen and several wrappers check.
     */
    private long dbHandle = 0;
    /**
     * Public switch read by getInstance; closeAllInstances resets it to false.
     */
    public static boolean useSpecialList = false;

    /**
     * getTodayFinishedCards2 passes this -1 value as its order.
     */
    public static final int NO_VALUE = -1;
    public static final int INVALID_VALUE = -2;

    public static final int ADV_FACTOR_STATUS_NONE = 0;
    public static final int ADV_FACTOR_STATUS_ONE = 1;

    /**
     * ORDER_FIRST and ORDER_SECOND are the order values used by getTodayFinishedNewCards and
     * getTodayFinishedReviewCards.
     */
    public final static int ORDER_DEFAULT = 0;
    public final static int ORDER_FIRST = 1;
    public final static int ORDER_SECOND = 2;
    public final static int ORDER_THIRD = 3;

    public static final int LEVEL_ZERO = 0;
    public static final int LEVEL_ONE = 1;
    public static final int LEVEL_TWO = 2;
    public static final int LEVEL_THREE = 3;
    public static final int LEVEL_FOUR = 4;

    public static final int TYPE_ONE = 1;
    public static final int TYPE_A = 1;
    public static final int TYPE_B = 2;
    public static final int TYPE_C = 2;
    /**
     * Recorded by createSpecialList on the instance it is called on, not on the special-list
     * instance it creates.
     */
    public String listKey;
    public String listPath;

    /**
     * FLAG_SIXTEEN, FLAG_THIRTY_TWO and FLAG_SIXTY_FOUR equal the literals that
     * getUnrememberedCards, getWrongAnswerCards and getFavoriteCards pass to getReciteCards.
     */
    public static final int FLAG_FOUR = 4;
    public static final int FLAG_EIGHT = 8;
    public static final int FLAG_SIXTEEN = 16;
    public static final int FLAG_THIRTY_TWO = 32;
    public static final int FLAG_SIXTY_FOUR = 64;

    public final static int DIRECTION_THREE = 3;
    public final static int DIRECTION_SEVEN = 7;

    public static final int MODE_THREE = 3;
    public static final int MAX_PRIORITY = 99;
    public static final int MODE_FOUR = 4;

    /**
     * Builds the file name from a format string, the db's name and today's day number, made
     * file-safe by FileUtils. The folder is app-private storage when scoped storage is on, else
     * the public Downloads folder. The export runs on the caller's thread; with a null context
     * neither callback method is called, and failure is reported with code 1 and a localized
     * message.
     */
    public void exportReciteHtmlToFile(final Activity context, final ResultCallback<String> callback) {
        //set export store dir to download
        String shareFileName = FileUtils.formatFileName(String.format(ByteStrings.toText(new byte[]{}, new byte[]{}), getDbInfo().cfg_dbName + ByteStrings
                .toText(new byte[]{}, new byte[]{}) + DateUtil.getDayInt(null)));
        File downloadFile = LocalStorage.scopedStorageEnabled ? LocalStorage.getExternalStoragePrivateWithEudb(context)
                : Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        downloadFile.mkdirs();
        File file = new File(downloadFile, shareFileName);
        // Removes an earlier export of the same name so the native writes a fresh file.
        if (file.exists()) {
            file.delete();
        }
        boolean exportSuccess = exportReciteHtml(dbHandle, file.getAbsolutePath());
        if (!exportSuccess && null != context) {
            callback.onFailure(1, new Exception(context.getString(R.string.Nm)));
        }
        if (exportSuccess && null != context) {
            callback.onResult(file.getAbsolutePath());
        }
    }

    @Override
    protected void finalize() throws Throwable {
        // Closes the native db when the object is collected; an instance already zeroed by closeDb
        // or clearDbHandle passes 0 instead.
        closeDb();
        super.finalize();
    }

    public NativeRecite() {
        dbHandle = 0;
    }

    /**
     * Wraps a handle returned by createSpecialLearningList.
     */
    public NativeRecite(long specialDbHandle) {
        dbHandle = specialDbHandle;
    }

    public boolean isDbOpen() {
        return dbHandle != 0;
    }

    public boolean hasImage(String question) {
        return isImageExist(dbHandle, question);
    }

    public int getNewCardCount() {
        return newCardCount(dbHandle);
    }

    /**
     * Checks the object getInstance returns, which may be the special list rather than this one.
     * When nothing is open, it rebuilds the last db info from JSON saved in preferences; a missing
     * or empty entry, or an id of -1, gives false without opening anything.
     */
    public boolean restoreLastDb() {
        if (!getInstance().isDbOpen()) {
            String dbInfoJson = MainApplication2.prefs.getString(ByteStrings.toText(new byte[]{}, new byte[]{}), "");
            if (!TextUtils.isEmpty(dbInfoJson)) {
                ReciteDBInfo dbInfo = new ReciteDBInfo(dbInfoJson);
                if (dbInfo.cfg_db_id != -1) {
                    return getInstance().openReciteDb(dbInfo, false);
                }
            }
            return false;
        }
        return true;
    }

    /**
     * No reopen when the open db has the same id and list type, so a repeated call returns true at
     * once. Otherwise the handle is replaced by a new open using the dictionary, customize and
     * word info cache pointers; ImportConfirm calls closeDb first so that its reopen is not cut
     * short by this check.
     */
    public boolean openReciteDb(ReciteDBInfo dbInfo, boolean createDb) {
        if (dbHandle != 0) {
            ReciteDBInfo currDbInfo = getDbInfo();
            if (currDbInfo.cfg_db_id == dbInfo.cfg_db_id && currDbInfo.cfg_dbListType == dbInfo.cfg_dbListType) {
                return true;// do not reopen if the db id and type are the same
            }
        }

        dbHandle = openReciteDbWithIfo(dbInfo, createDb, JniApi.ptr_DicLib(), JniApi.ptr_Customize(), getWordInfoCacheHandle());
        return dbHandle != 0;
    }

    /**
     * Three steps: keep the open db if its id matches; else open a local db built from the id, its
     * decimal string as the name and list type 6; else download its bytes, create the db and
     * import them. The first two steps report on the caller's thread, the download path on the
     * main thread.
     */
    public void openDbById(long dbId, final BooleanCallback callback) {
        if (dbHandle != 0 && getDbInfo().cfg_db_id == dbId) {
            callback.onResult(true, null);
            return;
        }
        final ReciteDBInfo dbInfo = new ReciteDBInfo(dbId, String.valueOf(dbId), 6);
        dbHandle = openReciteDbWithIfo(dbInfo, false, JniApi.ptr_DicLib(), JniApi.ptr_Customize(), getWordInfoCacheHandle());
        if (dbHandle != 0) {
            callback.onResult(true, null);
            return;
        }
        DictApi.getInstance().downloadDbBytes(dbInfo.cfg_db_id, new ResultCallback<byte[]>() {

            @Override
            public void onResult(byte[] value) {
                // Reassigns this instance's handle with createDb true, but the import goes through
                // getInstance, which is this object only when it is the one getInstance currently
                // returns.
                dbHandle = openReciteDbWithIfo(dbInfo, true, JniApi.ptr_DicLib(), JniApi.ptr_Customize(), getWordInfoCacheHandle());
                NativeRecite.getInstance().importCgOrOnlineList(dbInfo, value);
                ThreadHelper.INSTANCE.runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        callback.onResult(true, null);
                    }
                });
            }

            @Override
            public void onFailure(int errorCode, final Exception e) {
                ThreadHelper.INSTANCE.runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        // on main thread, report the failure
                        callback.onResult(false, e.getMessage());
                    }
                });
            }
        });
    }

    /**
     * Makes a fresh object on each call for the native to fill, so callers get a snapshot;
     * openReciteDb and openDbById use it to compare ids.
     */
    public ReciteDBInfo getDbInfo() {
        ReciteDBInfo dbInfo = new ReciteDBInfo();
        getDBInfo(dbHandle, dbInfo);
        return dbInfo;
    }

    public void finishTraining() {
        finishTrainingMode(dbHandle);
    }

    /**
     * Each entry is an int array filled by the native.
     */
    public ArrayList<int[]> getDailyCardStats() {
        ArrayList<int[]> stats = new ArrayList<>();
        getDailyCardsAndCompleteDays(dbHandle, stats);
        return stats;
    }

    public List<ReciteCard> getFinishedTrainingCardList() {
        if (dbHandle != 0) {
            ArrayList<ReciteCard> finishedCards = new ArrayList<>();
            getFinishedTrainingCards(dbHandle, finishedCards);
            return finishedCards;
        }
        return new ArrayList<>();
    }

    /**
     * Runs getNextCard on the worker thread after any earlier posted tasks; the callback is called
     * on that worker thread with true and the filled card, whatever the native's boolean result.
     */
    public void getNextCardAsync(final ResultListener<ReciteCard> callback) {
        if (workerHandler == null) {
            initWorkerThread();
        }
        Logger2.log(ByteStrings.toText(new byte[]{}, new byte[]{}), ByteStrings.toText(new byte[]{}, new byte[]{}));
        workerHandler.post(new Runnable() {
            @Override
            public void run() {
                final ReciteCard reciteCard = new ReciteCard();
                getNextCard(dbHandle, JniApi.ptr_DicLib(), reciteCard);
                Logger2.log(ByteStrings.toText(new byte[]{}, new byte[]{}), ByteStrings.toText(new byte[]{}, new byte[]{}));
                callback.onResult(true, reciteCard);
            }
        });
    }

    public void changeLevel(ReciteCard card, int level) {
        changeCardLevel(dbHandle, card.id, level);
    }

    /**
     * Returns null, not an empty array, when no db is open.
     */
    public byte[] getSyncDataBytes(String type) {
        if (dbHandle == 0) {
            return null;
        }
        return getSyncData(dbHandle, type);
    }

    public void addMoreCardsNow() {
        if (dbHandle != 0) {
            addMoreCards(dbHandle);
        }
    }

    /**
     * CG dbs split cfg_whichcg on a ByteStrings separator into ids: tokens 12, -1 and 5 give {12,
     * 0, 5}, since ids not above 0 stay 0, and a non-numeric token throws NumberFormatException
     * out of this method. Without the separator, or with a null field, the single-element array
     * {0} is passed. Other dbs get the bytes decoded with the platform charset as an online list.
     */
    public boolean importCgOrOnlineList(ReciteDBInfo dbInfo, byte[] data) {
        if (dbInfo.isCgDb()) {
            String[] cgDBString = null;
            if (dbInfo.cfg_whichcg != null && dbInfo.cfg_whichcg.contains(ByteStrings.toText(new byte[]{}, new byte[]{}))) {
                cgDBString = dbInfo.cfg_whichcg.split(ByteStrings.toText(new byte[]{}, new byte[]{}));
                int[] cgDBIdlist = new int[cgDBString.length];
                for (int i = 0; i < cgDBString.length; i++) {
                    int dbid = Integer.valueOf(cgDBString[i]);
                    if (dbid > 0) {
                        cgDBIdlist[i] = dbid;
                    }
                }
                return importCgListData(dbInfo, data, cgDBIdlist);
            } else {
                return importCgListData(dbInfo, data, new int[1]);
            }
        } else {
            return importOnlineList(dbHandle, dbInfo, new String(data));
        }
    }

    public boolean importCgListData(ReciteDBInfo dbInfo, byte[] data, int[] filterJniCgReciteDBListIds) {
        return importCgList(dbHandle, JniApi.ptr_cg(), dbInfo, data, filterJniCgReciteDBListIds);
    }

    public boolean importDorvaZaInfo(String wordQuestion, String zipFilePath) {
        return importDorvaZaInfoResource(dbHandle, wordQuestion, zipFilePath);
    }

    public void confirmImportExtraDb(final ReciteDBInfo dbInfo, final Activity activity, final app.recite.helper.ResultListener callback) {
        // A null activity returns without showing the dialog or calling the callback; confirming
        // runs ImportConfirm with this instance as owner.
        if (activity == null) {
            return;
        }
        DialogHelper.showConfirmDialog(
                activity,
                activity.getString(R.string.יـ),
                activity.getString(R.string.Vj),
                activity.getString(android.R.string.ok),
                activity.getString(android.R.string.cancel),
                new ImportConfirm(this, callback, dbInfo));
    }

    /**
     * On the worker thread it imports the XML file, and in debug mode also starts a sync of the db
     * by name whose result is ignored; the callback gets the import result on the worker thread
     * without waiting for that sync.
     */
    public void importXmlListAsync(final String path, final BooleanCallback callback) {
        if (workerHandler == null) {
            initWorkerThread();
        }
        workerHandler.post(new Runnable() {
            @Override
            public void run() {
                boolean importSuccess = importXMLList(dbHandle, path);
                if (NativeBridge.isDebugMode()) {
                    DictApi.getInstance().syncDb(getDbInfo().cfg_dbName, new ResultCallback() {
                        @Override
                        public void onResult(Object value) {

                        }

                        @Override
                        public void onFailure(int code, Exception e) {

                        }
                    });
                }
                callback.onResult(importSuccess, null);

            }
        });
    }

    public void syncData(final BooleanCallback callback) {
        syncSharedDb(getDbInfo(), callback);
    }

    /**
     * Static, so it can sync any db by its name; success maps to true, and a failure passes the
     * exception message.
     */
    public static void syncSharedDb(ReciteDBInfo dbInfo, final BooleanCallback callback) {
        DictApi.getInstance().syncDb(dbInfo.cfg_dbName, new ResultCallback() {
            @Override
            public void onResult(Object value) {
                callback.onResult(true, null);
            }

            @Override
            public void onFailure(int code, Exception e) {
                callback.onResult(false, e.getMessage());
            }
        });
    }

    /**
     * Queued behind earlier worker tasks; the callback runs on the worker thread with the native's
     * result.
     */
    public void doManualBackupAsync(final BooleanCallback callback) {
        if (workerHandler == null) {
            initWorkerThread();
        }
        workerHandler.post(new Runnable() {
            @Override
            public void run() {
                boolean success = doManualBackup(dbHandle);
                callback.onResult(success, null);
            }
        });

    }

    /**
     * Runs on the caller's thread, unlike doManualBackupAsync.
     */
    public boolean autoBackup() {
        return doAutoBackup(dbHandle);
    }

    /**
     * The review, new-card and video-word getters return an empty list, never null, when no db is
     * open.
     */
    public List<ReciteCard> getTodayReviewCards2() {
        if (dbHandle != 0) {
            ArrayList<ReciteCard> reviewCards = new ArrayList<>();
            getTodayReviewCards(dbHandle, reviewCards);
            return reviewCards;
        }
        return new ArrayList<>();
    }

    public List<ReciteCard> getTodayNewCards2() {
        if (dbHandle != 0) {
            ArrayList<ReciteCard> newCards = new ArrayList<>();
            getTodayNewCards(dbHandle, newCards);
            return newCards;
        }
        return new ArrayList<>();
    }

    public List<String> getTodayNewTingVideoWordList() {
        if (dbHandle != 0) {
            ArrayList<String> words = new ArrayList<>();
            getTodayNewTingVideoWords(dbHandle, words);
            return words;
        }
        return new ArrayList<>();
    }

    public List<String> getLiJuVideoWords(List<String> extraWords) {
        if (dbHandle != 0) {
            ArrayList<String> words = new ArrayList<>();
            ArrayList<String> otherWords = new ArrayList<>();
            getWordsForWordLiJuVideo(dbHandle, words, otherWords);
            // the second native list is handed back through the caller's list
            if (extraWords != null) {
                extraWords.addAll(otherWords);
            }
            return words;
        }
        return new ArrayList<>();
    }

    public void prepareCardsForToday() {
        prepareCardsToday(dbHandle);
    }

    /**
     * Leaves card.answer unchanged when no db is open.
     */
    public void fillCardAnswer(ReciteCard card) {
        if (dbHandle != 0) {
            card.answer = getCardAnswer(dbHandle, card.id);
        }
    }

    /**
     * Returns false without a native call when no db is open.
     */
    public boolean parseBookWordList(byte[] data) {
        if (dbHandle != 0) {
            return parseBookWordListResult(dbHandle, data);
        }
        return false;
    }

    /**
     * The native's boolean result is discarded; the list holds whatever the native added.
     */
    public ArrayList<String> getMemoryWords() {
        ArrayList<String> memoryWordList = new ArrayList<>();
        parseMemoryResult(dbHandle, JniApi.ptr_Customize(), memoryWordList);
        return memoryWordList;
    }

    /**
     * Decodes the bytes with the platform charset and uses the string variant of the sync parser.
     */
    public boolean syncDataFromString(String type, byte[] syncData) {
        return parseSyncDataStr(dbHandle, type, new String(syncData));
    }

    public int getPendingDueCardCount() {
        return pendingDueCardCount(dbHandle);
    }

    public int getPendingDueCardCountNextDay() {
        return pendingDueCardCountNextDay(dbHandle);
    }

    public int getPendingNewCardCount() {
        return pendingNewCardCount(dbHandle);
    }

    public int getPendingNewCardCountNextDay() {
        return pendingNewCardCountNextDay(dbHandle);
    }

    public void prepareAllTrainingCards() {
        prepareTrainingCards(dbHandle);
    }

    /**
     * Returns a new card even when the native does not find the id, since the boolean result is
     * not checked.
     */
    public ReciteCard getReciteCardById(int id) {
        ReciteCard card = new ReciteCard();
        getReciteCard(dbHandle, id, card);
        return card;
    }

    public void prepareTrainingCardsByIds2(int[] ids) {
        prepareTrainingCardsByIds(dbHandle, ids);
    }

    /**
     * The native gets the card's level as its type argument, status as source and reciteDuration
     * as the active time. A null card or an id of -1 skips the native step, yet the callback still
     * gets true, on the worker thread.
     */
    public void answerCardAsync(final ReciteCard reciteCard, final ReciteAnswerEase ease, final int timeSpent,
                                final BooleanCallback callback) {
        if (workerHandler == null) {
            initWorkerThread();
        }
        workerHandler.post(new Runnable() {
            @Override
            public void run() {
                if (reciteCard != null && reciteCard.id != -1) {
                    answerCard(dbHandle, reciteCard.id, ease.value(), reciteCard.level, reciteCard.status, reciteCard.reciteDuration());
                }
                callback.onResult(true, null);
            }
        });
    }

    /**
     * Same native check as isSessionDone with the result discarded; returns early when no db is
     * open.
     */
    public void testNormalComplete() {
        if (dbHandle == 0) {
            return;
        }
        testReciteNormalComplete(dbHandle, JniApi.ptr_DicLib());
    }

    public boolean isSessionDone() {
        return dbHandle != 0 && testReciteNormalComplete(dbHandle, JniApi.ptr_DicLib());
    }

    public ArrayList<String> getPendingNewWordList() {
        ArrayList<String> pendingNewWordList = new ArrayList<>();
        getPendingNewWords(dbHandle, pendingNewWordList, 30);
        return pendingNewWordList;
    }

    public void answerCardByWord(String word, final ReciteAnswerEase ease, final int timeSpent,
                                 final BooleanCallback callback) {
        // findCardByWord always returns an object, so the null check always passes; whether the
        // native answer step runs is then decided by the id check in answerCardAsync.
        final ReciteCard card = findCardByWord(word);
        if (card != null) {
            answerCardAsync(card, ease, timeSpent, callback);
        }
    }

    public ReciteCard findCardByWord(String word) {
        ReciteCard reciteCard = new ReciteCard();
        getReciteCardByWord(dbHandle, word, reciteCard);
        return reciteCard;
    }

    public boolean calcLearningWords(ArrayList<String> newWordList, ArrayList<String> reviewWordList, ArrayList<String> reviewWordUrlList,
                                     ArrayList<String> preReviewWordList, ArrayList<String> preReviewWordUrlList) {
        return calcLearningWordList(dbHandle, newWordList, reviewWordList, reviewWordUrlList, preReviewWordList, preReviewWordUrlList);
    }

    public double getProgress() {
        return progress(dbHandle);
    }

    /**
     * Arguments go to the native positionally as all, type, getFinished and newCard, so count,
     * direction, type and sequential land in those slots.
     */
    public ArrayList<ReciteCard> getReciteCards(int count, int direction, int type, boolean sequential) {
        ArrayList<ReciteCard> cardList = new ArrayList<>();
        getReciteCardList(dbHandle, cardList, count, direction, type, sequential);
        return cardList;
    }

    /**
     * The three presets pass count 0, direction 0 and a filter of 16, 32 or 64 in the native's
     * getFinished slot.
     */
    public ArrayList<ReciteCard> getUnrememberedCards() {
        return getReciteCards(0, 0, 16, false);
    }

    public ArrayList<ReciteCard> getWrongAnswerCards() {
        return getReciteCards(0, 0, 32, false);
    }

    public ArrayList<ReciteCard> getFavoriteCards(boolean sequential) {
        return getReciteCards(0, 0, 64, sequential);
    }

    /**
     * Stores the key and path on this instance, creates a native special list from the current db
     * with listPath as the word list argument, and makes it the special-list instance even if the
     * native returned 0. getInstance serves it only while useSpecialList is true, and
     * closeAllInstances releases it.
     */
    public boolean createSpecialList(String listKey, String listPath, ArrayList<String> correctWordAnswerList) {
        this.listKey = listKey;
        this.listPath = listPath;
        long dbHandle1 = createSpecialLearningList(dbHandle, listPath, correctWordAnswerList);
        specialListRecite = new NativeRecite(dbHandle1);
        return dbHandle1 != 0;
    }

    public boolean canAddMore() {
        if (dbHandle != 0) {
            return canAddMoreCards(dbHandle);
        }
        return false;
    }

    public String currentDbPath() {
        return getCurrentDbPath(dbHandle);
    }

    public void changeLevels(int[] cardIds, int level) {
        changeCardsLevel(dbHandle, cardIds, level);
    }

    /**
     * Returns an empty list when no db is open; order goes to the native's type argument, as with
     * -1 from getTodayFinishedCards2 and ORDER_FIRST or ORDER_SECOND from the new and review
     * variants.
     */
    public ArrayList<ReciteCard> getFinishedCards(boolean showTraining, int order) {
        if (dbHandle != 0) {
            ArrayList<ReciteCard> todayFinishedCards = new ArrayList<>();
            getTodayFinishedCards(dbHandle, todayFinishedCards, showTraining, order);
            return todayFinishedCards;
        }
        return new ArrayList<>();
    }

    public List<ReciteCard> getTodayFinishedCards2(boolean training) {
        return getFinishedCards(training, -1);
    }

    public ArrayList<ReciteCard> getTodayFinishedNewCards() {
        return getFinishedCards(false, ORDER_FIRST);
    }

    public ArrayList<ReciteCard> getTodayFinishedReviewCards() {
        return getFinishedCards(false, ORDER_SECOND);
    }

    /**
     * Each entry is a string array filled by the native.
     */
    public ArrayList<String[]> getReciteCardsDownloadImages(boolean recommendOnly) {
        ArrayList<String[]> cardList = new ArrayList<>();
        getReciteCardListShouldDownloadImage(dbHandle, cardList, recommendOnly);
        return cardList;
    }

    public void changeLevelForWord(String question, int level) {
        changeCardLevelByQuestion(dbHandle, question, level);
    }

    /**
     * Calls the native close even when the handle is already 0, then zeroes it so isDbOpen returns
     * false and the next openReciteDb is not cut short by its same-id check.
     */
    public void closeDb() {
        closeReciteDb(dbHandle);
        dbHandle = 0;
    }

    public String getCardImagePath(String question) {
        return getReciteCardImagePath(dbHandle, question);
    }

    /**
     * Forgets the handle without closing it; closeAllInstances uses this after the native has
     * already closed the special db.
     */
    public void clearDbHandle() {
        dbHandle = 0;
    }

    public ArrayList<String> getCardsNeedingResourceInfo() {
        ArrayList<String> arrayList = new ArrayList<>();
        getReciteCardListShouldFetchResourceInfo(dbHandle, arrayList);
        return arrayList;
    }

    /**
     * Returns an empty string, not null, when no db is open.
     */
    public String getCheckInJsonString() {
        if (dbHandle != 0) {
            return getCheckInJson(dbHandle);
        }
        return "";
    }

    //cg
    public void updateCgCards(int[] dbIds) {
        updateCgListCards(dbHandle, JniApi.ptr_cg(), dbIds);
    }

    //cus
    public void updateCusCards() {
        updateCusListCards(dbHandle, JniApi.ptr_Customize());
    }

    public void setNewWordLearningDisabled(boolean isEnabled) {
        // The flag goes straight to the native, and its boolean result is discarded.
        disableNewWordLearning(dbHandle, isEnabled);
    }

    /**
     * Returns null, not an empty object, when no db is open.
     */
    public ReciteStatistic getStatistic() {
        if (dbHandle != 0) {
            ReciteStatistic statistic = new ReciteStatistic();
            getStatisticData(dbHandle, statistic);
            return statistic;
        }
        return null;
    }

    /**
     * Deletes on the caller's thread and reports through onResult only, never onFailure.
     */
    public static void deleteDb(ReciteDBInfo dbInfo, ResultCallback<Boolean> callback) {
        callback.onResult(deleteDbFile(dbInfo));
    }

    /**
     * The path comes from the native for the given info, so no db needs to be open. Returns false
     * when the path is empty, the file is missing, or the delete fails or throws.
     */
    public static boolean deleteDbFile(ReciteDBInfo dbInfo) {
        String dbPath = NativeRecite.getDbPath(dbInfo);
        if (!TextUtils.isEmpty(dbPath)) {
            File dbFile = new File(dbPath);
            if (dbFile.exists()) {
                try {
                    return dbFile.delete();
                } catch (Exception ignored) {
                    return false;
                }
            }
        }
        return false;
    }

    public void resetRecite() {
        resetReciteDb(dbHandle);
    }

    public void resetSync() {
        resetSyncData(dbHandle);
    }

    public void resetExplainCandidatesForCurrent() {
        resetExplainCandidates(dbHandle);
    }

    public void resetTrainingModeForCurrent() {
        resetTrainingMode(dbHandle);
    }

    public void revertLastAnswerForCurrent() {
        revertLastAnswer(dbHandle);
    }

    public void saveAdvCfg(ReciteDBInfo dbInfo) {
        saveReciteDBAdvCfgFromJava(dbHandle, dbInfo);
    }

    public void repairDb() {
        // Skipped when no db is open; the reset and setter wrappers around it pass the handle
        // through unchecked.
        if (isDbOpen()) {
            repairReciteDb(dbHandle);
        }
    }

    public void setDailyNewWordCount(int cfgNewWordCount) {
        setDBInfoDailyNewWordCount(dbHandle, cfgNewWordCount);
    }

    public void setMaxReviewCount(int cfgMaxReviewCount) {
        setDBInfoMaxReviewCount(dbHandle, cfgMaxReviewCount);
    }
    public void setNewWordOrder(int cfgNewWordOrder) {
        setDBInfoNewWordOrder(dbHandle, cfgNewWordOrder);
    }

    public void setPreferBookExplain(boolean cfgPreferBookExplain) {
        setDBInfoPreferBookExplain(dbHandle, cfgPreferBookExplain);
    }

    public void setUnitOverride(int preferredUnitId) {
        setDBInfoUnitOverride(dbHandle, preferredUnitId);
    }

    public void setDbInfoFromJson(String dbInfoJson) {
        // A null or empty JSON string is ignored, keeping the current settings.
        if (!TextUtils.isEmpty(dbInfoJson)) {
            setDbInfoWithJson(dbHandle, dbInfoJson);
        }
    }

    public int getTodayFinishedCount(boolean showTraining) {
        return todayFinishedCount(dbHandle, showTraining);
    }

    public int getTodayFinishedNewCardCount() {
        return todayFinishedNewCardCount(dbHandle);
    }

    public int getTodayFinishedReviewCardCount() {
        return todayFinishedReviewCardCount(dbHandle);
    }

    public String getWidgetJson() {
        // Passes the dictionary library pointer along with the handle.
        return exportWidgetJson(dbHandle, JniApi.ptr_DicLib());
    }

    public int getTodayReciteTime() {
        return todayReciteTime(dbHandle);
    }

    public int getTodaySpecialFinishedNewCardCount() {
        return todaySpecialFinishedNewCardCount(dbHandle);
    }

    public int getTodayTouchedCount() {
        return todayTouchedCount(dbHandle);
    }

    public int getTotalBrowseTime() {
        return totalBrowseTime(dbHandle);
    }

    public int getTotalCardCount() {
        return totalCardCount(dbHandle);
    }

    public int getTotalReciteTime() {
        return totalReciteTime(dbHandle);
    }

    public int getTrainingTouchedCardCount() {
        return trainingTouchedCardCount(dbHandle);
    }

    public int getTrainingRemainCardCount() {
        return trainingRemainCardCount(dbHandle);
    }

    public double getTrainingCorrectPercent() {
        return trainingCorrectPercent(dbHandle);
    }
    public int getTotalImageUrlCount() {
        return totalImageUrlCount(dbHandle);
    }

    private static native int totalImageUrlCount(long dbHandle);

    private static native int todayFinishedReviewCardCount(long dbHandle);

    private static native int todayFinishedNewCardCount(long dbHandle);

    private static native int totalBrowseTime(long dbHandle);

    private static native void resetExplainCandidates(long dbHandle);

    private static native void setDBInfoDailyNewWordCount(long dbHandle, int cfgNewWordCount);

    private static native void setDBInfoMaxReviewCount(long dbHandle, int cfgMaxReviewCount);

    private static native void setDBInfoNewWordOrder(long dbHandle, int cfgNewWordOrder);

    private static native void setDBInfoPreferBookExplain(long dbHandle, boolean cfgPreferBookExplain);

    private static native void setDBInfoUnitOverride(long dbHandle, int preferredUnitId);

    public static native boolean isPicked(ReciteDBInfo dbInfo);

    public static native void setPicked(ReciteDBInfo dbInfo, boolean picked);

    /** Opens a book made of several books in a recite of its own; a failure gives the message's string id. */
    public static void openMultiBook(ReciteDBInfo dbInfo, ResultCallback<NativeRecite> callback) {
        // Uses a new instance rather than the shared one, so the caller owns it and the shared
        // instance's open db is left as it is.
        NativeRecite recite = new NativeRecite();
        if (recite.openReciteDb(dbInfo, false)) {
            callback.onResult(recite);
        } else {
            callback.onFailure(R.string.recite_open_failed, null);
        }
    }

    public void setWordIndex(int index) {
        setDBInfoWordIndex(dbHandle, index);
    }

    public void notifyDataChanged() {
        notifyDbChanged(dbHandle);
    }

    public String getInfoText() {
        return getReciteInfoJson(dbHandle);
    }

    private static native void setDBInfoWordIndex(long dbHandle, int index);

    private static native void notifyDbChanged(long dbHandle);

    private static native String getReciteInfoJson(long dbHandle);

    /**
     * Adds the words to the open recite book as a word list, the way a book's own list is imported, off the main
     * thread; the callback, if any, gets the outcome on the activity's thread.
     */
    public static void addToRecite(final Activity activity, final ArrayList<com.altatro.dict.AiWriterBuilder.WordModel> words,
                                   final BooleanCallback callback) {
        // Takes whatever getInstance returns, which may be the special-list instance, and queues
        // behind that instance's worker tasks.
        final NativeRecite recite = getInstance();
        if (recite.workerHandler == null) {
            recite.initWorkerThread();
        }
        recite.workerHandler.post(() -> {
            // Gives false when no db is open; otherwise the words become UTF-8 Gson JSON and go
            // through importCgOrOnlineList with the current db info, so a CG db receives them as
            // CG list bytes.
            boolean added = recite.isDbOpen() && recite.importCgOrOnlineList(recite.getDbInfo(),
                    new com.google.gson.Gson().toJson(words).getBytes(java.nio.charset.StandardCharsets.UTF_8));
            if (callback != null) {
                activity.runOnUiThread(() -> callback.onResult(added, null));
            }
        });
    }
}
