/*
 * One history record of a question and answer, holding the user's answer, its translation, an AI
 * answer, ids and a creation time, with a method that returns a time String.
 */
package com.altatro.dict.model;

import androidx.core.app.NativeUtil;

public class SylaRioHistoryModel {

    /**
     * Field names keep their capitals as they stand, so any name-based mapping must use these
     * exact keys.
     */
    public String Id;
    public String UserId;
    public String ExamId;
    public String CreateTime;
    public String Question;
    public String ExamType;
    public String Answer;
    public String Translation;
    public String AIAnswer;

    static {
        NativeUtil.classes3Ini0(1464);
    }

    public native String getDisplayTime();
}
