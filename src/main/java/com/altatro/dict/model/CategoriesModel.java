/*
 * Plain data holder for a category node; sub_categories holds nested nodes of the same type,
 * forming a tree.
 */
package com.altatro.dict.model;

public class CategoriesModel {
    public String title;
    public CategoriesModel[] sub_categories;
    public int count;
    public String id;
    public String category_icon;
    public String abbr;
    public String exam_type;
    public String progressInfo;
    public String lang;
}
