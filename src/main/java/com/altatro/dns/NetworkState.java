/*
 * Pairs a coarse network kind with an integer subtype in an immutable value, alongside integer
 * type codes and two shared presets.
 */
package com.altatro.dns;

public final class NetworkState {

    public static final int TYPE_UNKNOWN = 999;

    public static final int TYPE_NONE = 0;

    public static final int TYPE_WIFI_LEGACY = 1;

    public static final int TYPE_MOBILE_LEGACY = 2;

    public static final int TYPE_ROAMING_LEGACY = 3;

    /**
     * Reuses the value 1 of TYPE_WIFI_LEGACY, as the mobile and roaming codes reuse theirs, so
     * either name matches the same code.
     */
    public static final int TYPE_WIFI = 1;

    public static final int TYPE_MOBILE  = 2;

    public static final int TYPE_ROAMING = 3;

    public enum NetworkType {
        NO_NETWORK,
        WIFI,
        MOBILE
    }

    public final NetworkType networkType;
    public final int subtype;

    public static final NetworkState NO_NETWORK_INFO = new NetworkState(NetworkType.NO_NETWORK, 0);
    public static final NetworkState WIFI_INFO = new NetworkState(NetworkType.WIFI, 0);

    public NetworkState(final NetworkType networkType, final int subtype) {
        this.networkType = networkType;
        this.subtype = subtype;
    }

}
