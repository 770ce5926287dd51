package com.altatro.dict.util;

/**
 * Hears how a storage alert of LocalStorage ends: state 1 when the data can be loaded, 2 when the user is to be
 * asked about storage; onExitRequested when the app can't go on.
 */
public interface StorageListener {
    void onStorageState(int state);

    void onExitRequested();
}
