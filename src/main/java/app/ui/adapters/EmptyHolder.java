/*
 * Final class with no members.
 */
package app.ui.adapters;

public final class EmptyHolder {
}
