/*
 * Immutable value holding a recognition status, a text parcel, line box parcels and a cold-call
 * flag. Equals, hashCode and toString all work over these four fields.
 */
package app.ocr;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbok;

import app.proto.text.LineBoxParcels;

final class VkpResults extends WordMessage {
  private final VkpStatusBase status;
  private final zbok textParcel;
  private final LineBoxParcels lineBoxParcels;
  private final boolean fromColdCall;

  VkpResults(
      VkpStatusBase status,
      zbok textParcel,
      LineBoxParcels lineBoxParcels,
      boolean fromColdCall) {
    this.status = status;
    this.textParcel = textParcel;
    // Only lineBoxParcels is rejected when null; equals, hashCode and toString call methods on
    // status and textParcel, so those two must be non-null for them to work.
    if (lineBoxParcels == null) {
      throw new NullPointerException("Null lineBoxParcels");
    }
    this.lineBoxParcels = lineBoxParcels;
    this.fromColdCall = fromColdCall;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares against any WordMessage through its getters, so another implementation with equal
    // fields counts as equal.
    if (o instanceof WordMessage) {
      WordMessage that = (WordMessage) o;
      return status.equals(that.getStatus())
          && textParcel.equals(that.getTextParcel())
          && lineBoxParcels.equals(that.getLineBoxParcels())
          && fromColdCall == that.isFromColdCall();
    }
    return false;
  }

  @Override
  public final int hashCode() {
    int h$ = 1;
    // Each field is folded in by multiplying by 1000003 and XORing in its hash, so swapping two
    // field values changes the result.
    h$ *= 1000003;
    h$ ^= status.hashCode();
    h$ *= 1000003;
    h$ ^= textParcel.hashCode();
    h$ *= 1000003;
    h$ ^= lineBoxParcels.hashCode();
    h$ *= 1000003;
    // Booleans hash as 1231 for true and 1237 for false, the same values Boolean.hashCode uses.
    h$ ^= true != fromColdCall ? 1237 : 1231;
    return h$;
  }

  @Override
  public final String toString() {
    return "VkpResults{"
        + "status=" + status.toString() + ", "
        + "textParcel=" + textParcel.toString() + ", "
        + "lineBoxParcels=" + lineBoxParcels.toString() + ", "
        + "fromColdCall=" + fromColdCall
        + "}";
  }

  @Override
  public final LineBoxParcels getLineBoxParcels() {
    return lineBoxParcels;
  }

  @Override
  public final zbok getTextParcel() {
    return textParcel;
  }

  @Override
  public final VkpStatusBase getStatus() {
    return status;
  }

  @Override
  public final boolean isFromColdCall() {
    return fromColdCall;
  }

}
