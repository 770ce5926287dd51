/*
 * Hosts a transcription page in a bridge-enabled WebView. Construction sets the WebView settings,
 * registers a TranscribeJsBridgeApi under a decoded namespace and installs a client that serves
 * local audio files from disk. A blob download becomes a script that reads the blob as a base64
 * data URL and hands it back to the bridge. finishTranscribe clears a stored preference flag and
 * then notifies resultCallback when one is set.
 */
package com.altatro.dict.dsbridge;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.webkit.DownloadListener;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.altatro.dict.DictNetworkApi;
import com.altatro.dict.LocalStorage;
import com.altatro.utils.EuUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;

import androidx.annotation.Nullable;
import codec.StringDecoder;
import app.core.DictApplication;
import net.callback.ResultListener;
import tracking.ActivityChecker;

public class TranscribeWebView extends DWebView implements DownloadListener {
    private TranscribeJsBridgeApi jsBridgeApi;
    /**
     * Optional listener for the end of transcription; it may be null.
     */
    public ResultListener resultCallback;

    public TranscribeWebView(Context context) {
        super(context);
        initWebView();
    }

    public TranscribeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initWebView();
    }

    /**
     * Both constructors call this after the superclass is built, so every instance gets the same
     * settings, bridge object and client.
     */
    private void initWebView() {
        DWebView.setWebContentsDebuggingEnabled(false);
        WebSettings webSettings = this.getSettings();
        webSettings.setAllowFileAccess(true);
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        webSettings.setJavaScriptEnabled(true);
        // The user agent string is replaced by the token from the native network API, so page
        // requests carry that token in their User-Agent header.
        webSettings.setUserAgentString(DictNetworkApi.nativeGetInstance().nativeGetToken());
        jsBridgeApi = new TranscribeJsBridgeApi(this);
        // A color value of 0 is fully transparent, so whatever is behind the view shows through.
        setBackgroundColor(0);
        setWebViewClient(new LocalFileWebViewClient());

        // Page scripts reach the jsBridgeApi methods through this decoded namespace.
        addJavascriptObject(jsBridgeApi, StringDecoder.decode(new byte[]{}, new byte[]{}));
        setDownloadListener(this);
        ActivityChecker.track(this);
    }

    @Override
    public void clearHistory() {
        // The superclass is not called, so the WebView's own back stack is left as it is. Instead,
        // a decoded script runs in the page.
        evaluateJavascript(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        // Only URLs that start with the decoded prefix are handled. A null URL or any other URL
        // returns at once and starts no download.
        if (url == null || !url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return;
        }
        evaluateJavascript(buildBlobDownloadScript(url));
    }

    public void finishTranscribe() {
        // The flag is written with apply(), which saves it in the background, before the listener
        // gets true and no extra data.
        DictApplication.prefs.edit().putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false).apply();
        if (resultCallback != null) {
            resultCallback.onResult(true, null);
        }
    }

    // Builds a script that fetches the blob and hands it back to the bridge as base64 data
    public String buildBlobDownloadScript(String url) {
        // A matching URL yields the decoded head, then the URL, then a fixed tail that requests
        // the blob, reads it as a data URL and passes the base64 result to the bridge. Any other
        // URL yields a separate decoded string.
        if (url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return StringDecoder.decode(new byte[]{}, new byte[]{}) + url +
                    "', true);" +
                    "xhr.setRequestHeader('Content-type','image/gif');" +
                    "xhr.responseType = 'blob';" +
                    "xhr.onload = function(e) {" +
                    "    if (this.status == 200) {" +
                    "        var blobFile = this.response;" +
                    "        var reader = new FileReader();" +
                    "        reader.readAsDataURL(blobFile);" +
                    "        reader.onloadend = function() {" +
                    "            base64data = reader.result;" +
                    "            dsBridge.call('altatro.getBase64FromBlobData', base64data);" +
                    "        }" +
                    "    }" +
                    "};" +
                    "xhr.send();";

        } else {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
    }

    /**
     * Lets files inside the AI transcribe audio folder load straight from disk. Every other
     * request gets the default WebView handling.
     */
    class LocalFileWebViewClient extends WebViewClient {
        // Serves matching local files directly from disk
        @Nullable
        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
            Uri uri = request.getUrl();
            String uriString = uri.toString();
            // All three tests must pass: the scheme equals a decoded value, the URL contains a
            // decoded marker, and isInsideFolder places the path inside the audio folder.
            if (uri.getScheme().equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    && uriString.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    && TranscribeJsBridgeApi.isInsideFolder(LocalStorage.getAITranscribeAudioPath(), uri.getPath())) {
                File file = new File(uri.getPath());
                try {
                    FileInputStream fis = new FileInputStream(file);
                    // The MIME type comes from the file name and the encoding is left null. The
                    // open stream is handed to the WebView to read.
                    return new WebResourceResponse(
                            EuUtil.getMimeType(file.getName()),
                            null,
                            fis
                    );
                } catch (FileNotFoundException ignored) {
                    // A file that cannot be opened falls through to the default handling below.
                    ignored.printStackTrace();
                }
            }
            return super.shouldInterceptRequest(view, request);
        }
    }

}
