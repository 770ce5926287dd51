package app.barcode;

import com.google.common.collect.UnmodifiableIterator;
import java.util.NoSuchElementException;

final class SingleItemIterator extends UnmodifiableIterator {
  private boolean consumed;
  private final Object value;

  SingleItemIterator(Object value) {
    this.value = value;
  }

  @Override
  public final boolean hasNext() {
    return !consumed;
  }

  @Override
  public final Object next() {
    // A second call to next throws NoSuchElementException.
    if (consumed) {
      throw new NoSuchElementException();
    }
    consumed = true;
    return value;
  }
}
