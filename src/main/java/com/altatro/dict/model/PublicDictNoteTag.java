/*
 * Plain data holder for one public note tag, with all fields public and mutable.
 */
package com.altatro.dict.model;

/**
 * 公开笔记标签
 */
public class PublicDictNoteTag {
    public String name;                // 标签名

    public int count;                  // 标签数目

    public boolean selected;           // 是否选中
}
