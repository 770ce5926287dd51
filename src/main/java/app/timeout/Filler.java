/*
 * Final class with no declared members, only the implicit public constructor.
 */
package app.timeout;

public final class Filler {
}
