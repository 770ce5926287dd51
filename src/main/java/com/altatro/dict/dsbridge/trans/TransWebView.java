/*
 * Sets up a transparent DWebView with JavaScript enabled, registers two bridge objects, and makes
 * itself the extension bridge's callback so page calls come back to it. It holds the parsed common
 * state: updates from the bridge replace it, and each toggle method flips one flag, serialises the
 * state and sends it through the bridge. Config-window events do nothing here.
 */
package com.altatro.dict.dsbridge.trans;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;

import com.altatro.dict.dsbridge.DWebView;

import device.info.JsonUtil;

import strings.ByteStringLoader;

import transstate.CommonStateModel;
import transstate.WebViewCallback;

public class TransWebView extends DWebView implements WebViewCallback {
    public CommonStateModel commonState = new CommonStateModel();
    protected TransExtensionClientJsBridgeApi extensionClientApi;
    protected LocalStorageJsBridgeApi localStorageApi;

    public TransWebView(Context context) {
        super(context);
        initWebView();
    }

    public TransWebView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        initWebView();
    }

    /**
     * Called from both constructors, so every instance gets the same settings and bridges.
     */
    private void initWebView() {
        setWebContentsDebuggingEnabled(false);
        WebSettings webSettings = getSettings();
        webSettings.setAllowFileAccess(true);
        // The view may load files, but file URLs may not read other files or reach other origins.
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        webSettings.setJavaScriptEnabled(true);

        setBackgroundColor(Color.TRANSPARENT);

        localStorageApi = new LocalStorageJsBridgeApi(this);
        addJavascriptObject(localStorageApi, ByteStringLoader.buildString(new byte[]{}, new byte[]{}));

        extensionClientApi = new TransExtensionClientJsBridgeApi(this);
        addJavascriptObject(extensionClientApi, ByteStringLoader.buildString(new byte[]{}, new byte[]{}));
        // Until this line the bridge's callback is null, so its state and window methods do
        // nothing.
        extensionClientApi.callback = this;
    }

    @Override
    public void destroy() {
        super.destroy();
    }

    @Override
    public void onCommonStateModelChanged(String str) {
        try {
            // On malformed JSON the exception is logged and the previous state is kept.
            commonState = JsonUtil.fromJson(str, CommonStateModel.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCloseConfigWindow() {

    }

    @Override
    public void onConfigBtnClick(String str) {

    }

    @Override
    public void onEvaluateJavascriptInClientWebview(String str, ValueCallback<String> valueCallback) {
        // Wraps the caller's callback so that passing null is allowed.
        evaluateJavascript(str, new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String value) {
                if (valueCallback != null) {
                    valueCallback.onReceiveValue(value);
                }
            }
        });
    }

    // Flips a flag in the shared state and pushes the new state to the bridge
    public void toggleFirstFlag() {
        try {
            // Flips the flag locally first; the bridge then calls onCommonStateModelChanged with
            // this JSON, which replaces commonState with a freshly parsed copy.
            commonState.firstFlag = !commonState.firstFlag;
            String jsonStr = JsonUtil.toJson(commonState);
            extensionClientApi.setCommonState(jsonStr);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Works like toggleFirstFlag, but for secondFlag.
     */
    public void toggleSecondFlag() {
        try {
            commonState.secondFlag = !commonState.secondFlag;
            String jsonStr = JsonUtil.toJson(commonState);
            extensionClientApi.setCommonState(jsonStr);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
