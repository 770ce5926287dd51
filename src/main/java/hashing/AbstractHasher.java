/*
 * Supplies each one-shot hashing method by opening a fresh Hasher, feeding it the single input and
 * returning its hash(). Subclasses provide newHasher, and the size hint given to newSizedHasher is
 * validated here but otherwise dropped.
 */
package hashing;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;

@u4df.OooOo00
@HashingDefaults
abstract class AbstractHasher implements HashingFunction {

  @Override
  public WordMessage hashStringWithCharset(CharSequence input, Charset charset) {
    return newHasher().addString(input, charset).hash();
  }

  @Override
  public <T> WordMessage hashObject(@Nullable T instance, Funnel<? super T> funnel) {
    return newHasher().addObject(instance, funnel).hash();
  }

  @Override
  public WordMessage hashUnencodedChars(CharSequence input) {
    // The size hint is two bytes per char, e.g. 10 for a 5-char input.
    return newSizedHasher(input.length() * Character.BYTES).addUnencodedChars(input).hash();
  }

  @Override
  public Hasher newSizedHasher(int expectedInputSize) {
    com.google.common.base.Preconditions.checkArgument(expectedInputSize >= 0, "expectedInputSize must be >= 0 but was %s", expectedInputSize);
    return newHasher();
  }

  @Override
  public WordMessage hashBytes(byte[] input) {
    return hashByteRange(input, 0, input.length);
  }

  @Override
  public WordMessage hashInt(int input) {
    return newSizedHasher(Integer.BYTES).addInt(input).hash();
  }

  @Override
  public WordMessage hashBuffer(ByteBuffer input) {
    return newSizedHasher(input.remaining()).addBuffer(input).hash();
  }

  @Override
  public WordMessage hashLong(long input) {
    return newSizedHasher(Long.BYTES).addLong(input).hash();
  }

  @Override
  public WordMessage hashByteRange(byte[] input, int off, int len) {
    // Rejects ranges outside the array: off 2 and len 3 on a 4-byte array gives end 5 and throws
    // IndexOutOfBoundsException, as does any negative len.
    com.google.common.base.Preconditions.checkPositionIndexes(off, off + len, input.length);
    return newSizedHasher(len).addByteRange(input, off, len).hash();
  }
}
