/*
 * Holds content for building one share item, including text, image links, user details and a date.
 */
package com.altatro.dict.model;

import java.util.Date;
import java.util.Map;

public class JingTingShareInfoModel {

    public String book_url;
    public String bottom_left_corner;
    public String sentence;
    public String sentence_cn;
    public String excerpt;
    public String image_url;
    /**
     * User details as string keys mapped to string values.
     */
    public Map<String, String> user;
    public Date date;
    public String desc;
    public String thumbnail_url;
    public String bg_image_url;
    /**
     * Each attachment is a separate string-to-string map.
     */
    public Map<String, String>[] attachs;
    public String link_share_title;
}
