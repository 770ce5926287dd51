/*
 * Returns the single shared ValueRangeCheck, so every caller gets the same checker.
 */
package app.proto.text;

public final class ValueCheckFactory {
    public static ValueChecker getValidator() {
        return ValueRangeCheck.INSTANCE;
    }
}
