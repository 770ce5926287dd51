/*
 * Receives clicks from the dictionary menu popup and handles the chosen action in native code,
 * holding the ItemClickListener given at construction.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import com.altatro.dict.ui.widget.DictMenuPopWindow;

public final class MenuClickHandler implements DictMenuPopWindow.MenuClickCallback {
    public final ItemClickListener owner;

    static {
        // Runs once when the class is first loaded, before any constructor or onClick call.
        NativeUtil.classes3Ini0(1344);
    }

    public MenuClickHandler(final ItemClickListener owner) {
        this.owner = owner;
    }

    @Override
    public native void onClick(final int action);
}
