package u717;

/** Renamed copy of the Okio BufferedSink: a place bytes are written to. */
public interface oOO00O {
}
