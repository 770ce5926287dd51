package app.barcode;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;

/**
 * Encoder for SegmenterOptions describing a crop rectangle.
 */
final class CropRegionEncoder implements ObjectEncoder<SegmenterOptions> {
  static final CropRegionEncoder INSTANCE = new CropRegionEncoder();

  static {
    // Field tags are fixed as width 1, height 2, startX 3, startY 4. Reordering these blocks
    // leaves the tags unchanged, but editing a setTag value changes the field number on the wire.
    FieldDescriptor.Builder builder = FieldDescriptor.builder("width");
    ProtoFieldBuilder protoFieldBuilder = new ProtoFieldBuilder();
    protoFieldBuilder.setTag(1);
    builder.withProperty(protoFieldBuilder.build()).build();
    FieldDescriptor.Builder builder2 = FieldDescriptor.builder("height");
    ProtoFieldBuilder protoFieldBuilder2 = new ProtoFieldBuilder();
    protoFieldBuilder2.setTag(2);
    builder2.withProperty(protoFieldBuilder2.build()).build();
    FieldDescriptor.Builder builder3 = FieldDescriptor.builder("startX");
    ProtoFieldBuilder protoFieldBuilder3 = new ProtoFieldBuilder();
    protoFieldBuilder3.setTag(3);
    builder3.withProperty(protoFieldBuilder3.build()).build();
    FieldDescriptor.Builder builder4 = FieldDescriptor.builder("startY");
    ProtoFieldBuilder protoFieldBuilder4 = new ProtoFieldBuilder();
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
