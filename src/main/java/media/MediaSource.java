package media;

/**
 * A clip of an article's media: the media id and the time span of the clip in it.
 */
public class MediaSource {
    private final String mediaId;
    private final String timespan;

    public MediaSource(String mediaId, String timespan) {
        this.mediaId = mediaId;
        this.timespan = timespan;
    }

    public String getMediaId() {
        return mediaId;
    }

    public String getTimespan() {
        return timespan;
    }
}
