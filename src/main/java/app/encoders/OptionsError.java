package app.encoders;

/**
 * OptionsErrorEncoder casts to this type. It declares no fields.
 */
public final class OptionsError {}
