/*
 * Holds an empty static method whose only content is a Kotlin version annotation.
 */
package app.compat.stub;

import kotlin.SinceKotlin;

public final class ApiVersionStubKt {
    @SinceKotlin(
        version = "1.6"
    )
    public static void versionMarker() {
    }
}
