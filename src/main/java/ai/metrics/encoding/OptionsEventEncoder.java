/*
 * Supplies one shared encoder through u5e3.OooO. Its static initializer describes a single field,
 * optionsType, with tag 1.
 */
package ai.metrics.encoding;

import java.io.IOException;

final class OptionsEventEncoder implements u5e3.OooO {
  static final OptionsEventEncoder INSTANCE = new OptionsEventEncoder();

  static {
    u5e3.OooO0o.OooO0O0 optionsType = u5e3.OooO0o.ʻ("optionsType");
    FieldDescriptorBuilder optionsTypeTag = new FieldDescriptorBuilder();
    optionsTypeTag.tag(1);
    optionsType.ʼ(optionsTypeTag.build()).ʻ();
  }

  private OptionsEventEncoder() {}

  @Override
  public void ʻ(Object obj, Object obj2) throws IOException {
    // The first argument is cast to ModelKey, so that is the type this encoder accepts.
    ModelKey modelKey = (ModelKey) obj;
    u5e3.OooOO0 context = (u5e3.OooOO0) obj2;
    throw null;
  }
}
