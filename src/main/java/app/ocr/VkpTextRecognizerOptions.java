/*
 * Concrete immutable options holding a config label, a model directory, a language hint and a
 * low-latency flag. The class implements the abstract getters and adds value-based equals,
 * hashCode and toString.
 */
package app.ocr;

final class VkpTextRecognizerOptions extends TextRecognizerOptions {
  private final String configLabel;
  private final String modelDir;
  private final String languageHint;
  private final boolean enableLowLatencyInBackground;

  VkpTextRecognizerOptions(
      String configLabel,
      String modelDir,
      String languageHint,
      boolean enableLowLatencyInBackground,
      ConstructorTag constructorTag) {
    this.configLabel = configLabel;
    this.modelDir = modelDir;
    this.languageHint = languageHint;
    this.enableLowLatencyInBackground = enableLowLatencyInBackground;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Equal to any TextRecognizerOptions whose getters return matching values, so other subclasses
    // can compare equal.
    if (o instanceof TextRecognizerOptions) {
      TextRecognizerOptions that = (TextRecognizerOptions) o;
      // All three strings are dereferenced, so a null label or hint throws; create() replaces only
      // a null modelDir.
      return configLabel.equals(that.getConfigLabel())
          && modelDir.equals(that.getModelDir())
          && languageHint.equals(that.getLanguageHint())
          && enableLowLatencyInBackground == that.isEnableLowLatencyInBackground();
    }
    return false;
  }

  @Override
  public final int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // The strings are combined in field order by multiply-then-XOR, so identical values in
    // different fields still hash differently.
    h$ ^= configLabel.hashCode();
    h$ *= 1000003;
    h$ ^= modelDir.hashCode();
    h$ *= 1000003;
    h$ ^= languageHint.hashCode();
    h$ *= 1000003;
    // A false flag contributes 1237 and a true flag 1231.
    h$ ^= true != enableLowLatencyInBackground ? 1237 : 1231;
    return h$;
  }

  @Override
  public final String toString() {
    // Plain string concatenation prints null fields as "null" instead of throwing.
    return "VkpTextRecognizerOptions{"
        + "configLabel=" + configLabel + ", "
        + "modelDir=" + modelDir + ", "
        + "languageHint=" + languageHint + ", "
        + "enableLowLatencyInBackground=" + enableLowLatencyInBackground
        + "}";
  }

  @Override
  final String getConfigLabel() {
    return configLabel;
  }

  @Override
  final String getLanguageHint() {
    return languageHint;
  }

  @Override
  final String getModelDir() {
    return modelDir;
  }

  @Override
  final boolean isEnableLowLatencyInBackground() {
    return enableLowLatencyInBackground;
  }

}
