/*
 * Parses the exam-type response body with Gson into an ExamTypeModel array for the DictDataHelper
 * callback. Read or parse failures become onSuccess(null), and transport errors become onFailure.
 */
package net.lorrefen;

import android.content.Context;

import com.altatro.dict.model.ExamTypeModel;

import com.google.gson.reflect.TypeToken;

import java.io.IOException;

import app.dict.data.DictDataHelper;
import com.google.gson.Gson;

import net.callback.RequestHandler;
import okhttp3.Call;
import okhttp3.Response;

public class ExamTypeCallback extends RequestHandler {
    DictDataHelper.Callback<ExamTypeModel[]> callback;

    public ExamTypeCallback(Context context, int status, DictDataHelper.Callback<ExamTypeModel[]> callback) {
        this.context = context;
        this.status = status;
        this.callback = callback;
    }

    @Override
    public void onRequest(Response response) {
        if (context == null)
            return;
        // A true result from the inherited check skips the body and delivers null.
        if (isSuccessful(response)) {
            callback.onSuccess(null);
            return;
        }
        try {
            String data = response.body().string();
            ExamTypeModel[] arr = new Gson().fromJson(data, new TypeToken<ExamTypeModel[]>() {
            }.getType());
            // No emptiness check here, so an empty array is delivered as is. An empty body reaches
            // the callback as null.
            callback.onSuccess(arr);
        } catch (Exception e) {
            e.printStackTrace();
            callback.onSuccess(null);
        }
    }

    @Override
    public void onError(Call call, IOException e) {
        if (callback != null) callback.onFailure(call, e);
    }

    /**
     * Delegates unchanged, so the result matches RequestHandler's own check.
     */
    @Override
    public boolean isSuccessful(Response response) {
        return super.isSuccessful(response);
    }
}
