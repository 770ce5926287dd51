// Stand-in for the Umeng share / sign-in / analytics SDK, which no registry serves: a video to share.
package com.umeng.socialize.media;

public class UMVideo extends BaseMediaObject {
    public UMVideo(String url) {
        this.url = url;
    }
}
