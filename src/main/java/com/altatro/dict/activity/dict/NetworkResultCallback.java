/*
 * WordLookup search callback bound to one CameraCaptureActivity; onResult receives a fromCache
 * flag and the list of DBIndex entries. LanguageButtonClickListener and ResultButtonClickListener
 * hold this callback to reach the same activity.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import com.altatro.dict.DBIndex;

import java.util.ArrayList;

import app.strings.WordLookup;

class NetworkResultCallback implements WordLookup.SearchCallback {
    final CameraCaptureActivity activity;

    NetworkResultCallback(final CameraCaptureActivity cameraCaptureActivity) {
        activity = cameraCaptureActivity;
    }

    static {
        NativeUtil.classes3Ini0(402);
    }

    @Override
    public native void onStartNetworkExecute();

    @Override
    public native void onResult(boolean fromCache, ArrayList<DBIndex> entries);

}
