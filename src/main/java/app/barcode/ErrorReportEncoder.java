/*
 * Holds one shared encoder for ErrorReport values, with four field descriptors tagged 1 to 4 in
 * order: errorCode, isColdCall, imageInfo and options. The descriptors are static finals set by
 * the static block when the class loads, so every use of INSTANCE sees the same four objects.
 */
package app.barcode;

import app.telemetry.DescriptorBuilder;

import java.io.IOException;

final class ErrorReportEncoder implements u5e3.OooO {
  static final ErrorReportEncoder INSTANCE = new ErrorReportEncoder();

  private ErrorReportEncoder() {}

  private static final u5e3.OooO0o ERROR_CODE_FIELD;

  private static final u5e3.OooO0o IS_COLD_CALL_FIELD;

  private static final u5e3.OooO0o IMAGE_INFO_FIELD;

  private static final u5e3.OooO0o OPTIONS_FIELD;

  // Each field descriptor carries its protobuf tag number.
  static {
    // Each descriptor takes the same three steps: start from the field name, attach the
    // DescriptorBuilder result that holds the tag with ʼ, then call ʻ to get the u5e3.OooO0o
    // stored in the field.
    u5e3.OooO0o.OooO0O0 errorCodeBuilder = u5e3.OooO0o.ʻ("errorCode");
    DescriptorBuilder errorCodeTag = new DescriptorBuilder();
    errorCodeTag.setTag(1);
    ERROR_CODE_FIELD = errorCodeBuilder.ʼ(errorCodeTag.build()).ʻ();
    u5e3.OooO0o.OooO0O0 isColdCallBuilder = u5e3.OooO0o.ʻ("isColdCall");
    DescriptorBuilder isColdCallTag = new DescriptorBuilder();
    isColdCallTag.setTag(2);
    IS_COLD_CALL_FIELD = isColdCallBuilder.ʼ(isColdCallTag.build()).ʻ();
    u5e3.OooO0o.OooO0O0 imageInfoBuilder = u5e3.OooO0o.ʻ("imageInfo");
    DescriptorBuilder imageInfoTag = new DescriptorBuilder();
    imageInfoTag.setTag(3);
    IMAGE_INFO_FIELD = imageInfoBuilder.ʼ(imageInfoTag.build()).ʻ();
    u5e3.OooO0o.OooO0O0 optionsBuilder = u5e3.OooO0o.ʻ("options");
    DescriptorBuilder optionsTag = new DescriptorBuilder();
    optionsTag.setTag(4);
    OPTIONS_FIELD = optionsBuilder.ʼ(optionsTag.build()).ʻ();
  }

  @Override
  public final void ʻ(Object obj, Object obj2) throws IOException {
    // Both casts are unchecked, so a value that is not an ErrorReport, or a context that is not a
    // u5e3.OooOO0, raises ClassCastException here.
    ErrorReport errorReport = (ErrorReport) obj;
    u5e3.OooOO0 context = (u5e3.OooOO0) obj2;
    throw null;
  }
}
