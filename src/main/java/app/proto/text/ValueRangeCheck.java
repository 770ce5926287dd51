/*
 * Stateless singleton that accepts only 0, 1, 2 and 3. For example, 4 and -1 both return false.
 */
package app.proto.text;

final class ValueRangeCheck implements ValueChecker {
    static final ValueChecker INSTANCE = new ValueRangeCheck();

    @Override
    public final boolean isValid(int number) {
        return number == 0 || number == 1 || number == 2 || number == 3;
    }

    private ValueRangeCheck() {
    }
}
