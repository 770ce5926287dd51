package app.barcode;

/**
 * Shared singleton whose close and record calls do nothing, so it holds no state of its own.
 */
final class NoopSpan extends BaseSpan {
  private static final NoopSpan INSTANCE = new NoopSpan("unusedTag");

  private NoopSpan(String tag) {
    // The tag argument is ignored, and "unusedTag" is always passed up.
    super("unusedTag", null);
  }

  @Override
  public final void close() {}

  @Override
  public final void recordSent(long value) {}

  @Override
  public final void recordReceived(long value) {}

  static NoopSpan getInstance() {
    return INSTANCE;
  }
}
