/*
 * Final class with no members whose private constructor blocks instantiation.
 */
package app.helpers;

public final class Helpers {
    private Helpers() {}
}
