package com.google.android.gms.common.moduleinstall.internal;

import android.content.Context;
import android.os.Looper;

final class OooOO0 extends u691.OooO00o.OooO00o_2 {
    @Override // u691.OooO00o$OooO00o_2
    public final u691.OooO00o.OooOO0 ʾ(Context context, Looper looper, u287.OooO clientSettings, Object options,
            app.connection.OooO0o callbacks, app.connection.OooOOOO failureListener) {
        // options must be an OooO0o_2, or this cast throws, even though the built client never
        // receives them.
        u691.OooO00o.OooO0o.OooO0o_2 apiOptions = (u691.OooO00o.OooO0o.OooO0o_2) options;

        return new OooOOOO(context, looper, clientSettings, callbacks, failureListener);
    }
}
