/*
 * Immutable value pairing a connection kind with an integer subtype; shared instances cover the
 * no-network and Wi-Fi cases, and int codes name categories numerically.
 */
package com.altatro.dns;

public final class NetworkStatus {
    public static final int CODE_NONE = 0;
    public static final int CODE_WIFI = 1;
    /**
     * Each legacy alias holds its base code's value, so both compare equal.
     */
    public static final int CODE_WIFI_LEGACY = CODE_WIFI;
    public static final int CODE_MOBILE = 2;
    public static final int CODE_MOBILE_LEGACY = CODE_MOBILE;
    public static final int CODE_OTHER = 3;
    public static final int CODE_OTHER_LEGACY = CODE_OTHER;
    /**
     * Sits outside the 0 to 3 range.
     */
    public static final int CODE_UNKNOWN = 999;
    public static final NetworkStatus NO_NETWORK_STATUS = new NetworkStatus(NetworkType.NO_NETWORK, 0);
    public static final NetworkStatus WIFI_STATUS = new NetworkStatus(NetworkType.WIFI, 0);
    public final NetworkType networkType;
    public final int subType;

    public enum NetworkType {
        NO_NETWORK,
        WIFI,
        MOBILE
    }

    /**
     * Arguments are stored unchecked, including null.
     */
    public NetworkStatus(NetworkType nt, int sub) {
        networkType = nt;
        subType = sub;
    }
}
