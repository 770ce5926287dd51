// Stand-in for the older Umeng social SDK (names shortened in the app's build), which no registry serves: the WeChat sign-in handler.
package com.umeng.socialize.weixin.a;

import android.content.Context;

import com.umeng.socialize.sso.g;

public class a_2 extends g {
    public a_2(Context context, String appId, String appSecret) {
    }
}
