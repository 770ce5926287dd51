/*
 * Groups course subjects under one level, identified by levelid and levelname, with count kept
 * beside the infos list. It also holds two CourseSubType slots, each with its own setter and
 * getter.
 */
package com.altatro.topics.io.entities;

import java.util.ArrayList;

public class CourseCategory {
    public String levelid;
    public String levelname;
    public int count;
    public ArrayList<CourseSubject> infos;

    /**
     * Reads infos directly, so it throws NullPointerException while infos is unset.
     */
    public int ItemSize(){
        return infos.size();
    }


    private CourseSubType localcourse;
    private CourseSubType localcourseType;
    public CourseSubType course(){
        return localcourse;
    }
    /**
     * Fills the slot that course() returns, not the one courseType() returns.
     */
    public void courseBrand(CourseSubType courseType){
        localcourse = courseType;
    }
    public void courseType(CourseSubType courseType){
        localcourseType = courseType;
    }
    public CourseSubType courseType(){
        return localcourseType;
    }
}
