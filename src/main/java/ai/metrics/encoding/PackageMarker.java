/*
 * Empty package-private class, visible only inside ai.metrics.encoding.
 */
package ai.metrics.encoding;

class PackageMarker {}
