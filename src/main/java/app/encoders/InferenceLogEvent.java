package app.encoders;

/**
 * InferenceLogEventEncoder casts to this type. It declares no fields.
 */
public final class InferenceLogEvent {}
