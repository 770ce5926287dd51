/*
 * A wiki entry with three word forms, HTML and images; it builds image URLs from paths, and the
 * base URL is copied from StringConstants when the class loads.
 */
package com.altatro.dict.model;

import androidx.core.app.NativeUtil;

import java.io.UnsupportedEncodingException;

import app.strings.StringConstants;

public class WikiModel {

    private static final String wikiurl;

    public String sourceword;
    public String nuword;
    public String zhword;

    public String html;
    public WikiImageModel[] image;

    private String[] origin_image_urls;
    private String[] image_urls;

    /**
     * A single StringBuilder shared by every instance and caller, created once at class load.
     */
    static StringBuilder sb;

    static {
        NativeUtil.classes3Ini0(2275);
        wikiurl = StringConstants.wikiUrl;
        sb = new StringBuilder();
    }

    /**
     * Declared to throw UnsupportedEncodingException, so callers must catch it or pass it on.
     */
    public static native String getOriginImageUrl(String path) throws UnsupportedEncodingException;

    /**
     * 获取处理后的图片URL
     */
    public native String[] getImageUrls();
}
