/*
 * Protobuf ObjectEncoder singleton for ResultInfo values. The static block describes result with
 * tag 1 and ok with tag 2. encode casts both of its arguments.
 */
package app.encoders;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

final class ResultCodec implements ObjectEncoder {
    /**
     * The constructor is private, so this is the one shared instance.
     */
    static final ResultCodec INSTANCE = new ResultCodec();

    // Field descriptors are built for their tags but not kept.
    static {
        FieldDescriptor.Builder resultField = FieldDescriptor.builder("result");
        ProtoTagBuilder resultTag = new ProtoTagBuilder();
        resultTag.setTag(1);
        resultField.withProperty(resultTag.build()).build();
        FieldDescriptor.Builder okField = FieldDescriptor.builder("ok");
        ProtoTagBuilder okTag = new ProtoTagBuilder();
        okTag.setTag(2);
        okField.withProperty(okTag.build()).build();
    }

    private ResultCodec() {
    }

    @Override
    public final void encode(Object object, Object context) throws IOException {
        // A value of another type throws ClassCastException here; a null value passes the cast.
        ResultInfo result = (ResultInfo) object;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        // Always fails after the type checks.
        throw new NullPointerException();
    }
}
