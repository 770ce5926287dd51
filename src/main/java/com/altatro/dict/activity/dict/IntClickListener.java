/*
 * Turns a menu index into a selection on its ExplainFragment's icon menu item; onClick is native.
 */
package com.altatro.dict.activity.dict;

import android.view.View;

import androidx.core.app.NativeUtil;

class IntClickListener implements View.OnClickListener {
    IntClickListener(ExplainFragment fragment) {
        this.fragment = fragment;
    }
    final ExplainFragment fragment;

    static {
        NativeUtil.classes2Ini0(899);
    }

    /**
     * The index is set first because onMenuSelected receives that same item object, so index 2
     * means it sees 2; exceptions are printed and swallowed.
     */
    private void applyMenuIndex(int index) {
        try {
            fragment.iconMenuItem.index = index;
            ExplainFragment explainFragment = fragment;
            explainFragment.onMenuSelected(explainFragment.iconMenuItem);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Lets code outside the class reach the private helper on a given listener.
     */
    public static void bridgeApplyMenuIndex(IntClickListener listener, int index) {
        listener.applyMenuIndex(index);
    }

    @Override
    public native void onClick(View v);
}
