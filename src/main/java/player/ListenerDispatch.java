/*
 * Static helpers that each take a listener and event values. Every dispatch method passes its
 * arguments unchanged to the matching on method, and those on methods have empty bodies, so no
 * call here reaches the listener.
 */
package player;

public final class ListenerDispatch {

    public static void onPlayerStateChanged(SimplePlayer.PlayerListener listener, boolean playWhenReady, int playbackState) {
    }

    public static void onPlaybackEnded(SimplePlayer.PlayerListener listener) {
    }

    public static void onVideoRatioChanged(SimplePlayer.PlayerListener listener, float ratio) {
    }

    /**
     * Forwards to onPlayerStateChanged with the same arguments.
     */
    public static void dispatchPlayerStateChanged(SimplePlayer.PlayerListener listener, boolean playWhenReady, int playbackState) {
        onPlayerStateChanged(listener, playWhenReady, playbackState);
    }

    public static void dispatchPlaybackEnded(SimplePlayer.PlayerListener listener) {
        onPlaybackEnded(listener);
    }

    public static void dispatchVideoRatioChanged(SimplePlayer.PlayerListener listener, float ratio) {
        onVideoRatioChanged(listener, ratio);
    }
}
