/*
 * Chat activity built on CachedViewBaseActivity whose delegate is an AiPromptFragment; onCreate,
 * createDelegate and ʿـ are all native.
 */
package com.altatro.dict.activity;

import android.os.Bundle;

import androidx.core.app.NativeUtil;

import app.dict.callbacks.CachedViewBaseActivity;

import com.altatro.dict.activity.dict.AiPromptFragment;

import nullness.NotNullValue;

public final class TransAIChatActivity extends CachedViewBaseActivity {

    static {
        NativeUtil.classes3Ini0(1146);
    }

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    /**
     * Marked not-null, so callers can use the returned fragment without a null check.
     */
    @NotNullValue
    @Override
    public native AiPromptFragment createDelegate();

    public final native void ʿـ();
}
