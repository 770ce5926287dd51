/*
 * Final class declaring nothing; it inherits only Object's members.
 */
package app.logging;

public final class EmptyRecord {
}
