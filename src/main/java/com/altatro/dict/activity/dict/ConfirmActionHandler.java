/*
 * Implements ConfirmAction for AIChatFragment, with doCancelAction and doConfirmAction both native
 * and the fragment held as its only, final field.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import app.util2.ConfirmAction;

/**
 * 确认操作处理器
 */
public final class ConfirmActionHandler implements ConfirmAction {
    
    final AIChatFragment fragment;

    static {
        NativeUtil.classes3Ini0(909);
    }
    
    ConfirmActionHandler(AIChatFragment parent) {
        this.fragment = parent;
    }
    
    /**
     * Takes no arguments, unlike doConfirmAction, which receives a request code.
     */
    @Override
    public native void doCancelAction();
    
    /**
     * requestCode is passed through unchanged from the ConfirmAction caller.
     */
    @Override
    public native void doConfirmAction(int requestCode);
}
