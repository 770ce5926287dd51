package app.dict.callbacks;

/**
 * Final class with no fields or methods beyond its implicit constructor.
 */
public final class EmptyHolder {
}
