/*
 * Screen built on BaseDictActivity that overrides only onCreate and onDestroy, so theming, toolbar
 * and EventBus handling come from the base class.
 */
package com.altatro.dict.activity;

import android.os.Bundle;

import androidx.core.app.NativeUtil;

public class SentenceListActivity extends BaseDictActivity {
    static {
        NativeUtil.classes3Ini0(726);
    }

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    @Override
    protected native void onDestroy();
}
