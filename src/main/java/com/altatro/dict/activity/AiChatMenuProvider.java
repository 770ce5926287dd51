/*
 * Supplies the options menu of TransAIChatActivity through the androidx MenuProvider interface.
 * Creating the menu and handling a selected item are native; closing and preparing the menu keep
 * the interface's default behaviour.
 */
package com.altatro.dict.activity;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import androidx.core.app.NativeUtil;

import androidx.core.view.MenuProvider;

public final class AiChatMenuProvider implements MenuProvider {
    /**
     * Set once in the constructor. Because the constructor is package-private, only classes in
     * this package can bind a provider to its activity.
     */
    final TransAIChatActivity activity;

    static {
        NativeUtil.classes3Ini0(1054);
    }

    AiChatMenuProvider(TransAIChatActivity $table) {
        activity = $table;
    }

    @Override
    public void onMenuClosed(Menu menu) {
        MenuProvider.super.onMenuClosed(menu);
    }

    @Override
    public void onPrepareMenu(Menu menu) {
        MenuProvider.super.onPrepareMenu(menu);
    }

    @Override
    public native boolean onMenuItemSelected(MenuItem item);

    @Override
    public native void onCreateMenu(Menu menu, MenuInflater menuInflater);
}
