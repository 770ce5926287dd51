/*
 * Listener through which ListenPlayer reports audio completion, progress and failures.
 */
package com.altatro.daily.media;

public interface PlayerStateCallback {
    void onAudioComplete();

    void progressChanged(int progress, int total);

    void onError(Exception e);
}
