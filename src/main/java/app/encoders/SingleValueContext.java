/*
 * The context handed to single-value encoders: each typed add forwards one value to the parent
 * ProtobufDataEncoder, under the field and skip-default flag last given to setField. The parent
 * calls setField before every value encoder run, which clears the used flag, and a second add
 * within the same run throws EncodingException. A value encoder can therefore emit at most one
 * value for each field it is called on.
 */
package app.encoders;

import java.io.IOException;

final class SingleValueContext implements u5e3.OooOOO0 {
    private u5e3.OooO0o currentField;
    private final ProtobufDataEncoder parent;
    private boolean skipDefault = false;
    private boolean valueSet = false;

    SingleValueContext(ProtobufDataEncoder protobufDataEncoder) {
        this.parent = protobufDataEncoder;
    }

    /**
     * The flag is set before the parent writes, so an add that throws still counts as the one
     * value.
     */
    private final void markUsed() {
        if (this.valueSet) {
            throw new com.google.firebase.encoders.EncodingException("Cannot encode a second value in the ValueEncoderContext");
        }
        this.valueSet = true;
    }

    @Override // u5e3.OooOOO0
    @androidx.annotation.NonNull
    public final u5e3.OooOOO0 add(double d) throws IOException {
        markUsed();
        this.parent.encodeDouble(this.currentField, d, this.skipDefault);
        return this;
    }

    /**
     * Resets the one-value guard and retargets the context; the parent reuses this single
     * instance, so every run must start here.
     */
    final void setField(u5e3.OooO0o field, boolean skipDefault) {
        this.valueSet = false;
        this.currentField = field;
        this.skipDefault = skipDefault;
    }

    @Override // u5e3.OooOOO0
    @androidx.annotation.NonNull
    public final u5e3.OooOOO0 add(int i) throws IOException {
        markUsed();
        this.parent.encodeInt(this.currentField, i, this.skipDefault);
        return this;
    }

    @Override // u5e3.OooOOO0
    @androidx.annotation.NonNull
    public final u5e3.OooOOO0 add(long value) throws IOException {
        markUsed();
        this.parent.encodeLong(this.currentField, value, this.skipDefault);
        return this;
    }

    @Override // u5e3.OooOOO0
    @androidx.annotation.NonNull
    public final u5e3.OooOOO0 ˎ(@androidx.annotation.Nullable String value) throws IOException {
        markUsed();
        // A null string writes nothing, because encodeObject drops nulls, yet it still uses up the
        // one slot.
        this.parent.encodeObject(this.currentField, value, this.skipDefault);
        return this;
    }

    @Override // u5e3.OooOOO0
    @androidx.annotation.NonNull
    public final u5e3.OooOOO0 ˑ(boolean value) throws IOException {
        markUsed();
        this.parent.encodeInt(this.currentField, value ? 1 : 0, this.skipDefault);
        return this;
    }

    @Override // u5e3.OooOOO0
    @androidx.annotation.NonNull
    public final u5e3.OooOOO0 ٴ(float f) throws IOException {
        markUsed();
        this.parent.encodeFloat(this.currentField, f, this.skipDefault);
        return this;
    }

    @Override // u5e3.OooOOO0
    @androidx.annotation.NonNull
    public final u5e3.OooOOO0 ﾞﾞ(@androidx.annotation.NonNull byte[] bytes) throws IOException {
        markUsed();
        // Goes through the byte-array branch of encodeObject, so it gets a length-delimited key
        // and a length prefix.
        this.parent.encodeObject(this.currentField, bytes, this.skipDefault);
        return this;
    }
}
