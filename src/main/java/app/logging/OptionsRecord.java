package app.logging;

/**
 * OptionsErrorEncoder casts to this type. It declares no fields.
 */
public final class OptionsRecord {}
