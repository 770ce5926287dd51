/*
 * Acts as a package-private click listener tied to one SelectionFragment; its native onClick gets
 * the clicked View and can reach that fragment.
 */
package app.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

class SelectionFragmentClickListenerOne implements View.OnClickListener {
    final SelectionFragment fragment;

    static {
        NativeUtil.classes3Ini0(291);
    }

    @Override
    public native void onClick(View v);

    SelectionFragmentClickListenerOne(final SelectionFragment fragment) {
        this.fragment = fragment;
    }
}
