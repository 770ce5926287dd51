/*
 * Turns a whole single-image file into one sample of one image track. init must run first: it
 * creates the track, gives it a format holding only the container MIME type, closes the track list
 * and declares the stream unseekable. Each read copies up to a fixed chunk into the track and adds
 * the count to size, until the input ends and the total becomes one key-frame sample at time 0.
 */
package media.webp;

import java.io.IOException;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorInput;
import com.google.android.exoplayer2.extractor.ExtractorOutput;
import com.google.android.exoplayer2.extractor.PositionHolder;
import com.google.android.exoplayer2.extractor.SeekMap;
import com.google.android.exoplayer2.extractor.TrackOutput;

/**
 * Reads a whole single-image file (here WebP) as one key-frame sample of an image track, in fixed
 * chunks, for WebpExtractor.
 */
final class WebpReader {
  private static final int IMAGE_TRACK_ID = 1024;
  private static final int FIXED_READ_LENGTH = 1024;
  private static final int STATE_READING = 1;
  private static final int STATE_ENDED = 2;

  private final int fileSignature;
  private final int fileSignatureLength;
  private final String containerMimeType;

  private ExtractorOutput extractorOutput;
  private TrackOutput trackOutput;
  private int size;
  private int state;

  WebpReader(int fileSignature, int fileSignatureLength, String containerMimeType) {
    this.fileSignature = fileSignature;
    this.fileSignatureLength = fileSignatureLength;
    this.containerMimeType = containerMimeType;
  }

  void init(ExtractorOutput output) {
    extractorOutput = output;
    trackOutput = extractorOutput.track(IMAGE_TRACK_ID, C.TRACK_TYPE_IMAGE);
    trackOutput.format(new Format.Builder().setContainerMimeType(containerMimeType).build());
    extractorOutput.endTracks();
    extractorOutput.seekMap(new SeekMap.Unseekable(C.TIME_UNSET));
    state = STATE_READING;
  }

  /**
   * A 2500-byte file takes reads of 1024, 1024 and 452 bytes; then end of input writes one
   * 2500-byte sample, and that call still returns RESULT_CONTINUE, only the next one
   * RESULT_END_OF_INPUT.
   */
  int read(ExtractorInput input, PositionHolder seekPosition) throws IOException {
    if (state == STATE_ENDED) {
      return Extractor.RESULT_END_OF_INPUT;
    }
    int result = trackOutput.sampleData(input, FIXED_READ_LENGTH, true);
    if (result == C.RESULT_END_OF_INPUT) {
      state = STATE_ENDED;
      trackOutput.sampleMetadata(0, C.BUFFER_FLAG_KEY_FRAME, size, 0, null);
      size = 0;
    } else {
      size += result;
    }
    return Extractor.RESULT_CONTINUE;
  }

  /**
   * Going back to 0, or any seek while still reading, restarts the count from zero; a seek
   * elsewhere after the end leaves the reader ended.
   */
  void seek(long position, long timeUs) {
    if (position == 0 || state == STATE_READING) {
      state = STATE_READING;
      size = 0;
    }
  }
}
