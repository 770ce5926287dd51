/*
 * Holds the scoring for one category: its info, rate, score, weight, level and answer counts.
 */
package com.altatro.dict.model;

public class UploadScoreCategoryModel {
    public UploadScoreCategoryinfoModel category;
    public String score_rate; // 得分率
    public float score; // 用户得分
    public float weight; // 权重
    public String level;
    /**
     * These three counts are Strings here, whereas UploadScoreDeatilModel keeps its counts as
     * ints.
     */
    public String correct_count; // 该模块正确个数
    public String incorrect_count; // 该模块错误个数
    public String unknown_count; // 该模块不知道个数
}
