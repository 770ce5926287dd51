/*
 * Exposes getItem, setItem and removeItem to page JavaScript through @JavascriptInterface, on the
 * model of the web localStorage calls, with native bodies. Each instance is bound to the one
 * TransWebView passed at construction. The private generateKey helper and the static PREF_PREFIX,
 * set once at class load, are shared by the three bridge methods.
 */
package com.altatro.dict.activity.dict.dsbridge.trans;

import android.webkit.JavascriptInterface;

import androidx.core.app.NativeUtil;

import app.strings.StringDecryptorHolder;

import app.util6.Marker;

@Marker
public class LocalStorageJsBridgeApi {

    public final String NameSpace = StringDecryptorHolder.decrypt(new byte[]{},new byte[]{});

    private static final String PREF_PREFIX;

    private TransWebView parentWebView;

    static {
        NativeUtil.classes3Ini0(233);
        PREF_PREFIX = StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{});
    }

    public LocalStorageJsBridgeApi(TransWebView parentWebView) {
        this.parentWebView = parentWebView;
    }

    private native String generateKey(String key);

    @JavascriptInterface
    public native String getItem(Object msg);

    @JavascriptInterface
    public native void setItem(final Object msg);

    @JavascriptInterface
    public native void removeItem(Object msg);
}
