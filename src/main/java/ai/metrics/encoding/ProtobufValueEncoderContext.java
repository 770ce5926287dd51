/*
 * Receives the one value a ValueEncoder produces for a field and writes it through the parent
 * context. prepare stores the field and skip flag and clears the written flag. Each add sets that
 * flag and forwards to the parent's matching encode method, so a second add before the next
 * prepare throws. The parent owns one instance and calls prepare before every ValueEncoder.
 */
package ai.metrics.encoding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import java.io.IOException;

final class ProtobufValueEncoderContext implements com.google.firebase.encoders.ValueEncoderContext {
  private final ProtobufDataEncoderContext parent;
  private com.google.firebase.encoders.FieldDescriptor fieldDescriptor;
  private boolean ignoreDefault = false;
  private boolean written = false;

  ProtobufValueEncoderContext(ProtobufDataEncoderContext parent) {
    this.parent = parent;
  }

  final void prepare(com.google.firebase.encoders.FieldDescriptor fieldDescriptor, boolean ignoreDefault) {
    this.written = false;
    this.fieldDescriptor = fieldDescriptor;
    this.ignoreDefault = ignoreDefault;
  }

  /**
   * The flag is set before the write, so an add that throws partway still counts as the one
   * allowed value.
   */
  private final void ensureSingleValue() {
    if (written) {
      throw new com.google.firebase.encoders.EncodingException(
          "Cannot encode a second value in the ValueEncoderContext");
    }
    written = true;
  }

  @Override
  @NonNull
  public final com.google.firebase.encoders.ValueEncoderContext add(@Nullable String value) throws IOException {
    // Goes through encodeObjectField, so a null string writes nothing and an empty one is skipped
    // when ignoreDefault is set.
    ensureSingleValue();
    parent.encodeObjectField(fieldDescriptor, value, ignoreDefault);
    return this;
  }

  @Override
  @NonNull
  public final com.google.firebase.encoders.ValueEncoderContext add(@NonNull byte[] value) throws IOException {
    ensureSingleValue();
    parent.encodeObjectField(fieldDescriptor, value, ignoreDefault);
    return this;
  }

  @Override
  @NonNull
  public final com.google.firebase.encoders.ValueEncoderContext add(boolean value) throws IOException {
    ensureSingleValue();
    // A boolean becomes the int 1 or 0, encoded according to the field's FieldNumber type.
    parent.encodeIntField(fieldDescriptor, value ? 1 : 0, ignoreDefault);
    return this;
  }

  @Override
  @NonNull
  public final com.google.firebase.encoders.ValueEncoderContext add(double value) throws IOException {
    ensureSingleValue();
    parent.encodeDoubleField(fieldDescriptor, value, ignoreDefault);
    return this;
  }

  @Override
  @NonNull
  public final com.google.firebase.encoders.ValueEncoderContext add(float value) throws IOException {
    ensureSingleValue();
    parent.encodeFloatField(fieldDescriptor, value, ignoreDefault);
    return this;
  }

  @Override
  @NonNull
  public final com.google.firebase.encoders.ValueEncoderContext add(int value) throws IOException {
    ensureSingleValue();
    parent.encodeIntField(fieldDescriptor, value, ignoreDefault);
    return this;
  }

  @Override
  @NonNull
  public final com.google.firebase.encoders.ValueEncoderContext add(long value) throws IOException {
    ensureSingleValue();
    parent.encodeLongField(fieldDescriptor, value, ignoreDefault);
    return this;
  }
}
