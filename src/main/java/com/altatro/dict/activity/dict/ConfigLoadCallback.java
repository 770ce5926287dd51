/*
 * Receives the result of loading an AiTransConfig for TranslateEngineOnlineActivity and fills a
 * RecyclerView with engines. The LoadCallback methods are native. The Java path,
 * dispatchConfigLoaded into onConfigLoaded, dismisses the progress dialog, hands the config to ʿⁱ,
 * builds an EngineAdapter over activity.engines, passes it to ʿᵢ and sets it on the view.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.altatro.dict.model.AiTransConfig;

import app.callback.LoadCallback;

class ConfigLoadCallback implements LoadCallback<AiTransConfig> {
    final TranslateEngineOnlineActivity activity;
    final RecyclerView view;

    static {
        NativeUtil.classes2Ini0(761);
    }

    ConfigLoadCallback(final TranslateEngineOnlineActivity activity, final RecyclerView view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public native void onFailure(final int code, final Exception e);

    @Override
    public native void onResult(final AiTransConfig config);

    private void onConfigLoaded(AiTransConfig config, RecyclerView view) {
        activity.dismissBaseProgressDialog();

        // Runs before the adapter is built, so the adapter reads activity.engines only after ʿⁱ
        // has been given the config.
        activity.ʿⁱ(config);

        // EngineAdapter is an inner class of the activity, so it is created through activity.new.
        TranslateEngineOnlineActivity.EngineAdapter adapter = activity.new EngineAdapter(activity.engines);
        activity.ʿᵢ(adapter);
        view.setAdapter(adapter);
    }

    /**
     * Static entry in the package that reaches the private onConfigLoaded for a given callback
     * instance.
     */
    static void dispatchConfigLoaded(final ConfigLoadCallback callback, final AiTransConfig config,
            final RecyclerView view) {
        callback.onConfigLoaded(config, view);
    }
}
