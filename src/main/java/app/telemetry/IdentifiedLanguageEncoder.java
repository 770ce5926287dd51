package app.telemetry;

import java.io.IOException;

final class IdentifiedLanguageEncoder implements encoders.ObjectEncoder {
    /**
     * Created before the static block, so the descriptor is still null during the constructor.
     */
    static final IdentifiedLanguageEncoder INSTANCE = new IdentifiedLanguageEncoder();
    private static final encoders.FieldDescriptor IDENTIFIED_LANGUAGE_DESCRIPTOR;

    static {
        // identifiedLanguage is the only field, with tag 1; keep the number stable.
        encoders.FieldDescriptor.Builder identifiedLanguageBuilder =
                encoders.FieldDescriptor.builder("identifiedLanguage");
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
        encoders.ObjectEncoderContext context = (encoders.ObjectEncoderContext) obj2;
        throw new NullPointerException();
    }
}
