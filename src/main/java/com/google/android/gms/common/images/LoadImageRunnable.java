/*
 * Starts an image load for one request and must run on the main thread. It first detaches the
 * request from any receiver it was attached to earlier. It then delivers the placeholder if there
 * is no uri or if a failure was recorded less than an hour ago. Otherwise it attaches the request
 * to the receiver shared by all requests for that uri, creating and registering one if needed. The
 * receiver's ʿ is called only when the uri is not already in the lock-guarded set, which
 * OnBitmapLoadedRunnable clears again.
 */
package com.google.android.gms.common.images;

import android.net.Uri;
import android.os.SystemClock;

final class LoadImageRunnable implements Runnable {

    final ImageManager imageManager;
    private final ImageRequest request;

    public LoadImageRunnable(ImageManager imageManager, ImageRequest imageRequest) {
        this.imageManager = imageManager;
        this.request = imageRequest;
    }

    @Override
    public final void run() {
        util.Checks.checkMainThread("LoadImageRunnable must be executed on the main thread");
        // If the request is already in the request-keyed map, it is removed and passed to that
        // receiver's ʾ before being reattached below.
        ImageManager.ImageReceiver imageReceiver = (ImageManager.ImageReceiver) ImageManager.ˑ(this.imageManager).get(this.request);
        if (imageReceiver != null) {
            ImageManager.ˑ(this.imageManager).remove(this.request);
            imageReceiver.ʾ(this.request);
        }
        ImageRequest imageRequest = this.request;
        ImageKey imageKey = imageRequest.key;
        Uri uri = imageKey.uri;
        // With no uri there is nothing to fetch, so the placeholder is delivered with its flag set
        // to true.
        if (uri == null) {
            ImageManager imageManager = this.imageManager;
            imageRequest.loadPlaceholder(ImageManager.ˈ(imageManager), ImageManager.ˊ(imageManager), true);
            return;
        }
        Long l = (Long) ImageManager.ˏ(this.imageManager).get(uri);
        if (l != null) {
            // A URI whose load failed is not retried within an hour
            if (SystemClock.elapsedRealtime() - l.longValue() < 3600000) {
                this.request.loadPlaceholder(ImageManager.ˈ(this.imageManager), ImageManager.ˊ(this.imageManager), true);
                return;
            }
            // The recorded failure is at least an hour old (for example 3,700,000 ms), so the
            // entry is dropped and the load is tried again.
            ImageManager.ˏ(this.imageManager).remove(imageKey.uri);
        }
        // Delivers a null drawable with the second flag set; WeakImageRequest ignores calls that
        // have that flag.
        this.request.deliverDrawable(null, false, true, false);
        ImageManager imageManager2 = this.imageManager;
        ImageManager.ImageReceiver imageReceiver2 = (ImageManager.ImageReceiver) ImageManager.י(imageManager2).get(imageKey.uri);
        // Requests for the same uri share one receiver in the uri-keyed map until
        // OnBitmapLoadedRunnable removes it.
        if (imageReceiver2 == null) {
            ImageManager imageManager3 = this.imageManager;
            imageReceiver2 = imageManager3.new ImageReceiver(imageKey.uri);
            ImageManager.י(this.imageManager).put(imageKey.uri, imageReceiver2);
        }
        imageReceiver2.ʼ(this.request);
        imageRequest = this.request;
        // Only non-weak requests are recorded in the request-keyed map; OnBitmapLoadedRunnable
        // makes the same distinction when it removes them.
        if (!(imageRequest instanceof WeakImageRequest)) {
            ImageManager.ˑ(this.imageManager).put(imageRequest, imageReceiver2);
        }
        // The uri set is shared with OnBitmapLoadedRunnable, so the check and the add happen under
        // one lock, and ʿ runs only when the uri was absent.
        synchronized (ImageManager.ˋ()) {
            if (!ImageManager.ˎ().contains(imageKey.uri)) {
                ImageManager.ˎ().add(imageKey.uri);
                imageReceiver2.ʿ();
            }
        }
    }
}
