package media.hls.playlist;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.drm.DrmInitData;
import com.google.android.exoplayer2.offline.StreamKey;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Collections;
import java.util.List;

import annotation.Nullable2;

/**
 * Represents an HLS media playlist.
 */
public final class HlsMediaPlaylist extends BasePlaylist {

  /**
   * Media segment reference.
   */
  public static final class Segment implements Comparable<Long> {

    /**
     * The url of the segment.
     */
    public final String url;
    /**
     * The initialization segment for this segment, or null.
     */
    @Nullable2
    public final Segment initSegment;
    /**
     * The duration of the segment in microseconds.
     */
    public final long durationUs;
    /**
     * The human readable name of the segment.
     */
    public final String title;
    /**
     * The discontinuity sequence of the segment, relative to the playlist.
     */
    public final int relativeDiscontinuitySequence;
    /**
     * The start time of the segment in microseconds, relative to the start of the playlist.
     */
    public final long relativeStartTimeUs;
    /**
     * DRM initialization data of the segment, or null.
     */
    @Nullable2
    public final DrmInitData drmInitData;
    /**
     * The url of the encryption key of the segment, or null.
     */
    @Nullable2
    public final String encryptionKeyUri;
    /**
     * The encryption initialization vector, or null.
     */
    @Nullable2
    public final String encryptionIv;
    /**
     * The segment's byte range offset.
     */
    public final long byteRangeOffset;
    /**
     * The segment's byte range length.
     */
    public final long byteRangeLength;
    /**
     * Whether the segment has a gap tag.
     */
    public final boolean hasGapTag;

    /**
     * Creates an instance without initialization segment, duration and start time.
     *
     * @param url             See {@link #url}.
     * @param byteRangeOffset See {@link #byteRangeOffset}.
     * @param byteRangeLength See {@link #byteRangeLength}.
     * @param encryptionKeyUri See {@link #encryptionKeyUri}.
     * @param encryptionIv    See {@link #encryptionIv}.
     * @see #Segment(String, Segment, String, long, int, long, DrmInitData, String, String, long,
     *     long, boolean)
     */
    public Segment(String url, long byteRangeOffset, long byteRangeLength,
        @Nullable2 String encryptionKeyUri, @Nullable2 String encryptionIv) {
      this(url, null, "", 0, -1, C.TIME_UNSET, null, encryptionKeyUri,
          encryptionIv, byteRangeOffset, byteRangeLength, false);
    }

    /**
     * @param url See {@link #url}.
     * @param initSegment See {@link #initSegment}.
     * @param title See {@link #title}.
     * @param durationUs See {@link #durationUs}.
     * @param relativeDiscontinuitySequence See {@link #relativeDiscontinuitySequence}.
     * @param relativeStartTimeUs See {@link #relativeStartTimeUs}.
     * @param drmInitData See {@link #drmInitData}.
     * @param encryptionKeyUri See {@link #encryptionKeyUri}.
     * @param encryptionIv See {@link #encryptionIv}.
     * @param byteRangeOffset See {@link #byteRangeOffset}.
     * @param byteRangeLength See {@link #byteRangeLength}.
     * @param hasGapTag See {@link #hasGapTag}.
     */
    public Segment(String url, @Nullable2 Segment initSegment, String title, long durationUs,
        int relativeDiscontinuitySequence, long relativeStartTimeUs, @Nullable2 DrmInitData drmInitData,
        @Nullable2 String encryptionKeyUri, @Nullable2 String encryptionIv, long byteRangeOffset,
        long byteRangeLength, boolean hasGapTag) {
      this.url = url;
      this.initSegment = initSegment;
      this.title = title;
      this.durationUs = durationUs;
      this.relativeDiscontinuitySequence = relativeDiscontinuitySequence;
      this.relativeStartTimeUs = relativeStartTimeUs;
      this.drmInitData = drmInitData;
      this.encryptionKeyUri = encryptionKeyUri;
      this.encryptionIv = encryptionIv;
      this.byteRangeOffset = byteRangeOffset;
      this.byteRangeLength = byteRangeLength;
      this.hasGapTag = hasGapTag;
    }

    @Override
    public int compareTo(Long relativeStartTimeUs) {
      return this.relativeStartTimeUs > relativeStartTimeUs ? 1
          : (this.relativeStartTimeUs < relativeStartTimeUs ? -1 : 0);
    }
  }

  @Documented
  @Retention(RetentionPolicy.SOURCE)
  public @interface PlaylistType {
  }

  public static final int PLAYLIST_TYPE_UNKNOWN = 0;
  public static final int PLAYLIST_TYPE_VOD = 1;
  public static final int PLAYLIST_TYPE_EVENT = 2;

  /**
   * The type of the playlist.
   */
  public final int playlistType;
  public final long startOffsetUs;
  public final long durationUs;
  public final boolean isLive;
  public final int discontinuitySequence;
  public final long startTimeUs;
  public final int version;
  public final long targetDurationUs;
  public final boolean hasEndTag;
  public final boolean hasProgramDateTime;
  public final List<Segment> segments;
  @Nullable2
  public final DrmInitData drmInitData;

  /**
   * The sum of the durations of the segments in the playlist. {@link #getEndTimeUs()} adds
   * {@link #durationUs} to this value.
   */
  public final long segmentsDurationUs;

  /**
   * @param playlistType        See {@link #playlistType}.
   * @param baseUri             See {@link #baseUri}.
   * @param tags                See {@link #tags}.
   * @param startOffsetUs       See {@link #startOffsetUs}.
   * @param durationUs          See {@link #durationUs}.
   * @param isLive              See {@link #isLive}.
   * @param discontinuitySequence See {@link #discontinuitySequence}.
   * @param startTimeUs         See {@link #startTimeUs}.
   * @param version             See {@link #version}.
   * @param targetDurationUs    See {@link #targetDurationUs}.
   * @param hasIndependentSegments See {@link #hasIndependentSegments}.
   * @param hasEndTag           See {@link #hasEndTag}.
   * @param hasProgramDateTime  See {@link #hasProgramDateTime}.
   * @param drmInitData         See {@link #drmInitData}.
   * @param segments            See {@link #segments}.
   */
  public HlsMediaPlaylist(int playlistType, String baseUri, List<String> tags, long startOffsetUs,
      long durationUs, boolean isLive, int discontinuitySequence, long startTimeUs, int version,
      long targetDurationUs, boolean hasIndependentSegments, boolean hasEndTag,
      boolean hasProgramDateTime, @Nullable2 DrmInitData drmInitData, List<Segment> segments) {
    super(baseUri, tags, hasIndependentSegments);
    this.playlistType = playlistType;
    this.durationUs = durationUs;
    this.isLive = isLive;
    this.discontinuitySequence = discontinuitySequence;
    this.startTimeUs = startTimeUs;
    this.version = version;
    this.targetDurationUs = targetDurationUs;
    this.hasEndTag = hasEndTag;
    this.hasProgramDateTime = hasProgramDateTime;
    this.drmInitData = drmInitData;
    this.segments = Collections.unmodifiableList(segments);
    if (!segments.isEmpty()) {
      Segment last = segments.get(segments.size() - 1);
      segmentsDurationUs = last.relativeStartTimeUs + last.durationUs;
    } else {
      segmentsDurationUs = 0;
    }
    if (startOffsetUs == C.TIME_UNSET) {
      this.startOffsetUs = C.TIME_UNSET;
    } else {
      this.startOffsetUs = startOffsetUs >= 0 ? startOffsetUs
          : (segmentsDurationUs + startOffsetUs);
    }
  }

  @Override
  public HlsMediaPlaylist copy(List<StreamKey> streamKeys) {
    return this;
  }

  /**
   * Returns a new instance with the given {@link #durationUs} and discontinuity sequence and
   * isLive set to true.
   *
   * @param durationUs The new {@link #durationUs}.
   * @param discontinuitySequence The new discontinuity sequence.
   */
  public HlsMediaPlaylist copyWithNewStart(long durationUs, int discontinuitySequence) {
    return new HlsMediaPlaylist(playlistType, baseUri, tags, startOffsetUs, durationUs,
        true /* isLive */, discontinuitySequence, startTimeUs, version, targetDurationUs,
        hasIndependentSegments, hasEndTag, hasProgramDateTime, drmInitData, segments);
  }

  /**
   * Returns a new instance with hasEndTag set, or this instance if it is already set.
   */
  public HlsMediaPlaylist copyWithEndTag() {
    return hasEndTag ? this : new HlsMediaPlaylist(playlistType, baseUri, tags, startOffsetUs,
        durationUs, isLive, discontinuitySequence, startTimeUs, version, targetDurationUs,
        hasIndependentSegments, true /* hasEndTag */, hasProgramDateTime, drmInitData, segments);
  }

  /**
   * Returns the sum of {@link #durationUs} and {@link #segmentsDurationUs}.
   */
  public long getEndTimeUs() {
    return durationUs + segmentsDurationUs;
  }

  /**
   * Returns whether this {@link HlsMediaPlaylist} is newer than the {@code other}.
   *
   * @param other     The reference playlist.
   * @return          Whether this {@link HlsMediaPlaylist} is newer than the {@code other}.
   */
  public boolean isNewerThan(HlsMediaPlaylist other) {
    if (other == null || startTimeUs > other.startTimeUs) {
      return true;
    }
    if (startTimeUs < other.startTimeUs) {
      return false;
    }
    int segmentCount = segments.size();
    int otherSegmentCount = other.segments.size();
    return segmentCount > otherSegmentCount
        || (segmentCount == otherSegmentCount && hasEndTag && !other.hasEndTag);
  }

}
