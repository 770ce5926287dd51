/*
 * Names a numbered course type and lists its sub-types in categories.
 */
package com.altatro.topics.io.entities;

//课程大类型
public class CourseType {
    public String name;
    public int type;
    public CourseSubType[] categories;
}
