/*
 * Memberless final class; it defines no behavior.
 */
package app.timeout;

public final class Sentinel {
}
