/*
 * WebView subclass for translation settings. It adds a public webView field and lets a caller set
 * the callback on the inherited extensionClientApi.
 */
package com.altatro.dict.dsbridge.trans;

import android.content.Context;
import android.util.AttributeSet;

import extension.ExtensionCallback;

public class TransConfigWebView extends TransWebView{
    public TransWebView webView;

    public TransConfigWebView(Context context) {
        super(context);
    }

    public TransConfigWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * This writes into the inherited extensionClientApi, so that object must already exist when
     * this method is called.
     */
    public void setExtensionCallback(ExtensionCallback callback){
        this.extensionClientApi.callback = callback;
    }

}
