// Stand-in for the older Umeng social SDK (names shortened in the app's build), which no registry serves: the factory of the sign-in service.
package com.umeng.socialize.controller;

public class a_2 {
    public static UMSocialService a(String descriptor) {
        return new UMSocialService();
    }
}
