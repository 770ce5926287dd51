/*
 * Handles the reply to a request for a shared picture list for a PictureShareFragment. On either
 * outcome it stops if the host activity is no longer alive, otherwise it dismisses the progress
 * dialog. On success it parses the JSON string into strings, URL-decodes each into a remote
 * picture item and refreshes the adapter on the UI thread.
 */
package com.altatro.fragment;

import java.util.List;

import app.strings.ResultCallback;

import device.info.JsonUtil;

import app.ui2.BaseActivity;

import app.util2.AppUtils;

class ShareListCallback implements ResultCallback<String> {
    final PictureShareFragment fragment;

    ShareListCallback(final PictureShareFragment f) {
        this.fragment = f;
    }

    @Override
    public void onFailure(int errorCode, Exception exception) {
        // Returning here keeps the cast and dialog call off an activity that is no longer alive.
        if (!AppUtils.isActivityAlive(fragment.getActivity())) {
            return;
        }
        ((BaseActivity) fragment.getActivity()).dismissBaseProgressDialog();
    }

    @Override
    public void onResult(String result) {
        if (!AppUtils.isActivityAlive(fragment.getActivity())) {
            return;
        }
        ((BaseActivity) fragment.getActivity()).dismissBaseProgressDialog();

        List<String> remoteList = (List<String>) JsonUtil.fromJson(
                result, new StringListTypeToken(this).getType());

        for (String item : remoteList) {
            // Items are appended, not replaced, so a repeated result adds duplicate entries.
            fragment.items.add(fragment.new PictureItem(PictureShareFragment.TYPE_REMOTE_IMAGE,
                    AppUtils.urlDecode(item)));
        }

        ShareListCallback callback = this;
        // If the adapter is null, the items stay added but nothing is refreshed or scrolled.
        fragment.requireActivity().runOnUiThread(() -> {
            if (callback.fragment.adapter != null) {
                callback.fragment.adapter.notifyDataSetChanged();
                callback.fragment.scrollToSelected();
            }
        });
    }
}
