/*
 * Turns a sentence string into its display form by removing each occurrence of a start marker and
 * an end marker, and holds the result in an immutable instance. The constructor is private, so the
 * static Companion's parse is the one way to build one.
 */
package com.altatro.dict.sytebex;

import org.jetbrains.annotations.NotNull;

import app.strings.StringDecryptorHolder;

/** A liked sentence as it is shown: the text without the markers that set its words apart. */
public final class SytebexSentenceFormatter {

    @NotNull()
    public static final SytebexSentenceFormatter.Companion Companion = new Companion();

    private static final String MARK_START = StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{});
    private static final String MARK_END = StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{});

    @NotNull()
    private final String displayText;

    private SytebexSentenceFormatter(@NotNull() String displayText) {
        this.displayText = displayText;
    }

    @NotNull()
    public final String getDisplayText() {
        return displayText;
    }

    public static final class Companion {

        private Companion() {
        }

        @NotNull()
        public final SytebexSentenceFormatter parse(@NotNull() String sentence) {
            // All start markers are removed before any end marker is looked for; the input string
            // itself stays unchanged, since strings are immutable.
            return new SytebexSentenceFormatter(sentence.replace(MARK_START, "").replace(MARK_END, ""));
        }
    }
}
