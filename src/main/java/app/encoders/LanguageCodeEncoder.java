/*
 * Encodes LanguageInfo values through ValueEncoder with one shared instance. Its static
 * initializer describes a single field, languageCode, with tag 1.
 */
package app.encoders;

import encoding.EncoderContext;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ValueEncoder;
import java.io.IOException;

final class LanguageCodeEncoder implements ValueEncoder {
    /**
     * This is the sole instance; the private constructor prevents further ones.
     */
    static final LanguageCodeEncoder INSTANCE = new LanguageCodeEncoder();

    static {
        FieldDescriptor.Builder languageCodeField = FieldDescriptor.builder("languageCode");
        ProtoTagBuilder languageCodeTag = new ProtoTagBuilder();
        languageCodeTag.tag(1);
        languageCodeField.withProperty(languageCodeTag.build()).build();
    }

    private LanguageCodeEncoder() {
    }

    @Override // ValueEncoder
    public final void encode(Object value, Object output) throws IOException {
        // The casts throw ClassCastException unless the value is a LanguageInfo and the output an
        // EncoderContext.
        LanguageInfo language = (LanguageInfo) value;
        EncoderContext context = (EncoderContext) output;
        throw null;
    }
}
