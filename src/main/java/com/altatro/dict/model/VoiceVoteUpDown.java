package com.altatro.dict.model;

public class VoiceVoteUpDown {
    public String id;
    public String word;
    public int voteup; // 投票类型 支持, 顶
    public int votedown; // 投票类型 反对,  踩
    public int votetotal; // 投票总数,  踩+顶
}
