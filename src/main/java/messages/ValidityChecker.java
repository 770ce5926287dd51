package messages;

import app.proto.text.em;

final class ValidityChecker implements em {
    static final em INSTANCE = new ValidityChecker();

    private ValidityChecker() {
    }

    @Override
    public final boolean ʻ(int number) {
        return number == 0 || number == 1 || number == 2;
    }
}
