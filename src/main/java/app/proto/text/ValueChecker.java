package app.proto.text;

/** Tells whether a number is a known value of an enum field. */
public interface ValueChecker {
    boolean isValid(int number);
}
