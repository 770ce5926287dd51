package app.barcode;

/**
 * Final and empty: no fields or behavior, and it cannot be subclassed.
 */
public final class ImageBuffer {}
