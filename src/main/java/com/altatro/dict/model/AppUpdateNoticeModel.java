/*
 * Serializable notice with a title, version, uuid, type code, a list of items that each carry a
 * title, image and description, and a button; showButton is native.
 */
package com.altatro.dict.model;

import androidx.core.app.NativeUtil;

import java.io.Serializable;
import java.util.List;

public class AppUpdateNoticeModel implements Serializable {

    public String title;
    public String version;
    public String uuid;
    public int type;
    /**
     * Java serialization also needs the runtime List class to be Serializable.
     */
    public List<Item> items;
    public Button button;

    static {
        NativeUtil.classes3Ini0(445);
    }

    public native boolean showButton();

    public static class Item implements Serializable {

        public String title;
        public String image;
        public String description;
    }

    public static class Button implements Serializable {

        public String source_url;
        public int item_action;
        public String text;

    }
}
