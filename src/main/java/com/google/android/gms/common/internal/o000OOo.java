/*
 * Tracks one binding to a service for a supervisor, fanning connect and disconnect events out to
 * every registered ServiceConnection and recording the last binder and component. The state is 3
 * once ʿ starts a bind, 1 after onServiceConnected, and 2 after a disconnect, a failed bind or ˈ.
 * Callbacks hold the supervisor's map lock, which the timeout handler shares.
 */
package com.google.android.gms.common.internal;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.Message;
import android.os.StrictMode;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

import u287.o000OO00;
import u287.o00O0000;

import androidx.annotation.Nullable;

final class o000OOo implements ServiceConnection, o00O0000 {
    /**
     * True only while the bind call in ʿ has succeeded and ˈ has not since unbound.
     */
    private boolean ᐧᵔ;
    @Nullable
    private IBinder ᐧᵢ;
    private ComponentName ᐧﹳ;
    final o000000O ᐧﹶ;
    private int ᐧᵎ;
    /**
     * Registered connections, keyed by the caller's connection; only the values receive events.
     */
    private final Map ᐧᴵ;
    private final o000OO00 ᐧⁱ;


    public o000OOo(o000000O supervisor, o000OO00 key) {


        this.ᐧﹶ = supervisor;
        this.ᐧⁱ = key;
        this.ᐧᴵ = new HashMap();
        this.ᐧᵎ = 2;
    }

    @Override
    public final void onBindingDied(ComponentName componentName) {
        onServiceDisconnected(componentName);
    }

    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        synchronized (o000000O.ᵎ(this.ᐧﹶ)) {
            // Cancels the pending bind timeout for this key, so the handler does not report a
            // disconnect after a successful connect.
            o000000O.ᐧ(this.ᐧﹶ).removeMessages(1, this.ᐧⁱ);
            this.ᐧᵢ = iBinder;
            this.ᐧﹳ = componentName;
            for (ServiceConnection connection : (Collection<ServiceConnection>) this.ᐧᴵ.values()) {
                connection.onServiceConnected(componentName, iBinder);
            }
            this.ᐧᵎ = 1;
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        synchronized (o000000O.ᵎ(this.ᐧﹶ)) {
            o000000O.ᐧ(this.ᐧﹶ).removeMessages(1, this.ᐧⁱ);
            this.ᐧᵢ = null;
            this.ᐧﹳ = componentName;
            for (ServiceConnection connection : (Collection<ServiceConnection>) this.ᐧᴵ.values()) {
                connection.onServiceDisconnected(componentName);
            }
            this.ᐧᵎ = 2;
        }
    }

    public final int ʻ() {
        return this.ᐧᵎ;
    }

    public final ComponentName ʼ() {
        return this.ᐧﹳ;
    }

    @Nullable
    public final IBinder ʽ() {
        return this.ᐧᵢ;
    }

    public final void ʾ(ServiceConnection connection, ServiceConnection target, String callerName) {
        this.ᐧᴵ.put(connection, target);
    }

    public final void ʿ(String callerName, @Nullable Executor executor) {
        // Marks the bind as in progress before calling out, so a timeout that fires later finds
        // state 3.
        this.ᐧᵎ = 3;
        StrictMode.VmPolicy vmPolicy = StrictMode.getVmPolicy();
        // When u57c.o0OOO0o.ᴵ() is true, unsafe intent launches are permitted for this bind; the
        // finally block restores the saved policy even if the bind throws.
        if (u57c.o0OOO0o.ᴵ()) {
            StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder(vmPolicy).permitUnsafeIntentLaunch().build());
        }
        try {
            o000000O owner = this.ᐧﹶ;
            boolean bound = o000000O.ᴵ(owner).ʿ(o000000O.ٴ(owner), callerName, this.ᐧⁱ.ʼ(o000000O.ٴ(this.ᐧﹶ)), this, 4225, executor);
            this.ᐧᵔ = bound;
            if (bound) {
                // Schedule the binding timeout
                Message obtainMessage = o000000O.ᐧ(this.ᐧﹶ).obtainMessage(1, this.ᐧⁱ);
                // If neither connect nor disconnect arrives within the supervisor's delay, the
                // handler sees state 3 and reports a disconnect.
                o000000O.ᐧ(this.ᐧﹶ).sendMessageDelayed(obtainMessage, o000000O.ـ(this.ᐧﹶ));
            } else {
                this.ᐧᵎ = 2;
                try {
                    o000000O owner2 = this.ᐧﹶ;
                    // An IllegalArgumentException from this unbind is ignored, so the state stays
                    // at 2.
                    o000000O.ᴵ(owner2).ʽ(o000000O.ٴ(owner2), this);
                } catch (IllegalArgumentException e) {
                }
            }
        } finally {
            StrictMode.setVmPolicy(vmPolicy);
        }
    }

    public final void ˆ(ServiceConnection connection, String callerName) {
        this.ᐧᴵ.remove(connection);
    }

    public final void ˈ(String callerName) {
        // The timeout is removed first so it cannot fire against a binding that is being dropped.
        o000000O.ᐧ(this.ᐧﹶ).removeMessages(1, this.ᐧⁱ);
        o000000O owner = this.ᐧﹶ;
        o000000O.ᴵ(owner).ʽ(o000000O.ٴ(owner), this);
        this.ᐧᵔ = false;
        this.ᐧᵎ = 2;
    }

    public final boolean ˉ(ServiceConnection connection) {
        return this.ᐧᴵ.containsKey(connection);
    }

    public final boolean ˊ() {
        return this.ᐧᴵ.isEmpty();
    }

    public final boolean ˋ() {
        return this.ᐧᵔ;
    }
}
