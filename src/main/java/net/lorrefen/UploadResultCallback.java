/*
 * Handles an upload response. A 2xx body is parsed with Gson into an UploadResultModel, stamped
 * with the local receive time, optionally inserted through DictDataHelper under cacheKey, and
 * passed to onSuccess. Every other outcome goes to onFailure: a non-2xx status, an empty body, a
 * Gson null result, a parse or cache error, or a transport error. So onSuccess only receives a
 * non-null model.
 */
package net.lorrefen;

import android.content.Context;
import android.text.TextUtils;

import com.altatro.dict.model.UploadResultModel;

import java.io.IOException;

import app.dict.data.DictDataHelper;
import com.google.gson.Gson;
import app.strings.StringDecryptorHolder;

import net.callback.RequestHandler;
import okhttp3.Call;
import okhttp3.Response;

public class UploadResultCallback extends RequestHandler {
    DictDataHelper.Callback<UploadResultModel> callback;
    /**
     * Public so a caller can switch off the local insert. It is read when each response is
     * handled.
     */
    public boolean cacheEnabled = true;
    private String cacheKey;

    public UploadResultCallback(Context context, DictDataHelper.Callback<UploadResultModel> callback, String cacheKey) {
        this.context = context;
        this.callback = callback;
        this.cacheKey = cacheKey;
    }

    @Override
    public void onRequest(Response response) {
        // Uses OkHttp's own 2xx test and does not check context first, unlike the other callbacks.
        if (response.isSuccessful()) {
            try {
                String data = response.body().string();

                if (TextUtils.isEmpty(data)) {
                    // The failure message joins the HTTP reason phrase, a string from
                    // StringDecryptorHolder and the status code.
                    callback.onFailure(call, new IOException(response.message() + StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}) + response.code()));
                    return;
                }
                UploadResultModel upload = new Gson().fromJson(data, UploadResultModel.class);
                // Overwrites any server createtime with the device clock in milliseconds before
                // caching, so the cached record carries the same stamp.
                upload.createtime = System.currentTimeMillis();

                if (cacheEnabled)
                    DictDataHelper.insertUploadResult(context.getContentResolver(), cacheKey, upload);

                callback.onSuccess(upload);
            } catch (Exception e) {
                e.printStackTrace();
                // The caught exception is dropped, and callers get an IOException with no message
                // or cause. This includes the case where the cache insert or onSuccess itself
                // throws.
                callback.onFailure(call, new IOException());
            }
        } else {
            callback.onFailure(call, new IOException(response.message() + StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}) + response.code()));
        }
    }

    @Override
    public void onError(Call call, IOException e) {
        // Forwards to the callback first, then logs.
        callback.onFailure(call, e);
        e.printStackTrace();
    }
}
