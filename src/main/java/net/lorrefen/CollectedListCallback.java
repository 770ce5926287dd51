/*
 * Parses the collected-lists response body into an ArrayList of CollectedListModel for the
 * callback. It returns without calling the callback at all in three cases: when there is no
 * context, when the inherited isSuccessful check is true, or when the HTTP status is not 2xx or
 * there is no body.
 */
package net.lorrefen;

import android.content.Context;

import com.altatro.dict.model.CollectedListModel;

import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

import app.dict.data.DictDataHelper;
import com.google.gson.Gson;

import net.callback.RequestHandler;
import okhttp3.Call;
import okhttp3.Response;

public class CollectedListCallback extends RequestHandler {
    DictDataHelper.Callback<ArrayList<CollectedListModel>> callback;
    String cacheKey;

    public CollectedListCallback(Context context, DictDataHelper.Callback<ArrayList<CollectedListModel>> callback) {
        this.context = context;
        this.callback = callback;
    }


    @Override
    public void onRequest(Response response) {
        if (context == null)
            return;

        if (isSuccessful(response)) return;
        if (!response.isSuccessful() || response.body() == null)
            return;

        try {
            String data = response.body().string();
            CollectedListModel[] lists = new Gson()
                    .fromJson(data, new TypeToken<CollectedListModel[]>() {
                    }.getType());

            ArrayList<CollectedListModel> arrayList = new ArrayList<>();
            // An empty body or JSON null makes Gson return null, which still yields an empty list
            // rather than null.
            if (lists != null) {
                arrayList.addAll(Arrays.asList(lists));
            }
            callback.onSuccess(arrayList);
        } catch (IOException e) {
            e.printStackTrace();
            callback.onSuccess(null);
        }
    }

    @Override
    public void onError(Call call, IOException e) {

    }
}
