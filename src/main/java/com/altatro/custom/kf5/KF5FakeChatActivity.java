/*
 * Opens the standard chat screen but replaces its history fetch: the callback is completed with an
 * empty string. The hook first moves to the main thread, which then hands the callback to a
 * background thread.
 */
package com.altatro.custom.kf5;

import android.view.View;

import com.kf5.sdk.im.ui.KF5ChatActivity;

import viewcache.CachedViewHost;
import viewcache.ViewCache;
import viewcache.ViewContainer;

import app.util6.ThreadHelper;

import callback.SuccessCallback;

public final class KF5FakeChatActivity extends KF5ChatActivity implements CachedViewHost {
    /**
     * Backs findViewByIdCached, which hands every lookup to this cache.
     */
    private ViewCache presenter = new ViewCache();


    private static final void runCallbackAsync(final SuccessCallback callback) {
        // The callback runs on a background thread, so code in it must switch back to the UI
        // thread before touching views.
        ThreadHelper.INSTANCE.runInBackground(() -> notifySuccessEmpty(callback));
    }

    private static final void notifySuccessEmpty(SuccessCallback callback) {
        // A null callback is ignored.
        if (callback != null) {
            callback.onSuccess("");
        }
    }


    @Override
    public final <T extends View> T findViewByIdCached(ViewContainer viewContainer, int resId, Class<T> cls) {
        return this.presenter.findViewByIdCached(viewContainer, resId, cls);
    }

    // No history is fetched; the callback is completed with an empty result
    @Override
    protected void ˈﹶ(SuccessCallback successCallback) {
        // The main-thread step only schedules the background call; the callback itself never runs
        // on the main thread here.
        ThreadHelper.INSTANCE.runOnMainThread(() -> runCallbackAsync(successCallback));
    }
}
