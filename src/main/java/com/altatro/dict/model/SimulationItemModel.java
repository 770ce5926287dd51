/*
 * Public-field data holder for one simulated exam entry, including its purchase requirement and
 * question count.
 */
package com.altatro.dict.model;

public class SimulationItemModel {
    public String id;            //id

    public String title;

    public String answer_date;      //考试时间

    public boolean need_purchase;   //是否需要购买

    public int question_count;      //题目数量
}
