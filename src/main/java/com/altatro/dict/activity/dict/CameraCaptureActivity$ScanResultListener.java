package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import com.altatro.dict.DBIndex;

import java.util.ArrayList;

import app.strings.WordLookup;

/**
 * A WordLookup.SearchCallback bound to a CameraCaptureActivity. It has two native callbacks: one
 * with no arguments, and one that receives a local-only flag and an ArrayList of DBIndex results.
 */
class CameraCaptureActivity$ScanResultListener implements WordLookup.SearchCallback {
    final CameraCaptureActivity activity;

    static {
        NativeUtil.classes2Ini0(299);
    }

    CameraCaptureActivity$ScanResultListener(CameraCaptureActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void onStartNetworkExecute();

    @Override
    public native void onResult(boolean localOnly, ArrayList<DBIndex> results);
}
