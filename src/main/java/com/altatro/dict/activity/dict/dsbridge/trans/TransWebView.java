/*
 * DWebView that also implements JsBridgeCallback, so it both hosts page content and receives
 * bridge events such as state changes, config clicks, window closes and script-evaluation
 * requests. Each instance owns a CommonStateModel and keeps the extension and local-storage bridge
 * APIs in protected fields for subclasses. Both constructors call initialize() right after the
 * superclass constructor, so its setup is done before the view can be used.
 */
package com.altatro.dict.activity.dict.dsbridge.trans;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.ValueCallback;

import androidx.core.app.NativeUtil;

import app.webview.bridge.JsBridgeCallback;

import com.altatro.dict.dsbridge.DWebView;

public class TransWebView extends DWebView implements JsBridgeCallback {

    /**
     * Created eagerly, so commonState is never null, even before onCommonStateModelChanged first
     * runs.
     */
    public CommonStateModel commonState = new CommonStateModel();
    protected TransExtensionClientJsBridgeApi extensionApi;
    protected LocalStorageJsBridgeApi localStorageApi;

    static {
        NativeUtil.classes3Ini0(1232);
    }

    private native void initialize();

    public TransWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize();
    }

    public TransWebView(Context context) {
        super(context);
        initialize();
    }

    public native void loadPage();

    @Override
    public native void destroy();

    @Override
    public native void onEvaluateJavascriptInClientWebview(String script, ValueCallback<String> completion);

    @Override
    public native void onCommonStateModelChanged(String commonStateModelJson);

    @Override
    public native void onCloseConfigWindow();

    @Override
    public native void onConfigBtnClick(String url);

    public native void release();
}
