/*
 * Writes objects in protobuf wire format to an OutputStream, choosing the encoding by value type
 * and taking each field's tag and integer style from its ProtobufField property. encodeAny starts
 * from a root object whose exact class has a registered object encoder; that encoder calls back
 * into the typed methods, and encodeObject dispatches strings, collections, maps, numbers,
 * booleans, byte arrays, registered encoders, IntValued, enums and finally the fallback. A nested
 * message is encoded twice: first into a byte counter to learn its length prefix, then for real,
 * by swapping the shared output field. Instances carry mutable state in that field and in the
 * reused SingleValueContext.
 */
package app.encoders;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

final class ProtobufDataEncoder implements u5e3.OooOO0 {
    /**
     * Writes one map entry as a nested message, with the key under tag 1 and the value under tag
     * 2, each going through the normal field dispatch.
     */
    private static final u5e3.OooO MAP_ENTRY_ENCODER;
    private static final u5e3.OooO0o KEY_DESC;
    private static final Charset UTF_8 = Charset.forName("UTF-8");
    private static final u5e3.OooO0o VALUE_DESC;
    private final u5e3.OooO fallbackEncoder;
    /**
     * A single context reused for every value encoder; encodeNestedValue resets it through
     * setField before each use.
     */
    private final SingleValueContext fieldContext = new SingleValueContext(this);
    private final Map<Class<?>, u5e3.OooO> objectEncoders;
    /**
     * Not final, because encodeAndMeasure points it at a byte counter for a dry run and then puts
     * the real stream back.
     */
    private OutputStream output;
    private final Map<Class<?>, u5e3.OooOO0O> valueEncoders;

    static {
        ProtoTagBuilder keyConfig;
        ProtoTagBuilder valueConfig;
        u5e3.OooO0o.OooO0O0 keyField = u5e3.OooO0o.ʻ("key");
        keyConfig = new ProtoTagBuilder();
        keyConfig.setTag(1);
        KEY_DESC = keyField.ʼ(keyConfig.build()).ʻ();
        u5e3.OooO0o.OooO0O0 valueField = u5e3.OooO0o.ʻ("value");
        valueConfig = new ProtoTagBuilder();
        valueConfig.setTag(2);
        VALUE_DESC = valueField.ʼ(valueConfig.build()).ʻ();
        MAP_ENTRY_ENCODER = (u5e3.OooO<Map.Entry>) (entry, context) -> {
            context.ˆ(KEY_DESC, entry.getKey());
            context.ˆ(VALUE_DESC, entry.getValue());
        };
    }

    ProtobufDataEncoder(OutputStream outputStream, Map map, Map map2, u5e3.OooO encoder) {
        this.output = outputStream;
        this.objectEncoders = map;
        this.valueEncoders = map2;
        this.fallbackEncoder = encoder;
    }

    /**
     * A base-128 varint, low seven bits first, with the high bit marking that more bytes follow;
     * for example, 300 gives 0xAC then 0x02. The unsigned shift makes a negative value end after
     * ten bytes.
     */
    private final void writeVarint64(long value) throws IOException {
        while ((value & (-128)) != 0) {
            this.output.write((((int) value) & 127) | 128);
            value >>>= 7;
        }
        this.output.write(((int) value) & 127);
    }

    private static ByteBuffer allocateLittleEndian(int i) {
        return ByteBuffer.allocate(i).order(ByteOrder.LITTLE_ENDIAN);
    }

    /**
     * The same varint for ints; the unsigned shift reads a negative int as 32 unsigned bits, so -1
     * becomes four 0xFF bytes and a final 0x0F.
     */
    private final void writeVarint32(int i) throws IOException {
        while ((i & (-128)) != 0) {
            this.output.write((i & 127) | 128);
            i >>>= 7;
        }
        this.output.write(i & 127);
    }

    private static int protobufTag(u5e3.OooO0o field) {
        return getProtobufConfig(field).tag();
    }

    // Encodes the value into a counting stream to learn its length, then restores the real output.
    private final long encodeAndMeasure(u5e3.OooO encoder, Object value) throws IOException {
        // The encoder runs once here and again in encodeNested, so it must write the same bytes
        // both times; the finally block restores the real stream even if the encoder throws.
        try (ai.metrics.encoding.ByteCounter countingStream = new ai.metrics.encoding.ByteCounter()) {
            OutputStream outputStream = this.output;
            this.output = countingStream;
            try {
                encoder.ʻ(value, this);
            } finally {
                this.output = outputStream;
            }
            return countingStream.getCount();
        }
    }

    /**
     * Every tag and integer-style lookup passes through here, so a descriptor without the property
     * fails with EncodingException as soon as a non-skipped value is written.
     */
    private static ProtobufField getProtobufConfig(u5e3.OooO0o field) {
        ProtobufField protobufConfig = field.ʽ(ProtobufField.class);
        if (protobufConfig != null) {
            return protobufConfig;
        }
        throw new com.google.firebase.encoders.EncodingException("Field has no @Protobuf config");
    }

    /**
     * A length-delimited field: the key is the tag shifted left by three with wire type 2, so tag
     * 1 gives 0x0A, followed by the byte length and then the body. With skipDefault, a nested
     * message that measures zero bytes is left out entirely.
     */
    private final ProtobufDataEncoder encodeNested(u5e3.OooO encoder, u5e3.OooO0o field, Object value, boolean skipDefault) throws IOException {
        long length = encodeAndMeasure(encoder, value);
        if (skipDefault && length == 0) {
            return this;
        }
        writeVarint32(2 | (protobufTag(field) << 3));
        writeVarint64(length);
        encoder.ʻ(value, this);
        return this;
    }

    /**
     * A value encoder writes through fieldContext, which forwards one value to the typed methods
     * under this field's tag, so no length prefix or nesting is added.
     */
    private final ProtobufDataEncoder encodeNestedValue(u5e3.OooOO0O encoder, u5e3.OooO0o field, Object value, boolean skipDefault) throws IOException {
        this.fieldContext.setField(field, skipDefault);
        encoder.ʻ(value, this.fieldContext);
        return this;
    }

    /**
     * The interface methods from here on always pass skipDefault true, so zero, false, empty
     * strings and empty byte arrays are not written.
     */
    @Override // u5e3.OooOO0
    @androidx.annotation.NonNull
    public final u5e3.OooOO0 ʻ(@androidx.annotation.NonNull u5e3.OooO0o field, boolean value) throws IOException {
        return encodeInt(field, value ? 1 : 0, true);
    }

    @Override // u5e3.OooOO0
    @androidx.annotation.NonNull
    public final u5e3.OooOO0 ʼ(@androidx.annotation.NonNull u5e3.OooO0o field, float f) throws IOException {
        return encodeFloat(field, f, true);
    }

    @Override // u5e3.OooOO0
    @androidx.annotation.NonNull
    public final u5e3.OooOO0 ʽ(@androidx.annotation.NonNull u5e3.OooO0o field, double d) throws IOException {
        return encodeDouble(field, d, true);
    }

    @Override // u5e3.OooOO0
    @androidx.annotation.NonNull
    public final u5e3.OooOO0 ʾ(@androidx.annotation.NonNull u5e3.OooO0o field, long value) throws IOException {
        return encodeLong(field, value, true);
    }

    @Override // u5e3.OooOO0
    @androidx.annotation.NonNull
    public final u5e3.OooOO0 ʿ(@androidx.annotation.NonNull u5e3.OooO0o field, int i) throws IOException {
        return encodeInt(field, i, true);
    }

    @Override // u5e3.OooOO0
    @androidx.annotation.NonNull
    public final u5e3.OooOO0 ˆ(@androidx.annotation.NonNull u5e3.OooO0o field, @androidx.annotation.Nullable Object value) throws IOException {
        return encodeObject(field, value, true);
    }

    /**
     * The name-based overloads build a descriptor from the name with u5e3.OooO0o.ʾ; a nonzero
     * value still needs a ProtobufField property on that descriptor, or getProtobufConfig throws.
     */
    @Override // u5e3.OooOO0
    @androidx.annotation.NonNull
    public final u5e3.OooOO0 ˈ(@androidx.annotation.NonNull String name, boolean value) throws IOException {
        return encodeInt(u5e3.OooO0o.ʾ(name), value ? 1 : 0, true);
    }

    @Override // u5e3.OooOO0
    @androidx.annotation.NonNull
    public final u5e3.OooOO0 ˉ(@androidx.annotation.NonNull String name, double d) throws IOException {
        return encodeDouble(u5e3.OooO0o.ʾ(name), d, true);
    }

    /**
     * Writes a wire type 1 key and then eight little-endian bytes. The zero check also matches
     * -0.0, since -0.0 == 0.0, while NaN never equals zero, so it is written.
     */
    final u5e3.OooOO0 encodeDouble(@androidx.annotation.NonNull u5e3.OooO0o field, double d, boolean skipDefault) throws IOException {
        if (skipDefault && d == 0.0d) {
            return this;
        }
        writeVarint32(1 | (protobufTag(field) << 3));
        this.output.write(allocateLittleEndian(8).putDouble(d).array());
        return this;
    }

    @Override // u5e3.OooOO0
    @androidx.annotation.NonNull
    public final u5e3.OooOO0 ˊ(@androidx.annotation.NonNull String name, long value) throws IOException {
        return encodeLong(u5e3.OooO0o.ʾ(name), value, true);
    }

    @Override // u5e3.OooOO0
    @androidx.annotation.NonNull
    public final u5e3.OooOO0 ˏ(@androidx.annotation.Nullable Object value) throws IOException {
        return encodeAny(value);
    }

    /**
     * Writes a wire type 5 key and then four little-endian bytes; -0.0f is skipped just like 0.0f.
     */
    final u5e3.OooOO0 encodeFloat(@androidx.annotation.NonNull u5e3.OooO0o field, float f, boolean skipDefault) throws IOException {
        if (skipDefault && f == 0.0f) {
            return this;
        }
        writeVarint32(5 | (protobufTag(field) << 3));
        this.output.write(allocateLittleEndian(4).putFloat(f).array());
        return this;
    }

    @Override // u5e3.OooOO0
    @androidx.annotation.NonNull
    public final u5e3.OooOO0 ˋ(@androidx.annotation.NonNull String name, int i) throws IOException {
        return encodeInt(u5e3.OooO0o.ʾ(name), i, true);
    }

    @Override // u5e3.OooOO0
    @androidx.annotation.NonNull
    public final u5e3.OooOO0 י(@androidx.annotation.NonNull String name, @androidx.annotation.Nullable Object value) throws IOException {
        return encodeObject(u5e3.OooO0o.ʾ(name), value, true);
    }

    /**
     * Nested contexts are not supported: this method, and the name form ᐧ that calls it, always
     * throw EncodingException.
     */
    @Override // u5e3.OooOO0
    @androidx.annotation.NonNull
    public final u5e3.OooOO0 ـ(@androidx.annotation.NonNull u5e3.OooO0o field) throws IOException {
        throw new com.google.firebase.encoders.EncodingException("nested() is not implemented for protobuf encoding.");
    }

    /**
     * Order matters here. Double and Float are tested before Number so they are not cut down by
     * longValue, and built-in types are tested before the encoder maps, so a registered encoder
     * for a String is never reached. A null value writes nothing whatever skipDefault says.
     */
    final u5e3.OooOO0 encodeObject(@androidx.annotation.NonNull u5e3.OooO0o field, @androidx.annotation.Nullable Object value, boolean skipDefault) throws IOException {
        if (value == null) {
            return this;
        }
        if (value instanceof CharSequence) {
            CharSequence charSequence = (CharSequence) value;
            if (skipDefault && charSequence.length() == 0) {
                return this;
            }
            writeVarint32(2 | (protobufTag(field) << 3));
            // The length prefix counts UTF-8 bytes, not chars: "é" is one char but two bytes.
            byte[] bytes = charSequence.toString().getBytes(UTF_8);
            writeVarint32(bytes.length);
            this.output.write(bytes);
            return this;
        }
        // Each element becomes a repeated occurrence of the same field with skipDefault false, so
        // zeros and empty strings inside a collection are kept; null elements are still dropped.
        if (value instanceof Collection) {
            Iterator it = ((Collection) value).iterator();
            while (it.hasNext()) {
                encodeObject(field, it.next(), false);
            }
            return this;
        }
        // Each entry becomes a nested key/value message under this field, also with skipDefault
        // false, so even an entry with both parts empty writes its tag and a zero length.
        if (value instanceof Map) {
            Iterator it2 = ((Map) value).entrySet().iterator();
            while (it2.hasNext()) {
                encodeNested(MAP_ENTRY_ENCODER, field, (Map.Entry) it2.next(), false);
            }
            return this;
        }
        if (value instanceof Double) {
            return encodeDouble(field, ((Double) value).doubleValue(), skipDefault);
        }
        if (value instanceof Float) {
            return encodeFloat(field, ((Float) value).floatValue(), skipDefault);
        }
        if (value instanceof Number) {
            return encodeLong(field, ((Number) value).longValue(), skipDefault);
        }
        if (value instanceof Boolean) {
            return encodeInt(field, ((Boolean) value).booleanValue() ? 1 : 0, skipDefault);
        }
        if (value instanceof byte[]) {
            byte[] bytes = (byte[]) value;
            if (skipDefault && bytes.length == 0) {
                return this;
            }
            writeVarint32(2 | (protobufTag(field) << 3));
            writeVarint32(bytes.length);
            this.output.write(bytes);
            return this;
        }
        // The lookup uses the exact runtime class, so a subclass of a registered type falls
        // through to the later checks.
        u5e3.OooO objectEncoder = this.objectEncoders.get(value.getClass());
        if (objectEncoder != null) {
            return encodeNested(objectEncoder, field, value, skipDefault);
        }
        u5e3.OooOO0O valueEncoder = this.valueEncoders.get(value.getClass());
        if (valueEncoder != null) {
            return encodeNestedValue(valueEncoder, field, value, skipDefault);
        }
        // IntValued and Enum pass true instead of skipDefault, so a zero number or the first enum
        // constant is never written, even as a collection element. An enum is written as its
        // ordinal, so reordering its constants changes the encoded data.
        if (value instanceof IntValued) {
            return encodeInt(field, ((IntValued) value).getNumber(), true);
        }
        if (value instanceof Enum) {
            return encodeInt(field, ((Enum) value).ordinal(), true);
        }
        // The fallback runs through encodeNested, so a throwing fallback such as
        // UnknownTypeEncoder fails during the measuring pass, before anything reaches the real
        // stream.
        return encodeNested(this.fallbackEncoder, field, value, skipDefault);
    }

    @Override // u5e3.OooOO0
    @androidx.annotation.NonNull
    public final u5e3.OooOO0 ᐧ(@androidx.annotation.NonNull String name) throws IOException {
        return ـ(u5e3.OooO0o.ʾ(name));
    }

    /**
     * The style comes from the ordinal of the field's encoding: 0 is a plain varint with wire type
     * 0, 1 is a ZigZag varint, and 2 is four fixed little-endian bytes with wire type 5. As a
     * plain varint, a negative int takes five bytes.
     */
    final ProtobufDataEncoder encodeInt(@androidx.annotation.NonNull u5e3.OooO0o field, int i, boolean skipDefault) throws IOException {
        if (skipDefault && i == 0) {
            return this;
        }
        ProtobufField protobufConfig = getProtobufConfig(field);
        int ordinal = protobufConfig.encoding().ordinal();
        if (ordinal == 0) {
            writeVarint32(protobufConfig.tag() << 3);
            writeVarint32(i);
            return this;
        }
        // ZigZag maps small magnitudes to small codes: -1 gives (-2) ^ (-1) = 1, and 1 gives 2 ^ 0
        // = 2.
        if (ordinal == 1) {
            writeVarint32(protobufConfig.tag() << 3);
            // ZigZag encoding
            writeVarint32((i + i) ^ (i >> 31));
            return this;
        }
        if (ordinal != 2) {
            return this;
        }
        writeVarint32((protobufConfig.tag() << 3) | 5);
        this.output.write(allocateLittleEndian(4).putInt(i).array());
        return this;
    }

    /**
     * Uses the same three styles for longs; the fixed form uses wire type 1 and eight bytes, and a
     * negative long written as a plain varint takes ten bytes.
     */
    final ProtobufDataEncoder encodeLong(@androidx.annotation.NonNull u5e3.OooO0o field, long value, boolean skipDefault) throws IOException {
        if (skipDefault && value == 0) {
            return this;
        }
        ProtobufField protobufConfig = getProtobufConfig(field);
        int ordinal = protobufConfig.encoding().ordinal();
        if (ordinal == 0) {
            writeVarint32(protobufConfig.tag() << 3);
            writeVarint64(value);
            return this;
        }
        // Because + binds tighter than ^, the ZigZag line computes (2 × value) ^ (value >> 63);
        // for example, -2 gives -4 ^ -1 = 3.
        if (ordinal == 1) {
            writeVarint32(protobufConfig.tag() << 3);
            // ZigZag encoding
            writeVarint64(value + value ^ (value >> 63));
            return this;
        }
        if (ordinal != 2) {
            return this;
        }
        writeVarint32((protobufConfig.tag() << 3) | 1);
        this.output.write(allocateLittleEndian(8).putLong(value).array());
        return this;
    }

    /**
     * The root entry point writes a message body with no tag of its own. It accepts only a value
     * whose exact class has an object encoder; anything else, even a String, throws
     * EncodingException unless such an encoder is registered for it.
     */
    final ProtobufDataEncoder encodeAny(@androidx.annotation.Nullable Object value) throws IOException {
        if (value == null) {
            return this;
        }
        u5e3.OooO encoder = this.objectEncoders.get(value.getClass());
        if (encoder != null) {
            encoder.ʻ(value, this);
            return this;
        }
        throw new com.google.firebase.encoders.EncodingException("No encoder for " + value.getClass());
    }
}
