/*
 * Brings a LifecycleCallback up to the owner's current lifecycle state by calling its step methods
 * in a fixed order, one for each state threshold the owner has reached.
 */
package app.connection;

import android.os.Bundle;

import com.google.android.gms.common.api.internal.LifecycleCallback;

final class LifecycleDispatchTask2 implements Runnable {
    final LifecycleStateHolder owner;
    final LifecycleCallback callback;
    final String key;
    LifecycleDispatchTask2(LifecycleStateHolder owner, LifecycleCallback callback, String key) {
        this.owner = owner;
        this.callback = callback;
        this.key = key;
    }

    @Override
    public final void run() {
        // The first step runs for any state above zero and receives the owner's saved bundle entry
        // under key, or null when no saved bundle exists.
        if (LifecycleStateHolder.getState(owner) > 0) {
            LifecycleCallback callback = this.callback;
            Bundle bundle;
            if (LifecycleStateHolder.getSavedBundle(owner) != null) {
                String key = this.key;
                bundle = LifecycleStateHolder.getSavedBundle(owner).getBundle(key);
            } else {
                bundle = null;
            }

            callback.ˈ(bundle);
        }

        // State is re-read for every check, so for example state 1 calls only ˈ, state 3 calls ˈ,
        // ˎ and ˊ in that order, and state 5 calls all five methods.
        if (LifecycleStateHolder.getState(owner) >= 2) {
            callback.ˎ();
        }

         if (LifecycleStateHolder.getState(owner) >= 3) {
            callback.ˊ();
        }

        if (LifecycleStateHolder.getState(owner) >= 4) {
            callback.ˏ();
        }

        if (LifecycleStateHolder.getState(owner) >= 5) {
            callback.ˉ();
        }

    }
}
