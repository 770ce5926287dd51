/*
 * Declares MetricResults as a final class with no fields or methods.
 */
package ai.metrics.encoding;

public final class MetricResults {}
