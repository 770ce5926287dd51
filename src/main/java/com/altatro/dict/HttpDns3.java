/*
 * Resolves host names to address lists through a static cache that all instances share, and the
 * cache is checked before anything else. Until privacy terms are agreed, lookups go to o00O0O.ʼ
 * and are not cached. After that, dnsManager is asked first, and each answer's ʻ string is
 * expanded with InetAddress.getAllByName. Any non-empty result is cached. A null manager, null or
 * empty answers, or an IOException all fall back to systemLookup, which also caches non-empty
 * results.
 */
package com.altatro.dict;

import com.altatro.activity.PrivacyActivity;
import com.altatro.dns.NetworkState;

import java.io.IOException;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.ConcurrentHashMap;
import java.util.List;
import java.util.Random;

import app.util6.Marker;
import app.core.DictApplication;
import u5df.OooO0O0;
import u5df.OooO0o;
import u5df.OooOO0;
import ue14.o00O0O;

@Marker
public class HttpDns3 implements o00O0O {
    /**
     * Static, so results cached by one instance serve all of them; the code shown never removes
     * entries.
     */
    private static ConcurrentHashMap<String, List<InetAddress>> systemCache = new ConcurrentHashMap<>();
    /**
     * Stays null when the constructor's try block throws, and lookup then goes straight to
     * systemLookup.
     */
    private OooO0O0 dnsManager;

    public HttpDns3() {
        // Any exception here is swallowed, so construction never fails.
        try {
            if (OooO0O0.ʽ()) {
                OooO0o[] dns = new OooO0o[]{};
                this.dnsManager = new OooO0O0(NetworkState.WIFI_INFO, dns);
            } else {
                OooO0o[] dns = new OooO0o[]{};
                this.dnsManager = new OooO0O0(NetworkState.WIFI_INFO, dns);
            }
        } catch (Exception e) {
        }
    }

    private String randomDns() {
        int n = new Random().nextInt(2);
        String[] ips = {};
        return ips[n];
    }
    @Override
    public List<InetAddress> lookup(String host) throws UnknownHostException {
        List<InetAddress> address = systemCache.get(host);
        if (address != null && !address.isEmpty()) {
            // A hit returns the stored list itself, the same object for every caller.
            return address;
        }
        // Until privacy terms are accepted only the system resolver is used
        if (!PrivacyActivity.isAgreed(DictApplication.appContext)) {
            return o00O0O.ʼ.lookup(host);
        }
        try {
            if (this.dnsManager == null) {
                return systemLookup(host);
            }
            OooOO0[] answers = this.dnsManager.ˎ(host);
            if (answers == null) {
                return systemLookup(host);
            }
            if (answers.length == 0) {
                return systemLookup(host);
            }
            ArrayList<InetAddress> ads = new ArrayList<>();
            for (OooOO0 answer : answers) {
                // getAllByName can throw UnknownHostException, an IOException, which sends the
                // whole lookup to the fallback below.
                ads.addAll(Arrays.asList(InetAddress.getAllByName(answer.ʻ)));
            }
            if (!ads.isEmpty()) {
                systemCache.put(host, ads);
            }
            return ads;
        } catch (IOException e) {
            try {
                return systemLookup(host);
            } catch (Exception e2) {
                // A failure in the fallback as well surfaces as an UnknownHostException with no
                // message or cause.
                throw new UnknownHostException();
            }
        }
    }

    /**
     * Only non-empty lists are cached, so a host with no addresses is queried again on every call.
     */
    public List<InetAddress> systemLookup(String host) throws UnknownHostException {
        List<InetAddress> ads = o00O0O.ʼ.lookup(host);
        if (ads != null && !ads.isEmpty()) {
            systemCache.put(host, ads);
        }
        return ads;
    }
}
