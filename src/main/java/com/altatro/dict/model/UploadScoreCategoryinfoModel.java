/*
 * Plain holder of descriptive text fields for a score category; every field is a String.
 */
package com.altatro.dict.model;

public class UploadScoreCategoryinfoModel {
    public String id;
    public String title;
    public String abbr;
    public String exam_type;
    public String color;
    public String lang;
}
