/*
 * A click listener that pairs one ParentPageHolder with one OooO00o dialog, both stored once for
 * the native onClick.
 */
package app.recite.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

class BottomSheetClickListener implements View.OnClickListener {
    static {
        NativeUtil.classes3Ini0(62);
    }

    final ParentPageHolder fragment;
    /**
     * This is a separate reference from the fragment's bottomSheetDialog field, so reassigning
     * that field later does not change this one.
     */
    final com.google.android.material.bottomsheet.OooO00o dialog;

    BottomSheetClickListener(final ParentPageHolder fragment, final com.google.android.material.bottomsheet.OooO00o dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public native void onClick(View v);
}
