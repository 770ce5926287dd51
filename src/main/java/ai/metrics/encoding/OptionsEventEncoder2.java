/*
 * Provides the single ObjectEncoder for PlaceholderMessageH8 values; INSTANCE is the only object
 * because the constructor is private. At class load the static block builds two field descriptors,
 * options with tag 1 and errorCode with tag 2, which is the same errorCode tag
 * DetectorEventEncoder uses.
 */
package ai.metrics.encoding;

import java.io.IOException;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class OptionsEventEncoder2 implements ObjectEncoder {
   static final OptionsEventEncoder2 INSTANCE = new OptionsEventEncoder2();

   static {
      FieldDescriptor.Builder options = FieldDescriptor.builder("options");
      FieldDescriptorBuilder optionsTag = new FieldDescriptorBuilder();
      optionsTag.tag(1);
      options.withProperty(optionsTag.build()).build();
      FieldDescriptor.Builder errorCode = FieldDescriptor.builder("errorCode");
      FieldDescriptorBuilder errorCodeTag = new FieldDescriptorBuilder();
      errorCodeTag.tag(2);
      errorCode.withProperty(errorCodeTag.build()).build();
   }

   private OptionsEventEncoder2() {
   }

   @Override
   public final void encode(Object value, Object context) throws IOException {
      // Only a PlaceholderMessageH8 value and an ObjectEncoderContext pass these casts; anything
      // else throws ClassCastException.
      PlaceholderMessageH8 message = (PlaceholderMessageH8)value;
      ObjectEncoderContext encoderContext = (ObjectEncoderContext)context;
      throw null;
   }
}
