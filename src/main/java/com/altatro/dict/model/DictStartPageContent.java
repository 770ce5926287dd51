/*
 * Gathers the start-page payload in public fields: ads, update notices, a sentence model, article
 * lists, bookmarks, paragraph-explain tabs, a logout flag, a string config map and note tags. One
 * shared instance is built at class load. Native methods store content to static state, read the
 * lists back and register StartCallBack listeners.
 */
package com.altatro.dict.model;

import androidx.core.app.NativeUtil;

import com.altatro.daily.io.model.DailyPagersModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DictStartPageContent {
    public AdResponseModel[] ads;

    public AppUpdateNoticeModel[] app_update_notices;

    public DailyPagersModel sentence;
    public ArrayList<DictArticleModel> ting;

    public ArrayList<DictArticleModel> dubbing;
    public ArrayList<DictTransBookMarkModel> bookmarks;

    public List<AiParagraphExplainTab> ai_paragraph_explain_tabs;

    public String need_logout;
    public HashMap<String, String> config;
    public String[] note_tags;

    /**
     * A single-method listener whose onSuccess carries no data.
     */
    public interface StartCallBack {
        public void onSuccess();
    }

    public static ArrayList<StartCallBack> callBacks;

    /**
     * It is assigned in the static block right after the native class setup, so it is non-null as
     * soon as the class has loaded.
     */
    private static final DictStartPageContent instance;

    static {
        NativeUtil.classes3Ini0(192);
        instance = new DictStartPageContent();
    }

    public native void saveToStatic();


    public native List<DictArticleModel> getArticle();

    public native ArrayList<DictTransBookMarkModel> getBookMark();

    public native ArrayList<DictArticleModel> getDubbing();

    public native boolean hasTing();

    public native boolean hasDubbing();

    public static native DictStartPageContent singleInstance();

    public static native void addCallBack(StartCallBack callBack);

    public static class AiParagraphExplainTab {
        public String id;
        public String title;
        public boolean visible;
    }
}
