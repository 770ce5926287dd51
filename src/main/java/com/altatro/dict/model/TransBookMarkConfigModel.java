/*
 * Holds the bookmark setup: root bookmarks, root folder groups and recommended bookmarks, with
 * methods to add, remove, look up and search them. Folders are OblaNo nodes, which extend the
 * bookmark model and carry their own bookmark and sub-folder lists, so groups nest into a tree.
 * Lookups take a path or a link. A root bookmark can be removed either by its model or by name and
 * URL. None of the three lists is created here, so each is null until assigned.
 */
package com.altatro.dict.model;

import androidx.core.app.NativeUtil;

import java.util.ArrayList;

import codec.StringDecoder;

public class TransBookMarkConfigModel {

    public final static String ROOT_PATH;

    /**
     * 词典使用的书签文件夹
     */
    public ArrayList<DictTransBookMarkModel> rootBookMarks;

    /**
     * 主题的书签文件夹
     */
    public ArrayList<OblaNo> rootBookMarkGroups;

    /**
     * 推荐的文件夹
     */
    public ArrayList<DictTransBookMarkModel> recommendBookMarks;

    static {
        NativeUtil.classes3Ini0(598);
        // ROOT_PATH is final, so the static block assigns it once when the class loads.
        ROOT_PATH = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Takes a list of folders as source and a bookmark list as target, and returns nothing.
     */
    private native void collectUniqueUrls(ArrayList<OblaNo> source, ArrayList<DictTransBookMarkModel> target);

    /**
     * 搜集文件夹
     */
    private native void collectBookmarkGroups(ArrayList<OblaNo> source, ArrayList<OblaNo> target);

    /**
     * 查询书签文件夹所有书签
     */
    public native ArrayList<DictTransBookMarkModel> getAllBookmark(ArrayList<OblaNo> groups);

    /**
     * 判断文件夹中是否为空
     */
    public native boolean isEmpty();

    public native OblaNo getOblaNo(String path);

    /**
     * 获取默认的文件夹
     */
    public native OblaNo getDefaultMarkGroup();

    public native void addRootOblaNo(OblaNo oblaNo);

    public native void addRecommendBookMark(DictTransBookMarkModel bookMark);

    public native OblaNo getRootOblaNo(String path);

    public native void removeRootOblaNo(OblaNo oblaNo);

    public native void removeBookMark(DictTransBookMarkModel bookMark);

    public native void addRootBookMark(DictTransBookMarkModel bookMark);

    public native void removeRootBookMark(DictTransBookMarkModel bookMark);

    /**
     * Overload that identifies the bookmark by name and URL instead of by model.
     */
    public native void removeRootBookMark(String name, String url);

    /**
     * 搜索当前有没有书签
     */
    public native DictTransBookMarkModel searchBookMark(String link);

    public native void addSubOblaNo(OblaNo oblaNo);

    /**
     * A folder that is also a bookmark model, so it can stand wherever a bookmark can; its own
     * lists hold child bookmarks and sub-folders.
     */
    public static class OblaNo extends DictTransBookMarkModel {
        /**
         * Starts false, while bookMarks and bookMarkGroups start null.
         */
        public boolean isRootLocation = false;
        public ArrayList<DictTransBookMarkModel> bookMarks;
        public ArrayList<OblaNo> bookMarkGroups;

        static {
            NativeUtil.classes3Ini0(1454);
        }

        /**
         * Sets the name and path fields inherited from DictTransBookMarkModel; both lists stay
         * null.
         */
        public OblaNo(String name, String path) {
            this.name = name;
            this.path = path;
        }

        public native boolean isRoot();

        public native void addBookMark(DictTransBookMarkModel bookMark);

        public native void addOblaNo(OblaNo oblaNo);

        public native void deleteBookMark(DictTransBookMarkModel bookMark);

        public native void removeOblaNo(OblaNo oblaNo);

        public native boolean hasSubGroup();

        public native boolean isDefault();

    }
}
