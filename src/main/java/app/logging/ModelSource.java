package app.logging;

/**
 * The model event that EventWriter.withSource takes and LanguageIdLogger throttles by. It declares
 * no fields.
 */
public final class ModelSource {}
