/*
 * Empty final class; ComponentSet's package-private constructor takes one as its second parameter.
 */
package ai.metrics.encoding;

public final class PlaceholderI {
   public PlaceholderI() {
   }
}
