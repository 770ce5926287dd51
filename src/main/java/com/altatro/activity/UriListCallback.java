/*
 * Passes the URIs from the media picker opened by the add button directly to presenter.addUris,
 * bypassing handleSelectedUris and the items list.
 */
package com.altatro.activity;

import android.net.Uri;

import java.util.List;

import app.strings.ResultCallback;

class UriListCallback implements ResultCallback<List<Uri>> {

    final BaseSuggestionActivity activity;

    UriListCallback(final BaseSuggestionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(List<Uri> uris) {
        activity.presenter.addUris(uris);
    }

    @Override
    public void onFailure(int errorCode, Exception e) {

    }
}
