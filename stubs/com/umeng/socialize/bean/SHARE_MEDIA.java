// Stand-in for the Umeng share / sign-in / analytics SDK, which no registry serves: the platforms a share or sign-in
// can go to.
package com.umeng.socialize.bean;

import com.umeng.socialize.shareboard.SnsPlatform;

public enum SHARE_MEDIA {
    WEIXIN, WEIXIN_CIRCLE, WEIXIN_FAVORITE, SINA, QQ, QZONE, DINGTALK, SMS, MORE, EMAIL;

    /** The platform's name, as logs show it. */
    public String getName() {
        return name().toLowerCase(java.util.Locale.ROOT);
    }

    /** The share-board button of this platform, keyed by its name. */
    public SnsPlatform toSnsPlatform() {
        SnsPlatform platform = new SnsPlatform();
        platform.mKeyword = name();
        platform.mShowWord = name();
        return platform;
    }
}
