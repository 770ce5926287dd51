/*
 * Maps playback time to byte offsets for a stream treated as constant-bitrate, passing every
 * lookup and table update to one SeekTable. That table starts with a single point at the data
 * start position and time zero. The constructor also derives an int bitrate from the byte span and
 * the duration. addSample adds points only when the tolerance check does not reject them, and
 * removeBefore trims the table.
 */
package app.seek;

import java.math.RoundingMode;

import app.extractor.PositionMap;
import app.extractor.SeekDefaults;
import app.extractor.SeekTable;

import app.meta.ArrayListFactory;

import com.google.android.exoplayer2.util.Util;

final class ConstantBitrateSeekMap implements SeekMap {

  @ArrayListFactory
  /* package */ static final long TOLERANCE_US = 100_000;

  private final int bitrate;
  private final SeekTable seekTable;

  private final long dataStartPosition;
  private final long dataEndPosition;

  public ConstantBitrateSeekMap(long durationUs, long dataStartPosition, long dataEndPosition) {
    seekTable =
        new SeekTable(
            new long[] {dataStartPosition},
            new long[] {0},
            durationUs);
    this.dataStartPosition = dataStartPosition;
    this.dataEndPosition = dataEndPosition;

    // The bitrate stays -2147483647 unless a duration is given and the computed rate fits in a
    // positive int.
    int bitrate = -2147483647;
    if (durationUs != -9223372036854775807L) {
      // Bits per second = bytes × 8 × 1,000,000 / durationUs, rounded half up; for example,
      // 1,000,000 bytes over 8,000,000 us gives 1,000,000.
      long calculatedBitrate =
          Util.scaleLargeTimestamp(
              dataEndPosition - dataStartPosition, 8L * 1_000_000L, durationUs, RoundingMode.HALF_UP);
      // Protect the cast below from overflowing
      if (calculatedBitrate > 0 && calculatedBitrate <= Integer.MAX_VALUE) {
        bitrate = (int) calculatedBitrate;
      }
    }
    this.bitrate = bitrate;
  }

  @Override
  public boolean isSeekable() {
    return seekTable.isSeekable();
  }

  @Override
  public long getDurationUs() {
    return seekTable.getDurationUs();
  }

  @Override
  public boolean canSeek() {
    return SeekDefaults.canSeek(this);
  }

  @Override
  public int getBitrate() {
    return bitrate;
  }

  @Override
  public long getStartPosition() {
    return dataStartPosition;
  }

  @Override
  public long getOffset(long timeUs) {
    return seekTable.getOffset(timeUs);
  }

  /**
   * Adds the given data point to the table if it provides useful extra information.
   */
  public void addSample(long position, long timeUs) {
    // A point is dropped when SeekTable judges its time to be within TOLERANCE_US (100,000 us) of
    // the table, so near-duplicate entries are not added.
    if (isNearSeekTarget(timeUs)) {
      // do nothing
      return;
    }
    seekTable.addPoint(position, timeUs);
  }

  public boolean isNearSeekTarget(long resampleTimeUs) {
    return seekTable.isWithinTolerance(resampleTimeUs, TOLERANCE_US);
  }

  /* package */ void removeBefore(long timeUs) {
    seekTable.trimTo(timeUs);
  }

  @Override
  public PositionMap.SeekPositions getSeekPoints(long timeUs) {
    return seekTable.getSeekPoints(timeUs);
  }

  @Override
  public long getEndPosition() {
    return dataEndPosition;
  }
}
