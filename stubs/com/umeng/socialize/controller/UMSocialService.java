// Stand-in for the older Umeng social SDK (names shortened in the app's build), which no registry serves: the sign-in service. No platform is reached:
// every sign-in ends in its error callback and the user stays signed out.
package com.umeng.socialize.controller;

import android.app.Activity;

import com.umeng.socialize.bean.h;
import com.umeng.socialize.controller.listener.SocializeListeners;
import com.umeng.socialize.sso.g;

public class UMSocialService {
    private final Config config = new Config();

    /** The sign-in handlers, by request code; none is registered here. */
    public static class Config {
        public void a(g handler) {
        }

        public g a(int requestCode) {
            return null;
        }
    }

    public Config c() {
        return config;
    }

    public void a(Activity activity, h platform, SocializeListeners.UMAuthListener listener) {
        listener.a(new com.umeng.socialize.b.a_2("sign-in through " + platform + " is not available"), platform);
    }
}
