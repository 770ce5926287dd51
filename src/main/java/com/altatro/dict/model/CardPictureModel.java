/*
 * Collects image URIs for a card from an article image, search results and a set of default image
 * strings, with a defaultCache URI list; adding, counting, saving and reading them are native
 * methods.
 */
package com.altatro.dict.model;

import android.content.SharedPreferences;
import android.net.Uri;

import androidx.core.app.NativeUtil;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import nullness.NonNullParam;

import codec.StringDecoder;

public class CardPictureModel {
    public String line = StringDecoder.decrypt(new byte[]{},
            new byte[]{});
    Uri articleImage;
    List<Uri> searchImageUri;
    Set<String> default_images = new HashSet<>();
    String[] search_images;
    List<Uri> defaultCache = new ArrayList<>();

    static {
        NativeUtil.classes3Ini0(2083);
    }

    /**
     * Keeps the caller's set itself, not a copy, so later changes by either side are shared.
     */
    public CardPictureModel(@NonNullParam Set<String> default_images) {
        this.default_images = default_images;
    }

    /**
     * Leaves default_images as an empty HashSet, and articleImage, searchImageUri and
     * search_images as null.
     */
    public CardPictureModel() {
    }

    public native void addArticleImage(Uri articleImage);

    public native void addDefaultImage(String image);

    public native void saveDefaultImage(SharedPreferences.Editor editor, String key);

    public native List<Uri> getDefaultImage();

    public native Uri getArticleImage();

    public native int size();

    public native int defaultImageCount();

    public native int searchImageCount();

    public native void removeSearchImage();

    public native List<Uri> getSearchImage();
}
