/*
 * Collects a source and a target language through chainable setters and passes itself to
 * LanguagePairMessage on build. The static accessors let package code read both fields, which stay
 * null until set.
 */
package app.barcode;

public final class AppConfigBuilder {
  private String sourceLanguage;
  private String targetLanguage;

  static String sourceLanguageOf(AppConfigBuilder builder) {
    return builder.sourceLanguage;
  }

  static String targetLanguageOf(AppConfigBuilder builder) {
    return builder.targetLanguage;
  }

  public final AppConfigBuilder setSourceLanguage(String sourceLanguage) {
    this.sourceLanguage = sourceLanguage;
    return this;
  }

  public final AppConfigBuilder setTargetLanguage(String targetLanguage) {
    this.targetLanguage = targetLanguage;
    return this;
  }

  public final LanguagePairMessage build() {
    return new LanguagePairMessage(this, null);
  }
}
