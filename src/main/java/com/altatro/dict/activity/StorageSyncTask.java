package com.altatro.dict.activity;

/**
 * The left menu's sync entry: the same sync as the login entry's, shown the same way.
 */
public final class StorageSyncTask extends WordTask {

    public StorageSyncTask(MainActivity activity) {
        super(activity);
    }
}
