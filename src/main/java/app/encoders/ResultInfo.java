package app.encoders;

/**
 * ResultCodec casts to this type. It declares no fields.
 */
public final class ResultInfo {}
