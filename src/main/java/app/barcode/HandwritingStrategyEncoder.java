package app.barcode;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import app.telemetry.DescriptorBuilder;

import java.io.IOException;

final class HandwritingStrategyEncoder
    implements ObjectEncoder<HandwritingOptions> {
  /**
   * Created before the descriptor block runs, since Java runs static initializers in source order.
   */
  static final HandwritingStrategyEncoder INSTANCE = new HandwritingStrategyEncoder();

  static {
    // Each tag is set on a fresh DescriptorBuilder before its built property is attached to the
    // matching descriptor.
    FieldDescriptor.Builder builder = FieldDescriptor.builder("handwritingRecognitionStrategy");
    DescriptorBuilder protoFieldBuilder = new DescriptorBuilder();
    protoFieldBuilder.setTag(1);
    builder.withProperty(protoFieldBuilder.build()).build();
    FieldDescriptor.Builder builder2 = FieldDescriptor.builder("recognitionSchedulingStrategy");
    DescriptorBuilder protoFieldBuilder2 = new DescriptorBuilder();
    protoFieldBuilder2.setTag(2);
    builder2.withProperty(protoFieldBuilder2.build()).build();
  }

  private HandwritingStrategyEncoder() {}

  @Override
  public void encode(HandwritingOptions options, ObjectEncoderContext valueEncoderContext)
      throws IOException {
    throw null;
  }
}
