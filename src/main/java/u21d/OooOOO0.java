package u21d;

import java.io.Closeable;
import java.io.IOException;

/** Renamed copy of kotlin.io.CloseableKt. */
public final class OooOOO0 {

    private OooOOO0() {
    }

    /** closeFinally: closes, keeping the first failure where there was one. */
    public static void ʻ(Closeable closeable, Throwable cause) throws IOException {
        if (closeable == null) {
            return;
        }
        if (cause == null) {
            closeable.close();
            return;
        }
        try {
            closeable.close();
        } catch (Throwable closeFailure) {
            cause.addSuppressed(closeFailure);
        }
    }
}
