/*
 * Singleton Firebase ObjectEncoder for LanguagePairEvent, exposed as INSTANCE. At class load its
 * static block describes two fields, sourceLanguage with protobuf tag 1 and targetLanguage with
 * tag 2, which gives the pair a fixed source-then-target numbering.
 */
package app.encoders;

import java.io.IOException;

final class LanguagePairEventEncoder implements com.google.firebase.encoders.ObjectEncoder {
    static final LanguagePairEventEncoder INSTANCE = new LanguagePairEventEncoder();

    // Builds the descriptor of each encoded field with its tag number.
    static {
        com.google.firebase.encoders.FieldDescriptor.Builder sourceLanguage = com.google.firebase.encoders.FieldDescriptor.builder("sourceLanguage");
        ProtoTagBuilder sourceLanguageTag = new ProtoTagBuilder();
        sourceLanguageTag.setTag(1);
        sourceLanguage.withProperty(sourceLanguageTag.build()).build();
        com.google.firebase.encoders.FieldDescriptor.Builder targetLanguage = com.google.firebase.encoders.FieldDescriptor.builder("targetLanguage");
        ProtoTagBuilder targetLanguageTag = new ProtoTagBuilder();
        targetLanguageTag.setTag(2);
        targetLanguage.withProperty(targetLanguageTag.build()).build();
    }

    /**
     * Private, leaving INSTANCE as the way other classes obtain this encoder.
     */
    private LanguagePairEventEncoder() {
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // A non-null argument of another type fails here with ClassCastException.
        LanguagePairEvent event = (LanguagePairEvent) obj;
        encoding.EncoderContext writer = (encoding.EncoderContext) obj2;
        throw null;
    }
}
