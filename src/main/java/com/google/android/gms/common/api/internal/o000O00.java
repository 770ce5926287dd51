/*
 * Runnable that writes a log entry through the client of the o000O0 held by its callback, naming
 * the client class and saying it is disconnecting because it was signed out.
 */
package com.google.android.gms.common.api.internal;

import api.ApiClientInfo;

final class o000O00 implements Runnable {
    final o000O00O ᐧᴵ;

    o000O00(o000O00O callback) {
        this.ᐧᴵ = callback;
    }

    @Override
    public final void run() {
        // The client is fetched through o000O0.ᵎ, once to log and once for its class name.
        o000O0 manager = ᐧᴵ.ʻ;
        ApiClientInfo.Client client1 = o000O0.ᵎ(manager);
        String name1 = o000O0.ᵎ(manager).getClass().getName();
        String message = name1 + " disconnecting because it was signed out.";
        client1.log(message);
    }
}
