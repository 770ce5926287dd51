package messages;

import app.proto.text.ValueChecker;

/**
 * Single shared ValueChecker that accepts exactly 0, 1 and 2. Every other int, negatives included,
 * is rejected.
 */
final class ValidityChecker implements ValueChecker {
    static final ValueChecker INSTANCE = new ValidityChecker();

    private ValidityChecker() {
    }

    @Override
    public final boolean isValid(int number) {
        return number == 0 || number == 1 || number == 2;
    }
}
