/*
 * A view click listener bound to one ParentPageHolder. The fragment is set once in the constructor
 * and read by the native onClick.
 */
package app.recite.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

public final class FragmentClickListener implements View.OnClickListener {
    public final ParentPageHolder fragment;

    static {
        NativeUtil.classes3Ini0(1950);
    }

    public FragmentClickListener(ParentPageHolder fragment) {
        this.fragment = fragment;
    }

    @Override
    public final native void onClick(View v);
}
