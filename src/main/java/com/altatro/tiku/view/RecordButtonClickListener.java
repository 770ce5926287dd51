/*
 * Click handler for the wrapper's record button. It ignores taps while a recording is running.
 * Otherwise it requests the RECORD_AUDIO permission, showing a rationale title and message. Only
 * after the permission is granted does it swap the views, set the status text, start recording and
 * notify the wrapper's listener.
 */
package com.altatro.tiku.view;

import android.app.Activity;
import android.view.View;

import com.altatro.dict.R;

import audio.player.AudioControls;

import app.util6.PermissionRequest;

import java.util.List;

import action.ActionCallback;

class RecordButtonClickListener implements View.OnClickListener {
    final LanveDorViewWrapper wrapper;

    RecordButtonClickListener(final LanveDorViewWrapper wrapper) {
        this.wrapper = wrapper;
    }

    @Override
    public void onClick(View view) {
        // Reads the wrapper's shared recorder flag, so a tap during a recording does nothing.
        if (wrapper.recorder.recording) return;

        // The view's context is cast to Activity because the permission request is made against an
        // Activity.
        final Activity context = (Activity) view.getContext();
        PermissionRequest.create()
                .setGrantListener(new ActionCallback<List<String>>() {
                    @Override
                    public void onAction(List<String> list) {
                        // Nothing in this callback runs unless the permission is granted.
                        AudioControls.setViewVisible(wrapper.recordButton, false);
                        AudioControls.setViewVisible(wrapper.amplitudeView, true);
                        wrapper.statusText.setText(R.string.At);
                        wrapper.startRecording();
                        wrapper.updateVisibility();
                        if (wrapper.recordListener != null) wrapper.recordListener.start();
                    }
                })
                .setRetryCount(1)
                .setTitle(context.getString(R.string.Wc))
                .setMessage(context.getString(R.string.Xc))
                .requestWithRationale(context, android.Manifest.permission.RECORD_AUDIO);
    }
}
