/*
 * Builds one TranslateJni per TranslationOptions. create reads the source and target languages and
 * the language pair, passes the pair to keyGen.ʻ to get an o00oO0o, and hands that to the
 * TranslateJni constructor along with the stored jniFactory and ModelProvider.
 */
package app.translate;

import com.google.mlkit.nl.translate.internal.OooO0o;
import com.google.mlkit.nl.translate.internal.TranslateJni;
import com.google.mlkit.nl.translate.internal.o00oO0o;
import com.google.mlkit.nl.translate.internal.oo000o;

import app.barcode.LanguagePairMessage;

import translation.TranslationOptions;

import modelapi.ModelProvider;

import support.AbstractTranslateFactory;

/** Creates {@link TranslateJni} instances from translation options. */
public final class TranslatorFactory
        extends AbstractTranslateFactory {
    private final ModelProvider request;
    private final OooO0o jniFactory;
    private final oo000o keyGen;

    public TranslatorFactory(
            OooO0o jniFactory,
            ModelProvider request,
            oo000o keyGen) {
        this.jniFactory = jniFactory;
        this.request = request;
        this.keyGen = keyGen;
    }

    @Override
    protected final Object create(Object o) {
        // The cast requires the argument to be TranslationOptions; any other type throws
        // ClassCastException.
        TranslationOptions options = (TranslationOptions) o;
        String sourceLanguage = options.getSourceLanguage();
        String targetLanguage = options.getTargetLanguage();
        LanguagePairMessage languagePairMessage = options.getLanguagePair();
        o00oO0o logger = keyGen.ʻ(languagePairMessage);
        return new TranslateJni(jniFactory, logger, request, sourceLanguage, targetLanguage);
    }
}
