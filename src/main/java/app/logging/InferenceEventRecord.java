package app.logging;

/**
 * InferenceEventEncoder casts to this type. It declares no fields.
 */
public final class InferenceEventRecord {}
