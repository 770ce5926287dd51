/*
 * Protobuf ObjectEncoder singleton for StubGroupI values. The static block describes the fields
 * name, stages and runMiniBenchmark with tags 1, 2 and 3. encode casts the value to StubGroupI and
 * the context to ObjectEncoderContext.
 */
package app.encoders;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

final class BenchmarkCodec implements ObjectEncoder {
    /**
     * The constructor is private, so this instance is the only one and all callers share it.
     */
    static final BenchmarkCodec INSTANCE = new BenchmarkCodec();

    // Field descriptors are built for their tags but not kept.
    static {
        FieldDescriptor.Builder nameField = FieldDescriptor.builder("name");
        ProtoTagBuilder nameTag = new ProtoTagBuilder();
        nameTag.setTag(1);
        nameField.withProperty(nameTag.build()).build();
        FieldDescriptor.Builder stagesField = FieldDescriptor.builder("stages");
        ProtoTagBuilder stagesTag = new ProtoTagBuilder();
        stagesTag.setTag(2);
        stagesField.withProperty(stagesTag.build()).build();
        FieldDescriptor.Builder runMiniBenchmarkField = FieldDescriptor.builder("runMiniBenchmark");
        ProtoTagBuilder runMiniBenchmarkTag = new ProtoTagBuilder();
        runMiniBenchmarkTag.setTag(3);
        runMiniBenchmarkField.withProperty(runMiniBenchmarkTag.build()).build();
    }

    private BenchmarkCodec() {
    }

    @Override
    public final void encode(Object object, Object context) throws IOException {
        // A value of another type throws ClassCastException here instead; a null value passes the
        // cast.
        StubGroupI benchmark = (StubGroupI) object;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        // Always fails after the type checks.
        throw new NullPointerException();
    }
}
