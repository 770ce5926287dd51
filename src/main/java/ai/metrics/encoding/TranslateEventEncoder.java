/*
 * Supplies one shared encoder for TranslateEvent values through u5e3.OooO. Its static initializer
 * describes sourceLanguage with tag 1 and targetLanguage with tag 2.
 */
package ai.metrics.encoding;

import java.io.IOException;

final class TranslateEventEncoder implements u5e3.OooO {
  static final TranslateEventEncoder INSTANCE = new TranslateEventEncoder();

  static {
    u5e3.OooO0o.OooO0O0 sourceLanguage = u5e3.OooO0o.ʻ("sourceLanguage");
    FieldDescriptorBuilder sourceLanguageTag = new FieldDescriptorBuilder();
    sourceLanguageTag.tag(1);
    sourceLanguage.ʼ(sourceLanguageTag.build()).ʻ();

    u5e3.OooO0o.OooO0O0 targetLanguage = u5e3.OooO0o.ʻ("targetLanguage");
    FieldDescriptorBuilder targetLanguageTag = new FieldDescriptorBuilder();
    targetLanguageTag.tag(2);
    targetLanguage.ʼ(targetLanguageTag.build()).ʻ();
  }

  /**
   * The private constructor keeps INSTANCE as the only encoder object.
   */
  private TranslateEventEncoder() {}

  @Override
  public void ʻ(Object obj, Object obj2) throws IOException {
    // A non-TranslateEvent argument fails this cast with ClassCastException.
    TranslateEvent translateEvent = (TranslateEvent) obj;
    u5e3.OooOO0 context = (u5e3.OooOO0) obj2;
    throw null;
  }
}
