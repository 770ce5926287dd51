/*
 * Wraps an array of ExamModel categories; the array has no initializer and stays null until
 * assigned.
 */
package com.altatro.dict.model;

/*****
 * 后端以category为单元分发题目，一个category由多个题条(tiku)组成，
 * 题条由多个题组成
 */
public class TikuModel {
    public ExamModel[] categories;
}
