package app.telemetry;

/**
 * FaceMeshUseCaseEncoder casts to this type. It declares no fields.
 */
public final class FaceMeshUseCase {}
