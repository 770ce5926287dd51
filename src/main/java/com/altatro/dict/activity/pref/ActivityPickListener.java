/*
 * Adapts a SimpleActivity to the file picker's listener interface. Selection results, path changes
 * and dismissal all arrive here, and the native methods handle each of them.
 */
package com.altatro.dict.activity.pref;

import androidx.core.app.NativeUtil;

import app.filepicker.FilePickerFragment;

import java.util.ArrayList;

class ActivityPickListener implements FilePickerFragment.FilePickerListener {

    private final SimpleActivity activity;

    static {
        // This runs once, when the class is initialized, before any instance exists or any
        // callback can fire.
        NativeUtil.classes2Ini0(580);
    }

    ActivityPickListener(SimpleActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void onFilesSelected(FilePickerFragment host, ArrayList<String> list);

    @Override
    public native void onPathChanged(String title);

    @Override
    public native void onDismiss();
}
