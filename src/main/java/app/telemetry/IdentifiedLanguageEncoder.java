package app.telemetry;

import java.io.IOException;

final class IdentifiedLanguageEncoder implements com.google.firebase.encoders.ObjectEncoder {
    /**
     * Created before the static block, so the descriptor is still null during the constructor.
     */
    static final IdentifiedLanguageEncoder INSTANCE = new IdentifiedLanguageEncoder();
    private static final com.google.firebase.encoders.FieldDescriptor IDENTIFIED_LANGUAGE_DESCRIPTOR;

    static {
        // identifiedLanguage is the only field, with tag 1; keep the number stable.
        com.google.firebase.encoders.FieldDescriptor.Builder identifiedLanguageBuilder =
                com.google.firebase.encoders.FieldDescriptor.builder("identifiedLanguage");
        CanonicalLanguageHelper identifiedLanguageTag = new CanonicalLanguageHelper();
        identifiedLanguageTag.setTag(1);
        IDENTIFIED_LANGUAGE_DESCRIPTOR = identifiedLanguageBuilder.withProperty(identifiedLanguageTag.build()).build();
    }

    private IdentifiedLanguageEncoder() {
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // Other types throw ClassCastException.
        IdentifiedLanguage identifiedLanguage = (IdentifiedLanguage) obj;
        com.google.firebase.encoders.ObjectEncoderContext context = (com.google.firebase.encoders.ObjectEncoderContext) obj2;
        throw new NullPointerException();
    }
}
