/*
 * Holds one shared instance in INSTANCE; the private constructor prevents others.
 */
package app.parcel;

import org.jetbrains.annotations.NotNull;

public final class SelfInstance {

    @NotNull
    public static final SelfInstance INSTANCE = new SelfInstance();

    private SelfInstance() {
    }
}
