/*
 * Supplies a single shared encoder for ErrorEvent values through u5e3.OooO. Its static initializer
 * describes two fields by name and numeric tag, with errorCode as 1 and durationMs as 2.
 */
package ai.metrics.encoding;

import java.io.IOException;

final class ErrorEventEncoder implements u5e3.OooO {
  static final ErrorEventEncoder INSTANCE = new ErrorEventEncoder();

  static {
    u5e3.OooO0o.OooO0O0 errorCode = u5e3.OooO0o.ʻ("errorCode");
    FieldDescriptorBuilder errorCodeTag = new FieldDescriptorBuilder();
    errorCodeTag.tag(1);
    errorCode.ʼ(errorCodeTag.build()).ʻ();

    u5e3.OooO0o.OooO0O0 durationMs = u5e3.OooO0o.ʻ("durationMs");
    FieldDescriptorBuilder durationMsTag = new FieldDescriptorBuilder();
    durationMsTag.tag(2);
    durationMs.ʼ(durationMsTag.build()).ʻ();
  }

  /**
   * The private constructor leaves INSTANCE as the only object this class creates.
   */
  private ErrorEventEncoder() {}

  @Override
  public void ʻ(Object obj, Object obj2) throws IOException {
    ErrorEvent errorEvent = (ErrorEvent) obj;
    u5e3.OooOO0 context = (u5e3.OooOO0) obj2;
    throw null;
  }
}
