package app.telemetry;

import java.io.IOException;

final class OptionsTypeEventEncoder implements com.google.firebase.encoders.ObjectEncoder {
    /**
     * Built before the static block, so the constructor must not read OPTIONS_TYPE_DESCRIPTOR.
     */
    static final OptionsTypeEventEncoder INSTANCE = new OptionsTypeEventEncoder();
    private static final com.google.firebase.encoders.FieldDescriptor OPTIONS_TYPE_DESCRIPTOR;

    static {
        // optionsType is the sole field, tagged 1.
        com.google.firebase.encoders.FieldDescriptor.Builder optionsTypeBuilder = com.google.firebase.encoders.FieldDescriptor.builder("optionsType");
        CanonicalLanguageHelper optionsTypeTag = new CanonicalLanguageHelper();
        optionsTypeTag.setTag(1);
        OPTIONS_TYPE_DESCRIPTOR = optionsTypeBuilder.withProperty(optionsTypeTag.build()).build();
    }

    private OptionsTypeEventEncoder() {
    }


    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // Non-ConfigKey input throws ClassCastException.
        ConfigKey configKey = (ConfigKey) obj;
        com.google.firebase.encoders.ObjectEncoderContext context = (com.google.firebase.encoders.ObjectEncoderContext) obj2;
        throw new NullPointerException();
    }
}
