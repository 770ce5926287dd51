/*
 * Holds one shared encoder for ArrayType values, with two field descriptors, type tagged 1 and
 * dims tagged 2, built once when the class loads.
 */
package app.barcode;

import app.telemetry.DescriptorBuilder;

import java.io.IOException;

final class ArrayTypeEncoder implements u5e3.OooO {
  static final ArrayTypeEncoder INSTANCE = new ArrayTypeEncoder();

  /**
   * Private, so INSTANCE is the only object. The constructor reads no fields, so creating INSTANCE
   * before the static block sets the descriptors does no harm.
   */
  private ArrayTypeEncoder() {}

  private static final u5e3.OooO0o TYPE_FIELD;

  private static final u5e3.OooO0o DIMS_FIELD;

  // Each field descriptor carries its protobuf tag number.
  static {
    u5e3.OooO0o.OooO0O0 typeBuilder = u5e3.OooO0o.ʻ("type");
    DescriptorBuilder typeTag = new DescriptorBuilder();
    typeTag.setTag(1);
    TYPE_FIELD = typeBuilder.ʼ(typeTag.build()).ʻ();
    u5e3.OooO0o.OooO0O0 dimsBuilder = u5e3.OooO0o.ʻ("dims");
    DescriptorBuilder dimsTag = new DescriptorBuilder();
    dimsTag.setTag(2);
    DIMS_FIELD = dimsBuilder.ʼ(dimsTag.build()).ʻ();
  }

  @Override
  public final void ʻ(Object obj, Object obj2) throws IOException {
    ArrayType arrayType = (ArrayType) obj;
    u5e3.OooOO0 context = (u5e3.OooOO0) obj2;
    throw null;
  }
}
