package app.telemetry;

import java.io.IOException;

final class LanguageConfidenceEncoder implements com.google.firebase.encoders.ObjectEncoder {
    /**
     * Created before the static block runs, so the constructor must not read the descriptors.
     */
    static final LanguageConfidenceEncoder INSTANCE = new LanguageConfidenceEncoder();
    private static final com.google.firebase.encoders.FieldDescriptor CONFIDENCE_DESCRIPTOR;
    private static final com.google.firebase.encoders.FieldDescriptor LANGUAGE_CODE_DESCRIPTOR;

    static {
        // Tag numbers label each field in the encoded output: confidence is 1 and languageCode is
        // 2. Keep them stable and distinct.
        com.google.firebase.encoders.FieldDescriptor.Builder confidenceBuilder = com.google.firebase.encoders.FieldDescriptor.builder("confidence");
        CanonicalLanguageHelper confidenceTag = new CanonicalLanguageHelper();
        confidenceTag.setTag(1);
        CONFIDENCE_DESCRIPTOR = confidenceBuilder.withProperty(confidenceTag.build()).build();
        com.google.firebase.encoders.FieldDescriptor.Builder languageCodeBuilder = com.google.firebase.encoders.FieldDescriptor.builder("languageCode");
        CanonicalLanguageHelper languageCodeTag = new CanonicalLanguageHelper();
        languageCodeTag.setTag(2);
        LANGUAGE_CODE_DESCRIPTOR = languageCodeBuilder.withProperty(languageCodeTag.build()).build();
    }

    private LanguageConfidenceEncoder() {
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // A non-LanguageConfidence argument fails here with ClassCastException.
        LanguageConfidence languageConfidence = (LanguageConfidence) obj;
        com.google.firebase.encoders.ObjectEncoderContext context = (com.google.firebase.encoders.ObjectEncoderContext) obj2;
        throw new NullPointerException();
    }
}
