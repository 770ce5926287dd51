// Stand-in for the older Umeng social SDK (names shortened in the app's build), which no registry serves: the QQ sign-in handler.
package com.umeng.socialize.sso;

import android.app.Activity;

public class f extends g {
    public f(Activity activity, String appId, String appKey) {
    }
}
