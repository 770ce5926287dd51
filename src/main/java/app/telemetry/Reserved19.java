/*
 * Final class without state that declares only equals and hashCode overrides.
 */
package app.telemetry;

public final class Reserved19 {
    @Override
    public final boolean equals(@annotation.Nullable2 Object other) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
