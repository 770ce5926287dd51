/*
 * Broadcast receiver that, for each broadcast it is registered for, ends by asking its
 * LocalStorage to refresh the external storage state; the results of the earlier calls in
 * onReceive are discarded.
 */
package com.altatro.dict;

import android.content.Context;
import android.content.Intent;

import java.util.Objects;

import codec.StringDecoder;

class StorageStateReceiver extends android.content.BroadcastReceiver
{
    final com.altatro.dict.LocalStorage storage;

    StorageStateReceiver(com.altatro.dict.LocalStorage storage)
    {
        super();
        this.storage = storage;
    }

    @Override
    public void onReceive(Context context, Intent intent)
    {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        Objects.toString(intent.getData());
        storage.updateExternalStorageState();
    }
}
