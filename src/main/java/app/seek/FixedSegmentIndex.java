/*
 * Seek map built on FixedRateSeekMap, which receives every constructor argument and computes byte
 * offsets through computeOffset. One public constructor takes explicit segment numbers. The other
 * unpacks an AudioFrames.Header and passes its bitrate and frameSize in those positions. Both
 * public constructors mark the instance as original, while withStartTimeUs builds a copy with a
 * new first time.
 */
package app.seek;

import app.extractor.AudioFrames;
import app.extractor.FixedRateSeekMap;

final class FixedSegmentIndex extends FixedRateSeekMap
     implements SeekMap {
  private final long firstTimeUs;
  private final long durationUs;

  private final int firstSegmentNumber;
  private final int segmentCount;
  private final boolean isLast;

  public FixedSegmentIndex(long firstTimeUs, long durationUs, AudioFrames.Header segmentInfo,
      boolean isLast) {
    this(firstTimeUs, durationUs, segmentInfo.bitrate, segmentInfo.frameSize, isLast);
  }

  public FixedSegmentIndex(long firstTimeUs, long durationUs, int firstSegmentNumber,
      int segmentCount, boolean isLast) {
    this(firstTimeUs, durationUs, firstSegmentNumber, segmentCount, isLast, true);
  }

  // The last flag is passed on to the base class; copies made by withStartTimeUs pass false.
  private FixedSegmentIndex(long firstTimeUs, long durationUs, int firstSegmentNumber,
      int segmentCount, boolean isLast, boolean isOriginal) {
    super(firstTimeUs, durationUs, firstSegmentNumber, segmentCount, isLast, isOriginal);

    this.durationUs = durationUs;
    this.firstSegmentNumber = firstSegmentNumber;
    this.segmentCount = segmentCount;
    this.isLast = isLast;
    this.firstTimeUs = firstTimeUs == -1L ? -1L : firstTimeUs;
  }

  @Override
  public long getStartPosition() {
    return durationUs;
  }

  @Override
  public long getOffset(long timeUs) {
    return computeOffset(timeUs);
  }

  @Override
  public long getEndPosition() {
    return firstTimeUs;
  }

  @Override
  public int getBitrate() {
    return firstSegmentNumber;
  }

  /**
   * Only the first time changes; duration, segment values and the last flag are carried into the
   * copy unchanged.
   */
  public FixedSegmentIndex withStartTimeUs(long startTimeUs) {
    return new FixedSegmentIndex(
        startTimeUs, durationUs, firstSegmentNumber, segmentCount, isLast, false);
  }
}
