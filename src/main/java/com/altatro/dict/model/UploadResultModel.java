/*
 * Groups an exam id, per-answer results, a simulation string, an overall score and a creation
 * time.
 */
package com.altatro.dict.model;

public class UploadResultModel {
    public String exam_id;
    public UploadAnswerResultModel[] results; // [UploadAnswerResultModel]
    public String simulation;
    public UploadScoreResultModel score;
    public long createtime;
}
