/*
 * Supplies one shared encoder for ErrorSpaceEvent values through u5e3.OooO. When the class is
 * initialized, it describes errorSpace with tag 1 and errorCode with tag 2 once.
 */
package ai.metrics.encoding;

import java.io.IOException;

final class ErrorSpaceEventEncoder implements u5e3.OooO {
  static final ErrorSpaceEventEncoder INSTANCE = new ErrorSpaceEventEncoder();

  static {
    u5e3.OooO0o.OooO0O0 errorSpace = u5e3.OooO0o.ʻ("errorSpace");
    FieldDescriptorBuilder errorSpaceTag = new FieldDescriptorBuilder();
    errorSpaceTag.tag(1);
    errorSpace.ʼ(errorSpaceTag.build()).ʻ();

    u5e3.OooO0o.OooO0O0 errorCode = u5e3.OooO0o.ʻ("errorCode");
    FieldDescriptorBuilder errorCodeTag = new FieldDescriptorBuilder();
    errorCodeTag.tag(2);
    errorCode.ʼ(errorCodeTag.build()).ʻ();
  }

  private ErrorSpaceEventEncoder() {}

  @Override
  public void ʻ(Object obj, Object obj2) throws IOException {
    // Any argument that is not an ErrorSpaceEvent fails this cast with ClassCastException.
    ErrorSpaceEvent errorSpaceEvent = (ErrorSpaceEvent) obj;
    u5e3.OooOO0 context = (u5e3.OooOO0) obj2;
    throw null;
  }
}
