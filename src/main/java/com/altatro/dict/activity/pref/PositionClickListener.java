/*
 * Click listener that holds one suggestion adapter and one list position, both fixed at
 * construction; the click itself is handled by a native onClick method.
 */
package com.altatro.dict.activity.pref;

import android.view.View;

import androidx.core.app.NativeUtil;

public final class PositionClickListener implements View.OnClickListener {
    public final SuggestionItemAdapter owner;
    public final int position;

    // Initializes the native side of this class.
    static {
        NativeUtil.classes2Ini0(544);
    }

    public PositionClickListener(SuggestionItemAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public final native void onClick(View view);
}
