/*
 * Recognises a RIFF container holding a WEBP tag and hands all extraction to one WebpReader built
 * in the constructor with -1, -1 and "image/webp". sniff reads the first tag, skips four bytes and
 * reads the second tag, returning false on the first mismatch. init, read and seek pass their
 * arguments unchanged to that reader. release does nothing.
 */
package media.webp;

import java.io.IOException;

import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorInput;
import com.google.android.exoplayer2.extractor.ExtractorOutput;
import com.google.android.exoplayer2.extractor.PositionHolder;

import app.parcel.ExperimentalApi;
import com.google.android.exoplayer2.util.ParsableByteArray;

@ExperimentalApi
public final class WebpExtractor implements Extractor {

  /**
   * Must equal the int read after the skipped size field for sniff to return true.
   */
  private static final int WEBP_TAG = 1464156752;
  /**
   * Must equal the first int read, or sniff rejects the input without reading further.
   */
  private static final int RIFF_TAG = 1380533830;
  /**
   * One tag is four bytes, read as a single big-endian int. scratch is sized to exactly one
   * tag.
   */
  private static final int HEADER_LENGTH = 4;

  private final WebpReader delegate;
  private final ParsableByteArray scratch;

  public WebpExtractor() {
    // Reused for both tag reads in sniff, so it must be reset before each readFully.
    this.scratch = new ParsableByteArray(HEADER_LENGTH);
    this.delegate = new WebpReader(-1, -1, "image/webp");
  }

  @Override
  public boolean sniff(ExtractorInput input) throws IOException {
    // A RIFF tag, a 4-byte size that is skipped, then the WEBP tag.
    scratch.reset(HEADER_LENGTH);
    input.readFully(scratch.getData(), 0, HEADER_LENGTH);
    if (scratch.readInt() != RIFF_TAG) {
      return false;
    }
    // The size field is skipped without being checked.
    input.skipFully(4);
    // Rewinds the read position to 0 so that readInt reads the new tag. Without it, the second
    // readInt would start past the four-byte limit.
    scratch.reset(HEADER_LENGTH);
    input.readFully(scratch.getData(), 0, HEADER_LENGTH);
    return scratch.readInt() == WEBP_TAG;
  }

  @Override
  public void init(ExtractorOutput output) {
    delegate.init(output);
  }


  @Override
  public int read(ExtractorInput input, PositionHolder seekPosition)
      throws IOException {
    return delegate.read(input, seekPosition);
  }

  @Override
  public void seek(long position, long timeUs) {
    delegate.seek(position, timeUs);
  }

  @Override
  public void release() {
    // do nothing
  }
}
