/*
 * Describes one bookmark entry by name, path, URL and remote or local icon. Native methods work
 * out root status and the parent path, and choose which icon to load.
 */
package com.altatro.dict.model;

import androidx.core.app.NativeUtil;

public class DictTransBookMarkModel {

    public int promotionOrder = -1;

    public String name;
    public String path;

    public String url;
    public String icon;
    public String iconLocal;

    static {
        NativeUtil.classes3Ini0(1123);
    }

    public native boolean atRoot();

    public native boolean belongsToRoot();

    public native String parentPath();

    public native String getLoadIcon();
}
