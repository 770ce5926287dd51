/*
 * Plain public-field metadata holder: status, category, sub-category, difficulty and order, with
 * no defaults or checks.
 */
package com.altatro.dict.model;

public class QuestionMetaModel {
    public int status;
    public String category;
    public String sub_category;
    public String difficulty;
    public int order;
}
