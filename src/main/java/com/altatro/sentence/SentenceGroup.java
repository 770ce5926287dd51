/*
 * Plain data holder for one group of sentences inside a category, with the JSON "lines" array
 * mapped onto its item list.
 */
package com.altatro.sentence;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SentenceGroup {
    public String name;
    @SerializedName("lines")
    public List<SentenceItem> sentenceItemList;
    public String createtime;
    public String order;
    public String description;
}
