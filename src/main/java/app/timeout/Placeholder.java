/*
 * Final class declaring nothing beyond its implicit public constructor.
 */
package app.timeout;

public final class Placeholder {
}
