/*
 * Describes one course for listing: price, sales count, brand and rating, plus a local type and a
 * link to its category.
 */
package com.altatro.topics.io.entities;

public class CourseSubject {
    public String uuid;//: <课程uuid>,
    public String name;
    public String thumbimg;//"": <课程缩略图>,
    public float price;//"": <课程当前价格>,
    public int buycount;//"": <课程售出数量>

    public String brandname;//"": <课程所属品牌>,
    public int rating;//"": <课程评分等级>

    /**
     * Set only through localtype(int); the no-argument overload returns it.
     */
    private int localtype;
    /**
     * Setting this back-link does not add the subject to that category's infos list, and changing
     * infos does not set it.
     */
    private CourseCategory localbelong;

    public void belongCategory(CourseCategory category){
        localbelong = category;
    }
    public void localtype(int type){
        localtype = type;
    }
    public  CourseCategory belongCategory(){
        return localbelong;
    }
    public int localtype(){
        return localtype;
    }
}
