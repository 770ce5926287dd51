/*
 * Empty final class; MetricRecord's constructor takes one, which MetricRecordBuilder passes as
 * null.
 */
package app.telemetry;

public final class Reserved13 {}
