// Stand-in for the older Umeng social SDK (names shortened in the app's build), which no registry serves: the Weibo sign-in handler.
package com.umeng.socialize.sso;

public class e extends g {
}
