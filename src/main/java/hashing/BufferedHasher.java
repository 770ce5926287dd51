/*
 * Base for hashers that consume input one byte at a time through putByte, which subclasses
 * implement. Byte arrays and ranges go straight to putByte in order, while shorts, chars, ints and
 * longs are first written little-endian into a shared 8-byte scratch buffer and then replayed
 * through putRange. Every path therefore ends in the same per-byte call.
 */
package hashing;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

@HashingDefaults
abstract class BufferedHasher extends BaseHasher {

  /**
   * Eight bytes holds the widest value written here, a long.
   */
  private final ByteBuffer buffer = ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN);

  @u4df.OooO0O0
  private Hasher finishWrite(int bytes) {
    try {
      putRange(buffer.array(), 0, bytes);
    } finally {
      // Clearing in finally resets the position even if putByte throws; otherwise the next putInt
      // would start after the old bytes and could overflow the buffer.
      BufferCompat.clear(buffer);
    }
    return this;
  }

  protected void putBuffer(ByteBuffer b) {
    if (b.hasArray()) {
      // Starting at arrayOffset plus position makes slices read their own bytes; moving position
      // to limit then marks them consumed, as the loop branch also does.
      putRange(b.array(), b.arrayOffset() + b.position(), b.remaining());
      BufferCompat.position(b, b.limit());
    } else {
      for (int remaining = b.remaining(); remaining > 0; remaining--) {
        putByte(b.get());
      }
    }
  }

  protected void putArray(byte[] b) {
    putRange(b, 0, b.length);
  }

  protected void putRange(byte[] b, int off, int len) {
    for (int i = off; i < off + len; i++) {
      putByte(b[i]);
    }
  }

  @u4df.OooO0O0
  @Override
  public Hasher addShort(short s) {
    // addShort((short) 0x0102) feeds 0x02 then 0x01 to putByte.
    buffer.putShort(s);
    return finishWrite(2);
  }

  @u4df.OooO0O0
  @Override
  public Hasher addInt(int i) {
    buffer.putInt(i);
    return finishWrite(4);
  }

  @u4df.OooO0O0
  @Override
  public Hasher addLong(long l) {
    buffer.putLong(l);
    return finishWrite(8);
  }

  @u4df.OooO0O0
  @Override
  public Hasher addBytes(byte[] bytes) {
    com.google.common.base.Preconditions.checkNotNull(bytes);
    putArray(bytes);
    return this;
  }

  @u4df.OooO0O0
  @Override
  public Hasher addChar(char c) {
    buffer.putChar(c);
    return finishWrite(2);
  }

  protected abstract void putByte(byte b);

  @u4df.OooO0O0
  @Override
  public Hasher addByte(byte b) {
    putByte(b);
    return this;
  }

  @u4df.OooO0O0
  @Override
  public Hasher addByteRange(byte[] bytes, int off, int len) {
    com.google.common.base.Preconditions.checkPositionIndexes(off, off + len, bytes.length);
    putRange(bytes, off, len);
    return this;
  }

  @u4df.OooO0O0
  @Override
  public Hasher addBuffer(ByteBuffer bytes) {
    putBuffer(bytes);
    return this;
  }
}
