/*
 * Wraps a list of Translator objects and returns it unchanged through getTranslators.
 */
package app.translation;

import java.util.List;

import androidx.annotation.NonNull;

import kotlin.jvm.internal.Intrinsics;

import translate.Translator;

public final class TranslatorHolder {
    @NonNull
    private final List<Translator> translators;

    public TranslatorHolder(@NonNull List<? extends Translator> translators) {
        Intrinsics.checkNotNullParameter(translators, "translators");
        // The list is stored by reference, so later changes to the caller's list show up through
        // getTranslators.
        this.translators = (List<Translator>) translators;
    }

    @NonNull
    public final List<Translator> getTranslators() {
        return this.translators;
    }
}
