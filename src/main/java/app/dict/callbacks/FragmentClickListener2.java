/*
 * A click listener bound to a DictExplainFragment whose onClick body is native; a NativeUtil call
 * runs once when the class loads.
 */
package app.dict.callbacks;

import android.view.View;

import androidx.core.app.NativeUtil;

class FragmentClickListener2 implements View.OnClickListener {
    final DictExplainFragment fragment;

    static {
        NativeUtil.classes3Ini0(2131);
    }

    FragmentClickListener2(DictExplainFragment frag) {
        fragment = frag;
    }

    @Override
    public native void onClick(View v);
}
