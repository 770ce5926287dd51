package com.altatro.sentence;

import meta.FieldName;

import java.util.List;

public class SentenceGroup {
    public String name;
    @FieldName("lines")
    public List<SentenceItem> sentenceItemList;
    public String createtime;
    public String order;
    public String description;
}
