/*
 * Singleton Firebase ObjectEncoder for ApiRecord values. It builds one field descriptor, "api",
 * and its encode method casts both arguments to their expected types and then throws a
 * NullPointerException.
 */
package app.logging;

import java.io.IOException;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class ApiEncoder implements ObjectEncoder {
  /**
   * Sole instance; the private constructor stops other code from creating more.
   */
  static final ApiEncoder INSTANCE = new ApiEncoder();

  private ApiEncoder() {}

  private static final FieldDescriptor apiDescriptor =
      FieldDescriptor.builder("api")
          .withProperty(
              new OptionBuilder()
                  .setFlags(1)
                  .build())
          .build();

  @Override
  public final void encode(Object value, Object ctx) throws IOException {
    // The casts run first, so a value that is not an ApiRecord raises ClassCastException before
    // the throw.
    ApiRecord apiRecord = (ApiRecord) value;
    ObjectEncoderContext context = (ObjectEncoderContext) ctx;
    // Always throws a NullPointerException.
    throw null;
  }
}
