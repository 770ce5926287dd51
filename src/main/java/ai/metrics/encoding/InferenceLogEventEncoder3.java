/*
 * Provides the single ObjectEncoder for InferenceLogEvent values; the private constructor keeps
 * INSTANCE as the only object. At class load the static block builds three field descriptors in
 * tag order: inferenceCommonLogEvent as 1, imageInfo as 2 and detectorOptions as 3.
 * detectorOptions is tag 3 here but tag 1 in DetectorEventEncoder and DurationEventEncoder2, so
 * tags belong to each message and cannot be copied between encoders.
 */
package ai.metrics.encoding;

import java.io.IOException;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class InferenceLogEventEncoder3 implements ObjectEncoder {
   static final InferenceLogEventEncoder3 INSTANCE = new InferenceLogEventEncoder3();

   static {
      FieldDescriptor.Builder inferenceCommonLogEvent = FieldDescriptor.builder("inferenceCommonLogEvent");
      FieldDescriptorBuilder inferenceCommonLogEventTag = new FieldDescriptorBuilder();
      inferenceCommonLogEventTag.tag(1);
      inferenceCommonLogEvent.withProperty(inferenceCommonLogEventTag.build()).build();
      FieldDescriptor.Builder imageInfo = FieldDescriptor.builder("imageInfo");
      FieldDescriptorBuilder imageInfoTag = new FieldDescriptorBuilder();
      imageInfoTag.tag(2);
      imageInfo.withProperty(imageInfoTag.build()).build();
      FieldDescriptor.Builder detectorOptions = FieldDescriptor.builder("detectorOptions");
      FieldDescriptorBuilder detectorOptionsTag = new FieldDescriptorBuilder();
      detectorOptionsTag.tag(3);
      detectorOptions.withProperty(detectorOptionsTag.build()).build();
   }

   private InferenceLogEventEncoder3() {
   }

   @Override
   public final void encode(Object value, Object context) throws IOException {
      InferenceLogEvent event = (InferenceLogEvent)value;
      ObjectEncoderContext encoderContext = (ObjectEncoderContext)context;
      throw null;
   }
}
