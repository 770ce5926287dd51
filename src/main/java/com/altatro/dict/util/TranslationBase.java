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
        public String fromLanguage;
        public String toLanguage;
        /**
         * The engine's name, shown above its translation.
         */
        public String title;

        public TranslationResult(String fromLanguage, String toLanguage, String sourceText) {
            this.fromLanguage = fromLanguage;
            this.toLanguage = toLanguage;
            this.sourceText = sourceText;
        }

        /**
         * Resolves an automatic target language as TranslationUtil.StartTranslate does, before the engines are asked.
         */
        public void execute() {
            if ("auto".equals(toLanguage)) {
                toLanguage = ActivityHelper.isLanguageSupported(sourceText)
                        ? JniApi.appcontext.getString(com.altatro.dict.R.string.LANGUAGE) : JniApi.isCht ? "zh-TW" : "zh-CN";
            }
        }

        /**
         * Set when the translation service refused the text (HTTP 403); fallbackText then holds its message.
         */
        public boolean rejected;

        public String getText() {
            return text;
        }
    }
}
