/*
 * Holds one word-related video entry: its URL, vote state and counts, a first-frame image, two
 * animation-loading flags for the like and dislike buttons, the word and an id, plus nested
 * Channel and Media records. Every field is public and mutable and there are no methods, so
 * callers read and write the values directly and nothing here checks them.
 */
package com.altatro.dict.model;

import android.graphics.Bitmap;

import java.util.List;

public class WordVideoModel {
    public String video_url;
    /**
     * The two vote flags and the two counts are separate fields; nothing here keeps the flags
     * exclusive or matches them to the counts.
     */
    public boolean is_voteup;
    public boolean is_votedown;
    public int voteup;
    public int votedown;
    /**
     * Stays null until some caller assigns a Bitmap.
     */
    public Bitmap firstFrame;
    public boolean btnLikeAnimLoading;//喜欢按钮执行动画时是否正在loading
    public boolean btnDisLikeAnimLoading;//不喜欢按钮执行动画时是否正在loading
    public String word;
    public String uuid;
    public Channel channel;
    public Media media;

    public static class Channel {
        /**
         * Typed Object, so callers must check the runtime type before use; gender, primary_title,
         * secondary_title and liked work the same way.
         */
        public Object subscribed;
        public String create_time;
        public String uuid;
        /**
         * This is a long here, while Media.file_size is an int.
         */
        public long file_size;
        public String update_time;
        /**
         * Elements are typed only as List<?>, so they read back as Object.
         */
        public List<?> tags;
        public String language;
        public String sort_time;
        public String excerpt;
        public int item_type;
        public int lexile;
        public int vocabulary;
        public int area;
        public int display_style;
        public List<VocabTags> vocab_tags;
        public boolean has_handout;
        public int download_count;
        public String scm;
        public boolean display_big_pic;
        public int purchase_type;
        public String title;
        public AuthorInfo author_info;
        public String parent_uuid;
        public int item_action;
        public int child_count;

        public static class AuthorInfo {
            public String user_id;
            public Object gender;
            public String nick_name;
            public String avatar_url;
        }


        /**
         * Pairs a tag name with an int count.
         */
        public static class VocabTags {
            public String name;
            public int count;
        }
    }

    public static class Media {
        public int duration;
        public String image_url_thumbnail;
        public String create_time;
        public String scm;
        public Object primary_title;
        public String parent_uuid;
        public String uuid;
        public int item_type;
        public String content_update_time;
        public int item_action;
        public String language;
        public int file_size;
        public boolean force_display_title;
        public boolean has_audio;
        public String image_url_origin;
        public int download_count;
        public int media_type;
        /**
         * Kept as a raw String; nothing in this class parses it.
         */
        public String meta;
        public int pre_playType;
        public Object secondary_title;
        public String update_time;
        public boolean has_prePlay;
        public int purchase_type;
        public String sort_time;
        public String source_url;
        public String excerpt;
        public Object liked;
        public String title;
        public boolean has_translation;
        public boolean show_transition;
        public List<?> tags;
        public boolean has_handout;
    }
}
