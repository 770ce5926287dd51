/*
 * Declares an empty final class with no members or behavior.
 */
package app.recite.listener;

public final class EmptyHolder {

}
