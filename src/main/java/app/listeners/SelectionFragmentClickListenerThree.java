/*
 * Acts as a package-private click listener tied to one SelectionFragment; its native onClick gets
 * the clicked View and can reach that fragment.
 */
package app.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

class SelectionFragmentClickListenerThree implements View.OnClickListener {
    final SelectionFragment fragment;

    static {
        NativeUtil.classes3Ini0(949);
    }

    @Override
    public native void onClick(View v);

    SelectionFragmentClickListenerThree(final SelectionFragment fragment) {
        this.fragment = fragment;
    }
}
