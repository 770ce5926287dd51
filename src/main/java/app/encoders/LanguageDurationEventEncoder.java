/*
 * Singleton Firebase ObjectEncoder for LanguageDurationEvent, reached through INSTANCE. Its static
 * block runs once at class load and describes three fields, numbered in declaration order:
 * language gets protobuf tag 1, durationMs tag 2 and errorCode tag 3. Each field pairs a
 * FieldDescriptor builder with its own ProtoTagBuilder.
 */
package app.encoders;

import java.io.IOException;

final class LanguageDurationEventEncoder implements com.google.firebase.encoders.ObjectEncoder {
    static final LanguageDurationEventEncoder INSTANCE = new LanguageDurationEventEncoder();

    // Builds the descriptor of each encoded field with its tag number.
    static {
        com.google.firebase.encoders.FieldDescriptor.Builder language = com.google.firebase.encoders.FieldDescriptor.builder("language");
        ProtoTagBuilder languageTag = new ProtoTagBuilder();
        languageTag.setTag(1);
        language.withProperty(languageTag.build()).build();
        com.google.firebase.encoders.FieldDescriptor.Builder durationMs = com.google.firebase.encoders.FieldDescriptor.builder("durationMs");
        ProtoTagBuilder durationMsTag = new ProtoTagBuilder();
        durationMsTag.setTag(2);
        durationMs.withProperty(durationMsTag.build()).build();
        // Tag 3 must stay distinct from the two tags above, because protobuf identifies fields on
        // the wire by tag, not by name.
        com.google.firebase.encoders.FieldDescriptor.Builder errorCode = com.google.firebase.encoders.FieldDescriptor.builder("errorCode");
        ProtoTagBuilder errorCodeTag = new ProtoTagBuilder();
        errorCodeTag.setTag(3);
        errorCode.withProperty(errorCodeTag.build()).build();
    }

    private LanguageDurationEventEncoder() {
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        LanguageDurationEvent event = (LanguageDurationEvent) obj;
        encoding.EncoderContext writer = (encoding.EncoderContext) obj2;
        throw null;
    }
}
