/*
 * Singleton client for the daily-entry service. It builds an OkHttp client with an on-disk
 * response cache and a user-agent string. It fetches either today's entry or a list of entries,
 * parses the JSON with Gson, and stores each result through the content resolver before handing it
 * to the caller. Requests go through the _GET call, whose string body GET and parseJson turn into
 * a model; a parse failure becomes onFailure with code 1002. Callers reach the instance through
 * initApi or ShareInstance, since the constructor is private and initApi also initialises
 * DailyContract.
 */
package com.altatro.daily;

import android.content.ContentProviderOperation;
import android.content.ContentResolver;
import android.content.Context;
import android.text.TextUtils;

import com.altatro.daily.io.model.DailyPagersModel;
import com.altatro.daily.provider.DailyContract;
import com.altatro.dict.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import app.util6.FileUtils;
import com.altatro.utils.EuUtil;

import decoder.ByteStrings;
import config.Constants;
import app.strings.ResultCallback;

import app.bootstrap.MainApplication2;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import app.util2.ListPrefs;

public class NewDailyApi extends NewApiBase {
    /**
     * Set once by initApi; later initApi calls keep the first instance and the context it was
     * built with.
     */
    private static NewDailyApi instance;

    private Context mContext;

    private OkHttpClient mClient;

    private String UserAgent;

    private NewDailyApi(Context context) {
        mContext = context;
        mClient = new OkHttpClient();
        // 200 MB HTTP response cache
        Cache cache = new Cache(FileUtils.getOkHttpCacheDir(mContext, ByteStrings.toText(new byte[]{}, new byte[]{})), 200 * 1024 * 1024);
        // newBuilder returns a new client with the cache attached, and reassigning mClient means
        // the uncached client only serves as a template.
        mClient = mClient.newBuilder().cache(cache).build();
        String deviceId = EuUtil.getDeviceId(mContext);
        // The format resource receives five arguments: product name, app version, device id and
        // two empty strings; String.format ignores trailing arguments the format does not use.
        UserAgent = String.format(context.getString(R.string.user_agent_format), context.getString(R.string.user_agent_product), EuUtil.getAppVersion(context), deviceId, "", "");
    }

    @Override
    String getAgent() {
        return UserAgent;
    }

    @Override
    OkHttpClient getClient() {
        return mClient;
    }


    /**
     * Falls back to the application context held by MainApplication2 when initApi has not been
     * called first.
     */
    public static NewDailyApi ShareInstance() {
        if (instance == null) {
            initApi(MainApplication2.appContext);
        }
        return instance;
    }

    public static void initApi(Context context) {
        if (instance == null) {
            instance = new NewDailyApi(context);
            // DailyContract is initialised only together with the first instance, so it runs once
            // per process.
            DailyContract.init(context);
        }
    }

    /**
     * Returns null both for a null or empty body and for JSON that Gson cannot map to cls; GET
     * treats either case as failure 1002.
     */
    private <T> T parseJson(Class<T> cls, String str) {
        if (!TextUtils.isEmpty(str)) {
            Gson gson = new GsonBuilder().create();
            try {
                return gson.fromJson(str, cls);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    public void getTodayDate(final ResultCallback<DailyPagersModel> callback) {
        final SimpleDateFormat sdf = new SimpleDateFormat(ByteStrings.toText(new byte[]{}, new byte[]{}));
        final Date date = new Date();
        // The date comes from the device clock in the default time zone and locale of
        // SimpleDateFormat.
        final String formatDate = sdf.format(date);
        // DAILY_TODAY_URL_FORMAT is filled with the url-parameter resource first and the formatted
        // date second.
        final String urlPart = String.format(Constants.DAILY_TODAY_URL_FORMAT, mContext.getResources().getString(R.string.daily_url_param), formatDate);
        GET(urlPart, DailyPagersModel.class, new ResultCallback<DailyPagersModel>() {

            @Override
            public void onFailure(int code, Exception e) {
                if (callback != null) {
                    callback.onFailure(code, e);
                }
            }

            @Override
            public void onResult(DailyPagersModel model) {
                // Storage errors are caught and only logged, so the caller still receives the
                // downloaded model even if it was not saved.
                try {
                    ContentResolver resolver = mContext.getContentResolver();
                    ArrayList<ContentProviderOperation> operations = ListPrefs.newList();
                    // An entry already stored under the same id is updated in place; otherwise a
                    // single insert operation is built and applied as a batch against the
                    // authority named after the package.
                    DailyPagersModel pagersModel = DailyStorage.getPagerByID(resolver, model.id);
                    if (pagersModel == null) {
                        ContentProviderOperation aOperation = DailyStorage.mapperPagers(resolver, model);
                        if (aOperation != null) {
                            operations.add(aOperation);
                            resolver.applyBatch(mContext.getPackageName(), operations);
                        }
                    } else {
                        DailyStorage.updateDailyPage(resolver, model);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }


                if (callback != null) {
                    callback.onResult(model);
                }
            }
        });
    }

    /**
     * numName is appended unchanged after the url parameter and a further ByteStrings-produced
     * piece; the Date overload supplies it from a formatted date.
     */
    public void getMonthData(final String numName, final ResultCallback<DailyPagersModel[]> callback) {
        final String urlPart = Constants.DAILY_MONTH_URL + mContext.getResources().getString(R.string.daily_url_param) + ByteStrings.toText(new byte[]{}, new byte[]{}) + numName;
        GET(urlPart, DailyPagersModel[].class, new ResultCallback<DailyPagersModel[]>() {

            @Override
            public void onFailure(int code, Exception e) {
                if (callback != null) {
                    callback.onFailure(code, e);
                }
            }

            @Override
            public void onResult(DailyPagersModel[] model) {
                try {
                    ContentResolver resolver = mContext.getContentResolver();
                    ArrayList<ContentProviderOperation> operations = ListPrefs.newList();
                    // Inserts for new ids are collected and applied in one batch after the loop,
                    // while existing ids are updated one by one inside it, so updates land before
                    // any inserts.
                    for (DailyPagersModel pagersModel : model) {
                        DailyPagersModel model2 = DailyStorage.getPagerByID(resolver, pagersModel.id);
                        if (model2 == null) {
                            ContentProviderOperation aOperation = DailyStorage.mapperPagers(resolver, pagersModel);
                            if (aOperation != null) {
                                operations.add(aOperation);
                            }
                        } else {
                            DailyStorage.updateDailyPage(resolver, pagersModel);
                        }
                    }
                    // Skips applyBatch when every entry already existed and nothing was queued.
                    if (operations.size() != 0) {
                        resolver.applyBatch(mContext.getPackageName(), operations);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }


                if (callback != null) {
                    callback.onResult(model);
                }
            }
        });
    }

    /**
     * A null date is replaced by the current time, then formatted and passed to the String
     * overload.
     */
    public void getMonthData(Date date, final ResultCallback<DailyPagersModel[]> callback) {
        if (date == null) {
            date = new Date();
        }
        final SimpleDateFormat sdf = new SimpleDateFormat(ByteStrings.toText(new byte[]{}, new byte[]{}));
        String formatDate = sdf.format(date);
        getMonthData(formatDate, callback);
    }

    /**
     * Adapts the string callback of _GET into a typed one: parsing happens before resultCallback
     * is invoked, and network errors pass through with their original code and exception.
     * resultCallback is not null-checked here; both public callers pass their own non-null
     * wrapper.
     */
    private <T> void GET(String str2, final Class<T> cls, final ResultCallback<T> resultCallback) {
        _GET(str2, new ResultCallback<String>() {

            @Override
            public void onResult(String orijsonStr) {
                T model = parseJson(cls, orijsonStr);
                if (model != null) {
                    resultCallback.onResult(model);
                } else {
                    // response could not be parsed as JSON
                    resultCallback.onFailure(1002, null);
                }
            }

            @Override
            public void onFailure(int errorCode, Exception failureReason) {
                resultCallback.onFailure(errorCode, failureReason);
            }
        });
    }
}
