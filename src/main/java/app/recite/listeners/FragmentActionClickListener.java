/*
 * A view click listener bound to one ParentPageHolder, which is kept in a public final field for
 * the native onClick.
 */
package app.recite.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

public final class FragmentActionClickListener implements View.OnClickListener {
    public final ParentPageHolder fragment;

    static {
        NativeUtil.classes3Ini0(1925);
    }

    public FragmentActionClickListener(ParentPageHolder fragment) {
        this.fragment = fragment;
    }

    @Override
    public final native void onClick(View v);
}
