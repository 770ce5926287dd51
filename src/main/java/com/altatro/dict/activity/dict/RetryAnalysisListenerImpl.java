/*
 * Implements AIChatAnalysisDialog.RetryAnalysisListener, tying a fragment to one dialog instance;
 * onRetry takes no arguments, so both objects come from the final fields set at construction.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import com.altatro.dict.ui.widget.dialog.AIChatAnalysisDialog;

/**
 * 重试分析监听器实现
 */
public final class RetryAnalysisListenerImpl implements AIChatAnalysisDialog.RetryAnalysisListener {
    
    final AIChatFragment fragment;
    final AIChatAnalysisDialog dialog;

    static {
        NativeUtil.classes3Ini0(1951);
    }
    
    RetryAnalysisListenerImpl(AIChatFragment fragment, AIChatAnalysisDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }
    
    @Override
    public native void onRetry();
}
