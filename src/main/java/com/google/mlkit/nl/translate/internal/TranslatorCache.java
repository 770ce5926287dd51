/*
 * Hands out translators keyed by the model directory name derived from a request's language tag,
 * building a new one from the engine factory and the shared retry policy when none is stored.
 */
package com.google.mlkit.nl.translate.internal;

import java.util.HashMap;
import java.util.Map;

import translation.TranslationRequest;

public final class TranslatorCache {
   private final RetryBackoff retryPolicy;
   private final TranslatorEngineFactory translatorFactory;
   private final Map translators;

   public TranslatorCache(RetryBackoff retryPolicy, TranslatorEngineFactory translatorFactory) {
      this.retryPolicy = retryPolicy;
      this.translatorFactory = translatorFactory;
      this.translators = new HashMap();
   }

   public final ModelTranslator getTranslator(TranslationRequest request, boolean forceNew) {
      String k = TranslationRequest.keyFor(ModelDirNames.dirName(request.getLanguageTag()));
      // Locking the map keeps the check, creation and insert atomic. A stored translator is
      // returned whatever forceNew says; a new one is stored only when forceNew is true, otherwise
      // the next call builds another.
      synchronized(this.translators) {
         if (!this.translators.containsKey(k)) {
            TranslatorEngine engine = this.translatorFactory.create(request);
            ModelTranslator translator = new ModelTranslator(engine, this.retryPolicy, null);
            if (forceNew) {
               this.translators.put(k, translator);
            }

            return translator;
         }

         return (ModelTranslator)this.translators.get(k);
      }
   }
}
