/*
 * Click listener that keeps the capture activity and a view, both fixed in the constructor, while
 * its onClick method is declared native.
 */
package com.altatro.dict.activity.dict;

import android.view.View;

import androidx.core.app.NativeUtil;

class CapturePictureActivity$AlbumClickListener implements View.OnClickListener {
    final CapturePictureActivity val$activity;
    final View val$view;

    static {
        // Runs once when the class is first initialized, before any instance can be built or
        // clicked.
        NativeUtil.classes3Ini0(2090);
    }

    CapturePictureActivity$AlbumClickListener(final CapturePictureActivity activity, final View view) {
        val$activity = activity;
        val$view = view;
    }

    @Override
    public native void onClick(View v);
}
