/*
 * Represents a boolean that may be absent and stores it in a Bundle tagged with type 3 under
 * BaseExtras.KEY_TYPE, alongside a has-value flag and the value.
 */
package app.compat;

import android.os.Bundle;

import java.util.Objects;

import androidx.annotation.Nullable;
import assertion.Assertions;
import app.parcel.ExperimentalApi;
import com.google.android.exoplayer2.util.Util;

public final class BoolState extends BaseExtras {
  private static final String KEY_HAS_VALUE = Util.intToStringMaxRadix(1);
  private static final String KEY_VALUE = Util.intToStringMaxRadix(2);

  private static final int EXTRA_TYPE_BOOLEAN = 3;

  @ExperimentalApi
  public static BoolState fromBundle(Bundle bundle) {
    // Fails when the type key is missing (read as -1) or holds any type other than 3.
    Assertions.checkArgument(bundle.getInt(BaseExtras.KEY_TYPE, -1) == EXTRA_TYPE_BOOLEAN);
    boolean hasValue = bundle.getBoolean(KEY_HAS_VALUE, false);
    // A missing has-value key counts as absent, and the stored value is then ignored.
    if (hasValue) {
      boolean value = bundle.getBoolean(KEY_VALUE, false);
      return new BoolState(value);
    } else {
      return new BoolState();
    }
  }

  private final boolean present;
  private final boolean value;

  /**
   * The absent state; getValue reports false for it.
   */
  public BoolState() {
    this.present = false;
    this.value = false;
  }

  public BoolState(boolean value) {
    this.present = true;
    this.value = value;
  }

  @Override
  public boolean hasValue() {
    return present;
  }

  public boolean getValue() {
    return value;
  }

  @Override
  public boolean equals(@Nullable Object o) {
    if (!(o instanceof BoolState)) {
      return false;
    }
    BoolState extras = (BoolState) o;
    // Two absent instances compare equal because both store false as their value.
    return value == extras.value && present == extras.present;
  }

  @Override
  public int hashCode() {
    return Objects.hash(present, value);
  }

  @ExperimentalApi
  @Override
  public Bundle toBundle() {
    Bundle bundle = new Bundle();
    bundle.putInt(BaseExtras.KEY_TYPE, EXTRA_TYPE_BOOLEAN);
    // The value is written even when absent; fromBundle skips it in that case.
    bundle.putBoolean(KEY_HAS_VALUE, present);
    bundle.putBoolean(KEY_VALUE, value);
    return bundle;
  }
}
