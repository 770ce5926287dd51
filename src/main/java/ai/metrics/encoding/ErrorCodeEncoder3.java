/*
 * Provides the single ObjectEncoder for ErrorEvent values through INSTANCE, since the constructor
 * is private. The static block runs once at class load and builds one field descriptor, pairing
 * errorCode with tag 1.
 */
package ai.metrics.encoding;

import java.io.IOException;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class ErrorCodeEncoder3 implements ObjectEncoder {
   static final ErrorCodeEncoder3 INSTANCE = new ErrorCodeEncoder3();

   static {
      FieldDescriptor.Builder errorCode = FieldDescriptor.builder("errorCode");
      FieldDescriptorBuilder errorCodeTag = new FieldDescriptorBuilder();
      errorCodeTag.tag(1);
      errorCode.withProperty(errorCodeTag.build()).build();
   }

   private ErrorCodeEncoder3() {
   }

   @Override
   public final void encode(Object value, Object context) throws IOException {
      // A value that is not an ErrorEvent, or a context that is not an ObjectEncoderContext, fails
      // here with ClassCastException.
      ErrorEvent event = (ErrorEvent)value;
      ObjectEncoderContext encoderContext = (ObjectEncoderContext)context;
      throw null;
   }
}
