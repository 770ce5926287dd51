/*
 * A click listener that holds everything one book action needs: the ParentPageHolder fragment, an
 * OooO00o dialog, the item position and its ReciteDBInfo, all fixed at construction.
 */
package app.recite.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.recite.model.ReciteDBInfo;

class BookDeleteClickListener implements View.OnClickListener {
    static {
        NativeUtil.classes3Ini0(1089);
    }

    final ParentPageHolder fragment;
    final com.google.android.material.bottomsheet.OooO00o dialog;
    /**
     * This is the adapter index captured when the listener was built. If the list changes before
     * the click, it may no longer point at the row holding info.
     */
    final int position;
    final ReciteDBInfo info;

    BookDeleteClickListener(final ParentPageHolder fragment, final com.google.android.material.bottomsheet.OooO00o dialog, final int position, final ReciteDBInfo info) {
        this.fragment = fragment;
        this.dialog = dialog;
        this.position = position;
        this.info = info;
    }

    @Override
    public native void onClick(View v);
}
