// Stand-in for the Umeng share / sign-in / analytics SDK, which no registry serves: the content of a share.
package com.umeng.socialize;

import com.umeng.socialize.media.BaseMediaObject;

import java.io.File;

public class ShareContent {
    public String mText;
    public BaseMediaObject mMedia;
    public BaseMediaObject mExtra;
    public File file;
    public String app;
    public String mFollow;
}
