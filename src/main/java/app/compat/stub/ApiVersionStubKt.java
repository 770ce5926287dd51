package app.compat.stub;

import u1dc.o00O0OO;

public final class ApiVersionStubKt {
    /**
     * The method is empty; its only content is this version annotation.
     */
    @o00O0OO(
        version = "1.6"
    )
    public static void versionMarker() {
    }
}
