/*
 * Fetches a named file into the temp folder and then shows it in a WebView. downloadAndLoad builds
 * the remote URL with WordLookup.buildAppText and calls DictApi nativeRemove. It then passes the
 * remote URL and the local path to nativeUploadFile. When the callback reports a good result, a
 * loadUrl call is posted to the main thread.
 */
package com.altatro.dict;

import android.app.Activity;
import android.webkit.WebView;

import app.strings.StringDecryptorHolder;
import app.strings.WordLookup;
import app.util2.AppUtils;
import app.util6.ThreadHelper;

import com.altatro.io.http.BooleanCallback;

import java.io.File;
import java.util.Random;

public class WebPageLoader {
    public static final String URL_FORMAT = StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{});
    WebView webView;
    String fileName;
    Activity activity;

    public WebPageLoader(Activity activity, WebView view) {
        this.activity = activity;
        this.webView = view;
    }

    public void downloadAndLoad(String fileName) {
        // The callback reads this field when it runs, so it compares against the name from the
        // most recent call.
        this.fileName = fileName;
        // If isActivityAlive returns false, nothing starts and no callback is registered.
        if (AppUtils.isActivityAlive((activity))) {
            String remoteUrl = WordLookup.buildAppText(fileName, false);
            File localFile = new File(LocalStorage.getTempPath(), fileName);
            String filePath = localFile.getAbsolutePath();
            DictApi.getInstance().nativeRemove(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}));
            DictApi.getInstance().nativeUploadFile(remoteUrl, filePath, new BooleanCallback() {
                @Override
                public void onResult(boolean success, String errorMessage) {
                    // All three checks must hold: success is reported, the file exists on disk,
                    // and the path ends with the current fileName. Otherwise nothing is loaded.
                    if (success && localFile.exists() && filePath.endsWith(WebPageLoader.this.fileName)) {
                        // Posted to the main handler because a WebView must be used on the UI
                        // thread.
                        ThreadHelper.mainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                Random random = new Random();
                                // A random int is formatted into the URL with the path, so
                                // repeated loads of the same file produce different URLs.
                                webView.loadUrl(String.format(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}), filePath,
                                        random.nextInt()));
                            }
                        });
                    }
                }
            }, null);
        }
    }

}
