// Stand-in for the older Umeng social SDK (names shortened in the app's build), which no registry serves: the platforms.
package com.umeng.socialize.bean;

public enum h {
    SINA, QQ, WEIXIN
}
