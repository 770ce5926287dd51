/*
 * Runs several hashing functions over the same input at once. Each new Hasher is an anonymous
 * wrapper holding one child Hasher per function, in the same order as functions. Every add call is
 * forwarded to all children in turn, and hash() hands the children to finishAll, which subclasses
 * implement to merge their results into one WordMessage.
 */
package hashing;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;

@u4df.OooOo00
@HashingDefaults
abstract class MultiHasher extends AbstractHasher {
  final HashingFunction[] functions;

  private static final long serialVersionUID = 0L;

  /**
   * Each function must be non-null, else NullPointerException. The array is stored as passed, and
   * an empty one is accepted, giving a wrapper with no children.
   */
  MultiHasher(HashingFunction... functions) {
    for (HashingFunction function : functions) {
      com.google.common.base.Preconditions.checkNotNull(function);
    }
    this.functions = functions;
  }

  /**
   * Every add method returns the wrapper itself rather than a child, so chained calls keep
   * reaching all children.
   */
  private Hasher fanOut(final Hasher[] hashers) {
    return new Hasher() {

      @Override
      public Hasher addDouble(double d) {
        for (Hasher hasher : hashers) {
          hasher.addDouble(d);
        }
        return this;
      }

      @Override
      public Hasher addFloat(float f) {
        for (Hasher hasher : hashers) {
          hasher.addFloat(f);
        }
        return this;
      }

      @Override
      public Hasher addShort(short s) {
        for (Hasher hasher : hashers) {
          hasher.addShort(s);
        }
        return this;
      }

      @Override
      public Hasher addBoolean(boolean b) {
        for (Hasher hasher : hashers) {
          hasher.addBoolean(b);
        }
        return this;
      }

      @Override
      public Hasher addInt(int i) {
        for (Hasher hasher : hashers) {
          hasher.addInt(i);
        }
        return this;
      }

      @Override
      public Hasher addLong(long l) {
        for (Hasher hasher : hashers) {
          hasher.addLong(l);
        }
        return this;
      }

      @Override
      public Hasher addBytes(byte[] bytes) {
        for (Hasher hasher : hashers) {
          hasher.addBytes(bytes);
        }
        return this;
      }

      @Override
      public Hasher addChar(char c) {
        for (Hasher hasher : hashers) {
          hasher.addChar(c);
        }
        return this;
      }

      @Override
      public Hasher addByte(byte b) {
        for (Hasher hasher : hashers) {
          hasher.addByte(b);
        }
        return this;
      }

      @Override
      public Hasher addUnencodedChars(CharSequence chars) {
        for (Hasher hasher : hashers) {
          hasher.addUnencodedChars(chars);
        }
        return this;
      }

      @Override
      public Hasher addByteRange(byte[] bytes, int off, int len) {
        for (Hasher hasher : hashers) {
          hasher.addByteRange(bytes, off, len);
        }
        return this;
      }

      @Override
      public Hasher addBuffer(ByteBuffer bytes) {
        // Each hasher reads the buffer from the same starting position.
        int position = bytes.position();
        for (Hasher hasher : hashers) {
          // After the loop the buffer stays wherever the last child left it; with no children its
          // position is unchanged.
          BufferCompat.position(bytes, position);
          hasher.addBuffer(bytes);
        }
        return this;
      }

      @Override
      public Hasher addString(CharSequence chars, Charset charset) {
        for (Hasher hasher : hashers) {
          hasher.addString(chars, charset);
        }
        return this;
      }

      @Override
      public <T> Hasher addObject(@Nullable T instance, Funnel<? super T> funnel) {
        for (Hasher hasher : hashers) {
          hasher.addObject(instance, funnel);
        }
        return this;
      }

      @Override
      public WordMessage hash() {
        // The wrapper's result comes entirely from finishAll applied to the child array.
        return MultiHasher.this.finishAll(hashers);
      }
    };
  }

  @Override
  public Hasher newSizedHasher(int expectedInputSize) {
    // The hint is validated once up front, and each child then gets the same total size, since
    // every child sees the whole input.
    com.google.common.base.Preconditions.checkArgument(expectedInputSize >= 0);
    int length = functions.length;
    Hasher[] hashers = new Hasher[length];
    for (int i = 0; i < length; i++) {
      // hashers[i] always comes from functions[i], so finishAll can match children to functions by
      // index.
      hashers[i] = functions[i].newSizedHasher(expectedInputSize);
    }
    return fanOut(hashers);
  }

  @Override
  public Hasher newHasher() {
    int length = functions.length;
    Hasher[] hashers = new Hasher[length];
    for (int i = 0; i < length; i++) {
      // Unlike newSizedHasher, this path checks no argument and calls each function's own
      // newHasher.
      hashers[i] = functions[i].newHasher();
    }
    return fanOut(hashers);
  }

  /**
   * Receives the children in function order and must return the combined result.
   */
  abstract WordMessage finishAll(Hasher[] hashers);
}
