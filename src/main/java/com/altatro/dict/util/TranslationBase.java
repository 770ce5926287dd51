package com.altatro.dict.util;

/**
 * Base of the translators; holds the result of a translation as the translation callbacks pass it on.
 */
public abstract class TranslationBase {

    public static class TranslationResult {
        /**
         * The text to translate.
         */
        public String sourceText;
        /**
         * The translation.
         */
        public String text;
        public String translation;
        public String translatedText;
        /**
         * What is shown when the translation fails.
         */
        public String fallbackText;
        public String displayText;
        /**
         * The request still running, if any, so that it can be cancelled.
         */
        public Object pendingCall;
    }
}
