/*
 * Holds one article entry as public fields: images, titles, ids, source URL and excerpt. Native
 * code supplies a sample instance and builds a deep-link URL from a track id, and ACTION is
 * decoded once when the class loads.
 */
package com.altatro.dict.model;

import androidx.core.app.NativeUtil;

import app.strings.StringDecryptorHolder;

public class DictArticleModel {

    private static final String ACTION;

    public int item_action = 0;

    public String image_url_thumbnail;
    public String image_url_origin;

    public boolean hide_specialtitle;
    public String specialtitle;


    public String title;

    public String uuid;
    public String source_url;
    public String excerpt;

    static {
        NativeUtil.classes3Ini0(1643);
        ACTION = StringDecryptorHolder.decrypt(new byte[]{},
                new byte[]{});
    }

    public static native DictArticleModel testModel();

    public native String buildDeepLinkUrl(String trackId);
}
