package ai.metrics.encoding;

/**
 * Overrides equals and hashCode as a pair, so any change must update both.
 */
public final class ValueHolder {

  @Override
  public boolean equals(@u620.o0000OO0 Object obj) {
    throw null;
  }

  @Override
  public int hashCode() {
    throw null;
  }
}
