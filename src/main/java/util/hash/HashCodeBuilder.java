/*
 * Accumulates a hash the way List.hashCode does: starting from 1, each append multiplies by 31 and
 * adds the value's hash, with int overflow simply wrapping.
 */
package util.hash;

import annotation.Nullable2;
import androidx.annotation.NonNull;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import keep.KeepAnnotation;

@KeepAnnotation
public class HashCodeBuilder {
    private int hash = 1;

    @CanIgnoreReturnValue
    @NonNull
    @KeepAnnotation
    public HashCodeBuilder append(@Nullable2 Object obj) {
        // A null argument adds 0 but still applies the multiply, so its position affects the
        // result.
        this.hash = (this.hash * 31) + (obj == null ? 0 : obj.hashCode());
        return this;
    }

    @CanIgnoreReturnValue
    @NonNull
    public final HashCodeBuilder append(boolean value) {
        // true counts as 1 and false as 0, so appending true to a fresh builder gives 1*31+1 = 32.
        this.hash = (this.hash * 31) + (value ? 1 : 0);
        return this;
    }

    @KeepAnnotation
    public int getHashCode() {
        return this.hash;
    }
}
