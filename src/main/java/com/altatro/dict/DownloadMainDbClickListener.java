/*
 * Dialog button listener that, when pressed, asks the given LocalStorage to download the main
 * database for the activity given at construction; it does not dismiss the dialog itself.
 */
package com.altatro.dict;

class DownloadMainDbClickListener extends java.lang.Object implements android.content.DialogInterface.OnClickListener
{
    final com.altatro.dict.LocalStorage storage;
    final android.app.Activity activity;

    DownloadMainDbClickListener(com.altatro.dict.LocalStorage storage, android.app.Activity activity)
    {
        super();
        this.storage = storage;
        this.activity = activity;
    }

    @Override
    public void onClick(android.content.DialogInterface dialog, int which)
    {
        storage.downloadMainDb(activity);
    }
}
