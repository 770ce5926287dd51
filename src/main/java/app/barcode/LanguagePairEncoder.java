/*
 * Encoder singleton for LanguagePairMessage. The class initializer builds the sourceLanguage and
 * targetLanguage field keys with tags 1 and 2. Encoding writes the message's two languages to the
 * context under those keys, source first.
 */
package app.barcode;

import app.telemetry.DescriptorBuilder;

import java.io.IOException;

final class LanguagePairEncoder implements u5e3.OooO<LanguagePairMessage> {
  static final LanguagePairEncoder INSTANCE = new LanguagePairEncoder();

  private LanguagePairEncoder() {}

  @Override
  public void ʻ(LanguagePairMessage value, u5e3.OooOO0 context)
      throws IOException {

    context
        .ˆ(SOURCE_LANGUAGE_KEY, value.getSourceLanguage());
    context
        .ˆ(TARGET_LANGUAGE_KEY, value.getTargetLanguage());
  }

  /**
   * Assigned in the static block below; class initialization completes before any encode call can
   * read them.
   */
  private static final u5e3.OooO0o SOURCE_LANGUAGE_KEY;
  private static final u5e3.OooO0o TARGET_LANGUAGE_KEY;

  static {
    u5e3.OooO0o.OooO0O0 sourceLanguageField = u5e3.OooO0o.ʻ("sourceLanguage");
    DescriptorBuilder sourceLanguageTag = new DescriptorBuilder();
    sourceLanguageTag.tag(1);
    SOURCE_LANGUAGE_KEY = sourceLanguageField.ʼ(sourceLanguageTag.build()).ʻ();
    u5e3.OooO0o.OooO0O0 targetLanguageField = u5e3.OooO0o.ʻ("targetLanguage");
    DescriptorBuilder targetLanguageTag = new DescriptorBuilder();
    targetLanguageTag.tag(2);
    TARGET_LANGUAGE_KEY = targetLanguageField.ʼ(targetLanguageTag.build()).ʻ();
  }
}
