/*
 * TransWebView subclass for a configuration window. Its public webView field can point at another
 * TransWebView, and setExtensionCallback takes the JsBridgeCallback that should receive bridge
 * events. Both constructors defer to TransWebView, so its initialize() runs here too.
 */
package com.altatro.dict.activity.dict.dsbridge.trans;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.app.NativeUtil;

import app.webview.bridge.JsBridgeCallback;

public class TransConfigWebView extends TransWebView {
    public TransWebView webView;

    static {
        NativeUtil.classes3Ini0(1204);
    }

    public TransConfigWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TransConfigWebView(Context context) {
        super(context);
    }

    public native void setExtensionCallback(JsBridgeCallback referenceObj);
}
