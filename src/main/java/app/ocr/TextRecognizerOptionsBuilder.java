/*
 * Collects four options and rejects null for the three strings at set time. build() copies the
 * current values into final locals and returns an anonymous TextRecognizerOptions that returns
 * them, so later setter calls on the same builder leave an options object already built unchanged.
 * A string never set is still null when build() runs, since build() checks nothing.
 */
package app.ocr;

import androidx.annotation.NonNull;

/** The builder that TextRecognizerOptions.create hands out; build() fixes the four values. */
final class TextRecognizerOptionsBuilder extends TextRecognizerOptions.Builder {
  private String configLabel;
  private String modelDir;
  private String languageHint;
  private boolean enableLowLatencyInBackground;

  @Override
  TextRecognizerOptions.Builder setConfigLabel(String configLabel) {
    // Fails with a NullPointerException naming the field, before the stored value is touched.
    if (configLabel == null) {
      throw new NullPointerException("Null configLabel");
    }
    this.configLabel = configLabel;
    return this;
  }

  @NonNull
  @Override
  public TextRecognizerOptions.Builder setEnableLowLatencyInBackground(boolean enableLowLatencyInBackground) {
    // Any boolean is accepted; false when never set.
    this.enableLowLatencyInBackground = enableLowLatencyInBackground;
    return this;
  }

  @NonNull
  @Override
  public TextRecognizerOptions.Builder setLanguageHint(@NonNull String languageHint) {
    // Checked at run time, since @NonNull only guides tools and does not stop a null.
    if (languageHint == null) {
      throw new NullPointerException("Null languageHint");
    }
    this.languageHint = languageHint;
    return this;
  }

  @NonNull
  @Override
  public TextRecognizerOptions.Builder setModelDir(@NonNull String modelDir) {
    if (modelDir == null) {
      throw new NullPointerException("Null modelDir");
    }
    this.modelDir = modelDir;
    return this;
  }

  @NonNull
  @Override
  public TextRecognizerOptions build() {
    // Copied into final locals so the anonymous class captures these values rather than the
    // builder.
    final String configLabel = this.configLabel;
    final String modelDir = this.modelDir;
    final String languageHint = this.languageHint;
    final boolean lowLatency = this.enableLowLatencyInBackground;
    return new TextRecognizerOptions() {
      @Override
      String getConfigLabel() {
        return configLabel;
      }

      @Override
      String getLanguageHint() {
        return languageHint;
      }

      @Override
      String getModelDir() {
        return modelDir;
      }

      @Override
      boolean isEnableLowLatencyInBackground() {
        return lowLatency;
      }
    };
  }
}
