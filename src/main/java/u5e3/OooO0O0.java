package u5e3;

import java.io.IOException;

/** Renamed copy of the firebase-encoders Encoder: writes a value into a context. */
public interface OooO0O0<TValue, TContext> {

    void ʻ(TValue value, TContext context) throws IOException;
}
