package app.barcode;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import app.telemetry.DescriptorBuilder;

import java.io.IOException;

final class ErrorCodeDescriptor implements ObjectEncoder<ModelDetails> {
  /**
   * The private constructor below makes this the only instance, created when the class loads.
   */
  static final ErrorCodeDescriptor INSTANCE = new ErrorCodeDescriptor();

  static {
    FieldDescriptor.Builder builder = FieldDescriptor.builder("errorCode");
    DescriptorBuilder protoFieldBuilder = new DescriptorBuilder();
    protoFieldBuilder.setTag(1);
    builder.withProperty(protoFieldBuilder.build()).build();
  }

  private ErrorCodeDescriptor() {}

  @Override
  public void encode(ModelDetails modelDetails, ObjectEncoderContext valueEncoderContext)
      throws IOException {
    throw null;
  }
}
