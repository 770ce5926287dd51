/*
 * Passes the URIs from a successful result to the presenter's addUris; a failure is ignored, with
 * no message or retry.
 */
package com.altatro.activity;

import android.net.Uri;

import java.util.List;

import app.strings.ResultCallback;

class UploadUrisCallback implements ResultCallback<List<Uri>> {
    final BaseSuggestionActivity activity;

    UploadUrisCallback(final BaseSuggestionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(List<Uri> uris) {
        activity.presenter.addUris(uris);
    }

    @Override
    public void onFailure( int failedCount, Exception e) {

    }
}
