package com.altatro.dict.activity;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import androidx.core.app.NativeUtil;

import menu.MenuCallback;
import menu.MenuCallbackDefaults;

public final class AiChatMenuProvider implements MenuCallback {
    final TransAIChatActivity activity;

    static {
        NativeUtil.classes3Ini0(1054);
    }

    AiChatMenuProvider(TransAIChatActivity $table) {
        activity = $table;
    }

    @Override
    public void onMenuCreated(Menu menu) {
        MenuCallbackDefaults.onMenuCreated(this, menu);
    }

    @Override
    public void onMenuPrepared(Menu menu) {
        MenuCallbackDefaults.onMenuPrepared(this, menu);
    }

    @Override
    public native boolean ʽ(MenuItem item);

    @Override
    public native void ʾ(Menu menu, MenuInflater menuInflater);
}
