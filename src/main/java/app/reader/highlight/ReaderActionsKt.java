/*
 * Gives fixed fallback behaviour for ReaderCallbacks. The first group of methods returns fresh
 * empty lists or does nothing, except setPageIndex, which calls refreshPage. The fetch, clear,
 * reset, show and set wrappers after them are what ReaderCallbacks.Defaults calls, and each
 * forwards to its counterpart in the first group.
 */
package app.reader.highlight;

import com.altatro.epubkit.model.FoliateCustomFontSource;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public final class ReaderActionsKt {
    @NotNull
    public static ArrayList<String> getSelectedWords(ReaderCallbacks readerCallbacks) {
        // A new list is created on every call, so changes made by one caller never reach another.
        return new ArrayList<String>();
    }

    @NotNull
    public static ArrayList<FoliateCustomFontSource> getCustomFontSources(ReaderCallbacks readerCallbacks) {
        return new ArrayList<FoliateCustomFontSource>();
    }

    public static void clearSelection(ReaderCallbacks readerCallbacks) {
    }

    public static void resetReader(ReaderCallbacks readerCallbacks) {
    }

    public static void displayText(ReaderCallbacks readerCallbacks, @NotNull String text) {
        // Throws if text is null; otherwise nothing happens.
        Intrinsics.checkNotNullParameter(text, "text");
    }

    public static void setPageIndex(ReaderCallbacks readerCallbacks, int pageIndex) {
        // Unlike its siblings, this dereferences readerCallbacks, so passing null throws.
        readerCallbacks.refreshPage();
    }

    public static void setNightMode(ReaderCallbacks readerCallbacks, boolean night) {
    }

    /**
     * Returns raw ArrayList types while delegating to the typed getters above.
     */
    public static ArrayList fetchSelectedWords(ReaderCallbacks readerCallbacks) {
        return getSelectedWords(readerCallbacks);
    }

    public static ArrayList fetchCustomFonts(ReaderCallbacks readerCallbacks) {
        return getCustomFontSources(readerCallbacks);
    }

    public static void clearSelectionState(ReaderCallbacks readerCallbacks) {
        clearSelection(readerCallbacks);
    }

    public static void resetReaderState(ReaderCallbacks readerCallbacks) {
        resetReader(readerCallbacks);
    }

    public static void showText(ReaderCallbacks readerCallbacks, String text) {
        displayText(readerCallbacks, text);
    }

    public static void setPage(ReaderCallbacks readerCallbacks, int pageIndex) {
        setPageIndex(readerCallbacks, pageIndex);
    }

    public static void setNightModeEnabled(ReaderCallbacks readerCallbacks, boolean night) {
        setNightMode(readerCallbacks, night);
    }
}
