package app.telemetry;

import java.io.IOException;

final class ErrorDurationEncoder2 implements com.google.firebase.encoders.ObjectEncoder {
    /**
     * Built before the static block, while the descriptors are still null. The private constructor
     * keeps this the only instance.
     */
    static final ErrorDurationEncoder2 INSTANCE = new ErrorDurationEncoder2();
    private static final com.google.firebase.encoders.FieldDescriptor OPTIONS_DESCRIPTOR;
    private static final com.google.firebase.encoders.FieldDescriptor ERROR_CODE_DESCRIPTOR;
    private static final com.google.firebase.encoders.FieldDescriptor DURATION_MS_DESCRIPTOR;

    static {
        // Tags 1, 2 and 3 go to options, errorCode and durationMs, and each must stay unique here.
        com.google.firebase.encoders.FieldDescriptor.Builder optionsBuilder = com.google.firebase.encoders.FieldDescriptor.builder("options");
        CanonicalLanguageHelper optionsTag = new CanonicalLanguageHelper();
        optionsTag.setTag(1);
        OPTIONS_DESCRIPTOR = optionsBuilder.withProperty(optionsTag.build()).build();
        com.google.firebase.encoders.FieldDescriptor.Builder errorCodeBuilder = com.google.firebase.encoders.FieldDescriptor.builder("errorCode");
        CanonicalLanguageHelper errorCodeTag = new CanonicalLanguageHelper();
        errorCodeTag.setTag(2);
        ERROR_CODE_DESCRIPTOR = errorCodeBuilder.withProperty(errorCodeTag.build()).build();
        com.google.firebase.encoders.FieldDescriptor.Builder durationMsBuilder = com.google.firebase.encoders.FieldDescriptor.builder("durationMs");
        CanonicalLanguageHelper durationMsTag = new CanonicalLanguageHelper();
        durationMsTag.setTag(3);
        DURATION_MS_DESCRIPTOR = durationMsBuilder.withProperty(durationMsTag.build()).build();
    }

    private ErrorDurationEncoder2() {
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // Expects a ClockSource; any other type throws ClassCastException.
        ClockSource clockSource = (ClockSource) obj;
        com.google.firebase.encoders.ObjectEncoderContext context = (com.google.firebase.encoders.ObjectEncoderContext) obj2;
        throw new NullPointerException();
    }
}
