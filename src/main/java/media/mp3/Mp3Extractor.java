/*
 * Extracts audio samples for ExoPlayer from a stream whose marker, metadata blocks and frame
 * headers are parsed with ExoPlayer's FLAC readers. read runs a state machine that takes one step
 * per call: ID3 metadata, a 42-byte peek kept for the track format, the stream marker, the
 * metadata blocks that set frameInfo and the format, the frame start marker and seek map, then
 * frame reading. In that last state bytes are buffered in a 32 KiB array, scanned for the next
 * frame header and written to the track output, with sample metadata emitted as each frame ends.
 * Mp3Seeker handles seeks when no seek table exists.
 */
package media.mp3;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorInput;
import com.google.android.exoplayer2.extractor.ExtractorOutput;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.FlacFrameReader;
import com.google.android.exoplayer2.extractor.FlacMetadataReader;
import com.google.android.exoplayer2.extractor.FlacSeekTableSeekMap;
import com.google.android.exoplayer2.extractor.PositionHolder;
import com.google.android.exoplayer2.extractor.SeekMap;
import com.google.android.exoplayer2.extractor.TrackOutput;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.extractor.FlacStreamMetadata;
import com.google.android.exoplayer2.util.ParsableByteArray;
import com.google.android.exoplayer2.util.Util;

import java.io.IOException;
import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public final class Mp3Extractor implements Extractor {

  /**
   * Flags controlling the behavior of the extractor. Possible flag value is {@link
   * #FLAG_DISABLE_ID3_METADATA}.
   */
  @Documented
  @Retention(RetentionPolicy.SOURCE)
  public @interface Flags {}
  /** Flag to disable parsing of ID3 metadata. */
  public static final int FLAG_DISABLE_ID3_METADATA = 1;

  /**
   * Marks samplePosition as unknown after a seek to a nonzero time; readFrames then reads the
   * first sample number from the input before copying any bytes.
   */
  private static final int UNSET = -1;

  private static final int STATE_READ_ID3 = 0;
  private static final int STATE_READ_XING_HEADER = 1;
  private static final int STATE_SKIP_INFO_FRAME = 2;
  private static final int STATE_READ_INFO_FRAME = 3;
  private static final int STATE_READ_FIRST_FRAME = 4;
  private static final int STATE_READ_FRAMES = 5;

  @Documented
  @Retention(RetentionPolicy.SOURCE)
  private @interface ParserStateDef {}

  private static final int BUFFER_SIZE = 32 * 1024;

  public static final ExtractorsFactory FACTORY = () -> new Extractor[] {new Mp3Extractor()};

  private final boolean ignoreId3;

  // Bytes peeked at the start of the stream and handed to the track format.
  private final byte[] xingHeader = new byte[42];

  private final FlacFrameReader.SampleNumberHolder scratchHeader;

  private final ParsableByteArray inputBuffer;

  private ExtractorOutput output;
  private TrackOutput trackOutput;

  private @ParserStateDef int state;

  @Nullable
  private Metadata id3Metadata;
  private FlacStreamMetadata frameInfo;
  private int minFrameSize;

  private Mp3Seeker seeker;
  private int headerMask;
  /**
   * First sample number of the frame being copied out, converted to a timestamp by outputSample.
   */
  private long samplePosition;
  /**
   * Bytes of the current frame already passed to trackOutput; becomes the sample size when the
   * frame ends.
   */
  private int sampleBytes;

  public Mp3Extractor() {
    this(0);
  }

  public Mp3Extractor(int flags) {
    ignoreId3 = (flags & FLAG_DISABLE_ID3_METADATA) != 0;
    scratchHeader = new FlacFrameReader.SampleNumberHolder();
    inputBuffer = new ParsableByteArray(new byte[BUFFER_SIZE], 0);
    state = STATE_READ_ID3;
  }

  @Override
  public void init(ExtractorOutput output) {
    this.output = output;
    trackOutput = output.track(0, C.TRACK_TYPE_AUDIO);
    output.endTracks();
  }

  @Override
  public boolean sniff(ExtractorInput input) throws IOException {
    // Peek past any ID3 headers.
    FlacMetadataReader.peekId3Metadata(input, false);

    return FlacMetadataReader.checkAndPeekStreamMarker(input);
  }

  @Override
  public int read(ExtractorInput input, PositionHolder seekPosition)
      throws IOException {
    switch (state) {
      case STATE_READ_ID3:
        readId3Metadata(input);
        return RESULT_CONTINUE;
      case STATE_READ_XING_HEADER:
        readXingHeader(input);
        return RESULT_CONTINUE;
      case STATE_SKIP_INFO_FRAME:
        skipInfoFrame(input);
        return RESULT_CONTINUE;
      case STATE_READ_INFO_FRAME:
        readInfoFrame(input);
        return RESULT_CONTINUE;
      case STATE_READ_FIRST_FRAME:
        readFirstFrame(input);
        return RESULT_CONTINUE;
      case STATE_READ_FRAMES:
        return readFrames(input, seekPosition);
      default:
        throw new IllegalStateException();
    }
  }

  @Override
  public void seek(long position, long timeUs) {
    if (position == 0) {
      state = STATE_READ_ID3;
    } else if (seeker != null) {
      seeker.setSeekTargetUs(timeUs);
    }
    // A seek to time 0 starts counting at sample 0; any other time sets UNSET so the number is
    // read from the next frame. Resetting the buffer drops bytes buffered before the seek.
    samplePosition = timeUs != 0 ? UNSET : 0;
    sampleBytes = 0;
    inputBuffer.reset(0);
  }

  @Override
  public void release() {
    // Do nothing.
  }

  private int readFrames(ExtractorInput input, PositionHolder seekPosition)
      throws IOException {
    Assertions.checkNotNull(trackOutput);
    Assertions.checkNotNull(frameInfo);

    if (seeker != null && seeker.isSeeking()) {
      return seeker.handlePendingSeek(input, seekPosition);
    }

    if (samplePosition == UNSET) {
      samplePosition = FlacFrameReader.getFirstSampleNumber(input, frameInfo);
      return RESULT_CONTINUE;
    }

    int bufferedBytes = inputBuffer.limit();
    boolean eof;
    // Tops up the buffer only when it has free space; eof is true only when this read hits the
    // end, and if nothing is left to scan, the last frame's metadata is emitted and reading ends.
    if (bufferedBytes < BUFFER_SIZE) {
      // fill in the input buffer.
      int bytesRead = input.read(inputBuffer.getData(), bufferedBytes, BUFFER_SIZE - bufferedBytes);
      eof = bytesRead == C.RESULT_END_OF_INPUT;

      if (!eof) {
        inputBuffer.setLimit(bufferedBytes + bytesRead);
      } else if (inputBuffer.bytesLeft() == 0) {
        outputSample();
        return RESULT_END_OF_INPUT;
      }
    } else {
      eof = false;
    }

    int position = inputBuffer.getPosition();
    // Skips up to minFrameSize bytes of the current frame before scanning, so the scan does not
    // match the current frame's own header again.
    if (sampleBytes < minFrameSize) {
      inputBuffer.skipBytes(Math.min(minFrameSize - sampleBytes, inputBuffer.bytesLeft()));
    }

    long nextFramePosition = findFrameInBuffer(inputBuffer, eof);
    int nextFramePos = inputBuffer.getPosition();
    // Counts from the position before the skip, so skipped bytes belong to the sample; the rewind
    // lets sampleData copy exactly that span.
    int currentSampleSize = nextFramePos - position;

    inputBuffer.setPosition(position);
    trackOutput.sampleData(inputBuffer, currentSampleSize);
    sampleBytes += currentSampleSize;
    // A header was found, so the current frame is complete: its metadata goes out with the
    // accumulated size, and the next sample starts at the found header's sample number.
    if (nextFramePosition != C.POSITION_UNSET) {
      outputSample();
      sampleBytes = 0;
      samplePosition = nextFramePosition;
    }

    // Move the unread tail to the start of the buffer once fewer than 16 bytes remain.
    if (inputBuffer.bytesLeft() < 16) {
      // Sixteen matches the scan window in findFrameInBuffer. With limit 32768 and position 32760,
      // the 8 unread bytes move to offset 0 and reset(8) sets limit 8, position 0.
      System.arraycopy(inputBuffer.getData(), inputBuffer.getPosition(),
          inputBuffer.getData(), 0, inputBuffer.bytesLeft());
      inputBuffer.reset(inputBuffer.bytesLeft());
    }

    return RESULT_CONTINUE;
  }

  /**
   * Scans byte by byte while at least 16 bytes remain, rewinding to a matched header and returning
   * its sample number. Without end of input, the position stays at the first unscanned offset so
   * the tail waits for more data. At end of input the scan continues to minFrameSize bytes before
   * the limit, treating an IndexOutOfBoundsException from a truncated header as no match; failing
   * that, the position moves to the limit so all remaining bytes join the current sample.
   */
  private long findFrameInBuffer(ParsableByteArray buffer, boolean shortEof) {
    Assertions.checkNotNull(frameInfo);
    int position = buffer.getPosition();
    while (position <= buffer.limit() - 16) {
      buffer.setPosition(position);

      if (FlacFrameReader.checkAndReadFrameHeader(buffer, frameInfo, headerMask, scratchHeader)) {
        buffer.setPosition(position);
        return scratchHeader.sampleNumber;
      }

      ++position;
    }

    if (shortEof) {
      while (position <= buffer.limit() - minFrameSize) {
        buffer.setPosition(position);
        boolean isFrame = false;
        try {
          isFrame = FlacFrameReader.checkAndReadFrameHeader(buffer, frameInfo, headerMask, scratchHeader);
        } catch (IndexOutOfBoundsException exception) { /* Do nothing. */ }

        if (buffer.getPosition() <= buffer.limit() && isFrame) {
          buffer.setPosition(position);
          return scratchHeader.sampleNumber;
        }

        ++position;
      }

      buffer.setPosition(buffer.limit());
    } else {
      buffer.setPosition(position);
    }
    return C.POSITION_UNSET;
  }

  // *** Private Methods ***

  private void readId3Metadata(ExtractorInput input) throws IOException {
    // Reads past any ID3 data, parsing it only when FLAG_DISABLE_ID3_METADATA was not set.
    id3Metadata = FlacMetadataReader.readId3Metadata(input, !ignoreId3);
    state = STATE_READ_XING_HEADER;
  }

  private void readXingHeader(ExtractorInput input) throws IOException {
    // Peeks the 42 bytes after ID3, then resets the peek position so the input position is
    // unchanged; the bytes are passed to getFormat later.
    input.peekFully(xingHeader, 0, xingHeader.length);
    input.resetPeekPosition();
    state = STATE_SKIP_INFO_FRAME;
  }

  private void skipInfoFrame(ExtractorInput input) throws IOException {
    FlacMetadataReader.readStreamMarker(input);
    state = STATE_READ_INFO_FRAME;
  }

  private void readInfoFrame(ExtractorInput input) throws IOException {
    FlacMetadataReader.FlacStreamMetadataHolder parseState =
        new FlacMetadataReader.FlacStreamMetadataHolder(frameInfo);

    boolean parsingComplete = false;
    while (!parsingComplete) {
      parsingComplete = FlacMetadataReader.readMetadataBlock(input, parseState);
      this.frameInfo = Util.castNonNull(parseState.flacStreamMetadata);
    }
    Assertions.checkNotNull(frameInfo);
    // The floor of 6 bytes also sets how far readFrames skips and where its end-of-input scan
    // stops.
    this.minFrameSize = Math.max(frameInfo.minFrameSize, 6);
    Util.castNonNull(trackOutput).format(frameInfo.getFormat(xingHeader, id3Metadata));
    state = STATE_READ_FIRST_FRAME;
  }

  private void readFirstFrame(ExtractorInput input) throws IOException {
    headerMask = FlacMetadataReader.getFrameStartMarker(input);
    Util.castNonNull(output).seekMap(createSeekMap(input.getPosition(), input.getLength()));
    state = STATE_READ_FRAMES;
  }

  private SeekMap createSeekMap(long firstFramePosition, long length) {
    Assertions.checkNotNull(frameInfo);
    FlacStreamMetadata frameInfo = this.frameInfo;
    // A seek table gives a table-based map; otherwise binary search through Mp3Seeker needs a
    // known length and a positive sample count; if neither holds, the stream is unseekable with
    // only a duration.
    if (frameInfo.seekTable != null) {
      return new FlacSeekTableSeekMap(frameInfo, firstFramePosition);
    } else if (length != C.LENGTH_UNSET && frameInfo.totalSamples > 0) {
      seeker = new Mp3Seeker(frameInfo, headerMask, firstFramePosition, length);
      return seeker.getSeekMap();
    }

    return new SeekMap.Unseekable(frameInfo.getDurationUs());
  }

  private void outputSample() {
    // Multiplies before dividing to keep precision in long arithmetic: sample 88200 at 44100 Hz
    // gives 88200 × 1000000 / 44100 = 2000000 µs. Every sample is marked as a key frame with
    // offset 0.
    long timeUs = samplePosition * C.MICROS_PER_SECOND / Util.castNonNull(frameInfo).sampleRate;
    Util.castNonNull(trackOutput).sampleMetadata(timeUs, C.BUFFER_FLAG_KEY_FRAME, sampleBytes, 0,
        null);
  }
}
