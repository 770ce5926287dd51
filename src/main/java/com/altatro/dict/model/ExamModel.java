/*
 * Holds one exam's title, id, time, download file list and TikuItemModel array. emptyExamModel is
 * native and supplies a blank instance.
 */
package com.altatro.dict.model;

import androidx.core.app.NativeUtil;

import java.util.ArrayList;

public class ExamModel {

    public String title;
    public String id;
    public long exam_time;
    public ArrayList<String> downloadfiles;
    public TikuItemModel[] tiku;

    static {
        NativeUtil.classes3Ini0(327);
    }

    public static native ExamModel emptyExamModel();
}
