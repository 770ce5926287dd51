/*
 * Runnable that builds and shows a two-button alert offering to download the main database.
 * Confirming calls LocalStorage.downloadMainDb with the stored activity, and cancelling only lets
 * the dialog close. Because it creates and shows a dialog, it has to run on the activity's UI
 * thread.
 */
package com.altatro.dict;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

class DownloadMainDbPromptRunnable extends java.lang.Object implements Runnable
{
    final com.altatro.dict.LocalStorage storage;
    final android.app.Activity activity;

    DownloadMainDbPromptRunnable(com.altatro.dict.LocalStorage storage, android.app.Activity activity)
    {
        super();
        this.storage = storage;
        this.activity = activity;
    }

    @Override
    public void run()
    {
        // create() comes first, so title, message and buttons are set on the built dialog rather
        // than on the builder.
        final androidx.appcompat.app.AlertDialog dialog = new androidx.appcompat.app.AlertDialog.Builder(activity).create();
        dialog.setTitle(activity.getString(com.altatro.R.string.download_main_db_title));
        dialog.setMessage(activity.getString(com.altatro.R.string.download_main_db_message));
        dialog.setButton(AlertDialog.BUTTON_POSITIVE, activity.getString(com.altatro.R.string.download_main_db_confirm), new DialogInterface.OnClickListener()
        {
            @Override
            public void onClick(DialogInterface dialog, int which)
            {
                storage.downloadMainDb(activity);
            }
        });
        // The empty listener still gives the negative button its label; AlertDialog closes itself
        // after either button is pressed, so nothing more is needed here.
        dialog.setButton(AlertDialog.BUTTON_NEGATIVE, activity.getString(com.altatro.R.string.download_main_db_cancel), new DialogInterface.OnClickListener()
        {
            @Override
            public void onClick(DialogInterface dialog, int which)
            {
            }
        });
        dialog.show();
    }
}
