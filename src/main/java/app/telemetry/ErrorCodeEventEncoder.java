package app.telemetry;

import java.io.IOException;

//记录错误码
final class ErrorCodeEventEncoder implements com.google.firebase.encoders.ObjectEncoder {
    /**
     * Built before the static block, so the constructor must not read ERROR_CODE_DESCRIPTOR.
     */
    static final ErrorCodeEventEncoder INSTANCE = new ErrorCodeEventEncoder();
    private static final com.google.firebase.encoders.FieldDescriptor ERROR_CODE_DESCRIPTOR;

    static {
        // errorCode is tag 1 here, unlike tag 2 in ErrorEventEncoder.
        com.google.firebase.encoders.FieldDescriptor.Builder errorCodeBuilder = com.google.firebase.encoders.FieldDescriptor.builder("errorCode");
        CanonicalLanguageHelper errorCodeTag = new CanonicalLanguageHelper();
        errorCodeTag.setTag(1);
        ERROR_CODE_DESCRIPTOR = errorCodeBuilder.withProperty(errorCodeTag.build()).build();
    }

    private ErrorCodeEventEncoder() {
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // Non-ErrorCodeEvent input throws ClassCastException.
        ErrorCodeEvent errorCodeEvent = (ErrorCodeEvent) obj;
        com.google.firebase.encoders.ObjectEncoderContext context = (com.google.firebase.encoders.ObjectEncoderContext) obj2;
        throw new NullPointerException();
    }
}
