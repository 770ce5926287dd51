/*
 * Final class with a private constructor, so it cannot be instantiated; it declares no members
 * yet.
 */
package app.annotations;

public final class Constants {

    private Constants() {
    }

}
