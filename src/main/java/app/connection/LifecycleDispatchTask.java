/*
 * Runnable that replays the lifecycle stages a LifecycleFragment host has already reached onto one
 * LifecycleCallback registered under a string key. The host's numeric state is checked against
 * rising thresholds, and each threshold met fires the matching callback method in
 * creation-to-destruction order.
 */
package app.connection;

import android.os.Bundle;

import com.google.android.gms.common.api.internal.LifecycleCallback;

final class LifecycleDispatchTask implements Runnable {
    final LifecycleFragment host;
    final LifecycleCallback callback;
    final String key;

    LifecycleDispatchTask(LifecycleFragment host, LifecycleCallback callback, String key) {
        this.host = host;
        this.callback = callback;
        this.key = key;
    }

    @Override
    public final void run() {
        // The state is read again before each step rather than cached once at the start.
        if (LifecycleFragment.getState(host) > 0) {
            android.os.Bundle savedState = null;
            if (LifecycleFragment.getSavedState(host) != null) {
                // The callback's saved state is the bundle stored under its own key, or null when
                // the host has no saved bundle.
                savedState = LifecycleFragment.getSavedState(host).getBundle(this.key);
            }
            this.callback.onCreate(savedState);
        }

        if (LifecycleFragment.getState(host) >= 2) {
            this.callback.onStart();
        }

        if (LifecycleFragment.getState(host) >= 3) {
            this.callback.onResume();
        }

        if (LifecycleFragment.getState(host) >= 4) {
            this.callback.onStop();
        }

        if (LifecycleFragment.getState(host) >= 5) {
            this.callback.onDestroy();
        }
    }
}
