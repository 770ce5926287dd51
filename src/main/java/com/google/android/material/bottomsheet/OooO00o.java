package com.google.android.material.bottomsheet;

import android.content.Context;

/** The renamed BottomSheetDialog of the app's callers: the real one under their name. */
public class OooO00o extends BottomSheetDialog {

    public OooO00o(Context context) {
        super(context);
    }

    public OooO00o(Context context, int theme) {
        super(context, theme);
    }
}
