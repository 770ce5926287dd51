package app.util2;

import app.strings.ResultCallback;

import com.altatro.dict.util.TranslationBase.TranslationResult;

/** Always passes the result on; on 403 the original text is used as the error message first */
class ConfigFallbackCallback implements ResultCallback<String> {
    final ResultCallback callback;
    final TranslationResult result;

    @Override
    public void onFailure(int code, Exception error) {
        if (code == 403) {
            result.fallbackText = result.sourceText;
        }
        callback.onResult(result);
    }

    @Override
    public void onResult(String rule) {
        callback.onResult(result);
    }

    ConfigFallbackCallback(ResultCallback callback, TranslationResult result) {
        this.callback = callback;
        this.result = result;
    }
}
