/*
 * Abstract options value for a text recognizer, built through an abstract Builder. create()
 * returns a builder already filled with a config label, a model directory, a language hint and the
 * low-latency flag switched off; the caller may change these and then calls build().
 */
package app.ocr;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import keep.KeepAnnotation;

@KeepAnnotation
public abstract class TextRecognizerOptions {

  @NonNull
  @KeepAnnotation
  public static Builder create(@NonNull String configLabel,
      @Nullable String modelDir, @NonNull String languageHint) {
    // The concrete builder comes from TextRecognizerOptionsBuilder but is exposed only as the
    // abstract Builder.
    Builder o = new TextRecognizerOptionsBuilder();
    o.setConfigLabel(configLabel);
    // A null modelDir falls back to the fixed default directory name, so this path never sets it
    // to null.
    o.setModelDir(modelDir == null ? "mlkit-google-ocr-models" : modelDir);
    o.setLanguageHint(languageHint);
    o.setEnableLowLatencyInBackground(/* default= */ false);
    return o;
  }

  @KeepAnnotation
  public abstract static class Builder {

    @KeepAnnotation
    @NonNull
    public abstract TextRecognizerOptions build();

    @KeepAnnotation
    abstract Builder setConfigLabel(String configLabel);

    @KeepAnnotation
    @NonNull
    public abstract Builder setEnableLowLatencyInBackground(boolean enableLowLatencyInBackground);

    @KeepAnnotation
    @NonNull
    public abstract Builder setLanguageHint(@NonNull String languageHint);

    @KeepAnnotation
    @NonNull
    public abstract Builder setModelDir(@NonNull String modelDir);
  }

  abstract String getConfigLabel();

  abstract String getLanguageHint();

  abstract String getModelDir();

  abstract boolean isEnableLowLatencyInBackground();
}
