/*
 * Implements the ExplainWebView callback for study rating changes and hands it to native code,
 * with one CardExplainView captured at construction.
 */
package com.altatro.dict.activity.wordcard.view;

import androidx.core.app.NativeUtil;

import com.altatro.dict.ui.widget.html.ExplainWebView;

class StudyRatingCallback implements ExplainWebView.ExplainWebViewCallback {
    final CardExplainView view;

    static {
        NativeUtil.classes3Ini0(997);
    }

    StudyRatingCallback(CardExplainView cardExplainView) {
        view = cardExplainView;
    }

    @Override
    public native void onStudyRatingChanged();
}
