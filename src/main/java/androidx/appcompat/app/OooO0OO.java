package androidx.appcompat.app;

import android.content.Context;

/** The renamed AlertDialog of another version of the app's callers: the real one under their name. */
public class OooO0OO extends AlertDialog {

    protected OooO0OO(Context context, int themeResId) {
        super(context, themeResId);
    }
}
