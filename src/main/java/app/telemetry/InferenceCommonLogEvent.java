package app.telemetry;

/**
 * InferenceLogEncoder casts to this type. It declares no fields.
 */
public final class InferenceCommonLogEvent {}
