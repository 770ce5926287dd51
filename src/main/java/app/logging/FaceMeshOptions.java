package app.logging;

/**
 * FaceMeshEncoder casts to this type. It declares no fields.
 */
public final class FaceMeshOptions {}
