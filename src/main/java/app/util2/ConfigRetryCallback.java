/*
 * Finishes the second fetch started by ConfigForwardCallback. Both paths clear translatedText on
 * outer.result and end by passing a result to the outer callback, so no failure is reported
 * onward.
 */
package app.util2;

import org.json.JSONArray;
import org.json.JSONObject;

import app.strings.ResultCallback;

import com.altatro.dict.util.TranslationBase.TranslationResult;

import codec.StringDecoder;

/** Handles the fetch result; on 403 reads the error message from the JSON body and marks the result rejected */
class ConfigRetryCallback implements ResultCallback<String> {
    final ConfigForwardCallback outer;
    final TranslationResult result;

    @Override
    public void onFailure(int code, Exception error) {
        outer.result.translatedText = null;
        if (code == 403) {
            try {
                // A 403 body is read as a JSON array whose first object supplies fallbackText; if
                // parsing fails, the source text is used instead.
                JSONObject obj = new JSONArray(error.getMessage()).getJSONObject(0);
                outer.result.fallbackText = obj.getString(StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            } catch (Exception e) {
                outer.result.fallbackText = outer.result.sourceText;
            }
            outer.result.rejected = true;
        }
        outer.callback.onResult(outer.result);
    }

    @Override
    public void onResult(String rule) {
        outer.result.translatedText = null;
        // Success forwards this callback's own result, the one ConfigForwardCallback received,
        // rather than outer.result.
        outer.callback.onResult(result);
    }

    ConfigRetryCallback(ConfigForwardCallback outer, TranslationResult result) {
        this.outer = outer;
        this.result = result;
    }
}
