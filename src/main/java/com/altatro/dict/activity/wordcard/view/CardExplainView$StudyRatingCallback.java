/*
 * LoadCallback for a CustomizeListItem load tied to a CardExplainView. onResult takes the loaded
 * item and onFailure takes a status code with the exception, and both are native.
 */
package com.altatro.dict.activity.wordcard.view;

import androidx.core.app.NativeUtil;

import com.altatro.dict.CustomizeListItem;

import app.callback.LoadCallback;

class CardExplainView$StudyRatingCallback implements LoadCallback<CustomizeListItem> {
    /**
     * The owning view, set in the constructor.
     */
    final CardExplainView this$0;

    static {
        NativeUtil.classes2Ini0(657);
    }

    CardExplainView$StudyRatingCallback(CardExplainView view) {
        this$0 = view;
    }

    @Override
    public native void onResult(CustomizeListItem customizeListItem);

    @Override
    public native void onFailure(int statusCode, Exception exception);
}
