package app.stub;

/** 空占位。 */
public final class StubUtil {

    /**
     * Does nothing, so calling it any number of times has no effect.
     */
    public static void reset() {
        // No-op placeholder
    }
}
