/*
 * Serializes objects into protobuf wire format on an OutputStream. Each field's number, and for
 * integers its encoding kind, comes from a FieldNumber property on the FieldDescriptor.
 * encodeObjectField picks an encoding from the value's runtime type; if none fits, it tries
 * registered ObjectEncoders, then ValueEncoders, then enum numbering, and finally the fallback
 * encoder. Nested messages are length-prefixed, so their encoder first runs against a byte counter
 * by swapping the stream, then runs again for real. ValueEncoders write through one shared
 * ProtobufValueEncoderContext, whose single value comes back into the encode methods here.
 */
package ai.metrics.encoding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.util.Collection;
import java.util.Map;
import java.util.Set;

final class ProtobufDataEncoderContext implements com.google.firebase.encoders.ObjectEncoderContext {
  /**
   * Strings are written as UTF-8 bytes, and their length prefix counts bytes rather than chars.
   */
  private static final Charset UTF_8 = Charset.forName("UTF-8");
  private static final com.google.firebase.encoders.FieldDescriptor KEY_DESCRIPTOR;
  private static final com.google.firebase.encoders.FieldDescriptor VALUE_DESCRIPTOR;

  static {
    // Both descriptors are built once at class load and shared by every map entry that
    // MAP_ENTRY_ENCODER writes.
    FieldDescriptorBuilder keyProperty = new FieldDescriptorBuilder();
    keyProperty.tag(1);
    KEY_DESCRIPTOR =
        com.google.firebase.encoders.FieldDescriptor.builder("key")
            .withProperty(keyProperty.build())
            .build();
    FieldDescriptorBuilder valueProperty = new FieldDescriptorBuilder();
    valueProperty.tag(2);
    VALUE_DESCRIPTOR =
        com.google.firebase.encoders.FieldDescriptor.builder("value")
            .withProperty(valueProperty.build())
            .build();
  }

  // Encodes a map entry as a nested message with "key" (tag 1) and "value" (tag 2).
  private static final com.google.firebase.encoders.ObjectEncoder MAP_ENTRY_ENCODER =
      (com.google.firebase.encoders.ObjectEncoder<Map.Entry>)
          (entry, context) -> {
            // These calls go through add, which skips defaults, so a zero or empty key or value is
            // left out of the entry message.
            context.add(KEY_DESCRIPTOR, entry.getKey());
            context.add(VALUE_DESCRIPTOR, entry.getValue());
          };
  /**
   * ObjectEncoders keyed by class. Lookups use the value's exact runtime class, so a subclass does
   * not match its parent's encoder.
   */
  private final Map encoders;
  /**
   * ValueEncoders keyed by exact class, consulted only after no ObjectEncoder matched.
   */
  private final Map valueEncoders;
  /**
   * Receives any object that no earlier branch of encodeObjectField handles, and writes it as a
   * nested message.
   */
  private final com.google.firebase.encoders.ObjectEncoder fallbackEncoder;
  /**
   * A single instance is reused for every ValueEncoder call, and prepare resets it each time.
   */
  private final ProtobufValueEncoderContext valueEncoderContext =
      new ProtobufValueEncoderContext(this);
  /**
   * Not final, because encodeAndMeasure temporarily replaces it with a byte counter.
   */
  private OutputStream out;

  ProtobufDataEncoderContext(
      OutputStream out,
      Map encoders,
      Map valueEncoders,
      com.google.firebase.encoders.ObjectEncoder fallbackEncoder) {
    this.out = out;
    this.encoders = encoders;
    this.valueEncoders = valueEncoders;
    this.fallbackEncoder = fallbackEncoder;
  }

  /**
   * Returns only the number from the FieldNumber property. A descriptor without that property
   * throws EncodingException.
   */
  private static int getFieldNumber(com.google.firebase.encoders.FieldDescriptor field) {
    FieldNumber annotation = field.getProperty(FieldNumber.class);
    if (annotation != null) {
      return annotation.value();
    }
    throw new com.google.firebase.encoders.EncodingException("Field has no @Protobuf config");
  }

  // Runs the encoder against a counting stream to learn the encoded length.
  private final long encodeAndMeasure(com.google.firebase.encoders.ObjectEncoder encoder, Object value)
      throws IOException {
    // The counter is closed by try-with-resources after its count is read.
    try (ByteCounter counter = new ByteCounter()) {
      // Swapping the stream sends every write the encoder triggers, nested fields included, into
      // the counter.
      OutputStream old = out;
      out = counter;
      try {
        encoder.encode(value, this);
      } finally {
        // Restoring in finally means a throwing encoder cannot leave later writes going to the
        // counter.
        out = old;
      }
      long count = counter.getCount();
      return count;
    }
  }

  /**
   * Writes a length-delimited field: the key with wire type 2, the byte length as a varint, then
   * the body. The encoder runs twice, once to measure and once to write, so it must produce the
   * same bytes both times. Each level of nesting doubles how often the inner encoders run.
   */
  private final ProtobufDataEncoderContext encodeNestedMessage(
      com.google.firebase.encoders.ObjectEncoder encoder, com.google.firebase.encoders.FieldDescriptor field, Object value, boolean skipDefault)
      throws IOException {
    long length = encodeAndMeasure(encoder, value);
    // With skipDefault set, a message that encodes to zero bytes is omitted entirely, including
    // its key and length.
    if (skipDefault && length == 0L) {
      return this;
    }
    // The key is the field number shifted left three bits, with the wire type in the low bits; for
    // field 3 this gives (3 << 3) | 2 = 26.
    writeVarInt((getFieldNumber(field) << 3) | 2);
    writeVarLong(length);
    encoder.encode(value, this);
    return this;
  }

  /**
   * Hands the field and skip flag to the shared value context. The encoder's one add call routes
   * back into an encode method here, so nothing is written if the encoder adds nothing.
   */
  private final ProtobufDataEncoderContext encodeWithValueEncoder(
      com.google.firebase.encoders.ValueEncoder encoder, com.google.firebase.encoders.FieldDescriptor field, Object value, boolean skipDefault)
      throws IOException {
    valueEncoderContext.prepare(field, skipDefault);
    encoder.encode(value, valueEncoderContext);
    return this;
  }

  // Writes an unsigned base-128 varint.
  private final void writeVarInt(int value) throws IOException {
    int v = value;
    // -128 masks every bit above the low seven, so the loop repeats while more than seven bits
    // remain. The unsigned shift makes a negative int finish after five bytes.
    while (((-128) & v) != 0) {
      // Each non-final byte carries seven bits with the high bit set as a continuation flag; 300
      // is written as 172 then 2.
      out.write((v & 127) | 128);
      v >>>= 7;
    }
    out.write(v & 127);
  }

  /**
   * Same base-128 loop as writeVarInt but over 64 bits, so a negative long takes ten bytes.
   */
  private final void writeVarLong(long value) throws IOException {
    long v = value;
    while (((-128) & v) != 0) {
      out.write(((int) v & 127) | 128);
      v >>>= 7;
    }
    out.write(((int) v) & 127);
  }

  /**
   * Fixed-width protobuf values are little-endian, so fixed32, fixed64, float and double bytes all
   * come from these buffers.
   */
  private static ByteBuffer allocateLittleEndian(int capacity) {
    return ByteBuffer.allocate(capacity).order(ByteOrder.LITTLE_ENDIAN);
  }

  /**
   * Writes an int according to the FieldNumber type: ordinal 0 as a plain varint, ordinal 1 as a
   * ZigZag varint, ordinal 2 as four fixed bytes.
   */
  final ProtobufDataEncoderContext encodeIntField(
      com.google.firebase.encoders.FieldDescriptor field, int value, boolean skipDefault) throws IOException {
    // With skipDefault set, a zero is not written at all, so a reader sees the field as absent.
    if (skipDefault && value == 0) {
      return this;
    }
    FieldNumber cfg = getProtobufConfig(field);
    switch (cfg.type().ordinal()) {
      case 0:
        // Wire type 0 leaves the low three bits of the key clear. A negative int becomes a
        // five-byte varint here.
        writeVarInt(cfg.value() << 3);
        writeVarInt(value);
        break;
      case 1:
        // ZigZag encoding for signed values
        writeVarInt(cfg.value() << 3);
        // value + value equals value << 1, and value >> 31 is all ones for negatives. So -1 gives
        // 1, 1 gives 2 and -2 gives 3, which keeps small magnitudes short.
        writeVarInt((value + value) ^ (value >> 31));
        break;
      case 2:
        // Wire type 5 marks a 32-bit fixed-width value.
        writeVarInt((cfg.value() << 3) | 5);
        out.write(allocateLittleEndian(4).putInt(value).array());
        break;
    }
    return this;
  }

  /**
   * Long counterpart of encodeIntField, using the same type ordinals. Only the fixed case differs:
   * it writes eight bytes under wire type 1.
   */
  final ProtobufDataEncoderContext encodeLongField(
      com.google.firebase.encoders.FieldDescriptor field, long value, boolean skipDefault) throws IOException {
    if (skipDefault && value == 0) {
      return this;
    }
    FieldNumber cfg = getProtobufConfig(field);
    switch (cfg.type().ordinal()) {
      case 0:
        writeVarInt(cfg.value() << 3);
        writeVarLong(value);
        break;
      case 1:
        // ZigZag encoding for signed values
        writeVarInt(cfg.value() << 3);
        // 64-bit ZigZag: value >> 63 is -1 for negatives, so -3 becomes 5 and 3 becomes 6.
        writeVarLong((value + value) ^ (value >> 63));
        break;
      case 2:
        writeVarInt((cfg.value() << 3) | 1);
        out.write(allocateLittleEndian(8).putLong(value).array());
        break;
    }
    return this;
  }

  /**
   * Floats ignore the FieldNumber type and are always written as fixed32 under wire type 5.
   */
  final com.google.firebase.encoders.ObjectEncoderContext encodeFloatField(
      com.google.firebase.encoders.FieldDescriptor field, float value, boolean skipDefault) throws IOException {
    // -0.0f == 0.0f is true, so negative zero is also skipped. NaN never equals zero, so it is
    // always written.
    if (skipDefault && value == 0.0f) {
      return this;
    }
    int cfg = getFieldNumber(field);
    writeVarInt((cfg << 3) | 5);
    out.write(allocateLittleEndian(4).putFloat(value).array());
    return this;
  }

  /**
   * Doubles are always written as fixed64 under wire type 1, with the same zero and NaN handling
   * as floats.
   */
  final com.google.firebase.encoders.ObjectEncoderContext encodeDoubleField(
      com.google.firebase.encoders.FieldDescriptor field, double value, boolean skipDefault) throws IOException {
    if (skipDefault && value == 0.0) {
      return this;
    }
    int cfg = getFieldNumber(field);
    writeVarInt((cfg << 3) | 1);
    out.write(allocateLittleEndian(8).putDouble(value).array());
    return this;
  }

  /**
   * Picks an encoding by runtime type, and the order of checks decides which branch wins. Double
   * and Float come before Number so they stay floating-point, and registered encoders come before
   * the enum branches.
   */
  final com.google.firebase.encoders.ObjectEncoderContext encodeObjectField(
      com.google.firebase.encoders.FieldDescriptor field, Object value, boolean skipDefault) throws IOException {
    // A null value writes nothing, whatever skipDefault is.
    if (value == null) {
      return this;
    }
    if (value instanceof CharSequence) {
      CharSequence cs = (CharSequence) value;
      if (skipDefault && cs.length() == 0) {
        return this;
      }
      int cfg = getFieldNumber(field);
      writeVarInt((cfg << 3) | 2);
      byte[] data = cs.toString().getBytes(UTF_8);
      // The length prefix is the UTF-8 byte count: "é" is one char but two bytes.
      writeVarInt(data.length);
      out.write(data);
      return this;
    }
    if (value instanceof Collection) {
      // Each element is written as another occurrence of the same field with skipDefault false, so
      // zeros and empty strings inside the collection are kept. Nested collections flatten into
      // this field, and null elements write nothing.
      for (Object item : (Collection) value) {
        encodeObjectField(field, item, false);
      }
      return this;
    }
    if (value instanceof Map) {
      for (Map.Entry entry : (Set<Map.Entry>) ((Map) value).entrySet()) {
        // Each entry becomes its own nested message on this field. Passing skipDefault false keeps
        // an entry even when it encodes to zero bytes.
        encodeNestedMessage(MAP_ENTRY_ENCODER, field, entry, false);
      }
      return this;
    }
    if (value instanceof Double) {
      return encodeDoubleField(field, (Double) value, skipDefault);
    }
    if (value instanceof Float) {
      return encodeFloatField(field, (Float) value, skipDefault);
    }
    // Any other Number is narrowed with longValue. An Integer therefore goes through the long
    // path, and fractional values lose their fraction.
    if (value instanceof Number) {
      return encodeLongField(field, ((Number) value).longValue(), skipDefault);
    }
    // A boolean becomes 1 or 0 and is encoded according to the field's int type.
    if (value instanceof Boolean) {
      return encodeIntField(field, ((Boolean) value).booleanValue() ? 1 : 0, skipDefault);
    }
    if (value instanceof byte[]) {
      byte[] data = (byte[]) value;
      // Byte arrays are length-delimited like strings but written unchanged.
      if (skipDefault && data.length == 0) {
        return this;
      }
      int cfg = getFieldNumber(field);
      writeVarInt((cfg << 3) | 2);
      writeVarInt(data.length);
      out.write(data);
      return this;
    }
    // Exact-class lookup; a match is written as a nested message.
    com.google.firebase.encoders.ObjectEncoder encoder = (com.google.firebase.encoders.ObjectEncoder) encoders.get(value.getClass());
    if (encoder != null) {
      return encodeNestedMessage(encoder, field, value, skipDefault);
    }
    com.google.firebase.encoders.ValueEncoder valEnc = (com.google.firebase.encoders.ValueEncoder) valueEncoders.get(value.getClass());
    if (valEnc != null) {
      return encodeWithValueEncoder(valEnc, field, value, skipDefault);
    }
    // Enums pass skipDefault true whatever the caller passed, so a number or ordinal of 0 is never
    // written, even inside a collection.
    if (value instanceof com.google.firebase.encoders.proto.ProtoEnum) {
      return encodeIntField(field, ((com.google.firebase.encoders.proto.ProtoEnum) value).getNumber(), true);
    }
    // Plain enums are written by ordinal, so the number follows the declaration position of the
    // constant.
    if (value instanceof Enum) {
      return encodeIntField(field, ((Enum) value).ordinal(), true);
    }
    // Every remaining type goes to fallbackEncoder as a nested message.
    return encodeNestedMessage(fallbackEncoder, field, value, skipDefault);
  }

  /**
   * Writes a top-level message: the encoder's fields go straight to the stream with no key or
   * length prefix. Only a registered ObjectEncoder is accepted, and other classes throw
   * EncodingException. Null writes nothing.
   */
  final ProtobufDataEncoderContext encodeObject(@Nullable Object value) throws IOException {
    if (value == null) {
      return this;
    }
    com.google.firebase.encoders.ObjectEncoder encoder = (com.google.firebase.encoders.ObjectEncoder) encoders.get(value.getClass());
    if (encoder != null) {
      encoder.encode(value, this);
      return this;
    }
    throw new com.google.firebase.encoders.EncodingException("No encoder for " + value.getClass());
  }

  /**
   * Every add overload passes skipDefault true, so zero, empty and null values are omitted.
   */
  @Override
  @NonNull
  public final com.google.firebase.encoders.ObjectEncoderContext add(@NonNull String name, @Nullable Object value)
      throws IOException {
    return encodeObjectField(com.google.firebase.encoders.FieldDescriptor.of(name), value, true);
  }

  @Override
  @NonNull
  public final com.google.firebase.encoders.ObjectEncoderContext add(@NonNull com.google.firebase.encoders.FieldDescriptor field, @Nullable Object value)
      throws IOException {
    return encodeObjectField(field, value, true);
  }

  @Override
  @NonNull
  public final com.google.firebase.encoders.ObjectEncoderContext add(@NonNull String name, boolean value) throws IOException {
    return add(com.google.firebase.encoders.FieldDescriptor.of(name), value);
  }

  @Override
  @NonNull
  public final com.google.firebase.encoders.ObjectEncoderContext add(@NonNull com.google.firebase.encoders.FieldDescriptor field, boolean value) throws IOException {
    // A boolean becomes the int 1 or 0 and follows the int path.
    return add(field, value ? 1 : 0);
  }

  @Override
  @NonNull
  public final com.google.firebase.encoders.ObjectEncoderContext add(@NonNull String name, double value) throws IOException {
    return add(com.google.firebase.encoders.FieldDescriptor.of(name), value);
  }

  @Override
  @NonNull
  public final com.google.firebase.encoders.ObjectEncoderContext add(@NonNull com.google.firebase.encoders.FieldDescriptor field, double value) throws IOException {
    return encodeDoubleField(field, value, true);
  }

  @Override
  @NonNull
  public final com.google.firebase.encoders.ObjectEncoderContext add(@NonNull com.google.firebase.encoders.FieldDescriptor field, float value) throws IOException {
    return encodeFloatField(field, value, true);
  }

  @Override
  @NonNull
  public final com.google.firebase.encoders.ObjectEncoderContext add(@NonNull String name, long value) throws IOException {
    return add(com.google.firebase.encoders.FieldDescriptor.of(name), value);
  }

  @Override
  @NonNull
  public final com.google.firebase.encoders.ObjectEncoderContext add(@NonNull com.google.firebase.encoders.FieldDescriptor field, long value) throws IOException {
    return encodeLongField(field, value, true);
  }

  @Override
  @NonNull
  public final com.google.firebase.encoders.ObjectEncoderContext add(@NonNull String name, int value) throws IOException {
    return add(com.google.firebase.encoders.FieldDescriptor.of(name), value);
  }

  @Override
  @NonNull
  public final com.google.firebase.encoders.ObjectEncoderContext add(@NonNull com.google.firebase.encoders.FieldDescriptor field, int value) throws IOException {
    return encodeIntField(field, value, true);
  }

  /**
   * Writes the value's fields directly into the current message with no key or length, so they
   * become fields of the enclosing message.
   */
  @Override
  @NonNull
  public final com.google.firebase.encoders.ObjectEncoderContext inline(@Nullable Object value) throws IOException {
    encodeObject(value);
    return this;
  }

  @Override
  @NonNull
  public final com.google.firebase.encoders.ObjectEncoderContext nested(@NonNull String name) throws IOException {
    return nested(com.google.firebase.encoders.FieldDescriptor.of(name));
  }

  @Override
  @NonNull
  public final com.google.firebase.encoders.ObjectEncoderContext nested(@NonNull com.google.firebase.encoders.FieldDescriptor field) throws IOException {
    // Always throws; nested values must go through encodeObjectField with a registered or fallback
    // encoder.
    throw new com.google.firebase.encoders.EncodingException("nested() is not implemented for protobuf encoding.");
  }

  /**
   * Unlike getFieldNumber, returns the whole annotation so the integer paths can read both the
   * type and the number.
   */
  private static FieldNumber getProtobufConfig(com.google.firebase.encoders.FieldDescriptor field) {
    FieldNumber annotation = field.getProperty(FieldNumber.class);
    if (annotation != null) {
      return annotation;
    }
    throw new com.google.firebase.encoders.EncodingException("Field has no @Protobuf config");
  }
}
