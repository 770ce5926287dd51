package app.compat;

import androidx.annotation.Nullable;
import common.ExperimentalApi;

@ExperimentalApi
public final class IndexedWeight {
  public static final int ZERO_INDEX = 0;

  public final int index;

  public final float weight;

  public IndexedWeight(int index, float weight) {
    this.index = index;
    this.weight = weight;
  }

  @Override
  public boolean equals(@Nullable Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null || getClass() != obj.getClass()) {
      return false;
    }
    IndexedWeight other = (IndexedWeight) obj;
    // Float.compare treats NaN as equal to NaN and 0.0 as distinct from -0.0. This agrees with
    // floatToIntBits in hashCode.
    return index == other.index && Float.compare(other.weight, weight) == 0;
  }

  @Override
  public int hashCode() {
    int result = 17;
    result = 31 * result + index;
    result = 31 * result + (Float.floatToIntBits(weight));
    return result;
  }
}
