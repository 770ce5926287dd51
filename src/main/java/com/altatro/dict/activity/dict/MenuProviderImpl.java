package com.altatro.dict.activity.dict;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import androidx.core.app.NativeUtil;

import menus.MenuHandler;
import menus.MenuHandlerDefaults;

public final class MenuProviderImpl implements MenuHandler {

    final TransHomeFragment fragment;

    static {
        NativeUtil.classes3Ini0(1275);
    }

    MenuProviderImpl(TransHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public native void ʾ(Menu menu, MenuInflater menuInflater);

    @Override
    public void onPrepareMenu(Menu menu) {
        MenuHandlerDefaults.onPrepareMenu(this, menu);
    }

    @Override
    public void onMenuClosed(Menu menu) {
        MenuHandlerDefaults.onMenuClosed(this, menu);
    }

    @Override
    public native boolean ʽ(MenuItem menuItem);

}
