/*
 * View click listener that pairs PeldeniaPreferenceActivity with an ImageDialogBuilder, both fixed
 * in the constructor, so the native onClick can reach the activity and the builder together.
 */
package com.altatro.dict.activity.pref;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.ui.widget.ImageDialogBuilder;

class PeldeniaPreferenceActivity$ImageDialogClickListener implements View.OnClickListener {
    final PeldeniaPreferenceActivity activity;
    final ImageDialogBuilder builder;

    static {
        NativeUtil.classes2Ini0(1094);
    }

    PeldeniaPreferenceActivity$ImageDialogClickListener(PeldeniaPreferenceActivity activity, ImageDialogBuilder builder) {
        this.activity = activity;
        this.builder = builder;
    }

    @Override
    public native void onClick(View v);
}
