package app.barcode;

import java.io.Closeable;

/** A timed span of work that records the bytes it sends and receives; closing it ends the span. */
abstract class BaseSpan implements Closeable {
  private final String tag;

  BaseSpan(String tag, Object unused) {
    this.tag = tag;
  }

  final String getTag() {
    return tag;
  }

  @Override
  public abstract void close();

  public abstract void recordSent(long value);

  public abstract void recordReceived(long value);
}
