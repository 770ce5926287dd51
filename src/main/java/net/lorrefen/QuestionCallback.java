/*
 * Turns the question response body into a QuestionNode through prase and delivers it through the
 * callback. By default it first stores the raw body via DictDataHelper.saveUploadRecord under the
 * node's exam_id. Empty results and read failures come back as onSuccess(null), and transport
 * errors as onFailure.
 */
package net.lorrefen;

import android.content.Context;

import com.altatro.dict.model.QuestionNode;

import java.io.IOException;

import app.dict.data.DictDataHelper;

import net.callback.RequestHandler;
import okhttp3.Call;
import okhttp3.Response;

public class QuestionCallback extends RequestHandler {
    DictDataHelper.Callback<QuestionNode> callback;
    private boolean saveToCache;

    /**
     * Short form that leaves caching switched on.
     */
    public QuestionCallback(Context context, int requestId, DictDataHelper.Callback<QuestionNode> callback) {
        this(context, requestId, true, callback);
    }

    public QuestionCallback(Context context, int requestId, boolean saveToCache, DictDataHelper.Callback<QuestionNode> callback) {
        this.context = context;
        // The request id is kept in the inherited status field.
        this.status = requestId;
        this.callback = callback;
        this.saveToCache = saveToCache;
    }

    @Override
    public void onRequest(Response response) {
        // A missing context still answers the callback, with null. The cache write below needs its
        // ContentResolver.
        if (context == null) {
            callback.onSuccess(null);
            return;
        }
        try {
            String data = response.body().string();
            QuestionNode questionNode = new QuestionNode().prase(data);
            // A node with a tikuItemSize of zero counts as no data, so it is neither cached nor
            // delivered.
            if (questionNode == null || questionNode.tikuItemSize() == 0) {
                callback.onSuccess(null);
                return;
            }
            if (saveToCache) {
                // Stores the unparsed body string, not the node, and only after the empty check
                // has passed.
                DictDataHelper.saveUploadRecord(context.getContentResolver(), questionNode.exam_id, data);
            }
            callback.onSuccess(questionNode);
        } catch (IOException e) {
            e.printStackTrace();
            callback.onSuccess(null);
        }
    }

    @Override
    public void onError(Call call, IOException e) {
        callback.onFailure(call, e);
    }
}
