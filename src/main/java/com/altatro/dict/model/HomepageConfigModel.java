/*
 * Public-field home page settings, with gold amounts nested in GoldInfoModel.
 */
package com.altatro.dict.model;

public class HomepageConfigModel {

    public String web_baseurl;
    public String tts;
    public String campaign;
    public String support_qq;
    public int plan_duration;
    public GoldInfoModel gold_info;
    public String ads_provider;

    public String share_images;

    /**
     * Banner size defaults to 1024 by 512, a 2:1 ratio, unless assigned.
     */
    public int banner_width = 1024;
    public int banner_height = 512;
    public String search_placeholder;
    public String direct_purchase;
    public boolean use_kf5;

    public String bing_speech_key1;
    public String bing_speech_key2;

    /**
     * Defaults to 800 unless assigned otherwise.
     */
    public int tts_stream_trim = 800;
}
