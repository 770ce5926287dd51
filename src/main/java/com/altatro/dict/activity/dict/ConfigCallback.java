/*
 * Receives an AI translation config for TranslateEngineOnlineActivity and, through showConfig,
 * passes it to the activity and fills a RecyclerView with a fresh engine adapter; the onResult and
 * onFailure handlers are native.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.altatro.dict.model.AiTransConfig;

import app.strings.ResultCallback;

class ConfigCallback implements ResultCallback<AiTransConfig> {
    static {
        NativeUtil.classes2Ini0(743);
    }

    final TranslateEngineOnlineActivity owner;
    final RecyclerView recyclerView;

    /**
     * Closes the progress dialog and hands the config to the owner first, then builds an
     * EngineAdapter over owner.engines as they stand at that point, registers it, and attaches it
     * to the view argument rather than the recyclerView field.
     */
    private void showConfig(AiTransConfig aiTransConfig, RecyclerView view) {
        owner.dismissBaseProgressDialog();
        owner.ʿⁱ(aiTransConfig);
        TranslateEngineOnlineActivity.EngineAdapter adapter = owner.new EngineAdapter(owner.engines);
        owner.ʿᵢ(adapter);
        view.setAdapter(adapter);
    }

    ConfigCallback(TranslateEngineOnlineActivity owner, RecyclerView recyclerView) {
        this.owner = owner;
        this.recyclerView = recyclerView;
    }

    public static void applyConfig(ConfigCallback configCallback, AiTransConfig aiTransConfig, RecyclerView view) {
        configCallback.showConfig(aiTransConfig, view);
    }

    @Override
    public native void onFailure(int code, Exception error);

    @Override
    public native void onResult(AiTransConfig result);
}
