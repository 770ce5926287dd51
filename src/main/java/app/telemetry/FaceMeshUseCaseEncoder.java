/*
 * Describes a FaceMeshUseCase to a Firebase object encoder as "isFaceMeshEnabled" with tag 1 and
 * "useCase" with tag 2. A private constructor leaves INSTANCE as the single instance. The static
 * initializer builds both descriptors once when the class initializes, and encode casts its Object
 * arguments before use.
 */
package app.telemetry;

import java.io.IOException;

/** Encoder interface implementation for {@link FaceMeshUseCase}. */
final class FaceMeshUseCaseEncoder implements com.google.firebase.encoders.ObjectEncoder {
  static final FaceMeshUseCaseEncoder INSTANCE = new FaceMeshUseCaseEncoder();

  private static final com.google.firebase.encoders.FieldDescriptor isFaceMeshEnabledDescriptor;

  private static final com.google.firebase.encoders.FieldDescriptor useCaseDescriptor;

  static {
    com.google.firebase.encoders.FieldDescriptor.Builder isFaceMeshEnabledBuilder =
        com.google.firebase.encoders.FieldDescriptor.builder("isFaceMeshEnabled");
    // Tags are assigned in declaration order, starting at 1 for the first field.
    DescriptorBuilder isFaceMeshEnabledTag = new DescriptorBuilder();
    isFaceMeshEnabledTag.tag(1);
    isFaceMeshEnabledDescriptor =
        isFaceMeshEnabledBuilder.withProperty(isFaceMeshEnabledTag.build()).build();
    com.google.firebase.encoders.FieldDescriptor.Builder useCaseBuilder = com.google.firebase.encoders.FieldDescriptor.builder("useCase");
    DescriptorBuilder useCaseTag = new DescriptorBuilder();
    // useCase gets the next tag, 2. Each tag is used by only one field in this encoder.
    useCaseTag.tag(2);
    useCaseDescriptor = useCaseBuilder.withProperty(useCaseTag.build()).build();
  }

  private FaceMeshUseCaseEncoder() {}

  @Override
  public final void encode(Object event, Object encoderContext) throws IOException {
    // Any event that is not a FaceMeshUseCase raises a ClassCastException at this cast.
    FaceMeshUseCase model = (FaceMeshUseCase) event;
    com.google.firebase.encoders.ObjectEncoderContext context = (com.google.firebase.encoders.ObjectEncoderContext) encoderContext;
    // Always fails with a NullPointerException.
    throw null;
  }
}
