package com.altatro.dict;

import com.altatro.dict.activity.MainActivity;
import com.altatro.dict.activity.StorageCleanTask;
import com.altatro.dict.activity.StorageSyncTask;
import com.altatro.dict.activity.login.LoginActivity;
import com.altatro.dict.util.ActivityHelper;

import android.content.Intent;

/**
 * The two entries of MainActivity's left menu after its pages: sync the user's data (sign-in first when signed out)
 * and clean the temporary folder.
 */
public class StorageActions {

    public static void sync(MainActivity activity) {
        if (!NativeBridge.isLoggedIn()) {
            activity.startActivity(new Intent(activity, LoginActivity.class));
        } else if (!DictNetworkApi.isSyncing) {
            DictNetworkApi.isSyncing = true;
            ActivityHelper.execute(new StorageSyncTask(activity));
        }
    }

    public static void clean(MainActivity activity) {
        ActivityHelper.execute(new StorageCleanTask(activity));
    }
}
