package app.brilenex;

/** An example sentence record parsed from a source: its media id, its link and the first sentence's time span. */
public final class LiJuRecord {
    public final String mediaId;
    public final String link;
    public final String timespan;

    public LiJuRecord(String mediaId, String link, String timespan) {
        this.mediaId = mediaId;
        this.link = link;
        this.timespan = timespan;
    }
}
