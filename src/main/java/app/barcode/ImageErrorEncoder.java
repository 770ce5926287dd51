/*
 * Holds one shared encoder for ImageError values, with three field descriptors built once at class
 * load: errorCode tagged 1, imageInfo tagged 2 and isColdCall tagged 3.
 */
package app.barcode;

import app.telemetry.DescriptorBuilder;

import java.io.IOException;

final class ImageErrorEncoder implements u5e3.OooO {
  static final ImageErrorEncoder INSTANCE = new ImageErrorEncoder();

  private ImageErrorEncoder() {}

  private static final u5e3.OooO0o ERROR_CODE_FIELD;

  private static final u5e3.OooO0o IMAGE_INFO_FIELD;

  private static final u5e3.OooO0o IS_COLD_CALL_FIELD;

  // Each field descriptor carries its protobuf tag number.
  static {
    u5e3.OooO0o.OooO0O0 errorCodeBuilder = u5e3.OooO0o.ʻ("errorCode");
    DescriptorBuilder errorCodeTag = new DescriptorBuilder();
    errorCodeTag.setTag(1);
    ERROR_CODE_FIELD = errorCodeBuilder.ʼ(errorCodeTag.build()).ʻ();
    // Tags belong to each encoder. imageInfo is 2 here but 3 in ErrorReportEncoder, and isColdCall
    // is 3 here but 2 there, so tag numbers cannot be copied between the two classes.
    u5e3.OooO0o.OooO0O0 imageInfoBuilder = u5e3.OooO0o.ʻ("imageInfo");
    DescriptorBuilder imageInfoTag = new DescriptorBuilder();
    imageInfoTag.setTag(2);
    IMAGE_INFO_FIELD = imageInfoBuilder.ʼ(imageInfoTag.build()).ʻ();
    u5e3.OooO0o.OooO0O0 isColdCallBuilder = u5e3.OooO0o.ʻ("isColdCall");
    DescriptorBuilder isColdCallTag = new DescriptorBuilder();
    isColdCallTag.setTag(3);
    IS_COLD_CALL_FIELD = isColdCallBuilder.ʼ(isColdCallTag.build()).ʻ();
  }

  @Override
  public final void ʻ(Object obj, Object obj2) throws IOException {
    ImageError imageError = (ImageError) obj;
    u5e3.OooOO0 context = (u5e3.OooOO0) obj2;
    throw null;
  }
}
