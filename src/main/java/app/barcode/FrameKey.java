package app.barcode;

import androidx.annotation.Nullable;

/**
 * Overrides equals and hashCode together, since hash-based collections need them consistent.
 */
public final class FrameKey {
  @Override
  public final boolean equals(@Nullable Object obj) {
    throw null;
  }

  @Override
  public final int hashCode() {
    throw null;
  }
}
