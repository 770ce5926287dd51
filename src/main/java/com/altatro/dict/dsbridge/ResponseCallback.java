/*
 * Turns an AI writer result into a reply for a JavaScript bridge listener. Failures, and responses
 * that need a purchase, become error messages sent through the owning WriterJsBridgeApi. Any other
 * response passes one nested JSON object to the listener.
 */
package com.altatro.dict.dsbridge;

import com.altatro.dict.AiWriterBuilder;

import org.json.JSONException;
import org.json.JSONObject;

import app.strings.ResultCallback;
import codec.StringDecoder;
import app.ui.callback.ItemListener;
import app.util6.ThreadHelper;

class ResponseCallback implements ResultCallback<AiWriterBuilder.AiWriterResponse> {
    final WriterJsBridgeApi api;
    final ItemListener<JSONObject> listener;
    ResponseCallback(final WriterJsBridgeApi api,final ItemListener<JSONObject> listener){
        this.api = api;
        this.listener = listener;
    }
    @Override
    public void onFailure(int code, Exception e) {
        api.sendErrorMsg(listener, code, e);
    }

    @Override
    public void onResult(AiWriterBuilder.AiWriterResponse aiWriterResponse) {
        // When a purchase is needed, the listener gets an error with the response code and
        // message. The grammar toolbar callback, if set, is dismissed on the main thread, where UI
        // calls must run.
        if (aiWriterResponse.needPurchase()) {
            api.sendErrorMsg(listener, aiWriterResponse.code, new Exception(aiWriterResponse.getMessage()));
            if (api.parentWebView.grammarCallback != null) {
                ThreadHelper.INSTANCE.runOnMainThread(() -> {
                    api.parentWebView.grammarCallback.dismiss();
                });
            }
        } else {
            try {
                // A missing or non-object entry under the decoded key throws JSONException, which
                // reaches the listener as an error with code 0.
                JSONObject responseObj = aiWriterResponse.obj.getJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
                listener.onItemAdded(responseObj);
            } catch (JSONException exp) {
                api.sendErrorMsg(listener, 0, exp);
            }
        }
    }
}
