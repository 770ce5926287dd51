/*
 * Writes a ConfigImpl as three tagged fields, modelType (1), isSuccessful (2) and modelName (3),
 * through one shared encoder whose descriptors are built once at class load. The encode method
 * takes the value and a u5e3.OooOO0 context and passes each descriptor with its value to context.ˆ
 * in tag order.
 */
package app.barcode;

import app.telemetry.DescriptorBuilder;

import java.io.IOException;

final class ModelResultEncoder implements u5e3.OooO {
  static final ModelResultEncoder INSTANCE = new ModelResultEncoder();

  private ModelResultEncoder() {}

  private static final u5e3.OooO0o MODEL_TYPE_FIELD;

  private static final u5e3.OooO0o IS_SUCCESSFUL_FIELD;

  private static final u5e3.OooO0o MODEL_NAME_FIELD;

  // Each field descriptor carries its protobuf tag number.
  static {
    u5e3.OooO0o.OooO0O0 modelTypeBuilder = u5e3.OooO0o.ʻ("modelType");
    DescriptorBuilder modelTypeTag = new DescriptorBuilder();
    modelTypeTag.setTag(1);
    MODEL_TYPE_FIELD = modelTypeBuilder.ʼ(modelTypeTag.build()).ʻ();
    u5e3.OooO0o.OooO0O0 isSuccessfulBuilder = u5e3.OooO0o.ʻ("isSuccessful");
    DescriptorBuilder isSuccessfulTag = new DescriptorBuilder();
    isSuccessfulTag.setTag(2);
    IS_SUCCESSFUL_FIELD = isSuccessfulBuilder.ʼ(isSuccessfulTag.build()).ʻ();
    u5e3.OooO0o.OooO0O0 modelNameBuilder = u5e3.OooO0o.ʻ("modelName");
    DescriptorBuilder modelNameTag = new DescriptorBuilder();
    modelNameTag.setTag(3);
    MODEL_NAME_FIELD = modelNameBuilder.ʼ(modelNameTag.build()).ʻ();
  }

  @Override
  public final void ʻ(Object obj, Object obj2) throws IOException {
    // Both arguments are cast without checks, so a value that is not a ConfigImpl, or a context
    // that is not a u5e3.OooOO0, fails with ClassCastException before anything is written.
    ConfigImpl config = (ConfigImpl) obj;
    u5e3.OooOO0 context = (u5e3.OooOO0) obj2;
    context.ˆ(MODEL_TYPE_FIELD, config.getModelType());
    context.ˆ(IS_SUCCESSFUL_FIELD, config.isSuccessful());
    context.ˆ(MODEL_NAME_FIELD, null);
  }
}
