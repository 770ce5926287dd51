package com.altatro.dict.model;

public class UploadScoreDeatilModel {
    public float score;
    public int correct_count; // 模拟卷 全部正确个数
    public int incorrect_count; // 模拟卷 全部错误个数
    public int unknown_count; // 模拟卷 全部不知道个数
    public String level;
}
