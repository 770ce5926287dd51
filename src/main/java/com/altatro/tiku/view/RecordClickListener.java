/*
 * Starts a recording when the record control is tapped and nothing is recording yet. It first
 * requests storage permissions, then hides the record button, shows the amplitude view, starts
 * recording through the wrapper and refreshes its buttons.
 */
package com.altatro.tiku.view;

import android.app.Activity;
import android.view.View;

import com.altatro.dict.R;

import permission.Permissions;

import app.util.PermissionRequester;

import app.widget.audio.AudioWidgetBinder;

class RecordClickListener implements View.OnClickListener {
    /**
     * Supplies the recorder, views and optional listener this handler drives.
     */
    final LanveDorViewWrapper outer;

    RecordClickListener(final LanveDorViewWrapper wrapper) {
        outer = wrapper;
    }

    @Override
    public void onClick(View v) {
        // A tap during an ongoing recording does nothing.
        if (!outer.recorder.isRecording()) {
            // The view's context must be an Activity, or this cast throws ClassCastException.
            final Activity context = (Activity) v.getContext();
            PermissionRequester.create().setSuccessCallback(list -> {

                AudioWidgetBinder.setViewVisible(outer.recordButton, false);
                AudioWidgetBinder.setViewVisible(outer.amplitudeView, true);
                outer.statusText.setText(R.string.yt);
                //开始录音
                outer.startRecording();
                // 更新其它显示组件状态
                outer.updateButtons();
                // The record listener is optional, so it is notified only when set.
                if (outer.recordListener != null) {
                    outer.recordListener.start();
                }

            }).setRetryCount(1)
                    .setRationaleTitle(context.getString(R.string.te))
                    .setRationaleMessage(context.getString(R.string.ue))
                    .requestOrCallback(context, Permissions.StoragePermissions.PERMISSIONS);
        }

    }
}
