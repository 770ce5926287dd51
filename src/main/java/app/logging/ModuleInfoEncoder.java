/*
 * Singleton Firebase ObjectEncoder for ModuleInfoRecord values. It declares four descriptors,
 * "name", "type", "version" and "featureLevel", built once when the class initializes. Encode
 * casts both arguments and then throws a NullPointerException.
 */
package app.logging;

import java.io.IOException;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class ModuleInfoEncoder implements ObjectEncoder {
  static final ModuleInfoEncoder INSTANCE = new ModuleInfoEncoder();

  private ModuleInfoEncoder() {}

  /**
   * The four descriptors share one builder chain and differ only in name and in the setFlags
   * number, which runs 1, 2, 3, 4 in declaration order.
   */
  private static final FieldDescriptor nameDescriptor =
      FieldDescriptor.builder("name")
          .withProperty(
              new OptionBuilder()
                  .setFlags(1)
                  .build())
          .build();
  private static final FieldDescriptor typeDescriptor =
      FieldDescriptor.builder("type")
          .withProperty(
              new OptionBuilder()
                  .setFlags(2)
                  .build())
          .build();
  private static final FieldDescriptor versionDescriptor =
      FieldDescriptor.builder("version")
          .withProperty(
              new OptionBuilder()
                  .setFlags(3)
                  .build())
          .build();
  /**
   * Last of the four descriptors, so it passes the highest number, 4, to setFlags.
   */
  private static final FieldDescriptor featureLevelDescriptor =
      FieldDescriptor.builder("featureLevel")
          .withProperty(
              new OptionBuilder()
                  .setFlags(4)
                  .build())
          .build();

  @Override
  public final void encode(Object value, Object ctx) throws IOException {
    // A value that is not a ModuleInfoRecord raises ClassCastException here, before the throw.
    ModuleInfoRecord moduleInfoRecord = (ModuleInfoRecord) value;
    ObjectEncoderContext context = (ObjectEncoderContext) ctx;
    // Always throws a NullPointerException.
    throw null;
  }
}
