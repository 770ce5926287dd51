/*
 * Memberless final class; instances carry nothing beyond their own identity.
 */
package app.connection;

public final class EmptyTag {}
