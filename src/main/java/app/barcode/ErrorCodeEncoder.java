package app.barcode;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import app.telemetry.DescriptorBuilder;

import java.io.IOException;

final class ErrorCodeEncoder implements ObjectEncoder<ModelSource> {
  static final ErrorCodeEncoder INSTANCE = new ErrorCodeEncoder();

  static {
    // The tag is set on the DescriptorBuilder before build, so the property attached to the
    // descriptor carries tag 1.
    FieldDescriptor.Builder builder = FieldDescriptor.builder("errorCode");
    DescriptorBuilder protoFieldBuilder = new DescriptorBuilder();
    protoFieldBuilder.setTag(1);
    builder.withProperty(protoFieldBuilder.build()).build();
  }

  private ErrorCodeEncoder() {}

  @Override
  public void encode(ModelSource modelSource, ObjectEncoderContext context) throws IOException {
    throw null;
  }
}
