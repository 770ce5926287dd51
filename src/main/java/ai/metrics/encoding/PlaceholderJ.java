/*
 * Empty final class whose only member is a public no-argument constructor.
 */
package ai.metrics.encoding;

public final class PlaceholderJ {
   public PlaceholderJ() {
   }
}
