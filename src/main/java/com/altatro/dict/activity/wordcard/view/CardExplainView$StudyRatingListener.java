/*
 * Listens to an ExplainWebView for study rating changes and passes each event to its
 * CardExplainView through the native onStudyRatingChanged.
 */
package com.altatro.dict.activity.wordcard.view;

import androidx.core.app.NativeUtil;

import com.altatro.dict.ui.widget.html.ExplainWebView;

class CardExplainView$StudyRatingListener implements ExplainWebView.ExplainWebViewCallback {
    final CardExplainView cardView;

    static {
        NativeUtil.classes2Ini0(1057);
    }

    /**
     * Only the view is kept, so the event carries no other state.
     */
    CardExplainView$StudyRatingListener(CardExplainView view) {
        cardView = view;
    }

    @Override
    public native void onStudyRatingChanged();
}
