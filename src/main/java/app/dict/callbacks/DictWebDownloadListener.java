/*
 * Lets the web-view activity receive WebView download requests. onDownloadStart passes the URL,
 * user agent, content disposition, MIME type and content length, and the native body handles them
 * alongside the stored activity.
 */
package app.dict.callbacks;

import android.webkit.DownloadListener;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.DictCommonWebViewActivity;

/**
 * DownloadListener for {@code DictCommonWebViewActivity}. The body is implemented natively.
 */
public final class DictWebDownloadListener implements DownloadListener {

    public final DictCommonWebViewActivity activity;

    static {
        NativeUtil.classes3Ini0(2532);
    }

    public DictWebDownloadListener(DictCommonWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native void onDownloadStart(
            String url,
            String userAgent,
            String contentDisposition,
            String mimetype,
            long contentLength);
}
