package app.telemetry;

/**
 * InferenceEventEncoder2 and InferenceImageInfoEncoder cast to this type. It declares no fields.
 */
public final class InferenceLogEvent {}
