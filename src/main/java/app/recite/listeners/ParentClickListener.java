/*
 * View click listener tied to one ParentPageHolder; onClick is native and receives the clicked
 * view.
 */
package app.recite.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

public final class ParentClickListener implements View.OnClickListener {
    public final ParentPageHolder parent;

    static {
        NativeUtil.classes3Ini0(2031);
    }

    public ParentClickListener(ParentPageHolder parentPageHolder) {
        this.parent = parentPageHolder;
    }

    @Override
    public final native void onClick(View view);
}
