package app.compat;

import java.io.IOException;

import app.parcel.ExperimentalApi;

/**
 * A stream reader allows sequentially reading data for a stream.
 */
@ExperimentalApi
public interface StreamReader {
  /**
   * Reads up to {@code bufferLength} bytes and writes them into {@code buffer} at
   * {@code bufferOffset}.
   *
   * @param buffer Destination array for the bytes.
   * @param bufferOffset The buffer index at which the first byte is written.
   * @param bufferLength The maximum number of bytes to read.
   * @return The number of bytes read.
   */
  int read(byte[] buffer, int bufferOffset, int bufferLength) throws IOException;
}
