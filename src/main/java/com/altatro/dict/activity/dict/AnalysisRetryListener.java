/*
 * Passes the AI analysis dialog's retry event to a native handler. The chat fragment and the
 * dialog that raised the retry are both fixed at construction, so one instance serves one dialog.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import com.altatro.dict.ui.widget.dialog.AIChatAnalysisDialog;

/**
 * AI分析弹窗重试监听
 */
public final class AnalysisRetryListener implements AIChatAnalysisDialog.RetryAnalysisListener {

    final AIChatFragment fragment; // 聊天Fragment引用
    final AIChatAnalysisDialog dialog; // 聊天AI分析弹窗实例

    // 注册本类的native方法
    static {
        // Java runs this once, before the first constructor or static call, so registration
        // happens before any retry can arrive.
        NativeUtil.classes3Ini0(1870);
    }

    // 构造器，接收AIChatFragment与AIChatAnalysisDialog实例
    AnalysisRetryListener(AIChatFragment fragment, AIChatAnalysisDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    // AI分析重试回调
    @Override
    public native void onRetry();
}
