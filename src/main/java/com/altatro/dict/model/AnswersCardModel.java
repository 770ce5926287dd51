/*
 * Mutable holder of an exam id, a simulation flag and result entries.
 */
package com.altatro.dict.model;

public class AnswersCardModel {
    public String exam_id;
    public boolean simulation;
    public AnswersCardResultModel[] results;
}
