/*
 * Parses the simulation response into a single SimulationModel with Gson and delivers it through
 * the DictDataHelper callback. A true inherited isSuccessful result delivers null without reading
 * the body. A read or parse failure is reported through onFailure.
 */
package net.lorrefen;

import android.content.Context;

import com.altatro.dict.model.SimulationModel;

import java.io.IOException;

import app.dict.data.DictDataHelper;
import com.google.gson.Gson;

import net.callback.RequestHandler;
import okhttp3.Call;
import okhttp3.Response;

public class SimulationCallback extends RequestHandler {
    DictDataHelper.Callback<SimulationModel> callback;

    public SimulationCallback(Context context, int status, DictDataHelper.Callback<SimulationModel> callback) {
        this.context = context;
        this.status = status;
        this.callback = callback;
    }

    @Override
    public void onRequest(Response response) {
        if (context == null)
            return;

        if (isSuccessful(response)) {
            callback.onSuccess(null);
            return;
        }
        // Declared outside the try so the check after it can see whether parsing produced a model.
        SimulationModel exam = null;
        try {
            String data = response.body().string();
            exam = new Gson().fromJson(data, SimulationModel.class);
            callback.onSuccess(exam);
        } catch (Exception e) {
            e.printStackTrace();
            // call is the inherited Call field. The new IOException wraps the caught exception's
            // cause, not the exception itself.
            callback.onFailure(call, new IOException(e.getCause()));
        }

        if (exam == null) callback.onSuccess(null);
    }

    @Override
    public void onError(Call call, IOException e) {
        callback.onFailure(call, e);
    }

    /**
     * Delegates to RequestHandler.isSuccessful without change.
     */
    @Override
    public boolean isSuccessful(Response response) {
        return super.isSuccessful(response);
    }
}
