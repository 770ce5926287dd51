/*
 * Finishes a load for one uri and must run on the main thread. It removes the uri's receiver and
 * gives each attached request either the loaded bitmap or, when the bitmap is null, the
 * placeholder. On failure it records the time, so LoadImageRunnable will not retry that uri for an
 * hour. Finally it counts down the latch and removes the uri from the lock-guarded set, so a later
 * load for that uri can call ʿ again.
 */
package com.google.android.gms.common.images;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.SystemClock;

import java.util.ArrayList;
import java.util.concurrent.CountDownLatch;

import annotation.Nullable2;

final class OnBitmapLoadedRunnable implements Runnable {
    final ImageManager imageManager;
    private final Uri uri;
    private final CountDownLatch latch;
    @Nullable2
    private final Bitmap bitmap;

    public OnBitmapLoadedRunnable(ImageManager imageManager, @Nullable2 Uri uri, Bitmap bitmap, boolean z, CountDownLatch countDownLatch) {
        this.imageManager = imageManager;
        this.uri = uri;
        this.bitmap = bitmap;
        this.latch = countDownLatch;
    }

    @Override
    public final void run() {
        util.Checks.checkMainThread("OnBitmapLoadedRunnable must be executed in the main thread");
        // Removing the receiver before delivering means a request that arrives later gets a fresh
        // receiver in LoadImageRunnable.
        ImageManager.ImageReceiver imageReceiver = (ImageManager.ImageReceiver) ImageManager.י(this.imageManager).remove(this.uri);
        if (imageReceiver != null) {
            ArrayList arrayList = ImageManager.ImageReceiver.ʻ(imageReceiver);
            int size = arrayList.size();
            for (int i = 0; i < size; i++) {
                ImageRequest imageRequest = (ImageRequest) arrayList.get(i);
                Bitmap bitmap = this.bitmap;
                // A null bitmap counts as a failed load for every attached request.
                if (bitmap != null) {
                    ImageRequest imageRequest2 = imageRequest;
                    imageRequest2.loadBitmap(ImageManager.ˈ(this.imageManager), bitmap, false);
                } else {
                    ImageManager imageManager = this.imageManager;
                    // Remember when the load failed so it is not retried right away
                    ImageManager.ˏ(imageManager).put(this.uri, SystemClock.elapsedRealtime());
                    ImageRequest imageRequest3 = imageRequest;
                    imageRequest3.loadPlaceholder(ImageManager.ˈ(this.imageManager), ImageManager.ˊ(this.imageManager), false);
                }
                // Non-weak requests have now had their result, so they are dropped from the
                // request-keyed map that LoadImageRunnable filled.
                if (!(imageRequest instanceof WeakImageRequest)) {
                    ImageManager.ˑ(this.imageManager).remove(imageRequest);
                }
            }
        }
        // The latch is counted down whether or not a receiver was found, so anything waiting on it
        // is released in both cases.
        this.latch.countDown();
        synchronized (ImageManager.ˋ()) {
            ImageManager.ˎ().remove(this.uri);
        }
    }
}
