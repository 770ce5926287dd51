package app.encoders;

/** Base of NullSafeEquals; it adds no members. */
public abstract class ObjectMethodsBase {
}
