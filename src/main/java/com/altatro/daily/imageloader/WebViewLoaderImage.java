/*
 * Downloads images on a two-thread pool, saves them through ImageFileCache, then points a
 * WebView's image element at the saved file from the UI thread. DisplayImage records the latest
 * URL requested for each WebView in a synchronized, weak-keyed map. Each loader task checks that
 * map before downloading and again before displaying, so a WebView that has since been given
 * another URL is left alone.
 */
package com.altatro.daily.imageloader;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.webkit.WebView;

import com.altatro.daily.IOUtils;

import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class WebViewLoaderImage {
    Context context;
    ExecutorService executorService;
    private ImageFileCache fileCaches;
    /**
     * Weak keys let a discarded WebView drop out of the map; each entry holds the last URL
     * requested for that view.
     */
    private Map<WebView, String> mWebViewMap = Collections.synchronizedMap(new WeakHashMap<WebView, String>());

    public WebViewLoaderImage(Context context) {
        this.context = context;
        executorService = Executors.newFixedThreadPool(2);// 线程池
        fileCaches = new ImageFileCache();
    }

    // 最主要的方法
    public void DisplayImage(String url, WebView webView) {
        // Nothing is queued when IOUtils.ImageExist reports the image as already present.
        if (!IOUtils.ImageExist(url)) {
            mWebViewMap.put(webView, url);
            queuePhoto(url, webView);
        }
    }

    private void queuePhoto(String url, WebView webView) {
        PhotoToLoad p = new PhotoToLoad(url, webView);
        executorService.submit(new PhotosLoader(p));
    }

    // Task for the queue
    private class PhotoToLoad {
        public String url;
        public WebView webView;

        public PhotoToLoad(String u, WebView g) {
            url = u;
            webView = g;
        }
    }

    class PhotosLoader implements Runnable {
        PhotoToLoad photoToLoad;

        PhotosLoader(PhotoToLoad photoToLoad) {
            this.photoToLoad = photoToLoad;
        }

        @Override
        public void run() {
            if (webViewReused(photoToLoad)) {
                return;
            }
            Bitmap bmp = null;
            try{
                // Download failures are only printed; a null bitmap ends the task without saving
                // or display.
                bmp=ImageGetForHttp.downloadBitmap(photoToLoad.url);
            }catch(Exception e){
                e.printStackTrace();
            }
            if (bmp == null)
                return;
            fileCaches.saveBmpToSd(bmp, photoToLoad.url);

            if (webViewReused(photoToLoad)) {
                return;
            }
            ImageDisplayer bd = new ImageDisplayer(photoToLoad);
            // The WebView's context must be an Activity, because the cast is needed to run the
            // update on the UI thread.
            Activity a = (Activity) photoToLoad.webView.getContext();
            a.runOnUiThread(bd);

        }

    }

    boolean webViewReused(PhotoToLoad photoToLoad) {
        String tag = mWebViewMap.get(photoToLoad.webView);
        // A missing entry or a different URL counts as reused, so the stale task stops.
        if (tag == null || !tag.equals(photoToLoad.url))
            return true;
        return false;
    }

    // Used to update the image in the WebView on the UI thread
    class ImageDisplayer implements Runnable {
        PhotoToLoad photoToLoad;

        public ImageDisplayer(PhotoToLoad photoToLoad) {
            this.photoToLoad = photoToLoad;
        }

        public void run() {
            if (IOUtils.ImageExist(photoToLoad.url)) {
                // Shows the image only if the file now exists, by running script that sets the src
                // of the element with id image_content to the local path.
                photoToLoad.webView.loadUrl("javascript:document.getElementById('image_content').src = '" + IOUtils.getWebImageFilePath(photoToLoad.url) + "'");
            }

        }
    }

}
