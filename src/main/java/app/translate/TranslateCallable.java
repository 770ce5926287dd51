/*
 * A Callable that passes its stored language tag to the jni object's ˎ method and returns the
 * result, so that call can run on an executor; a TranslateException propagates to the caller.
 */
package app.translate;

import com.google.mlkit.nl.translate.internal.TranslateJni;
import com.google.mlkit.nl.translate.internal.TranslatorImpl;

import java.util.concurrent.Callable;

import errors.TranslateException;

public final class TranslateCallable implements Callable {
  public final TranslateJni jni;
  public final String languageTag;

  public TranslateCallable(TranslateJni jni, String languageTag) {
    this.jni = jni;
    this.languageTag = languageTag;
  }

  @Override
  public final Object call() throws TranslateException {
    int modelDownloaded = TranslatorImpl.ᴵʼ;
    return jni.ˎ(languageTag);
  }
}
