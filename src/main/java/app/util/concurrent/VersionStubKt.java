/*
 * Declares one empty static method that does nothing when called.
 */
package app.util.concurrent;

import kotlin.SinceKotlin;

public final class VersionStubKt {
    
    @SinceKotlin(version = "1.9")
    public static void placeholder() {
    }
}
