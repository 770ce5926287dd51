/*
 * Retry button handler that reruns the storage path check. On success it closes the dialog and
 * passes true with a null message to the callback. On failure it shows the storage-unavailable
 * dialog again with the same callback, so the user can retry as many times as needed.
 */
package com.altatro.dict;

class StorageRecheckClickListener extends java.lang.Object implements android.content.DialogInterface.OnClickListener
{
    final com.altatro.dict.LocalStorage storage;
    final com.altatro.io.http.BooleanCallback callback;
    final android.content.Context context;

    StorageRecheckClickListener(com.altatro.dict.LocalStorage storage, com.altatro.io.http.BooleanCallback callback, android.content.Context context)
    {
        super();
        this.storage = storage;
        this.callback = callback;
        this.context = context;
    }

    @Override
    public void onClick(android.content.DialogInterface _dialog, int which)
    {
        storage.checkStoragePath();
        if (LocalStorage.mainStorageSuccess())
        {
            _dialog.dismiss();
            callback.onResult(true, null);
        } else
        {
            storage.showStorageUnavailableDialog(context, callback);
        }
    }
}
