package ai.metrics.encoding;

import java.util.NoSuchElementException;

/**
 * List iterator over the positions {@code 0} to {@code size}, reading each element through
 * {@link #get(int)}.
 */
abstract class IndexedListIterator extends app.logging.ReadOnlyListIterator {

  /**
   * Fixed at construction, so later changes to the backing sequence's length are not seen.
   */
  private final int size;
  private int position;

  /**
   * Returns the element with the specified index. This method is called by {@link IndexedListIterator#next()}
   * and {@link IndexedListIterator#previous()}.
   *
   * @param index the index of the element to return
   * @return the element with the specified index
   */
  protected abstract Object get(int index);

  /**
   * Constructs an iterator across a sequence of the given size whose initial position is the
   * specified position. The specified position indicates the index that would be returned by an
   * initial call to {@code next}. An initial call to {@code previous} would return the element with
   * the specified index minus one.
   */
  protected IndexedListIterator(int size, int position) {
    com.google.common.base.Preconditions.checkPositionIndex(position, size, "index");
    this.size = size;
    this.position = position;
  }

  @Override
  public final boolean hasNext() {
    return position < size;
  }

  @Override
  public final boolean hasPrevious() {
    return position > 0;
  }

  @Override
  public final Object next() {
    if (!hasNext()) {
      throw new NoSuchElementException();
    }
    // Post-increment: at position 2 this reads get(2) and leaves position at 3.
    return get(position++);
  }

  @Override
  public final int nextIndex() {
    return position;
  }

  @Override
  public final Object previous() {
    if (!hasPrevious()) {
      throw new NoSuchElementException();
    }
    // Pre-decrement: at position 3 this reads get(2) and leaves position at 2, so a following
    // next() returns the same element.
    return get(--position);
  }

  @Override
  public final int previousIndex() {
    // At the start this returns -1, and at the end it returns size - 1.
    return position - 1;
  }
}
