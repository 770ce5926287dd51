// Stand-in for the Umeng share / sign-in / analytics SDK, which no registry serves: a picture to share, from a bitmap, a URL
// or a resource.
package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;

public class UMImage extends BaseMediaObject {
    public enum CompressStyle { SCALE }

    public Bitmap.CompressFormat compressFormat;
    public CompressStyle compressStyle;

    public UMImage(Context context, Bitmap bitmap) {
    }

    public UMImage(Context context, String url) {
        this.url = url;
    }

    public UMImage(Context context, int resId) {
    }
}
