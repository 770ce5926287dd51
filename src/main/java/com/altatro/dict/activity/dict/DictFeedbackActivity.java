/*
 * Hosts the feedback web page in a WebView, keeping its url, a Handler for messages and a hook for
 * results of activities it starts; the chrome and web view client classes alongside it hold this
 * activity.
 */
package com.altatro.dict.activity.dict;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.webkit.WebView;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.BaseDictActivity;

public class DictFeedbackActivity extends BaseDictActivity {

    private WebView webView;
    private String url;

    static {
        NativeUtil.classes3Ini0(1192);
    }

    @Override
    public native void onCreate(Bundle savedInstanceState);

    /**
     * Built as a field initializer, so the no-argument Handler binds to the Looper of the thread
     * that constructs the activity.
     */
    protected Handler handler = new Handler() {
        static {
            NativeUtil.classes3Ini0(815);
        }

        @Override
        public native void handleMessage(Message msg);
    };

    @Override
    protected native void onActivityResult(int requestCode, int resultCode, Intent data);
}
