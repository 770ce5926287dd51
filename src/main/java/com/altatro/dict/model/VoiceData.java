package com.altatro.dict.model;

import com.google.gson.annotations.SerializedName;

/**
 * A word with its phonetic text and the pronunciations that Gson reads from the JSON key
 * pronounces.
 */
public class VoiceData {
    public String word;
    public String phonitic;
    @SerializedName(value = "pronounces" )
    public Pronounce[] pronounces;
}
