/*
 * One recorded pronunciation as Gson reads it from JSON: speaker details, vote counts and an audio
 * URL.
 */
package com.altatro.dict.model;

import com.google.gson.annotations.SerializedName;

public class Pronounce {

    public String id;

    public String sex;
    /**
     * Gson fills this field from the JSON key country_cn.
     */
    @SerializedName(value = "country_cn" )
    public String cncountry;
    public String country;

    public int votetotal;
    public int voteup;
    public int votedown;

    public String mp3url;
}
