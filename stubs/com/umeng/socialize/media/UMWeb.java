// Stand-in for the Umeng share / sign-in / analytics SDK, which no registry serves: a web page to share.
package com.umeng.socialize.media;

public class UMWeb extends BaseMediaObject {
    public UMWeb(String url) {
        this.url = url;
    }
}
