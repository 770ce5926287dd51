/*
 * Holds five non-null chat setting strings (level, style, mode, background, warm-up) with native
 * getters and setters both by name and by an int index. Four option tables sit in LazyValues whose
 * builders are static native methods reached through public create methods. Loading the stored
 * setting, getting the defaults and saving go through static methods that mirror the Companion's,
 * and all checks such as needWarmUp are native.
 */
package com.altatro.dict.model;

import androidx.core.app.NativeUtil;

import java.util.ArrayList;

import lazy.LazyFactory;
import lazy.LazyValue;


import nullness.NotNullMember;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

import codec.StringDecoder;

import app.util6.Marker;

import kotlin.jvm.JvmStatic;

@Marker
public final class ChatSettingModel {
    /**
     * None of the five fields can be set null through the constructor, which checks each one.
     */
    @NotNullMember
    private String chatLevel;
    @NotNullMember
    private String chatStyle;
    @NotNullMember
    private String chatMode;
    @NotNullMember
    private String chatBackground;
    @NotNullMember
    private String chatWarmUp;

    private static final int DEFAULT_VALUE_INDEX = 0;
    /**
     * Indices 0 to 4, each named after one of the five setting fields.
     */
    public static final int SETTING_LEVEL_INDEX = 0;
    public static final int SETTING_STYLE_INDEX = 1;
    public static final int SETTING_CHAT_MODE_INDEX = 2;
    public static final int SETTING_BACKGROUND_INDEX = 3;
    public static final int SETTING_WARM_INDEX = 4;
    @NotNullMember
    public static final Companion Companion;
    /**
     * spinnerTitles, spinnerValues and tips hold lists of string lists, while titles holds one
     * flat string list.
     */
    @NotNullMember
    private static final LazyValue<ArrayList<ArrayList<String>>> spinnerTitles$delegate;
    @NotNullMember
    private static final LazyValue<ArrayList<ArrayList<String>>> spinnerValues$delegate;
    @NotNullMember
    private static final LazyValue<ArrayList<String>> titles$delegate;
    @NotNullMember
    private static final LazyValue<ArrayList<ArrayList<String>>> tips$delegate;

    static {
        NativeUtil.classes3Ini0(967);
        Companion = new Companion(null);
        // Only method references are passed here, so class initialization does not call the
        // builders; LazyFactory decides when each one runs.
        spinnerTitles$delegate = LazyFactory.create(ChatSettingModel::createSpinnerTitles);
        spinnerValues$delegate = LazyFactory.create(ChatSettingModel::createSpinnerValues);
        titles$delegate = LazyFactory.create(ChatSettingModel::createTitles);
        tips$delegate = LazyFactory.create(ChatSettingModel::createTips);
    }

    /**
     * Checks all five arguments in order before assigning any field; for example, a null chatMode
     * passes the first two checks, throws at the third, and no field is set.
     */
    public ChatSettingModel(@NotNullMember String chatLevel,
                            @NotNullMember String chatStyle,
                            @NotNullMember String chatMode,
                            @NotNullMember String chatBackground,
                            @NotNullMember String chatWarmUp) {
        Intrinsics.checkNotNullParameter(chatLevel,
                StringDecoder.decrypt(new byte[]{},
                        new byte[]{}));
        Intrinsics.checkNotNullParameter(chatStyle,
                StringDecoder.decrypt(new byte[]{},
                        new byte[]{}));
        Intrinsics.checkNotNullParameter(chatMode,
                StringDecoder.decrypt(new byte[]{},
                        new byte[]{}));
        Intrinsics.checkNotNullParameter(chatBackground,
                StringDecoder.decrypt(new byte[]{},
                        new byte[]{}));
        Intrinsics.checkNotNullParameter(chatWarmUp,
                StringDecoder.decrypt(new byte[]{},
                        new byte[]{}));
        this.chatLevel = chatLevel;
        this.chatStyle = chatStyle;
        this.chatMode = chatMode;
        this.chatBackground = chatBackground;
        this.chatWarmUp = chatWarmUp;
    }

    /**
     * These return the lazy holders themselves, not the lists they produce.
     */
    public static final LazyValue access$getSpinnerTitles$delegate$cp() {
        return spinnerTitles$delegate;
    }

    public static final LazyValue access$getSpinnerValues$delegate$cp() {
        return spinnerValues$delegate;
    }

    public static final LazyValue access$getTips$delegate$cp() {
        return tips$delegate;
    }

    public static final LazyValue access$getTitles$delegate$cp() {
        return titles$delegate;
    }

    // Called by the lazy values to build the option lists.
    public static ArrayList createSpinnerValues() {
        return spinnerValues_delegate$lambda$1();
    }

    public static ArrayList createSpinnerTitles() {
        return spinnerTitles_delegate$lambda$0();
    }

    public static ArrayList createTitles() {
        return titles_delegate$lambda$2();
    }

    public static ArrayList createTips() {
        return tips_delegate$lambda$3();
    }

    /**
     * Static counterparts of Companion.getChatSetting, getDefaultChatSetting and saveSettingModel,
     * callable without going through the Companion object.
     */
    @JvmStatic
    @NotNullMember
    public static final native ChatSettingModel getChatSetting();

    @JvmStatic
    @NotNullMember
    public static final native ChatSettingModel getDefaultChatSetting();

    @JvmStatic
    public static final native void saveSettingModel(ChatSettingModel settingModel);

    private static final native ArrayList spinnerTitles_delegate$lambda$0();

    private static final native ArrayList spinnerValues_delegate$lambda$1();

    private static final native ArrayList tips_delegate$lambda$3();

    private static final native ArrayList titles_delegate$lambda$2();

    public final native void setChatLevel(String chatLevel);

    public final native void setChatStyle(String chatStyle);

    public final native void setChatMode(String chatMode);

    public final native void setChatBackground(String chatBackground);

    public final native void setChatWarmUp(String chatWarmUp);

    /**
     * Takes an int index; the SETTING_*_INDEX constants name the values 0 through 4.
     */
    public final native void setValueByIndex(int index, String value);

    @NotNullMember
    public final native String getValueByIndex(int index);

    public final native boolean needWarmUp();

    public final native boolean isDefaultBackground();

    @NotNullMember
    public final native String getChatLevel();

    @NotNullMember
    public final native String getChatStyle();

    @NotNullMember
    public final native String getChatMode();

    @NotNullMember
    public final native String getChatBackground();

    @NotNullMember
    public final native String getChatWarmUp();

    /**
     * Only the public marker constructor is reachable from outside; it ignores the marker, and the
     * outer static block passes null.
     */
    public static final class Companion {
        static {
            NativeUtil.classes3Ini0(1954);
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        /**
         * Takes an index like the SETTING_*_INDEX constants and returns a non-null string.
         */
        @NotNullMember
        public final native String getDefaultValue(int index);

        @JvmStatic
        @NotNullMember
        public final native ChatSettingModel getDefaultChatSetting();

        @JvmStatic
        @NotNullMember
        public final native ChatSettingModel getChatSetting();

        /**
         * The return types match the four lazy holders: three lists of string lists and one flat
         * list.
         */
        @NotNullMember
        public final native ArrayList<ArrayList<String>> getSpinnerTitles();

        @NotNullMember
        public final native ArrayList<ArrayList<String>> getSpinnerValues();

        @NotNullMember
        public final native ArrayList<ArrayList<String>> getTips();

        @NotNullMember
        public final native ArrayList<String> getTitles();

        @JvmStatic
        public final native void saveSettingModel(ChatSettingModel settingModel);

    }
}
