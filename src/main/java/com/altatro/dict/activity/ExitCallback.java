package com.altatro.dict.activity;

/**
 * Hears that the app is about to exit (MainActivity's app-exit broadcast).
 */
public interface ExitCallback {
    void onExit();
}
