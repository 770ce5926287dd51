/*
 * Protobuf ObjectEncoder singleton for ErrorInfoEncoder values. The static block describes
 * errorSpace with tag 1 and errorCode with tag 2. encode casts both of its arguments.
 */
package app.encoders;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

final class ErrorInfoCodec implements ObjectEncoder {
    /**
     * The constructor is private, so this is the one shared instance.
     */
    static final ErrorInfoCodec INSTANCE = new ErrorInfoCodec();

    // Field descriptors are built for their tags but not kept.
    static {
        FieldDescriptor.Builder errorSpaceField = FieldDescriptor.builder("errorSpace");
        ProtoTagBuilder errorSpaceTag = new ProtoTagBuilder();
        errorSpaceTag.setTag(1);
        errorSpaceField.withProperty(errorSpaceTag.build()).build();
        FieldDescriptor.Builder errorCodeField = FieldDescriptor.builder("errorCode");
        ProtoTagBuilder errorCodeTag = new ProtoTagBuilder();
        errorCodeTag.setTag(2);
        errorCodeField.withProperty(errorCodeTag.build()).build();
    }

    private ErrorInfoCodec() {
    }

    @Override
    public final void encode(Object object, Object context) throws IOException {
        // A value of another type throws ClassCastException here; a null value passes the cast.
        ErrorInfoEncoder errorInfo = (ErrorInfoEncoder) object;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        // Always fails after the type checks.
        throw new NullPointerException();
    }
}
