package u717;

import java.io.Closeable;
import java.io.IOException;

/** Renamed copy of the Okio Source: gives bytes into a buffer. */
public interface o00O00o0 extends Closeable {

    /** read: moves up to byteCount bytes into sink; -1 at the end. */
    long ˆﹳ(OooOo sink, long byteCount) throws IOException;
}
