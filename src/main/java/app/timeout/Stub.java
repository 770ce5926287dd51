/*
 * Final class with an empty body and no declared members.
 */
package app.timeout;

public final class Stub {
}
