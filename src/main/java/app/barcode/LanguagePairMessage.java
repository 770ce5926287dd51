package app.barcode;

/** The source and target language of a model, built by AppConfigBuilder. */
public final class LanguagePairMessage {
  private final String sourceLanguage;
  private final String targetLanguage;

  LanguagePairMessage(AppConfigBuilder builder, Object unused) {
    this.sourceLanguage = AppConfigBuilder.sourceLanguageOf(builder);
    this.targetLanguage = AppConfigBuilder.targetLanguageOf(builder);
  }

  public String getSourceLanguage() {
    return sourceLanguage;
  }

  public String getTargetLanguage() {
    return targetLanguage;
  }
}
