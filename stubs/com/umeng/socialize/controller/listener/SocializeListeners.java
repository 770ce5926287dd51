// Stand-in for the older Umeng social SDK (names shortened in the app's build), which no registry serves: the listeners of a sign-in and a share.
package com.umeng.socialize.controller.listener;

import android.os.Bundle;

import com.umeng.socialize.bean.h;
import com.umeng.socialize.bean.n;

public class SocializeListeners {
    public interface UMAuthListener {
        /** Started. */
        void a(h platform);

        /** Failed. */
        void a(com.umeng.socialize.b.a_2 error, h platform);

        /** Signed in, with the platform's token values. */
        void a(Bundle value, h platform);

        /** Cancelled. */
        void b(h platform);
    }

    public interface SnsPostListener {
        /** Started. */
        void a();

        /** Done, with the platform's status code. */
        void a(h platform, int statusCode, n entity);
    }
}
