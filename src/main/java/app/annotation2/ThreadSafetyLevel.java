/*
 * Five levels, used as the value of ThreadSafe.threading(), whose default is UNSAFE.
 */
package app.annotation2;

public enum ThreadSafetyLevel {
    IMMUTABLE,

    IMMUTABLE_CONDITIONAL,

    SAFE,

    SAFE_CONDITIONAL,

    UNSAFE
}
