/*
 * Public final class declaring no members, only those from Object.
 */
package app.logging;

public final class EmptyEntry {
}
