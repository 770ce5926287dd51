/*
 * Handles the categories HTTP response. The body is parsed with Gson as a JSON array of
 * CategoriesModel and passed to the DictDataHelper callback. Read or parse failures still arrive
 * as onSuccess(null) rather than onFailure, and only transport errors reach onFailure.
 */
package net.lorrefen;

import android.content.Context;

import com.altatro.dict.model.CategoriesModel;

import com.google.gson.reflect.TypeToken;

import java.io.IOException;

import app.dict.data.DictDataHelper;
import com.google.gson.Gson;

import net.callback.RequestHandler;
import okhttp3.Call;
import okhttp3.Response;

public class CategoriesCallback extends RequestHandler {
    DictDataHelper.Callback<CategoriesModel[]> callback;

    public CategoriesCallback(Context context, int status, DictDataHelper.Callback<CategoriesModel[]> callback) {
        this.context = context;
        this.status = status;
        this.callback = callback;
    }

    @Override
    public void onRequest(Response response) {
        // Without a context the response is dropped and the callback is not called at all.
        if (context == null)
            return;

        // When the inherited isSuccessful check returns true, the body is never read and null is
        // delivered.
        if (isSuccessful(response)) {
            callback.onSuccess(null);
            return;
        }
        try {
            String data = response.body().string();
            CategoriesModel[] categoriesModels = new Gson().fromJson(data, new TypeToken<CategoriesModel[]>() {
            }.getType());
            // An empty array is reported as null. A body Gson maps to null throws here instead,
            // and the catch also delivers null.
            if (categoriesModels.length == 0) {
                callback.onSuccess(null);
                return;
            }
            callback.onSuccess(categoriesModels);

        } catch (Exception e) {
            e.printStackTrace();
            callback.onSuccess(null);
        }
    }

    @Override
    public void onError(Call call, IOException e) {
        callback.onFailure(call, e);
    }
}
