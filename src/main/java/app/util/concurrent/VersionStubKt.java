package app.util.concurrent;

import u1dc.o00O0OO;

public final class VersionStubKt {
    
    /**
     * The body is empty, so calling this has no effect apart from the annotation it carries.
     */
    @o00O0OO(version = "1.9")
    public static void placeholder() {
    }
}
