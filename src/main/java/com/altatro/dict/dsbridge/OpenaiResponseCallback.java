/*
 * Forwards the outcome of an AI writer request to an item listener through the owning bridge. A
 * response that needs no purchase yields a nested JSON object for the listener, while a purchase
 * requirement, a JSON error or a failure becomes an error message.
 */
package com.altatro.dict.dsbridge;

import com.altatro.dict.AiWriterBuilder;

import org.json.JSONException;
import org.json.JSONObject;

import decoder.XorDecoder;
import app.strings.ResultCallback;
import app.ui.callback.ItemListener;
import app.util6.ThreadHelper;

class OpenaiResponseCallback implements ResultCallback<AiWriterBuilder.AiWriterResponse> {
    final WriterJsBridgeApi owner;
    final ItemListener callback;

    OpenaiResponseCallback(final WriterJsBridgeApi writerJsBridgeApi, final ItemListener itemListener) {
        owner = writerJsBridgeApi;
        callback = itemListener;
    }

    @Override
    public void onResult(AiWriterBuilder.AiWriterResponse result) {
        if (!result.needPurchase()) {
            try {
                // The key is decoded by XorDecoder; a missing or non-object value throws
                // JSONException, which is reported with code 0.
                JSONObject json = result.obj.getJSONObject(XorDecoder.decode(new byte[]{}, new byte[]{}));
                callback.onItemAdded(json);
            } catch (JSONException e) {
                owner.sendErrorMsg(callback, 0, e);
            }
        } else {
            // The result's own code and message are passed on so the page can tell a purchase
            // requirement from other errors.
            owner.sendErrorMsg(callback, result.code, new Exception(result.getMessage()));
            if (owner.parentWebView.grammarCallback != null) {
                // Dismissal is posted to the main thread, while the null check runs on the calling
                // thread.
                ThreadHelper.INSTANCE.runOnMainThread(() -> owner.parentWebView.grammarCallback.dismiss());
            }

        }
    }

    @Override
    public void onFailure(int stateCode, Exception e) {
        // The state code is passed through unchanged.
        owner.sendErrorMsg(callback, stateCode, e);
    }
}
