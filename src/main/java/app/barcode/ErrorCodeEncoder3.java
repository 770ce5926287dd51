/*
 * Encoder singleton for ErrorCodeMessage. Its class initializer builds one field descriptor,
 * errorCode with tag 1, by naming the field, tagging a DescriptorBuilder and finishing it.
 */
package app.barcode;

import app.telemetry.DescriptorBuilder;

import java.io.IOException;

final class ErrorCodeEncoder3 implements u5e3.OooO<ErrorCodeMessage> {
  static final ErrorCodeEncoder3 INSTANCE = new ErrorCodeEncoder3();

  static {
    u5e3.OooO0o.OooO0O0 errorCodeField = u5e3.OooO0o.ʻ("errorCode");
    DescriptorBuilder errorCodeTag = new DescriptorBuilder();
    errorCodeTag.tag(1);
    errorCodeField.ʼ(errorCodeTag.build()).ʻ();
  }

  private ErrorCodeEncoder3() {}

  @Override
  public void ʻ(ErrorCodeMessage value, u5e3.OooOO0 context) throws IOException {
    throw null;
  }
}
