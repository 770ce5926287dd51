/*
 * Immutable value pairing a network type with an integer signal strength, plus integer code
 * constants and two shared instances.
 */
package com.altatro.dns;

/**
 * 网络状态
 */
public final class NetworkInfo2 {

    public static final int CODE_NONE = 0;

    public static final int CODE_ONE = 1;

    /**
     * Each alias constant holds the same value as its base code, so a comparison against either
     * name matches.
     */
    public static final int CODE_ONE_ALIAS = CODE_ONE;

    public static final int CODE_TWO = 2;

    public static final int CODE_TWO_ALIAS = CODE_TWO;

    public static final int CODE_THREE = 3;

    public static final int CODE_THREE_ALIAS = CODE_THREE;

    public static final int CODE_OTHER = 999;

    public enum NetworkType {
        NO_NETWORK,
        WIFI,
        MOBILE
    }


    public final NetworkType networkType;

    public final int signalStrength;


    /**
     * Both shared instances carry signal strength 0; compare networkType rather than identity,
     * since the public constructor can build equivalent copies.
     */
    public static final NetworkInfo2 NO_NETWORK_INFO = new NetworkInfo2(NetworkType.NO_NETWORK, 0);
    public static final NetworkInfo2 WIFI_INFO = new NetworkInfo2(NetworkType.WIFI, 0);

    public NetworkInfo2(NetworkType networkType, int signalStrength) {
        this.networkType = networkType;
        this.signalStrength = signalStrength;
    }

}
