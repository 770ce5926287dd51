package app.encoders;

/**
 * ImageInfoEncoder casts to this type. It declares no fields.
 */
public final class ImageInferenceEvent {}
