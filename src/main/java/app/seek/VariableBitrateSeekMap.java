/*
 * Seek map holding parallel arrays of frame times and cumulative byte positions, built by create
 * from a FrameTable of per-frame steps and deviations. Lookups go through interpolate, which finds
 * the bracketing pair of entries by binary search and interpolates linearly between them. The map
 * always reports itself seekable, starts at position 0 and reports -1 as its end position.
 */
package app.seek;

import android.util.Pair;

import app.extractor.PositionMap;
import app.extractor.SeekDefaults;
import app.extractor.SeekPosition;

import app.metadata.FrameTable;

import com.google.android.exoplayer2.util.Util;

final class VariableBitrateSeekMap implements SeekMap {

  private final long[] timesUs;
  private final long[] bytePositions;
  private final long durationUs;

  private VariableBitrateSeekMap(long[] timesUs, long[] bytePositions, long durationUs) {
    this.timesUs = timesUs;
    this.bytePositions = bytePositions;
    this.durationUs = durationUs == -9223372036854775807L
        ? Util.msToUs(bytePositions[bytePositions.length - 1])
        : durationUs;
  }

  public static VariableBitrateSeekMap create(long firstFrameOffset, FrameTable timeToFrame, long xingFrameDurationUs) {
    // There is one entry per deviation plus the starting entry, so timesUs and positions each hold
    // length + 1 values; sizeDeviations must be at least as long as timeDeviations.
    int length = timeToFrame.timeDeviations.length;
    int frameCount = length + 1;
    long[] timesUs = new long[frameCount];
    long[] positions = new long[frameCount];

    timesUs[0] = firstFrameOffset;
    long sizeBytes = 0;
    positions[0] = sizeBytes;
    long durationUs = firstFrameOffset;
    // Running sums: with firstFrameOffset 10, timeStep 26 and timeDeviations {0, 1}, timesUs
    // becomes {10, 36, 63}. Positions accumulate sizeStep plus deviation the same way, starting
    // from 0.
    for (int i = 1; i <= length; i++) {
      durationUs +=
          (long) (timeToFrame.timeStep + timeToFrame.timeDeviations[i - 1]);
      sizeBytes +=
          (long) (timeToFrame.sizeStep + timeToFrame.sizeDeviations[i - 1]);
      timesUs[i] = durationUs;
      positions[i] = sizeBytes;
    }
    return new VariableBitrateSeekMap(timesUs, positions, xingFrameDurationUs);
  }

  private static Pair<Long, Long> interpolate(long inputValue, long[] sortedInputs,
      long[] sortedOutputs) {
    // With inclusive and stayInBounds both true, binarySearchFloor gives the last index whose
    // value is at most inputValue, or 0 when inputValue is below the first entry, so the index is
    // never negative.
    int leftInputIndex = Util.binarySearchFloor(sortedInputs, inputValue, true, true);
    long leftInput = sortedInputs[leftInputIndex];
    long leftOutput = sortedOutputs[leftInputIndex];
    int rightInputIndex = leftInputIndex + 1;
    // At the last entry there is no right neighbour, so the last pair is returned as is, clamping
    // any larger input to it.
    if (rightInputIndex == sortedInputs.length) {
      // "Maximal" interpolation.
      return Pair.create(leftInput, leftOutput);
    } else {
      long rightInput = sortedInputs[rightInputIndex];
      long rightOutput = sortedOutputs[rightInputIndex];
      // Progress is zero when two neighbouring inputs are equal, which avoids dividing by zero.
      double progress =
          rightInput == leftInput
              ? 0.0
              : ((double) inputValue - leftInput) / (rightInput - leftInput);
      // Example: inputs {0, 1000, 3000}, outputs {0, 400, 1200} and input 2000 give progress 0.5
      // and output 400 + 0.5 × 800 = 800, returned as (2000, 800).
      long output = (long) (progress * (rightOutput - leftOutput)) + leftOutput;
      return Pair.create(inputValue, output);
    }
  }

  @Override
  public boolean isSeekable() {
    return true;
  }

  @Override
  public long getStartPosition() {
    return 0;
  }

  @Override
  public long getDurationUs() {
    return durationUs;
  }

  @Override
  public boolean canSeek() {
    return SeekDefaults.canSeek(this);
  }

  @Override
  public int getBitrate() {
    return -2147483647;
  }

  @Override
  public long getOffset(long timeUs) {
    return Util.msToUs(interpolate(timeUs, timesUs, bytePositions).second);
  }

  @Override
  public PositionMap.SeekPositions getSeekPoints(long timeUs) {
    long clampedTime = Util.usToMs(Util.constrainValue(timeUs, 0, durationUs));
    Pair<Long, Long> timeAndPosition = interpolate(clampedTime, bytePositions, timesUs);
    return new PositionMap.SeekPositions(
        new SeekPosition(Util.msToUs(timeAndPosition.first), timeAndPosition.second));
  }

  @Override
  public long getEndPosition() {
    return -1L;
  }
}
