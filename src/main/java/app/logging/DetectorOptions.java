package app.logging;

/**
 * DetectorOptionsEncoder casts to this type. It declares no fields.
 */
public final class DetectorOptions {}
