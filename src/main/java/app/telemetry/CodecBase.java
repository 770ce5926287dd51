package app.telemetry;

/** Base of NullSafeEquality; it adds no members. */
public abstract class CodecBase {
}
