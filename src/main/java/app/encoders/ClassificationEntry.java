package app.encoders;

/**
 * ClassificationEncoder casts to this type. It declares no fields.
 */
public final class ClassificationEntry {}
