package com.altatro.dict.model;

import serialization.FieldName;

public class VoiceData {
    public String word;
    public String phonitic;
    @FieldName(value = "pronounces" )
    public Pronounce[] pronounces;
}
