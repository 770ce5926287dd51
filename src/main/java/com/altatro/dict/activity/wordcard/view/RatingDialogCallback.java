/*
 * Receives the outcome of the study rating dialog that CardExplainView.onRatingClick opens. One
 * native handler takes a CustomizeListItem result, and another takes a failure code and exception.
 */
package com.altatro.dict.activity.wordcard.view;

import androidx.core.app.NativeUtil;

import com.altatro.dict.CustomizeListItem;

import app.callback.LoadCallback;

class RatingDialogCallback implements LoadCallback<CustomizeListItem> {
    final CardExplainView view;

    static {
        NativeUtil.classes3Ini0(1868);
    }

    RatingDialogCallback(CardExplainView cardExplainView) {
        view = cardExplainView;
    }

    @Override
    public native void onFailure(int code, Exception exception);

    @Override
    public native void onResult(CustomizeListItem item);
}
