/*
 * Static helpers connect callers to a native network singleton and a content provider for
 * question-bank data. Each network method wraps the caller's Callback in a typed callback object,
 * sometimes with a cache flag, and hands it to a send method on DictNetworkApi, so results arrive
 * later through that callback. Each query method reads the first column of the first row that a
 * provider URI returns for one checksum or id argument. Each query closes its cursor and turns
 * exceptions into a default. Two static maps hold shared state: upload results by exam id, and
 * collected lists filled by fetchAndCacheCollectedList and edited in memory by
 * toggleCollectedQuestion.
 */
package app.dict.data;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import com.altatro.dict.DictNetworkApi;
import com.altatro.dict.model.AnswersCardModel;
import com.altatro.dict.model.CollectedListModel;
import com.altatro.dict.model.ExamTypeModel;
import com.altatro.dict.model.QuestionNode;
import com.altatro.dict.model.SimulationModel;
import com.altatro.dict.model.UploadResultModel;
import com.altatro.dict.service.DictDownloadService;
import com.altatro.dict.util.JniApi;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import com.google.gson.Gson;

import app.strings.StringDecryptorHolder;

import com.google.gson.reflect.TypeToken;

import net.lorrefen.QuestionCallback;
import net.lorrefen.CategoriesCallback;
import net.lorrefen.CollectedListCallback;
import net.lorrefen.UploadResultCallback;
import net.lorrefen.ExamTypeCallback;
import net.lorrefen.SimulationCallback;

import okhttp3.Call;

import app.util6.FileUtils;

import app.provider.CardDataContract;

/**
 * 题库相关的数据请求
 */
public class DictDataHelper {

    /**
     * Hands the pair to the native singleton through nativeSetPair; nothing is returned, so
     * callers get no sign of success or failure.
     */
    public static void putConfig(String key, String value) {
        DictNetworkApi api = DictNetworkApi.nativeGetInstance();
        api.nativeSetPair(key, value);
    }

    /**
     * Blanks the record rather than deleting it: updateUploadRecord writes two empty strings and
     * three zeros to the row matched by key, and if no row matches, the update changes nothing.
     */
    public static void resetUploadRecord(ContentResolver resolver, String key) {
        updateUploadRecord(resolver, key, "", "", 0, 0, 0);
    }

    /**
     * Same pattern as putConfig, but through nativeSetValue.
     */
    public static void putSetting(String key, String value) {
        DictNetworkApi api = DictNetworkApi.nativeGetInstance();
        api.nativeSetValue(key, value);
    }

    /**
     * Same pattern as putConfig, but through nativeUpdatePair.
     */
    public static void putUserConfig(String key, String value) {
        DictNetworkApi api = DictNetworkApi.nativeGetInstance();
        api.nativeUpdatePair(key, value);
    }

    /**
     * Builds one local path per URL in the same order, so index i of the path list is the target
     * for urlList index i. The intent is built on the application context from JniApi, while the
     * passed context starts the service.
     */
    public static void startAudioDownload(Context context, String s, ArrayList<String> urlList) {
        Intent intent = new Intent(JniApi.getAppContext(), DictDownloadService.class);
        ArrayList<String> filePathList = new ArrayList<String>();
        for (int i = 0; i < urlList.size(); i++) {
            // FileUtils maps each URL to a File, and its absolute path is stored; a null urlList
            // throws here before any intent is sent.
            filePathList.add(FileUtils.getAudioFileName(urlList.get(i)).getAbsolutePath());
        }
        // The extra keys come from StringDecryptorHolder, so the download service must read the
        // same decoded keys to find these lists, the boolean and s.
        intent.putStringArrayListExtra(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}), urlList);
        intent.putStringArrayListExtra(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}), filePathList);
        intent.putExtra(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}), true);
        intent.putExtra(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}), s);
        context.startService(intent);
    }

    /**
     * Returns column 0 of the first matching row as a long. It returns 0 for no row, a null cursor
     * or any exception, so callers can't tell "never synced" from a failed query.
     */
    public static long queryLastSyncTime(ContentResolver cr, String checksum) {
        Uri uri = CardDataContract.listUri();
        Cursor cursor = null;
        try {
            // The projection is empty and the selection null, and checksum travels only as a
            // selection argument, so the provider alone decides how it is matched.
            cursor = cr.query(uri, new String[]{}, null, new String[]{checksum}, null);
            if (cursor != null && cursor.moveToNext()) {
                return cursor.getLong(0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return 0;
    }

    /**
     * 从数据库获取quiz卡片答案情况
     *
     * @param cr       ContentResolver
     * @param checksum checksum
     * @return AnswersCardModel
     */
    public static AnswersCardModel queryAnswersCard(ContentResolver cr, String checksum) {
        // Column 0 holds JSON for Gson. It returns null when there is no row, when the string is
        // empty or null (TextUtils.isEmpty), or when parsing throws, because the broad catch also
        // takes Gson's syntax errors.
        Uri uri = CardDataContract.listUri();
        Cursor cursor = null;
        try {
            cursor = cr.query(uri, new String[]{}, null, new String[]{checksum}, null);
            if (cursor != null && cursor.moveToNext()) {
                String dataStr = cursor.getString(0);
                if (!TextUtils.isEmpty(dataStr)) {
                    return new Gson().fromJson(dataStr, AnswersCardModel.class);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return null;
    }

    /**
     * Parses column 0 as a JSON object into Integer keys and Long values, for example {"3":42}
     * becomes 3 -> 42L. Null is returned on no row, empty text or any exception.
     */
    public static HashMap<Integer, Long> queryCreateTimeMap(ContentResolver cr, String checksum) {
        Uri uri = CardDataContract.listUri();
        Cursor cursor = null;
        try {
            cursor = cr.query(uri, new String[]{}, null, new String[]{checksum}, null);
            if (cursor != null && cursor.moveToNext()) {
                String dataStr = cursor.getString(0);
                if (!TextUtils.isEmpty(dataStr)) {
                    // The anonymous TypeToken keeps the generic type at runtime. Without it, Gson
                    // would build a map with String keys and Double values.
                    return new Gson().fromJson(dataStr, new TypeToken<HashMap<Integer, Long>>() {
                    }.getType());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return null;
    }

    /**
     * Follows the same steps as queryLastSyncTime: the first row's column 0 as a long, with 0 as
     * the fallback.
     */
    public static long queryLastUpdateTime(ContentResolver cr, String checksum) {
        Uri uri = CardDataContract.listUri();
        Cursor cursor = null;
        try {
            cursor = cr.query(uri, new String[]{}, null, new String[]{checksum}, null);
            if (cursor != null && cursor.moveToNext()) {
                return cursor.getLong(0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return 0;
    }

    /**
     * cacheable selects flag 4, otherwise 0, and the flag goes to CategoriesCallback; the result
     * reaches callback only when the native call reports back.
     */
    public static void loadCollectedIds(Context context, boolean cacheable, String checksum, Callback callback) {
        int cacheFlag = 0;
        if (cacheable) {
            cacheFlag = 4;
        }
        CategoriesCallback myCallback = new CategoriesCallback(context, cacheFlag, callback);
        DictNetworkApi api = DictNetworkApi.nativeGetInstance();
        api.nativeSendCallback(myCallback, checksum);
    }

    /**
     * The flag is 4 whatever cacheable holds, and the request goes out through nativeSendSignal
     * instead of nativeSendCallback.
     */
    public static void loadCollectedDetail(Context context, boolean cacheable, String checksum, Callback callback) {
        int cacheFlag = 4;
        CategoriesCallback myCallback = new CategoriesCallback(context, cacheFlag, callback);
        DictNetworkApi api = DictNetworkApi.nativeGetInstance();
        api.nativeSendSignal(myCallback, checksum);
    }

    /**
     * Inverts the cached lists into qid -> uuid. If a qid sits in several lists, the later list
     * wins: lists A{q1,q2} then B{q2} give q1->A and q2->B. It returns an empty map when nothing
     * is cached for checksum.
     */
    public static HashMap<String, String> mapQidToUuid(String checksum) {
        HashMap<String, String> map = new HashMap<String, String>();
        ArrayList<CollectedListModel> collectedLists = collectedLists_.get(checksum);
        if (collectedLists != null) {
            for (CollectedListModel item : collectedLists) {
                for (String qid : item.qids) {
                    map.put(qid, item.uuid);
                }
            }
        }
        return map;
    }

    /**
     * Same lookup as queryLastSyncTime, but it reads column 0 as an int, and 0 also stands for no
     * row or an error.
     */
    public static int queryIntValue(ContentResolver cr, String checksum) {
        Uri uri = CardDataContract.listUri();
        Cursor cursor = null;
        try {
            cursor = cr.query(uri, new String[]{}, null, new String[]{checksum}, null);
            if (cursor != null && cursor.moveToNext()) {
                return cursor.getInt(0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return 0;
    }

    /**
     * Picks flag 4 or 0 as in the other fetch methods; the request is sent through
     * nativeCloseSession with only the callback.
     */
    public static void fetchExamTypes(Context context, boolean cacheable, Callback<ExamTypeModel[]> callback) {
        int cacheFlag = 0;
        if (cacheable) {
            cacheFlag = 4;
        }
        ExamTypeCallback myCallback = new ExamTypeCallback(context, cacheFlag, callback);
        DictNetworkApi api = DictNetworkApi.nativeGetInstance();
        api.nativeCloseSession(myCallback);
    }

    public static void fetchQuestionNode(Context context, boolean cacheable,
                                         Map<String, String> params, Callback<QuestionNode> callback, String baseUrl) {
        int cacheFlag = 0;
        if (cacheable) {
            cacheFlag = 4;
        }
        // params and baseUrl go unchanged to nativeSendParams, and QuestionCallback delivers the
        // parsed QuestionNode.
        QuestionCallback myCallback = new QuestionCallback(context, cacheFlag, callback);
        DictNetworkApi api = DictNetworkApi.nativeGetInstance();
        api.nativeSendParams(myCallback, params, baseUrl);
    }

    /**
     * Reads recordUri by qid and parses column 0 with prase. model stays null when there is no row
     * or anything throws.
     */
    public static QuestionNode queryQuestionNode(Context context, String qid) {
        ContentResolver cr = context.getContentResolver();
        Uri uri = CardDataContract.recordUri();
        QuestionNode model = null;
        Cursor cursor = null;
        try {
            cursor = cr.query(uri, new String[]{}, null, new String[]{qid}, null);
            if (cursor != null && cursor.moveToNext()) {
                String dataStr = cursor.getString(0);
                model = new QuestionNode().prase(dataStr);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return model;
    }

    /**
     * Works only on the in-memory map and never touches the provider or the network. With a list
     * for uuid holding {q1}, toggling q1 empties it and toggling q2 gives {q1,q2}. If no list has
     * this uuid, a new one holding just qid is added.
     */
    public static void toggleCollectedQuestion(String lang, String uuid, String qid) {
        ArrayList<CollectedListModel> collectedLists = collectedLists_.get(lang);
        if (collectedLists == null) {
            collectedLists = new ArrayList<CollectedListModel>();
            collectedLists_.put(lang, collectedLists);
        }
        for (CollectedListModel item : collectedLists) {
            if (item.uuid.equals(uuid)) {
                for (String item1 : item.qids) {
                    if (item1.equals(qid)) {
                        // Returning right after remove stops the for-each from going on over a
                        // list it just changed, which would throw ConcurrentModificationException.
                        item.qids.remove(qid);
                        return;
                    }
                }
                item.qids.add(qid);
                return;
            }
        }
        CollectedListModel model = new CollectedListModel();
        model.uuid = uuid;
        model.qids = new ArrayList<String>();
        model.qids.add(qid);
        collectedLists.add(model);
    }

    /**
     * A cached entry is returned even when it is null, which marks an earlier lookup that found no
     * row. On a cache miss, a successful load puts the model in the map, so the recursive call
     * returns it from the cache.
     */
    public static UploadResultModel getUploadResult(Context context, String examId) {
        if (uploadResultModels_.containsKey(examId)) {
            return uploadResultModels_.get(examId);
        }
        if (loadUploadResultIntoCache(context.getContentResolver(), examId)) {
            return getUploadResult(context, examId);
        }
        return null;
    }

    public static void fetchSimulations(Context context, boolean cacheable, String[] qids, Callback<SimulationModel> callback) {
        int cacheFlag = 0;
        if (cacheable) {
            cacheFlag = 4;
        }
        SimulationCallback myCallback = new SimulationCallback(context, cacheFlag, callback);
        DictNetworkApi api = DictNetworkApi.nativeGetInstance();
        // Picks flag 4 or 0 as in the other fetch methods, and the qids array is sent as is
        // through nativeSendArray.
        api.nativeSendArray(myCallback, qids);
    }

    public static void fetchCollectedRecords(Context context, boolean cacheable, String s, Callback callback) {
        // The flag is fixed at 4 and cacheable has no effect; s is sent through nativeSendNotice.
        int cacheFlag = 4;
        CategoriesCallback myCallback = new CategoriesCallback(context, cacheFlag, callback);
        DictNetworkApi api = DictNetworkApi.nativeGetInstance();
        api.nativeSendNotice(myCallback, s);
    }

    /**
     * It returns true only when a non-null model is cached or loaded. No row caches null and
     * returns false, so later calls skip the provider. An exception caches nothing, so the next
     * call queries again.
     */
    public static boolean loadUploadResultIntoCache(ContentResolver cr, String examId) {
        if (uploadResultModels_.containsKey(examId)) {
            return uploadResultModels_.get(examId) != null;
        }
        Uri uri = CardDataContract.resultUri();
        Cursor cursor = null;
        try {
            // decoded but not passed to the query
            String selection = StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{});
            cursor = cr.query(
                    uri,
                    new String[]{},
                    null,
                    new String[]{examId},
                    null);
            if (cursor != null && cursor.moveToNext()) {
                String dataStr = cursor.getString(0);
                long createtime = cursor.getLong(1);
                UploadResultModel modle = new Gson().fromJson(dataStr, UploadResultModel.class);
                // The createtime from column 1 replaces any createtime the JSON carried.
                modle.createtime = createtime;
                uploadResultModels_.put(examId, modle);
                return true;
            } else {
                uploadResultModels_.put(examId, null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return false;
    }


    /**
     * Failures are ignored, and any cached list stays in place.
     */
    public static void fetchAndCacheCollectedList(Context context, final String cacheKey) {
        Callback<ArrayList<CollectedListModel>> callback = new Callback<ArrayList<CollectedListModel>>() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onSuccess(ArrayList<CollectedListModel> models) {
                // A non-null result replaces the whole list for cacheKey, which drops earlier
                // toggleCollectedQuestion changes under that key.
                if (models != null) {
                    collectedLists_.put(cacheKey, models);
                }
            }
        };
        CollectedListCallback myCallback = new CollectedListCallback(context, callback);
        DictNetworkApi api = DictNetworkApi.nativeGetInstance();
        api.nativeSendEvent(myCallback, cacheKey);
    }


    public static void updateUploadRecord(ContentResolver cr, String checksum, String ret, String state,
                                          int last_seen, long ban_info, long verify_status) {
        // Builds the values through CardDataContract and matches rows only by the checksum
        // argument with a null selection; the count of updated rows is discarded.
        ContentValues cv = CardDataContract.progressValues(checksum, ret, state, last_seen, ban_info, verify_status);
        cr.update(CardDataContract.listUri(), cv, null, new String[]{checksum});
    }

    public static void saveUploadRecord(ContentResolver cr, String qid, String progress) {
        ContentValues cv = CardDataContract.updateValues(progress);
        Uri uri = CardDataContract.recordUri();
        // Tries to update the existing row for qid first. The selection is formatted from two
        // decoded strings.
        int ret = cr.update(uri, cv, String.format(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}),
                StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{})), new String[]{qid});
        // Zero updated rows means no record for qid yet, so a new row is inserted, which gives an
        // upsert.
        if (ret == 0) {
            cr.insert(uri, CardDataContract.insertValues(qid, progress));
        }
    }

    public static void insertUploadResult(ContentResolver cr, String checksum, UploadResultModel result) {
        // The cache is filled before the insert, so getUploadResult returns this result even if
        // the insert fails. It also overwrites a cached null from an earlier miss, and a null
        // result throws here.
        uploadResultModels_.put(result.exam_id, result);
        ContentValues cv = CardDataContract.resultValues(result.exam_id, checksum, result);
        cr.insert(CardDataContract.resultUri(), cv);
    }

    /**
     * 获取某个id的题目的详情
     *
     * @param context  context
     * @param cacheAbl 是否从cache获取
     * @param checkSum checksum
     * @param qid      questionId
     * @param callback callback
     */
    public static void fetchQuestionDetail(Context context, boolean cacheAbl, String checkSum, String qid,
                                           Callback callback) {
        // cacheEnabled and status are set after construction and before the send, since the native
        // side reads them from the callback object.
        UploadResultCallback myCallback = new UploadResultCallback(context, callback, checkSum);
        myCallback.cacheEnabled = cacheAbl;
        myCallback.status = 4;
        DictNetworkApi api = DictNetworkApi.nativeGetInstance();
        api.nativeSendPair(myCallback, checkSum, qid);
    }

    /**
     * Callers get exactly one of two outcomes: onFailure with the OkHttp Call and IOException, or
     * onSuccess with the typed result.
     */
    public interface Callback<T> {

        void onFailure(Call call, IOException e);

        void onSuccess(T result);

    }

    /**
     * Keyed by exam id; a null value records that the provider had no row, which is different from
     * an absent key.
     */
    private static final HashMap<String, UploadResultModel> uploadResultModels_ = new HashMap<String, UploadResultModel>();

    /**
     * mapQidToUuid, toggleCollectedQuestion and fetchAndCacheCollectedList name this key checksum,
     * lang and cacheKey; callers must pass the same value for their data to meet.
     */
    private static final HashMap<String, ArrayList<CollectedListModel>> collectedLists_ = new HashMap<String, ArrayList<CollectedListModel>>();

}
