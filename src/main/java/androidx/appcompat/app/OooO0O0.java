package androidx.appcompat.app;

import android.content.Context;

/** The renamed AlertDialog of the app's callers: the real one under their name. */
public class OooO0O0 extends AlertDialog {

    protected OooO0O0(Context context, int themeResId) {
        super(context, themeResId);
    }
}
