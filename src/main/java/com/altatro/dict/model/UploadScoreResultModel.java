/*
 * Combines a total score, an array of per-category scores and one overall detail record.
 */
package com.altatro.dict.model;

public class UploadScoreResultModel {
    public float total_score; // 总分
    public UploadScoreCategoryModel[] category_detail; // [UploadScoreCategoryModel]
    public UploadScoreDeatilModel detail; // UploadScoreDeatilModel
}
