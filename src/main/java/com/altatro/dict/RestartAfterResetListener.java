/*
 * Dialog button listener that resets the saved main dictionary path and restarts the app. It
 * removes the path key from preferences, reruns the storage check, launches the app's entry
 * activity and then exits the process.
 */
package com.altatro.dict;

import android.content.Intent;

import app.strings.DictConstants;
import app.core.DictApplication;

class RestartAfterResetListener extends java.lang.Object implements android.content.DialogInterface.OnClickListener
{
    final com.altatro.dict.LocalStorage storage;
    final android.content.Context context;

    RestartAfterResetListener(com.altatro.dict.LocalStorage storage, android.content.Context context)
    {
        super();
        this.storage = storage;
        this.context = context;
    }

    @Override
    public void onClick(android.content.DialogInterface _dialog, int which)
    {
        // commit writes synchronously, unlike apply, so the key is removed from storage before
        // System.exit below ends the process.
        DictApplication.prefs.edit().remove(DictConstants.mainDictPathKey).commit();
        storage.checkStoragePath();
        Intent mStartActivity = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        mStartActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(mStartActivity);
        System.exit(0);
    }
}
