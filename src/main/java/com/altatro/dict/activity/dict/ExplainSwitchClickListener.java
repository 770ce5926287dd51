/*
 * Click listener for one ExplainFragment with a native onClick, plus a static entry point that
 * stores a given id on the fragment's iconMenuItem and passes that item to onMenuSelected.
 */
package com.altatro.dict.activity.dict;

import android.view.View;

import androidx.core.app.NativeUtil;

class ExplainSwitchClickListener implements View.OnClickListener {
    static { NativeUtil.classes2Ini0(921); }

    final ExplainFragment fragment;

    ExplainSwitchClickListener(ExplainFragment fragment) { this.fragment = fragment; }

    @Override public native void onClick(View view);

    public static void selectItem(ExplainSwitchClickListener listener, int id) { listener.applySelection(id); }

    private void applySelection(int id) {
        try {
            // The index is set first because onMenuSelected receives this same iconMenuItem object
            // and reads it after the change.
            fragment.iconMenuItem.index = id;
            fragment.onMenuSelected(fragment.iconMenuItem);
        } catch (Exception e) {
            // Any exception, including one from a null iconMenuItem, is printed and swallowed, so
            // selectItem never throws to its caller.
            e.printStackTrace();
        }
    }
}
