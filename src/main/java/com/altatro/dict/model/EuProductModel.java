/*
 * Describes one product entry as public string fields. Native methods answer which app category
 * the entry is, whether it is installed, which package names apply, what its detail URL is and
 * whether a given URL passes a filter. APP_TAG_SPLIT is decoded once when the class loads, after
 * the native class setup.
 */
package com.altatro.dict.model;

import androidx.core.app.NativeUtil;

import app.strings.StringDecryptorHolder;

public class EuProductModel {

    public String name;
    public String item_action;
    public String item_data;
    public String description;
    public String image_url;
    public String platforms;

    public static final String APP_TAG_SPLIT;

    static {
        NativeUtil.classes3Ini0(1676);
        APP_TAG_SPLIT = StringDecryptorHolder.decrypt(new byte[]{},
                new byte[]{});
    }

    public native boolean isInstalled();

    public native boolean isDictApp();

    public native boolean isTransApp();

    public native boolean isReaderApp();

    public native boolean isTingApp();

    public native boolean isWechatMiniProgram();

    public native boolean isMobileClientApp();

    public native String getClientPackageName();

    public native String getDownloadClientPackageName();




    public native String getDetailUrl();

    public native boolean filterUrl(String url);
}
