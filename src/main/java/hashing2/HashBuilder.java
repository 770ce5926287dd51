package hashing2;

/** A helper class for calculating hashCode */
public final class HashBuilder {

  public static final int INITIAL_VALUE = 1;

  /**
   * Starting at 1 rather than 0 makes leading zero values still change the result. For example,
   * putInt(0) gives 31, not 0.
   */
  private int hash = INITIAL_VALUE;

  public static int hashDouble(int hash, double value) {
    // doubleToLongBits hashes 0.0 and -0.0 differently and maps every NaN to one canonical value.
    return hashLong(hash, Double.doubleToLongBits(value));
  }

  public static int hashFloat(int hash, float value) {
    // floatToIntBits likewise separates 0.0f from -0.0f and collapses NaNs to one value.
    return hashInt(hash, Float.floatToIntBits(value));
  }

  public static int hashInt(int hash, int value) {
    // Overflow wraps silently, which is expected for hashing. For example, hashInt(1, 5) = 36.
    return hash * 31 + value;
  }

  /**
   * Folds {@code value} the same way as {@link Long#hashCode()} and hashes the result with the
   * provided prior {@code hash}.
   */
  public static int hashLong(int hash, long value) {
    // The high and low 32 bits are XOR-ed together. For example, 1L << 32 folds to 1, the same as
    // the long 1.
    return hashInt(hash, (int) (value ^ (value >>> 32)));
  }

  /**
   * Hashes {@code value.hashCode()} with the provided prior {@code hash}.
   */
  public static int hashObject(int hash, Object value) {
    // A null value throws NullPointerException here, so callers must hash nulls themselves.
    return hashInt(hash, value.hashCode());
  }

  /**
   * Hashes the same value as {@link Boolean#hashCode()} with the provided prior {@code hash}.
   */
  public static int hashBoolean(int hash, boolean value) {
    // 1231 and 1237 are the values Boolean.hashCode() uses, so this result agrees with
    // Boolean.hashCode().
    return hashInt(hash, value ? 1231 : 1237);
  }

  /** Returns the resulting hash value. */
  @Override
  public final int hashCode() {
    return hash;
  }

  /**
   * Hashes the new value with the currently tracked hash and returns this so more method calls can
   * be chained.
   *
   * @param value The value that should be hashed into the tracked hash value.
   */
  public final HashBuilder putDouble(double value) {
    hash = hashDouble(hash, value);
    return this;
  }

  /**
   * Hashes the new value with the currently tracked hash and returns this so more method calls can
   * be chained.
   *
   * @param value The value that should be hashed into the tracked hash value.
   */
  public final HashBuilder putFloat(float value) {
    hash = hashFloat(hash, value);
    return this;
  }

  /**
   * Hashes the new value with the currently tracked hash and returns this so more method calls can
   * be chained.
   *
   * @param value The value that should be hashed into the tracked hash value.
   */
  public final HashBuilder putInt(int value) {
    hash = hashInt(hash, value);
    return this;
  }

  /**
   * Hashes the new value with the currently tracked hash and returns this so more method calls can
   * be chained.
   *
   * @param value The value that should be hashed into the tracked hash value.
   */
  public final HashBuilder putLong(long value) {
    hash = hashLong(hash, value);
    return this;
  }

  /**
   * Hashes the new value with the currently tracked hash and returns this so more method calls can
   * be chained.
   *
   * @param value The value that should be hashed into the tracked hash value.
   */
  public final HashBuilder putObject(Object value) {
    // This inherits hashObject's rule: value must not be null.
    hash = hashObject(hash, value);
    return this;
  }

  /**
   * Hashes the new value with the currently tracked hash and returns this so more method calls can
   * be chained.
   *
   * @param value The value that should be hashed into the tracked hash value.
   */
  public final HashBuilder putBoolean(boolean value) {
    hash = hashBoolean(hash, value);
    return this;
  }
}
