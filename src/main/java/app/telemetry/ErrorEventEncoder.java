package app.telemetry;

import java.io.IOException;

final class ErrorEventEncoder implements com.google.firebase.encoders.ObjectEncoder {
    /**
     * Single shared instance, built before the descriptors below, so the constructor must leave
     * them alone.
     */
    static final ErrorEventEncoder INSTANCE = new ErrorEventEncoder();
    private static final com.google.firebase.encoders.FieldDescriptor OPTIONS_DESCRIPTOR;
    private static final com.google.firebase.encoders.FieldDescriptor ERROR_CODE_DESCRIPTOR;

    static {
        // options is tag 1 and errorCode is tag 2. Changing them changes how the fields are
        // identified when encoded.
        com.google.firebase.encoders.FieldDescriptor.Builder optionsBuilder = com.google.firebase.encoders.FieldDescriptor.builder("options");
        CanonicalLanguageHelper optionsTag = new CanonicalLanguageHelper();
        optionsTag.setTag(1);
        OPTIONS_DESCRIPTOR = optionsBuilder.withProperty(optionsTag.build()).build();
        com.google.firebase.encoders.FieldDescriptor.Builder errorCodeBuilder = com.google.firebase.encoders.FieldDescriptor.builder("errorCode");
        CanonicalLanguageHelper errorCodeTag = new CanonicalLanguageHelper();
        errorCodeTag.setTag(2);
        ERROR_CODE_DESCRIPTOR = errorCodeBuilder.withProperty(errorCodeTag.build()).build();
    }

    private ErrorEventEncoder() {
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        ErrorEvent errorEvent = (ErrorEvent) obj;
        com.google.firebase.encoders.ObjectEncoderContext context = (com.google.firebase.encoders.ObjectEncoderContext) obj2;
        throw new NullPointerException();
    }
}
