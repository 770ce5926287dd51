/*
 * Provides the single ObjectEncoder for PlaceholderMessageF6 values, reached through INSTANCE
 * because the constructor is private. Its static block runs once at class load and builds three
 * field descriptors: detectorOptions with tag 1, errorCode with tag 2 and durationMs with tag 3.
 */
package ai.metrics.encoding;

import java.io.IOException;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class DurationEventEncoder2 implements ObjectEncoder {
   static final DurationEventEncoder2 INSTANCE = new DurationEventEncoder2();

   static {
      // Each descriptor is built in the same three steps: name it, set the tag on a
      // FieldDescriptorBuilder, then attach that builder's result through withProperty.
      FieldDescriptor.Builder detectorOptions = FieldDescriptor.builder("detectorOptions");
      FieldDescriptorBuilder detectorOptionsTag = new FieldDescriptorBuilder();
      detectorOptionsTag.tag(1);
      detectorOptions.withProperty(detectorOptionsTag.build()).build();
      FieldDescriptor.Builder errorCode = FieldDescriptor.builder("errorCode");
      FieldDescriptorBuilder errorCodeTag = new FieldDescriptorBuilder();
      errorCodeTag.tag(2);
      errorCode.withProperty(errorCodeTag.build()).build();
      FieldDescriptor.Builder durationMs = FieldDescriptor.builder("durationMs");
      FieldDescriptorBuilder durationMsTag = new FieldDescriptorBuilder();
      durationMsTag.tag(3);
      durationMs.withProperty(durationMsTag.build()).build();
   }

   private DurationEventEncoder2() {
   }

   @Override
   public final void encode(Object value, Object context) throws IOException {
      PlaceholderMessageF6 message = (PlaceholderMessageF6)value;
      ObjectEncoderContext encoderContext = (ObjectEncoderContext)context;
      throw null;
   }
}
