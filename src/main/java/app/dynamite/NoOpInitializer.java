package app.dynamite;

/**
 * A no-op initializer.
 */
public final class NoOpInitializer {
  /**
   * Does nothing, so any number of calls has no effect.
   */
  public static void run() {}
}
