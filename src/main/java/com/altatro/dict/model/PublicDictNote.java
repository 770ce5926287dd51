/*
 * A publicly shared dictionary note on a word, with its like count, whether it is liked, and owner
 * details; the note can be read as Spanned text or as a plain String.
 */
package com.altatro.dict.model;

import android.text.Spanned;

import androidx.core.app.NativeUtil;

public class PublicDictNote {

    public String id;
    public String word;
    public String language;
    public String note;

    public int like_count;
    public boolean is_liked;

    public String owner;
    public String nickname;
    public String avatar_url;

    static {
        NativeUtil.classes3Ini0(1990);
    }

    public native Spanned getNoteHtml();

    public native String getNoteText();

}
