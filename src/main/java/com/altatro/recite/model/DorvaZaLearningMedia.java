package com.altatro.recite.model;

import com.altatro.utils.playcontrol.MediaSubtitle;

import java.util.List;

/** A video or audio clip that shows a word in use, with its subtitles. */
public class DorvaZaLearningMedia {
    /** The clip is a video; other types are sound with a poster. */
    public static final int MEDIA_TYPE_VIDEO = 4;

    public int media_type;
    public String url;
    public List<MediaSubtitle> lrc;
    public String start_time;

    /** Where the word's clip starts, as the player's file name takes it. */
    public String timestamp() {
        return start_time;
    }
}
