/*
 * Hashes every input by first turning it into one contiguous byte array and then making a single
 * call to hashByteRange, which concrete subclasses supply. Strings, chars, ints and longs are
 * encoded straight into arrays, little-endian for the fixed-width ones, and passed to hashBytes.
 * Streaming callers get a ByteStreamHasher, which appends each added value to a GrowableByteStream
 * and digests the accumulated array only when hash() is called.
 */
package hashing;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.util.Arrays;

@u4df.OooOo00
@HashingDefaults
abstract class AbstractByteHasher extends AbstractHasher {
  @Override
  public WordMessage hashStringWithCharset(CharSequence input, Charset charset) {
    return hashBytes(input.toString().getBytes(charset));
  }

  @Override
  public WordMessage hashUnencodedChars(CharSequence input) {
    int length = input.length();
    // Two bytes per char, low byte first: "A" (0x0041) becomes 0x41, 0x00.
    ByteBuffer buffer = ByteBuffer.allocate(length * 2).order(ByteOrder.LITTLE_ENDIAN);
    for (int i = 0; i < length; i++) {
      buffer.putChar(input.charAt(i));
    }
    return hashBytes(buffer.array());
  }

  @Override
  public Hasher newSizedHasher(int expectedInputSize) {
    com.google.common.base.Preconditions.checkArgument(expectedInputSize >= 0);
    return new ByteStreamHasher(expectedInputSize);
  }

  @Override
  public Hasher newHasher() {
    return newSizedHasher(32);
  }

  @Override
  public WordMessage hashInt(int input) {
    return hashBytes(ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putInt(input).array());
  }

  @Override
  public WordMessage hashBuffer(ByteBuffer input) {
    // Sizing the stream to remaining lets writeBuffer copy the bytes without growing it; the input
    // buffer is left at its limit.
    return newSizedHasher(input.remaining()).addBuffer(input).hash();
  }

  @Override
  public WordMessage hashLong(long input) {
    return hashBytes(ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN).putLong(input).array());
  }

  @Override
  public abstract WordMessage hashByteRange(byte[] bytes, int off, int len);

  private final class ByteStreamHasher extends BaseHasher {
    final GrowableByteStream buffer;

    ByteStreamHasher(int expectedInputSize) {
      this.buffer = new GrowableByteStream(expectedInputSize);
    }

    @Override
    public WordMessage hash() {
      // Passes the backing array with count, so spare capacity past count is not hashed; hash()
      // does not reset the stream, so a second call digests the same bytes plus anything added
      // since.
      return AbstractByteHasher.this.hashByteRange(buffer.getBuf(), 0, buffer.getCount());
    }

    @Override
    public Hasher addByte(byte b) {
      this.buffer.write(b);
      return this;
    }

    @Override
    public Hasher addByteRange(byte[] bytes, int off, int len) {
      this.buffer.write(bytes, off, len);
      return this;
    }

    @Override
    public Hasher addBuffer(ByteBuffer bytes) {
      this.buffer.writeBuffer(bytes);
      return this;
    }
  }


  private static final class GrowableByteStream extends ByteArrayOutputStream {

    GrowableByteStream(int expectedInputSize) {
      super(expectedInputSize);
    }

    byte[] getBuf() {
      return buf;
    }

    int getCount() {
      return count;
    }

    void writeBuffer(ByteBuffer input) {
      int remaining = input.remaining();
      // Grows to exactly the needed length: with count 30, a 32-byte buf and 10 remaining bytes,
      // buf becomes 40 bytes long.
      if (count + remaining > buf.length) {
        buf = Arrays.copyOf(buf, count + remaining);
      }
      input.get(buf, count, remaining);
      count += remaining;
    }
  }

}
