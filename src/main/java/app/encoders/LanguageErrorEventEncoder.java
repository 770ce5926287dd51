/*
 * Singleton Firebase ObjectEncoder for LanguageErrorEvent, exposed as INSTANCE. The static block
 * runs at class load and describes language with protobuf tag 1 and errorCode with tag 2.
 */
package app.encoders;

import java.io.IOException;

final class LanguageErrorEventEncoder implements com.google.firebase.encoders.ObjectEncoder {
    static final LanguageErrorEventEncoder INSTANCE = new LanguageErrorEventEncoder();

    // Builds the descriptor of each encoded field with its tag number.
    static {
        com.google.firebase.encoders.FieldDescriptor.Builder language = com.google.firebase.encoders.FieldDescriptor.builder("language");
        ProtoTagBuilder languageTag = new ProtoTagBuilder();
        languageTag.setTag(1);
        language.withProperty(languageTag.build()).build();
        // Here errorCode takes tag 2, while the LanguageDurationEvent encoder gives it tag 3,
        // because each message numbers its own fields.
        com.google.firebase.encoders.FieldDescriptor.Builder errorCode = com.google.firebase.encoders.FieldDescriptor.builder("errorCode");
        ProtoTagBuilder errorCodeTag = new ProtoTagBuilder();
        errorCodeTag.setTag(2);
        errorCode.withProperty(errorCodeTag.build()).build();
    }

    private LanguageErrorEventEncoder() {
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // These casts throw ClassCastException on non-null arguments of the wrong type.
        LanguageErrorEvent event = (LanguageErrorEvent) obj;
        encoding.EncoderContext writer = (encoding.EncoderContext) obj2;
        throw null;
    }
}
