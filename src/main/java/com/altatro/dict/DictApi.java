/*
 * Network client for a dictionary app. A DictApi instance, reached through getInstance, offers
 * request methods for start-page content, articles, word queries, image translation, classmates,
 * settings, bookmarks and recite books, and each request method takes a caller-supplied
 * ResultCallback, ResultListener or BooleanCallback. Most request methods and every response
 * handler are declared native. The nested classes pair an OkHttp Callback with the DictApi and the
 * caller's callback, so one response handler can reach both. saveStartPageContent copies
 * start-page config entries into DictApplication.prefs, shows update notices and sends a broadcast
 * when bookmarks arrive, and the book methods at the end report failure at once on the caller's
 * thread.
 */
package com.altatro.dict;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;

import androidx.core.app.NativeUtil;

import com.altatro.dict.model.EldeNorWidgetModel;
import com.altatro.dict.model.DictArticleModel;
import com.altatro.dict.model.DictStartPageContent;
import com.altatro.dict.model.DictTransBookMarkModel;
import com.altatro.dict.model.OCRTranslationModel;
import com.altatro.io.http.BooleanCallback;
import com.altatro.recite.model.ClassMateInfo;
import com.altatro.recite.model.DorvaZaLearningDetail;
import com.altatro.recite.model.ReciteDBInfo;

import broadcast.LocalBroadcaster;
import net.callback.ResultListener;
import app.core.DictApplication;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import com.google.gson.reflect.TypeToken;
import app.strings.EncodedStrings;
import app.strings.ResultCallback;
import app.strings.StringConstants;
import app.util2.ToastUtil;
import app.util2.UpdateNoticeHelper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.TimerTask;

/**
 * Extends DictNetworkApi and keeps its own context field. The static instance field sits beside
 * getInstance, and no Java code in this class assigns it.
 */
public class DictApi extends DictNetworkApi {
    private static DictApi instance;
    /**
     * Set in the constructor to the application context. StartPageCallback reads it through its
     * dictApi field for update notices and local broadcasts.
     */
    protected Context context;

    static {
        // Runs once, when DictApi is initialized, so it completes before any static method runs or
        // any instance is built. Every nested class below repeats this pattern with its own
        // number.
        NativeUtil.classes3Ini0(2510);
    }

    private native void loadDictConfig(ResultCallback callback);

    public static native DictApi getInstance();
    public DictApi(Context context) {
        super(context);
        // The caller's context is passed to super unchanged, but this field keeps only
        // getApplicationContext(), so holding the instance does not keep an Activity alive.
        this.context = context.getApplicationContext();
    }


    public static native void getStartPage(ResultCallback<DictStartPageContent> callback);

    public static native void getStartPageForVersion(ResultCallback<DictStartPageContent> callback, int limit);

    public static native void getArticles(int offset, ResultCallback<DictArticleModel[]> callback);

    /**
     * There are four OCR entry points: a decoded Bitmap or raw encoded image bytes, each with or
     * without a boolean option. All four report an OCRTranslationModel.
     */
    public static native void translateBitmap(Bitmap frame, ResultCallback<OCRTranslationModel> callback);

    public static native void translateBitmapWithFlag(Bitmap frame, boolean option, ResultCallback<OCRTranslationModel> callback);

    public static native void translateImage(byte[] imageBytes, ResultCallback<OCRTranslationModel> callback);

    public static native void translateImageWithFlag(byte[] imageBytes, boolean option, ResultCallback<OCRTranslationModel> callback);

    /**
     * Bound to one DictApi so that saveStartPageContent, which is static, can reach that
     * instance's context through the callback passed to it.
     */
    static class StartPageCallback implements ResultCallback<DictStartPageContent> {
        final DictApi dictApi;

        static {
            NativeUtil.classes3Ini0(1769);
        }

        StartPageCallback(DictApi dictApi) {
            this.dictApi = dictApi;
        }

        // Stores the start page content and copies its config values into the preferences.
        public static void saveStartPageContent(StartPageCallback startPageCallback, DictStartPageContent page) {
            // The page's own static copy and the DictApi-wide config are applied before any entry
            // is written to the preferences.
            page.saveToStatic();
            DictApi.applyStartPageConfig(page);
            String encodedValue = page.config.get(EncodedStrings.decode(new byte[]{},
                    new byte[]{}));
            // TextUtils.isEmpty is true for both null and "". A missing or blank entry therefore
            // leaves the stored preference as it was instead of clearing it.
            if (!TextUtils.isEmpty(encodedValue)) {
                DictApplication.prefs.edit()
                        .putString(EncodedStrings.decode(new byte[]{},
                        new byte[]{}), encodedValue).apply();
            }
            HashMap<String, String> config = page.config;
            String stringKey = StringConstants.CONFIG_STRING_KEY;
            // The next three keys follow the same rule. Each write is its own edit().apply(), so
            // it lands in memory at once and reaches disk asynchronously.
            String stringValue = config.get(stringKey);
            if (!TextUtils.isEmpty(stringValue)) {
                DictApplication.prefs.edit().putString(stringKey, stringValue).apply();
            }
            HashMap<String, String> secondConfig = page.config;
            String secondStringKey = StringConstants.CONFIG_SECOND_STRING_KEY;
            String secondStringValue = secondConfig.get(secondStringKey);
            if (!TextUtils.isEmpty(secondStringValue)) {
                DictApplication.prefs.edit().putString(secondStringKey, secondStringValue).apply();
            }
            HashMap<String, String> intConfig = page.config;
            String intKey = StringConstants.CONFIG_INT_KEY;
            String intValue = intConfig.get(intKey);
            if (!TextUtils.isEmpty(intValue)) {
                // Stored as an int, so the config string must be a decimal int: "30" becomes 30. A
                // value such as "30s" makes parseInt throw NumberFormatException, and because this
                // call is outside the try below, the method stops here.
                DictApplication.prefs.edit().putInt(intKey, Integer.parseInt(intValue)).apply();
            }
            // Unlike the steps above, these three entries are written in one edit with no
            // emptiness check. A null value makes putString remove that key, and an empty string
            // is stored as empty. Any exception here is printed and swallowed, so the update
            // notice and the bookmark broadcast still run.
            try {
                String firstValue = page.config.get(EncodedStrings.decode(new byte[]{}, new byte[]{}));
                String secondValue = page.config.get(EncodedStrings.decode(new byte[]{},
                        new byte[]{}));
                String thirdValue = page.config.get(EncodedStrings.decode(new byte[]{}, new byte[]{}));
                DictApplication.prefs.edit()
                        .putString(EncodedStrings.decode(new byte[]{}, new byte[]{}), firstValue)
                        .putString(PrefKeys.THIRD_VALUE_KEY, thirdValue).putString(PrefKeys.SECOND_VALUE_KEY, secondValue).apply();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Uses the DictApi's application context rather than a screen's context.
            UpdateNoticeHelper.showUpdateNotice(startPageCallback.dictApi.context, page.app_update_notices);
            ArrayList<DictTransBookMarkModel> bookmarks = page.bookmarks;
            // Broadcasts only when the page carries at least one bookmark; a null or empty list
            // sends nothing.
            if (bookmarks != null && !bookmarks.isEmpty()) {
                LocalBroadcaster.getInstance(startPageCallback.dictApi.context)
                        .sendBroadcast(new Intent(EncodedStrings.decode(new byte[]{}, new byte[]{})));
            }
        }


        /**
         * Both outcomes of the start-page request arrive on this object, which owns the DictApi
         * reference the static helper above needs.
         */
        @Override
        public native void onResult(DictStartPageContent result);
        @Override
        public native void onFailure(int errorCode, Exception e);
    }

    /**
     * Takes a String result and keeps the caller's callback as a raw ResultCallback, so the
     * compiler does not check the type of any value passed on to it.
     */
    static class StringDictApiCallback implements ResultCallback<String> {
        final ResultCallback callback;

        static {
            NativeUtil.classes3Ini0(2774);
        }

        StringDictApiCallback(ResultCallback callback) {
            this.callback = callback;
        }

        public static void handleLogoutFlag(DictStartPageContent content) {
            // Static and uses DictApplication.appContext, so it needs no callback instance. The
            // toast text is the content's own need_logout field.
            ToastUtil.showText(DictApplication.appContext, content.need_logout, 0);
        }

        public native void onResult(String t);

        /**
         * As a TimerTask, run executes on the Timer's own thread, not the main thread, once a
         * Timer schedules it. The task keeps the outer callback and one string for that later run.
         */
        static class ScheduledLogoutTask extends TimerTask {
            final StringDictApiCallback stringDictApiCallback;
            final String value;

            static {
                NativeUtil.classes3Ini0(2394);
            }

            ScheduledLogoutTask(StringDictApiCallback stringDictApiCallback, String value) {
                this.stringDictApiCallback = stringDictApiCallback;
                this.value = value;
            }

            public native void run();
        }

        public native void onFailure(int errorCode, Exception e);
    }

    public static native void applyStartPageConfig(DictStartPageContent dictStartPageContent);

    public native void queryWordByText(String checkedText, ResultCallback callback);

    public native void loadUserInfo(ResultCallback callback);

    /**
     * Every lettered class below has this shape: an OkHttp Callback that keeps the DictApi and the
     * caller's ResultCallback. OkHttp calls either onFailure or onResponse for an enqueued call,
     * on one of its dispatcher's background threads.
     */
    static class DictApiCallbackA implements Callback {
        final DictApi dictApi;
        final ResultCallback callback;

        static {
            NativeUtil.classes3Ini0(820);
        }

        DictApiCallbackA(DictApi dictApi, ResultCallback callback) {
            this.dictApi = dictApi;
            this.callback = callback;
        }

        /**
         * onResponse may throw IOException, for example while reading the body, which the declared
         * throws clause allows.
         */
        public native void onFailure(Call call, IOException errorData);
        public native void onResponse(Call call, Response response) throws IOException;
    }

    static class DictApiCallbackB implements Callback {
        final DictApi dictApi;
        final ResultCallback callback;

        static {
            NativeUtil.classes3Ini0(526);
        }

        DictApiCallbackB(DictApi dictApi, ResultCallback callback) {
            this.dictApi = dictApi;
            this.callback = callback;
        }

        public native void onFailure(Call call, IOException errorData);
        public native void onResponse(Call call, Response response) throws IOException;
    }

    static class DictApiCallbackC implements Callback {
        final DictApi dictApi;
        final ResultCallback callback;

        static {
            NativeUtil.classes3Ini0(1997);
        }

        DictApiCallbackC(DictApi dictApi, ResultCallback callback) {
            this.dictApi = dictApi;
            this.callback = callback;
        }

        public native void onFailure(Call call, IOException errorData);
        public native void onResponse(Call call, Response response) throws IOException;
    }

    static class DictApiCallbackD implements Callback {
        final DictApi dictApi;
        final ResultCallback callback;

        static {
            NativeUtil.classes3Ini0(2158);
        }

        DictApiCallbackD(DictApi dictApi, ResultCallback callback) {
            this.dictApi = dictApi;
            this.callback = callback;
        }

        public native void onFailure(Call call, IOException errorData);
        public native void onResponse(Call call, Response response) throws IOException;
    }

    public native void fetchStringByKey(String key, ResultCallback<String> callback);

    public native void fetchWithRange(String key, int start, int end, int timeout, ResultCallback callback);

    public native void getClassMates(ResultListener<ClassMateInfo> resultListener);

    public native void getEldeNor(ResultCallback<EldeNorWidgetModel> callback);

    /**
     * Reports to a ResultListener instead of a ResultCallback, matching getClassMates. The field
     * is raw, so ClassMateInfo is not checked here.
     */
    static class ClassMateCallback implements Callback {
        final DictApi dictApi;
        final ResultListener callback;

        static {
            NativeUtil.classes3Ini0(312);
        }

        ClassMateCallback(DictApi dictApi, ResultListener callback) {
            this.dictApi = dictApi;
            this.callback = callback;
        }

        public native void onFailure(Call call, IOException e);
        public native void onResponse(Call call, Response response) throws IOException;
    }

    public native void getUserSettings(ResultCallback callback);

    public native void clearCache();

    public native void syncBookmarks(ResultCallback callback);

    public native void syncHistory(ResultCallback callback);

    static class DictApiCallbackE implements Callback {
        final DictApi dictApi;
        final ResultCallback callback;

        static {
            NativeUtil.classes3Ini0(337);
        }

        DictApiCallbackE(DictApi dictApi, ResultCallback callback) {
            this.dictApi = dictApi;
            this.callback = callback;
        }

        public native void onFailure(Call call, IOException errorData);
        public native void onResponse(Call call, Response response) throws IOException;
    }

    public native void getArticleById(long id, ResultCallback callback);

    /**
     * Silences Lint's DefaultLocale check, which flags locale-dependent formatting, for this
     * method only.
     */
    @SuppressLint("DefaultLocale")
    public native  void setSyncEnabled(boolean enabled, ResultCallback callback);

    public native void fetchTranslation(String term, ResultCallback<String> callback);

    public native void getNotices(ResultCallback callback);

    static class DictApiCallbackF implements Callback {
        final DictApi dictApi;
        final ResultCallback callback;

        static {
            NativeUtil.classes3Ini0(1788);
        }

        DictApiCallbackF(DictApi dictApi, ResultCallback callback) {
            this.dictApi = dictApi;
            this.callback = callback;
        }

        public native void onFailure(Call call, IOException errorData);
        public native void onResponse(Call call, Response response) throws IOException;
    }

    public native void searchWord(String query, ResultCallback callback);

    static class DictApiCallbackG implements Callback {
        final DictApi dictApi;
        final ResultCallback callback;

        static {
            NativeUtil.classes3Ini0(554);
        }

        DictApiCallbackG(DictApi dictApi, ResultCallback callback) {
            this.dictApi = dictApi;
            this.callback = callback;
        }

        public native void onFailure(Call call, IOException errorData);
        public native void onResponse(Call call, Response response) throws IOException;
    }

    public native void getDictById(int id, ResultCallback callback);

    static class DictApiCallbackH implements Callback {
        final DictApi dictApi;
        final ResultCallback callback;

        static {
            NativeUtil.classes3Ini0(1228);
        }

        DictApiCallbackH(DictApi dictApi, ResultCallback callback) {
            this.dictApi = dictApi;
            this.callback = callback;
        }

        public native void onFailure(Call call, IOException errorData);
        /**
         * Unlike most handlers here, this onResponse declares no IOException, so a checked
         * IOException cannot escape it. The same holds for the onResponse methods of
         * DictApiCallbackK, DictApiCallbackM and ReciteDetailCallback.
         */
        public native void onResponse(Call call, Response response);
    }

    /**
     * Its callback expects ArrayList<DorvaZaLearningDetail>, the same type that
     * ReciteDetailCallback's TypeToken names.
     */
    public native void getDorvaZaDetails(String word, String macId, ResultCallback<ArrayList<DorvaZaLearningDetail>> callback);

    static class ReciteDetailCallback implements Callback {
        final DictApi dictApi;
        final ResultCallback callback;

        static {
            NativeUtil.classes3Ini0(220);
        }

        ReciteDetailCallback(DictApi dictApi, ResultCallback callback) {
            this.dictApi = dictApi;
            this.callback = callback;
        }

        /**
         * Gson needs a subclass like this to keep the generic element type at run time, because
         * erasure turns ArrayList<DorvaZaLearningDetail> into plain ArrayList. Without it, the
         * list would hold LinkedTreeMap objects. As an inner class, each instance refers to its
         * ReciteDetailCallback.
         */
        class ReciteDetailListToken extends TypeToken<ArrayList<DorvaZaLearningDetail>> {
        }

        public native void onFailure(Call call, IOException e);
        public native void onResponse(Call call, Response response);
    }

    public native void checkStatus(String key, BooleanCallback callback);

    /**
     * The only handler here that reports to a BooleanCallback, and checkStatus is the only request
     * method that takes one.
     */
    static class BooleanDictApiCallback implements Callback {
        final DictApi dictApi;
        final BooleanCallback callback;

        static {
            NativeUtil.classes3Ini0(1976);
        }

        BooleanDictApiCallback(DictApi dictApi, BooleanCallback callback) {
            this.dictApi = dictApi;
            this.callback = callback;
        }

        public native void onFailure(Call call, IOException e);
        public native void onResponse(Call call, Response response) throws IOException;
    }

    public native void fetchByKey(String text, ResultCallback callback);

    static class DictApiCallbackI implements Callback {
        final DictApi dictApi;
        final ResultCallback callback;

        static {
            NativeUtil.classes3Ini0(2737);
        }

        DictApiCallbackI(DictApi dictApi, ResultCallback callback) {
            this.dictApi = dictApi;
            this.callback = callback;
        }

        public native void onFailure(Call call, IOException errorData);
        public native void onResponse(Call call, Response response) throws IOException;
    }

    static class DictApiCallbackJ implements Callback {
        final DictApi dictApi;
        final ResultCallback callback;

        static {
            NativeUtil.classes3Ini0(702);
        }

        DictApiCallbackJ(DictApi dictApi, ResultCallback callback) {
            this.dictApi = dictApi;
            this.callback = callback;
        }

        public native void onFailure(Call call, IOException errorData);
        public native void onResponse(Call call, Response response) throws IOException;
    }

    public native void uploadBytes(byte[] data, ResultCallback callback);

    static class DictApiCallbackK implements Callback {
        final DictApi dictApi;
        final ResultCallback callback;

        static {
            NativeUtil.classes3Ini0(2595);
        }

        DictApiCallbackK(DictApi dictApi, ResultCallback callback) {
            this.dictApi = dictApi;
            this.callback = callback;
        }

        public native void onFailure(Call call, IOException errorData);
        public native void onResponse(Call call, Response response);
    }

    static class DictApiCallbackL implements Callback {
        final DictApi dictApi;
        final ResultCallback callback;

        static {
            NativeUtil.classes3Ini0(2454);
        }

        DictApiCallbackL(DictApi dictApi, ResultCallback callback) {
            this.dictApi = dictApi;
            this.callback = callback;
        }

        public native void onFailure(Call call, IOException errorData);
        public native void onResponse(Call call, Response response) throws IOException;
    }

    public native void fetchByName(String filePath, ResultCallback callback);

    static class DictApiCallbackM implements Callback {
        final DictApi dictApi;
        final ResultCallback callback;

        static {
            NativeUtil.classes3Ini0(618);
        }

        DictApiCallbackM(DictApi dictApi, ResultCallback callback) {
            this.dictApi = dictApi;
            this.callback = callback;
        }

        public native void onFailure(Call call, IOException errorData);
        public native void onResponse(Call call, Response response);
    }

    /** The book's word list from the app's own server, whose address is hidden: the request ends on the error path. */
    public void downloadDbBytes(long dbId, ResultCallback<byte[]> callback) {
        // The callback runs synchronously on the caller's thread before this method returns, with
        // code -1 and the id as the message: dbId 42 gives the message "42". A caller that changes
        // state after this call sees its failure handler run first.
        callback.onFailure(-1, new IOException(String.valueOf(dbId)));
    }

    /** Uploads a book's records to the app's own server, whose address is hidden: the request ends on the error path. */
    public void syncDb(String dbName, ResultCallback callback) {
        // The message is dbName as given, so a null dbName gives an IOException whose getMessage()
        // is null.
        callback.onFailure(-1, new IOException(dbName));
    }

    /** The user's own books from the app's own server, whose address is hidden: the request ends on the error path. */
    public void fetchUserBooks(int requestId, ResultCallback<List<ReciteDBInfo>> callback) {
        // requestId 7 becomes the message "7", and nothing else about the request is kept.
        callback.onFailure(-1, new IOException(String.valueOf(requestId)));
    }

    /** The recommended books from the app's own server, whose address is hidden: the request ends on the error path. */
    public void fetchRecommendBooks(ResultCallback<List<ReciteDBInfo>> callback) {
        // Built with the no-argument IOException, so getMessage() returns null, and handlers that
        // print the message should expect that.
        callback.onFailure(-1, new IOException());
    }

    /** The most searched book names from the app's own server, whose address is hidden: the request ends on the error path. */
    public void fetchHotSearchBooks(ResultCallback<String[]> callback) {
        // Uses the same -1 code as every book method here, so a handler cannot tell these failures
        // apart by code alone.
        callback.onFailure(-1, new IOException());
    }

    /** The books found for a keyword on the app's own server, whose address is hidden: the request ends on the error path. */
    public void fetchSearchBooks(String keyword, ResultCallback<List<ReciteDBInfo>> callback) {
        // The keyword is the exception message, so a handler can show which search failed.
        callback.onFailure(-1, new IOException(keyword));
    }

    /** The online book list (JSON) from the app's own server, whose address is hidden: the request ends on the error path. */
    public void fetchOnlineBooks(boolean recommended, ResultCallback<String> callback) {
        // recommended is not read, so both values fail in the same way.
        callback.onFailure(-1, new IOException());
    }

    /** Creates the user's book from its word list (JSON) on the app's own server, whose address is hidden: the request ends on the error path. */
    public void submitBook(String content, ResultCallback callback) {
        // content is neither read nor kept, and the callback gets -1 before the method returns, so
        // nothing is sent.
        callback.onFailure(-1, new IOException());
    }
}
