/*
 * Separate singleton with the same rule: isValid is true only for 0 through 3, so 3 passes and 4
 * fails.
 */
package app.proto.text;

final class ValueRangeCheckB implements ValueChecker {
    static final ValueChecker INSTANCE = new ValueRangeCheckB();

    @Override
    public final boolean isValid(int number) {
        return number == 0 || number == 1 || number == 2 || number == 3;
    }

    private ValueRangeCheckB() {
    }
}
