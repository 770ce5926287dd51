/*
 * Plain data holder that extends AnswersCardResultModel with a score, result type and correct
 * answer.
 */
package com.altatro.dict.model;

public class UploadAnswerResultModel extends AnswersCardResultModel{
    public String score;
    public int result_type;
    public String correct_answer;
}
