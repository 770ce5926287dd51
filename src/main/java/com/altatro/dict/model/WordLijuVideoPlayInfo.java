/*
 * Playback data for an example sentence clip: its audio and video URLs, the line, its duration,
 * per-word subtitle timings, and channel and media details nested under source_info.
 */
package com.altatro.dict.model;

import androidx.core.app.NativeUtil;

import java.util.List;

import app.util6.Marker;

@Marker
public class WordLijuVideoPlayInfo {
    public String audio_url;
    public String hash;
    public List<WordSubtitle> word_subtitle;
    public String video_url;
    public SourceInfo source_info;
    public String line;
    public double duration;

    static {
        NativeUtil.classes3Ini0(1096);
    }

    public native String sourceTitle();

    public native String playUrl();

    public native boolean hasVideo();

    @Marker
    public static class WordSubtitle {
        public String word;
        public String sent_id;
        public double start;//开始时间
        public int offset;
    }

    /**
     * Links the clip to a channel name and to a media title and uuid.
     */
    @Marker
    public static class SourceInfo {
        public Channel channel;
        public Media media;
    }

    @Marker
    public static class Channel {
        public String name;
    }

    @Marker
    public static class Media {
        public String title;
        public String uuid;
    }
}
