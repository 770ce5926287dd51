/*
 * Sends videos picked from the list's add-button entry to handleSelectedUris, which adds them to
 * the attachment list; on failure, the exception message is shown as a toast.
 */
package com.altatro.activity;

import android.net.Uri;

import com.altatro.utils.EuUtil;

import java.util.List;

import app.strings.ResultCallback;

class UriPickCallback implements ResultCallback<List<Uri>> {

    final BaseSuggestionActivity activity;

    UriPickCallback(final BaseSuggestionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(int errorCode, Exception error) {
        EuUtil.showToast(activity, error.getMessage());
    }

    @Override
    public void onResult(List<Uri> uris) {
        activity.handleSelectedUris(uris);
    }
}
