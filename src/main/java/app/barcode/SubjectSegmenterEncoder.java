package app.barcode;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import app.telemetry.DescriptorBuilder;

import java.io.IOException;

final class SubjectSegmenterEncoder implements ObjectEncoder<SegmenterResult> {
  /**
   * Initialized before the static block below, because static initializers run in source order.
   */
  static final SubjectSegmenterEncoder INSTANCE = new SubjectSegmenterEncoder();

  static {
    // Each descriptor uses a separate DescriptorBuilder, so setting tag 2 does not affect the
    // property already built with tag 1.
    FieldDescriptor.Builder builder = FieldDescriptor.builder("subjectSegmenterOptions");
    DescriptorBuilder protoFieldBuilder = new DescriptorBuilder();
    protoFieldBuilder.setTag(1);
    builder.withProperty(protoFieldBuilder.build()).build();
    FieldDescriptor.Builder builder2 = FieldDescriptor.builder("errorCode");
    DescriptorBuilder protoFieldBuilder2 = new DescriptorBuilder();
    protoFieldBuilder2.setTag(2);
    builder2.withProperty(protoFieldBuilder2.build()).build();
  }

  private SubjectSegmenterEncoder() {}

  @Override
  public void encode(SegmenterResult segmenterResult, ObjectEncoderContext valueEncoderContext)
      throws IOException {
    throw null;
  }
}
