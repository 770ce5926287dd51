/*
 * Chains a second fetch after a translation result arrives. Failures go straight to the wrapped
 * callback; a result is passed to nativeFetchWithOption with false, and ConfigRetryCallback
 * finishes the chain.
 */
package app.util2;

import app.strings.ResultCallback;

import com.altatro.dict.util.TranslationBase.TranslationResult;

import com.altatro.dict.DictNetworkApi;

/** Forwards failures to the callback; on success fetches again with the received result */
class ConfigForwardCallback implements ResultCallback<TranslationResult> {
    final ResultCallback callback;
    final TranslationResult result;

    @Override
    public void onFailure(int code, Exception error) {
        callback.onFailure(code, error);
    }

    @Override
    public void onResult(TranslationResult result) {
        // The parameter shadows the field, so the fetch uses the received result, not the one
        // given at construction.
        DictNetworkApi.nativeGetInstance().nativeFetchWithOption(
                result, false, new ConfigRetryCallback(this, result));
    }

    ConfigForwardCallback(TranslationResult result, ResultCallback callback) {
        this.result = result;
        this.callback = callback;
    }
}
