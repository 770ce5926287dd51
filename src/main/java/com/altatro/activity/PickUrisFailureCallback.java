/*
 * Receives the outcome of picking content URIs. A successful list is handed to the activity's
 * handleSelectedUris, and a failure shows the exception's message as a toast.
 */
package com.altatro.activity;

import android.net.Uri;

import java.util.List;

import app.strings.ResultCallback;

import com.altatro.utils.EuUtil;

class PickUrisFailureCallback implements ResultCallback<List<Uri>> {
    final BaseSuggestionActivity activity;

    PickUrisFailureCallback(final BaseSuggestionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(List<Uri> imageItems) {
        activity.handleSelectedUris(imageItems);
    }

    @Override
    public void onFailure(int failedCount, Exception e) {
        EuUtil.showToast(activity, e.getMessage());
    }
}
