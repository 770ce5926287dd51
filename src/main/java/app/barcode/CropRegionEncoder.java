package app.barcode;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import app.telemetry.DescriptorBuilder;

import java.io.IOException;

final class CropRegionEncoder implements ObjectEncoder<SegmenterOptions> {
  /**
   * Single shared instance; the private constructor keeps other code from creating more.
   */
  static final CropRegionEncoder INSTANCE = new CropRegionEncoder();

  static {
    // Each field repeats the same three steps: name the descriptor, set the proto tag on a fresh
    // DescriptorBuilder, and attach its built property.
    FieldDescriptor.Builder builder = FieldDescriptor.builder("width");
    DescriptorBuilder protoFieldBuilder = new DescriptorBuilder();
    protoFieldBuilder.setTag(1);
    builder.withProperty(protoFieldBuilder.build()).build();
    FieldDescriptor.Builder builder2 = FieldDescriptor.builder("height");
    DescriptorBuilder protoFieldBuilder2 = new DescriptorBuilder();
    protoFieldBuilder2.setTag(2);
    builder2.withProperty(protoFieldBuilder2.build()).build();
    FieldDescriptor.Builder builder3 = FieldDescriptor.builder("startX");
    DescriptorBuilder protoFieldBuilder3 = new DescriptorBuilder();
    protoFieldBuilder3.setTag(3);
    builder3.withProperty(protoFieldBuilder3.build()).build();
    FieldDescriptor.Builder builder4 = FieldDescriptor.builder("startY");
    DescriptorBuilder protoFieldBuilder4 = new DescriptorBuilder();
    protoFieldBuilder4.setTag(4);
    builder4.withProperty(protoFieldBuilder4.build()).build();
  }

  private CropRegionEncoder() {}

  @Override
  public void encode(SegmenterOptions segmenterOptions, ObjectEncoderContext valueEncoderContext)
      throws IOException {
    throw null;
  }
}
