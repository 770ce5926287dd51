package app.barcode;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import app.telemetry.DescriptorBuilder;

import java.io.IOException;

final class FaceMeshEncoder implements ObjectEncoder<ModelOptionsKey> {
  /**
   * Created once at class load; the private constructor keeps this the only instance.
   */
  static final FaceMeshEncoder INSTANCE = new FaceMeshEncoder();

  static {
    // Each descriptor gets its own DescriptorBuilder so the tags set on them stay separate.
    FieldDescriptor.Builder builder = FieldDescriptor.builder("isFaceMeshEnabled");
    DescriptorBuilder protoFieldBuilder = new DescriptorBuilder();
    protoFieldBuilder.setTag(1);
    builder.withProperty(protoFieldBuilder.build()).build();
    FieldDescriptor.Builder builder2 = FieldDescriptor.builder("useCase");
    DescriptorBuilder protoFieldBuilder2 = new DescriptorBuilder();
    protoFieldBuilder2.setTag(2);
    builder2.withProperty(protoFieldBuilder2.build()).build();
  }

  private FaceMeshEncoder() {}

  @Override
  public void encode(ModelOptionsKey modelOptionsKey, ObjectEncoderContext valueEncoderContext)
      throws IOException {
    throw null;
  }
}
