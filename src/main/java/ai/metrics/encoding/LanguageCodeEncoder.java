/*
 * Shared ValueEncoder for LanguageCodeInfo values, reached through INSTANCE; class loading builds
 * a descriptor for the languageCode field with tag 1.
 */
package ai.metrics.encoding;

import java.io.IOException;

final class LanguageCodeEncoder implements com.google.firebase.encoders.ValueEncoder {
    static final LanguageCodeEncoder INSTANCE = new LanguageCodeEncoder();

    // Field descriptor with its tag; the built descriptor is not kept.
    static {
        com.google.firebase.encoders.FieldDescriptor.Builder languageCode = com.google.firebase.encoders.FieldDescriptor.builder("languageCode");
        FieldDescriptorBuilder builder = new FieldDescriptorBuilder();
        builder.tag(1);
        // withProperty attaches the tag 1 property to the languageCode descriptor.
        languageCode.withProperty(builder.build()).build();
    }

    /**
     * Private so INSTANCE stays the only instance.
     */
    private LanguageCodeEncoder() {
    }

    @Override
    public final void encode(Object o, Object obj) throws IOException {
        // Wrong argument types fail on these casts with ClassCastException.
        LanguageCodeInfo languageCodePrediction = (LanguageCodeInfo) o;
        encoding.EncoderContext writer = (encoding.EncoderContext) obj;

        // Always throws a NullPointerException.
        throw null;
    }
}
