/*
 * Holds a parsed exam: its question banks, questions, answer cards and resource URLs, with lookups
 * between question positions, categories and banks. prase takes a JSON string and returns a
 * QuestionNode. The private fields hold the bank model, the answer array, the resource URL list
 * and the listen and exam times.
 */
package com.altatro.dict.model;

import androidx.core.app.NativeUtil;

import java.util.ArrayList;

import codec.StringDecoder;

public class QuestionNode {
    public int mQuestionsAmount = 0;
    /**
     * exam_id starts empty rather than null, and the counters start at zero.
     */
    public String exam_id = "";
    int mTikuAmount = 0;
    private long listenTime;
    private long examTime;
    private AnswersCardResultModel[] mAnswer;
    // 题库列表
    private TikuModel tikuModel;
    // 资源列表
    private ArrayList<String> mResourceUrl = new ArrayList<String>();
    public final static String LISTEN;
    public final static String DICTATION;

    static {
        // The static block runs once when the class loads; LISTEN and DICTATION are final, so each
        // must be assigned here exactly once.
        NativeUtil.classes3Ini0(2145);
        LISTEN = StringDecoder.decode(new byte[]{},
                new byte[]{});
        DICTATION = StringDecoder.decode(new byte[]{},
                new byte[]{});
    }

    public native QuestionNode prase(String json);

    public native TikuItemModel getTiku(int index);

    public native int getTikuCount(int index);

    public native int tikuItemSize();

    public native QuestionModel getQuestion(int index);

    public native AnswersCardResultModel[] getAnswer();

    public native AnswersCardResultModel[] getCorrectAnswer();

    public native int questionSize();

    public native void deleteItem(int position);

    public native int getQuestionIndex(int category, int position);

    public native ArrayList<String> getAllResourceUrl();

    public native int getNextCategoryStartIndexInQuestions(int position);

    public native int getCategoryCount();

    public native String getCategoryTitle(int index);

    public native ExamModel getCurrentCategory(int index);

    public native long getExamTime();

    private native int[] findIndexByQuestion(int index);

    private native void initTikuModel();

    private native int[] tikuindexinCategory(int index);

    public native long getListenTime();

    private int[] indexhelper;
    /**
     * A two-slot int array made once per node; the final reference cannot be swapped, though its
     * slots can change.
     */
    private final int[] _index = new int[2];
}
