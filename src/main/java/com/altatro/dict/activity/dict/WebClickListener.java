/*
 * Click handler with a native onClick, bound to the PeldeniaActivity supplied at construction and
 * holding no other state.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

class WebClickListener implements android.view.View.OnClickListener {

    static {
        NativeUtil.classes2Ini0(1191);
    }

    WebClickListener(PeldeniaActivity activity) {
        this.activity = activity;
    }

    @Override
    native public void onClick(android.view.View v);

    final PeldeniaActivity activity;
}
