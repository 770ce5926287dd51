/*
 * Empty final class with no members; ErrorCodeEncoder2 casts its input to it.
 */
package ai.metrics.encoding;

public final class Marker {}
