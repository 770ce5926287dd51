/*
 * Empty final class whose type selects ModelClientFactory's package-private constructor.
 */
package app.logging;

public final class FactoryToken {}
