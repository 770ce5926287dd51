/*
 * Empty final class; nothing can extend it, and it stores no data.
 */
package app.connection;

public final class EmptyType {}
