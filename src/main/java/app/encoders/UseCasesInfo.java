package app.encoders;

/**
 * UseCasesEncoder casts to this type. It declares no fields.
 */
public final class UseCasesInfo {}
