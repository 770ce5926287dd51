/*
 * A final class with no state whose only members override equals and hashCode.
 */
package app.telemetry;

public final class ActivityChecker {
    @Override
    public final boolean equals(@annotation.Nullable2 Object obj) {
        throw new NullPointerException();
    }

    @Override
    public final int hashCode() {
        throw new NullPointerException();
    }
}
