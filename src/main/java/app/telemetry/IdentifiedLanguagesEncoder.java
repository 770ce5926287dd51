package app.telemetry;

import java.io.IOException;

final class IdentifiedLanguagesEncoder implements encoders.ObjectEncoder {
    /**
     * Only instance, created before the static block fills in the descriptor.
     */
    static final IdentifiedLanguagesEncoder INSTANCE = new IdentifiedLanguagesEncoder();
    private static final encoders.FieldDescriptor IDENTIFIED_LANGUAGES_DESCRIPTOR;

    static {
        // identifiedLanguages is the single field and carries tag 1. Changing that number changes
        // its encoded identity.
        encoders.FieldDescriptor.Builder identifiedLanguagesBuilder =
                encoders.FieldDescriptor.builder("identifiedLanguages");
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
        encoders.ObjectEncoderContext context = (encoders.ObjectEncoderContext) obj2;
        throw new NullPointerException();
    }
}
