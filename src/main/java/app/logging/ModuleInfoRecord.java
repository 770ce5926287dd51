/*
 * Public final class with no members beyond those of Object.
 */
package app.logging;

public final class ModuleInfoRecord {
}
