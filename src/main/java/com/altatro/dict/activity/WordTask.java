package com.altatro.dict.activity;

import android.widget.Toast;

import com.altatro.dict.DictNetworkApi;
import com.altatro.dict.util.SyncTask;

/**
 * The sync that MainActivity's login entry starts for a signed-in user: shows its result and ends the syncing state
 * that keeps the entry disabled.
 */
class WordTask extends SyncTask {

    WordTask(final MainActivity activity) {
        super(new SyncListener() {
            @Override
            public void onResult(Integer result) {
                DictNetworkApi.isSyncing = false;
                if (!activity.isFinishing()) {
                    Toast.makeText(activity, result, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}
