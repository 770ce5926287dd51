/*
 * Declares a final class whose only members override equals and hashCode.
 */
package ai.metrics.encoding;

public final class ValueTuple {

  @Override
  public boolean equals(@androidx.annotation.Nullable Object obj) {
    throw null;
  }

  @Override
  public int hashCode() {
    throw null;
  }
}
