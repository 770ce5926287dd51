/*
 * One question bank item with language, type and exam ids, a time limit, its questions, HTML
 * content, audio URL and audio text, plus a static factory for an empty item.
 */
package com.altatro.dict.model;

import androidx.core.app.NativeUtil;

public class TikuItemModel {
    // 编号
    public String id = "";
    // 语言
    public String lang = "";
    // 题目分类
    public String exam_type = "";
    // exam id
    public String exam_id = "";
    public long time_limit = 0;
    public QuestionModel[] questions;
    public String html_content = "";
    // 音频地址
    public String audio_url = "";
    public String audio_original_text = "";

    public String sub_category = "";

    static {
        NativeUtil.classes3Ini0(813);
    }

    public native static TikuItemModel emptyTiKuItem();

}
