/*
 * Provides the single ObjectEncoder for PlaceholderMessageG8 values through INSTANCE, as the
 * constructor is private. The static block runs once at class load and builds one field
 * descriptor, pairing modelLanguage with tag 1.
 */
package ai.metrics.encoding;

import java.io.IOException;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class ModelLanguageEncoder implements ObjectEncoder {
   static final ModelLanguageEncoder INSTANCE = new ModelLanguageEncoder();

   static {
      FieldDescriptor.Builder modelLanguage = FieldDescriptor.builder("modelLanguage");
      FieldDescriptorBuilder modelLanguageTag = new FieldDescriptorBuilder();
      modelLanguageTag.tag(1);
      modelLanguage.withProperty(modelLanguageTag.build()).build();
   }

   private ModelLanguageEncoder() {
   }

   @Override
   public final void encode(Object value, Object context) throws IOException {
      // These casts fail with ClassCastException unless the value is a PlaceholderMessageG8 and
      // the context an ObjectEncoderContext.
      PlaceholderMessageG8 message = (PlaceholderMessageG8)value;
      ObjectEncoderContext encoderContext = (ObjectEncoderContext)context;
      throw null;
   }
}
