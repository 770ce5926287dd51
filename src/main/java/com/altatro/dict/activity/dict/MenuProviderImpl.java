/*
 * Supplies the options menu for a TransHomeFragment through the androidx MenuProvider interface.
 * Menu creation and item selection are native. Prepare and close fall through to the interface's
 * default methods. The fragment is held so the native code can act on it, and onMenuItemSelected's
 * boolean reports whether the item was handled.
 */
package com.altatro.dict.activity.dict;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import androidx.core.app.NativeUtil;

import androidx.core.view.MenuProvider;

public final class MenuProviderImpl implements MenuProvider {

    final TransHomeFragment fragment;

    static {
        NativeUtil.classes3Ini0(1275);
    }

    MenuProviderImpl(TransHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public native void onCreateMenu(Menu menu, MenuInflater menuInflater);

    @Override
    public void onPrepareMenu(Menu menu) {
        MenuProvider.super.onPrepareMenu(menu);
    }

    @Override
    public void onMenuClosed(Menu menu) {
        MenuProvider.super.onMenuClosed(menu);
    }

    @Override
    public native boolean onMenuItemSelected(MenuItem menuItem);

}
