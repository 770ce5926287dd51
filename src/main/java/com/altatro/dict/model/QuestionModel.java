package com.altatro.dict.model;

/**
 * 题库
 */
public class QuestionModel {
    public String qid = "";      // question id

    public String content = "";  // 题目内容

    public QuestionMetaModel meta;    // 元数据

    public int question_type;    // 题型

    public String score_correct; // 正确时的分数

    public String score_incorrect;  // 错误时的分数

    public long time_limit;      // 题目时间限制

    public String audio_url = "";      //语音url

    public String audio_original_text = ""; //音频原文

    public boolean has_standard_answer;

    public int answer_count;

    public String html_content;       //后端返回的题目html

    public String html_refer_answer; //后端返回的参考答案html

    public String user_answer;        //用户填写的答案

    public AnalysisModel analyze;     //解析字段

    public int sub_category;       //子分类

    public int correct_count; // 统计答案占比中正确答案的数量

    public int _index; //在全部题目中的序号

    public AnswersModel[] answers;
}
