/*
 * Binds an AIPromptListConfigActivity and a fixed name string to one menu item's click. The native
 * onMenuItemClick returns a boolean, and true tells Android the click was consumed.
 */
package com.altatro.dict.activity.dict;

import android.view.MenuItem;

import androidx.core.app.NativeUtil;

/**
 * Menu listener for AIPromptListConfigActivity.
 */
public final class PromptItemMenuListenerC implements MenuItem.OnMenuItemClickListener {

    public final AIPromptListConfigActivity activity;

    public final String name;

    public PromptItemMenuListenerC(AIPromptListConfigActivity activity, String name) {
        this.activity = activity;
        this.name = name;
    }

    @Override
    public final native boolean onMenuItemClick(MenuItem menuItem)
    ;

    static {
        NativeUtil.classes3Ini0(823);
    }
}
