package app.barcode;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import app.telemetry.DescriptorBuilder;

import java.io.IOException;

final class ShadowRemovalEncoder implements ObjectEncoder<DownloadConditionsKey> {
  /**
   * Built once when the class loads; with a private constructor no other instance can be made.
   */
  static final ShadowRemovalEncoder INSTANCE = new ShadowRemovalEncoder();

  static {
    FieldDescriptor.Builder builder = FieldDescriptor.builder("shadowRemovalType");
    DescriptorBuilder protoFieldBuilder = new DescriptorBuilder();
    protoFieldBuilder.setTag(1);
    builder.withProperty(protoFieldBuilder.build()).build();
  }

  private ShadowRemovalEncoder() {}

  @Override
  public void encode(
      DownloadConditionsKey downloadConditionsKey, ObjectEncoderContext valueEncoderContext)
      throws IOException {
    throw null;
  }
}
