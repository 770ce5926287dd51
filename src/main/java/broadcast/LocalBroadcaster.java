/*
 * Forwards receiver registration and intent sending to androidx's LocalBroadcastManager, so
 * broadcasts stay inside this process. It keeps no state beyond the wrapped manager.
 */
package broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

/**
 * The app's in-process broadcasts, under the name its callers use: androidx's LocalBroadcastManager does the work.
 */
public final class LocalBroadcaster {
    private final LocalBroadcastManager manager;

    private LocalBroadcaster(LocalBroadcastManager manager) {
        this.manager = manager;
    }

    /**
     * Each call makes a new wrapper over one process-wide manager, so a receiver registered
     * through any wrapper can be unregistered through any other.
     */
    public static LocalBroadcaster getInstance(Context context) {
        return new LocalBroadcaster(LocalBroadcastManager.getInstance(context));
    }

    public void registerReceiver(BroadcastReceiver receiver, IntentFilter filter) {
        manager.registerReceiver(receiver, filter);
    }

    public void unregisterReceiver(BroadcastReceiver receiver) {
        manager.unregisterReceiver(receiver);
    }

    public boolean sendBroadcast(Intent intent) {
        return manager.sendBroadcast(intent);
    }

    /**
     * Same as sendBroadcast: true when at least one registered receiver matched the intent.
     */
    public boolean send(Intent intent) {
        return manager.sendBroadcast(intent);
    }
}
