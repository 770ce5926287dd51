/*
 * Handler callback that works on a supervisor's connection map while holding that map as its lock,
 * the same lock o000OOo takes in its callbacks. Message 0 drops an entry that has no connections
 * left. Message 1 acts on an entry still in state 3.
 */
package com.google.android.gms.common.internal;

import android.content.ComponentName;
import android.os.Handler;
import android.os.Message;

import u287.o00;
import u287.o000OO00;

final class o000000 implements Handler.Callback {
    final o000000O ᐧᴵ;

    o000000(o000000O supervisor, o00 marker) {


        this.ᐧᴵ = supervisor;
    }

    @Override
    public final boolean handleMessage(Message message) {
        int i = message.what;
        // Unbinds only while the bind is still held, but removes the empty entry either way.
        if (i == 0) {
            synchronized (o000000O.ᵎ(this.ᐧᴵ)) {
                o000OO00 key = (o000OO00) message.obj;
                o000OOo serviceConnectionState = (o000OOo) o000000O.ᵎ(this.ᐧᴵ).get(key);
                if (serviceConnectionState != null && serviceConnectionState.ˊ()) {
                    if (serviceConnectionState.ˋ()) {
                        serviceConnectionState.ˈ("GmsClientSupervisor");
                    }
                    o000000O.ᵎ(this.ᐧᴵ).remove(key);
                }
            }
            return true;
        } else if (i != 1) {
            return false;
        } else {
            synchronized (o000000O.ᵎ(this.ᐧᴵ)) {
                o000OO00 key2 = (o000OO00) message.obj;
                o000OOo serviceConnectionState2 = (o000OOo) o000000O.ᵎ(this.ᐧᴵ).get(key2);
                // Message 1 is cancelled on connect, disconnect and unbind, so state 3 here means
                // the bind got no answer within the delay.
                if (serviceConnectionState2 != null && serviceConnectionState2.ʻ() == 3) {
                    String.valueOf(key2);
                    new Exception();
                    ComponentName componentName = serviceConnectionState2.ʼ();
                    // Falls back to the key's component, then to its package with class name
                    // unknown, so listeners get a component.
                    if (componentName == null) {
                        componentName = key2.ʻ();
                    }
                    if (componentName == null) {
                        String packageName = key2.ʽ();
                        com.google.android.gms.common.internal.Preconditions.checkNotNull(packageName);
                        componentName = new ComponentName(packageName, "unknown");
                    }
                    serviceConnectionState2.onServiceDisconnected(componentName);
                }
            }
        }
        return true;
    }
}
