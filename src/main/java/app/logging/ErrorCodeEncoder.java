/*
 * Singleton Firebase ObjectEncoder for ErrorCodeRecord values. It builds one descriptor,
 * "errorCode", and its encode method casts both arguments to their expected types and then throws
 * a NullPointerException.
 */
package app.logging;

import java.io.IOException;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class ErrorCodeEncoder implements ObjectEncoder {
  static final ErrorCodeEncoder INSTANCE = new ErrorCodeEncoder();

  private ErrorCodeEncoder() {}

  /**
   * Built once when the class initializes, with 1 passed to setFlags as the only option on the
   * descriptor.
   */
  private static final FieldDescriptor errorCodeDescriptor =
      FieldDescriptor.builder("errorCode")
          .withProperty(
              new OptionBuilder()
                  .setFlags(1)
                  .build())
          .build();

  @Override
  public final void encode(Object value, Object ctx) throws IOException {
    // A value of any other type raises ClassCastException here, before the throw is reached.
    ErrorCodeRecord errorCodeRecord = (ErrorCodeRecord) value;
    ObjectEncoderContext context = (ObjectEncoderContext) ctx;
    // Always throws a NullPointerException.
    throw null;
  }
}
