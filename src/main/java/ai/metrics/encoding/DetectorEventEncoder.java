/*
 * Provides the single ObjectEncoder for PlaceholderMessageE6 values; the private constructor
 * leaves INSTANCE as the only object. The static block runs once at class load and builds two
 * field descriptors, pairing detectorOptions with tag 1 and errorCode with tag 2.
 */
package ai.metrics.encoding;

import java.io.IOException;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class DetectorEventEncoder implements ObjectEncoder {
   static final DetectorEventEncoder INSTANCE = new DetectorEventEncoder();

   static {
      FieldDescriptor.Builder detectorOptions = FieldDescriptor.builder("detectorOptions");
      FieldDescriptorBuilder detectorOptionsTag = new FieldDescriptorBuilder();
      detectorOptionsTag.tag(1);
      detectorOptions.withProperty(detectorOptionsTag.build()).build();
      FieldDescriptor.Builder errorCode = FieldDescriptor.builder("errorCode");
      FieldDescriptorBuilder errorCodeTag = new FieldDescriptorBuilder();
      errorCodeTag.tag(2);
      errorCode.withProperty(errorCodeTag.build()).build();
   }

   private DetectorEventEncoder() {
   }

   @Override
   public final void encode(Object value, Object context) throws IOException {
      // The value must be a PlaceholderMessageE6 and the context an ObjectEncoderContext; any
      // other type fails these casts with ClassCastException.
      PlaceholderMessageE6 message = (PlaceholderMessageE6)value;
      ObjectEncoderContext encoderContext = (ObjectEncoderContext)context;
      throw null;
   }
}
