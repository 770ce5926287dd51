/*
 * Encodes an EventMessage value with a context cast to u5e3.OooOO0. The static initializer builds
 * two named field descriptors from DescriptorBuilder tags: "options" with tag 1 and "errorCode"
 * with tag 2. Both are stored in static finals, so they are built once when the class loads.
 */
package app.telemetry;

import java.io.IOException;

final class LogEventEncoder implements u5e3.OooO {
   static final LogEventEncoder INSTANCE = new LogEventEncoder();
   private static final u5e3.OooO0o optionsField;
   private static final u5e3.OooO0o errorCodeField;

   private LogEventEncoder() {
   }

   @Override
   public final void ʻ(Object value, Object context) throws IOException {
      EventMessage message = (EventMessage)value;
      u5e3.OooOO0 encoderContext = (u5e3.OooOO0)context;
      throw null;
   }

   static {
      u5e3.OooO0o.OooO0O0 optionsBuilder = u5e3.OooO0o.ʻ("options");
      DescriptorBuilder optionsTag = new DescriptorBuilder();
      optionsTag.setTag(1);
      optionsField = optionsBuilder.ʼ(optionsTag.build()).ʻ();
      u5e3.OooO0o.OooO0O0 errorCodeBuilder = u5e3.OooO0o.ʻ("errorCode");
      DescriptorBuilder errorCodeTag = new DescriptorBuilder();
      errorCodeTag.setTag(2);
      errorCodeField = errorCodeBuilder.ʼ(errorCodeTag.build()).ʻ();
   }
}
