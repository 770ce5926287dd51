/*
 * Immutable value that holds a DetectorResult taken from a DetectorResultBuilder, plus three more
 * fields that the constructor sets to null. Equality and hashing cover all four fields, but only
 * the key is exposed, as protobuf field 1.
 */
package app.encoders;

import com.google.firebase.encoders.proto.Protobuf;

import androidx.annotation.Nullable;

import com.google.android.gms.common.internal.Objects;

public final class ModelHandle {
    private final DetectorResult key;
    private final HandleHolder secondary;
    private final HandleHolder tertiary;
    private final Boolean flag;

    ModelHandle(DetectorResultBuilder builder, StubGroupB marker) {
        this.key = DetectorResultBuilder.resultOf(builder);
        this.secondary = null;
        this.tertiary = null;
        this.flag = null;
    }

    @Override
    public final boolean equals(@Nullable Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof ModelHandle)) {
            return false;
        }
        ModelHandle handle = (ModelHandle) other;
        // secondary, tertiary and flag are null in every instance built here, so Objects.equal
        // matches them by reference and never calls HandleHolder.equals; only key decides the
        // result.
        return Objects.equal(this.key, handle.key) && Objects.equal(this.secondary, handle.secondary)
                && Objects.equal(this.tertiary, handle.tertiary) && Objects.equal(this.flag, handle.flag);
    }

    @Override
    public final int hashCode() {
        // Null fields add a fixed 0 to the hash without calling HandleHolder.hashCode, so the hash
        // depends only on key.
        return Objects.hashCode(this.key, this.secondary, this.tertiary, this.flag);
    }

    @Protobuf(tag = 1)
    @Nullable
    public final DetectorResult getKey() {
        return this.key;
    }
}
