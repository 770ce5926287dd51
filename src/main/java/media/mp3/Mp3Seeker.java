/*
 * Performs seeks for Mp3Extractor with ExoPlayer's binary search, measuring positions in sample
 * numbers from 0 to the stream's total sample count. The time-to-sample mapping comes from the
 * stream metadata, and FrameFinder classifies each probe by the sample numbers of two consecutive
 * frame headers found at the probed position.
 */
package media.mp3;

import com.google.android.exoplayer2.extractor.BinarySearchSeeker;
import com.google.android.exoplayer2.extractor.ExtractorInput;
import com.google.android.exoplayer2.extractor.FlacFrameReader;
import com.google.android.exoplayer2.extractor.FlacStreamMetadata;

import java.io.IOException;

final class Mp3Seeker extends BinarySearchSeeker {

  public Mp3Seeker(FlacStreamMetadata inputInfo, int mask, long dataStartPosition, long dataEndPosition) {
    super(
        inputInfo::getSampleNumber,
        new FrameFinder(inputInfo, mask),
        inputInfo.getDurationUs(),
        /* floorTimePosition= */ 0,
        /* ceilingTimePosition= */ inputInfo.totalSamples,
        dataStartPosition,
        dataEndPosition,
        inputInfo.getApproxBytesPerFrame(),
        // 6 is the smallest possible frame header size.
        Math.max(6, inputInfo.minFrameSize));
  }

  private static final class FrameFinder implements BinarySearchSeeker.TimestampSeeker {

    private final FlacStreamMetadata input;

    private final int headerMask;

    private final FlacFrameReader.SampleNumberHolder scratchHeader;

    private FrameFinder(FlacStreamMetadata inputInfo, int headerMask) {
      input = inputInfo;
      this.headerMask = headerMask;
      scratchHeader = new FlacFrameReader.SampleNumberHolder();
    }

    @Override
    public BinarySearchSeeker.TimestampSearchResult searchForTimestamp(
        ExtractorInput input, long targetSampleIndex) throws IOException {
      long searchPosition = input.getPosition();
      long firstFramePosition = findNextFrame(input);
      long firstFramePeekPosition = input.getPeekPosition();
      // Steps past the first header so that the second search finds the following frame rather
      // than the same one.
      input.advancePeekPosition(Math.max(6, this.input.minFrameSize));
      long secondFramePosition = findNextFrame(input);
      long secondFramePeekPosition = input.getPeekPosition();
      // Example: frames starting at samples 4096 and 8192 with target 5000 give a found result;
      // target 9000 means the target lies further on, and target 1000 means the probe went too
      // far, so the search position becomes the upper bound.
      if (firstFramePosition <= targetSampleIndex && secondFramePosition > targetSampleIndex) {
        return BinarySearchSeeker.TimestampSearchResult.targetFoundResult(firstFramePeekPosition);
      } else if (secondFramePosition <= targetSampleIndex) {
        return BinarySearchSeeker.TimestampSearchResult.underestimatedResult(
            secondFramePosition, secondFramePeekPosition);
      } else {
        return BinarySearchSeeker.TimestampSearchResult.overestimatedResult(
            firstFramePosition, searchPosition);
      }
    }

    /**
     * Advances the peek position to the next frame header and returns its first sample number,
     * or the total sample count if no further frame is found.
     */
    private long findNextFrame(ExtractorInput input) throws IOException {
      // The scan stops once fewer than 6 bytes remain, where no header fits, and those bytes are
      // skipped; when the second search ends this way, any target from the first frame's sample
      // number up to totalSamples counts as found in that frame.
      while (input.getPeekPosition() < input.getLength() - 6 &&
             !FlacFrameReader.checkFrameHeaderFromPeek(input, this.input, headerMask, scratchHeader)) {
        input.advancePeekPosition(1);
      }
      if (input.getPeekPosition() >= input.getLength() - 6) {
        input.advancePeekPosition((int) (input.getLength() - input.getPeekPosition()));
        return this.input.totalSamples;
      }
      return scratchHeader.sampleNumber;
    }

  }

}
