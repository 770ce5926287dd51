package transport;

/**
 * The priority of an {@link Event}.
 */
public enum Priority {
  /**
   * Ordinals follow declaration order, so DEFAULT is 0 and does not sit between the other two.
   */
  DEFAULT,
  VERY_LOW,
  HIGHEST
}
