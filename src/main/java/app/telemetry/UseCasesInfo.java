package app.telemetry;

/**
 * UseCasesWriter casts to this type. It declares no fields.
 */
public final class UseCasesInfo {}
