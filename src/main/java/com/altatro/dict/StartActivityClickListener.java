/*
 * Dialog button listener that closes the dialog and then opens class c from the stored activity.
 * Because c is a raw Class, any class compiles here, but only an activity declared in the manifest
 * can be started.
 */
package com.altatro.dict;

import android.content.Intent;

class StartActivityClickListener extends java.lang.Object implements android.content.DialogInterface.OnClickListener
{
    final com.altatro.dict.LocalStorage storage;
    final android.app.Activity activity;
    final java.lang.Class c;

    StartActivityClickListener(com.altatro.dict.LocalStorage storage, android.app.Activity activity, java.lang.Class c)
    {
        super();
        this.storage = storage;
        this.activity = activity;
        this.c = c;
    }

    @Override
    public void onClick(android.content.DialogInterface dialog, int whichButton)
    {
        dialog.dismiss();
        activity.startActivity(new Intent(activity, c));
    }
}
