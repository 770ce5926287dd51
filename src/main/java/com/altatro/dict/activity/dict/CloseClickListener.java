/*
 * Click handler with a native onClick. Its only state is the PeldeniaActivity it was created for.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

class CloseClickListener implements android.view.View.OnClickListener {

    static {
        NativeUtil.classes2Ini0(471);
    }

    CloseClickListener(PeldeniaActivity activity) {
        this.activity = activity;
    }

    @Override
    native public void onClick(android.view.View v);

    final PeldeniaActivity activity;
}
