/*
 * Handles the fetchShareImages result for a PictureShareFragment: dismisses the progress dialog,
 * parses the JSON array of URLs and appends each as a remote item after
 * AppUtils.replacePlaceholders. Then, on the UI thread, it notifies the adapter and calls
 * scrollToTarget.
 */
package com.altatro.fragment;

import java.lang.reflect.Type;
import java.util.List;

import app.ui2.BaseActivity;

import app.util2.AppUtils;

import app.strings.ResultCallback;

import device.info.JsonUtil;

class ShareContentCallback implements ResultCallback<String> {
    final PictureShareFragment fragment;
    ShareContentCallback(PictureShareFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(String results) {
        // Does nothing once the activity is no longer alive.
        if( !AppUtils.isActivityAlive(fragment.getActivity()) ) return;
        ((BaseActivity) fragment.getActivity()).dismissBaseProgressDialog();
        Type type = new StringListTypeToken(this).getType();

        List<String> sentenceTexts = JsonUtil.fromJson(results, type);

        // Type 2 is ITEM_TYPE_REMOTE; these items follow those rebuildItems added.
        for (String url : sentenceTexts) {
            fragment.items.add(fragment.new PictureItem(2, AppUtils.replacePlaceholders(url)));
        }

        fragment.requireActivity().runOnUiThread(() -> {
            if (fragment.adapter != null) {
                fragment.adapter.notifyDataSetChanged();
                fragment.scrollToTarget();
            }
        });
    }
    @Override
    public void onFailure(int statusCode, Exception e) {
        if( !AppUtils.isActivityAlive(fragment.getActivity()) ) return;
        ((BaseActivity) fragment.getActivity()).dismissBaseProgressDialog();
    }
}
