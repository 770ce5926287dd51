package app.encoders;

/**
 * InferenceEventEncoder casts to this type. It declares no fields.
 */
public final class InferenceEvent {}
