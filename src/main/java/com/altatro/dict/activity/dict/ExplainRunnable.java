/*
 * Runnable that captures an ExplainResultListener together with a DBIndex, an HtmlExplain and a
 * View, so the native run can handle them later.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import com.altatro.dict.DBIndex;

class ExplainRunnable implements Runnable {

    static {
        NativeUtil.classes2Ini0(492);
    }

    ExplainRunnable(ExplainResultListener listener, DBIndex dbIndex, com.altatro.dict.model.HtmlExplain htmlExplain, android.view.View view) {
        this.listener = listener;
        this.dbIndex = dbIndex;
        this.explain = htmlExplain;
        this.view = view;
    }

    @Override
    native public void run();

    /**
     * All four references are final and set only in the constructor, so run sees exactly the
     * values captured when the instance was created.
     */
    final ExplainResultListener listener;
    final DBIndex dbIndex;
    final com.altatro.dict.model.HtmlExplain explain;
    final android.view.View view;
}
