/*
 * Holds response attributes in public mutable fields without validation; unset ints default to
 * zero and unset strings to null.
 */
package com.altatro.dict.model;

public class AdResponseModel {
    public String classification;
    public int display_count;
    public int display_time;
    public String hide_time;
    public String image_url;
    public String item_action;
    public int item_type;
    public String source_url;
    public String title;
    public String type;
    public String uuid;
}
