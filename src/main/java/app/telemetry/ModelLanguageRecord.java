package app.telemetry;

/**
 * ModelLanguageEncoder casts to this type. It declares no fields.
 */
public final class ModelLanguageRecord {}
