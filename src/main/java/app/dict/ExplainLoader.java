/*
 * Handles the HTTP reply for an online dictionary explanation. The body text is stored in the
 * shared OnlineDicData, and that data is passed to the native processOlnExplain. The boolean
 * result and the data then go to an OnlineExplainCallback. The callback runs on the UI thread when
 * an Activity was given, and otherwise on the thread that delivered the response.
 */
package app.dict;

import android.app.Activity;
import android.text.TextUtils;

import com.altatro.dict.OnlineDicData;
import com.altatro.dict.util.JniApi;

import java.io.IOException;

import app.strings.WordLookup;

import okhttp3.Call;
import okhttp3.Response;

import net.callback.RequestHandler;

public class ExplainLoader extends RequestHandler {
    Activity activity;
    WordLookup.OnlineExplainCallback callback;
    public OnlineDicData dicData;

    public ExplainLoader(Activity activity, OnlineDicData onlineDicData, WordLookup.OnlineExplainCallback onlineExplainCallback) {
        this.dicData = onlineDicData;
        this.activity = activity;
        this.callback = onlineExplainCallback;
    }

    @Override
    public void onRequest(Response httpResponse) {
        try {
            if (httpResponse != null && httpResponse.isSuccessful()) {
                this.dicData.exp = httpResponse.body().string();
            }
            // Returns without a callback when neither this response nor data set earlier supplied
            // text. A failed response still goes on if exp already held text before the reply.
            if (TextUtils.isEmpty(this.dicData.exp)) {
                return;
            }
            // The native call works on dicData in place, so the callback receives the same object
            // it filled.
            final boolean processOlnExplain = JniApi.processOlnExplain(JniApi.ptr_DicLib(), this.dicData);
            Activity activity = this.activity;
            if (activity == null) {
                this.callback.onResult(processOlnExplain, this.dicData);
            } else {
                // The Runnable captures the native result and posts the callback to the main
                // thread, where UI work is allowed.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        WordLookup.OnlineExplainCallback onlineExplainCallback = ExplainLoader.this.callback;
                        ExplainLoader explainLoader = ExplainLoader.this;
                        onlineExplainCallback.onResult(processOlnExplain, explainLoader.dicData);
                    }
                });
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Call httpCall, IOException iOException) {
    }
}
