package app.logging;

/**
 * ApiEncoder casts to this type. It declares no fields.
 */
public final class ApiRecord {}
