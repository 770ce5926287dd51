/*
 * A list item model with text, an image resource id, an id and a border type; setId and the border
 * methods are declared to return a SimpleModel.
 */
package com.altatro.dict.model;

import androidx.core.app.NativeUtil;

public class SimpleModel {
    private String text;
    private int imageResId;
    private int mId;
    /**
     * 依靠大小设置边框使用
     */
    private int borderType = BorderType.MIDDLE;

    static {
        NativeUtil.classes3Ini0(1050);
    }

    /**
     * Leaves text null and imageResId and mId at 0.
     */
    public SimpleModel() {
    }

    public SimpleModel(String text, int imageResId) {
        this.text = text;
        this.imageResId = imageResId;
    }

    public native int getImageResId();

    public native void setImageResId(int imageResId);

    public native String getText();

    public native void setText(String text);

    public native int id();

    public native SimpleModel setId(int id);

    public native SimpleModel asDefaultBorderRelySize(int rgb, int rgbWidth);

    public native int getBorderType();

    public native SimpleModel asTopBorder();

    public native SimpleModel asBottomBorder();

    /**
     * Border positions numbered 0 to 3; borderType holds one of them.
     */
    public interface BorderType {
        int DEFAULT = 0;
        int TOP = 1;
        /**
         * 说明: 中间，边框默认效果
         */
        int MIDDLE = 2;
        int BOTTOM = 3;
    }
}
