package app.telemetry;

import java.io.IOException;

//记录错误码
final class ErrorCodeEventEncoder implements encoders.ObjectEncoder {
    /**
     * Built before the static block, so the constructor must not read ERROR_CODE_DESCRIPTOR.
     */
    static final ErrorCodeEventEncoder INSTANCE = new ErrorCodeEventEncoder();
    private static final encoders.FieldDescriptor ERROR_CODE_DESCRIPTOR;

    static {
        // errorCode is tag 1 here, unlike tag 2 in ErrorEventEncoder.
        encoders.FieldDescriptor.Builder errorCodeBuilder = encoders.FieldDescriptor.builder("errorCode");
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
        encoders.ObjectEncoderContext context = (encoders.ObjectEncoderContext) obj2;
        throw new NullPointerException();
    }
}
