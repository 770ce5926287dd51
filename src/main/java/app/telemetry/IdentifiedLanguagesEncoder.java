package app.telemetry;

import java.io.IOException;

final class IdentifiedLanguagesEncoder implements com.google.firebase.encoders.ObjectEncoder {
    /**
     * Only instance, created before the static block fills in the descriptor.
     */
    static final IdentifiedLanguagesEncoder INSTANCE = new IdentifiedLanguagesEncoder();
    private static final com.google.firebase.encoders.FieldDescriptor IDENTIFIED_LANGUAGES_DESCRIPTOR;

    static {
        // identifiedLanguages is the single field and carries tag 1. Changing that number changes
        // its encoded identity.
        com.google.firebase.encoders.FieldDescriptor.Builder identifiedLanguagesBuilder =
                com.google.firebase.encoders.FieldDescriptor.builder("identifiedLanguages");
        CanonicalLanguageHelper identifiedLanguagesTag = new CanonicalLanguageHelper();
        identifiedLanguagesTag.setTag(1);
        IDENTIFIED_LANGUAGES_DESCRIPTOR =
                identifiedLanguagesBuilder.withProperty(identifiedLanguagesTag.build()).build();
    }

    private IdentifiedLanguagesEncoder() {
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // Input must be IdentifiedLanguages or this throws ClassCastException.
        IdentifiedLanguages identifiedLanguages = (IdentifiedLanguages) obj;
        com.google.firebase.encoders.ObjectEncoderContext context = (com.google.firebase.encoders.ObjectEncoderContext) obj2;
        throw new NullPointerException();
    }
}
