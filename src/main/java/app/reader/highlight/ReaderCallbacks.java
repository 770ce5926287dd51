/*
 * Declares the operations a reader screen offers: page and layout control, font and color
 * settings, selection and highlight menus, and display of notes, definitions and word lists. Its
 * nested Defaults class supplies static fallbacks that route through ReaderActionsKt's wrapper
 * methods. For example, Defaults.setPageIndex ends in the given instance's refreshPage.
 */
package app.reader.highlight;

import com.altatro.epubkit.model.FoliateCustomFontSource;
import com.altatro.epubkit.model.FoliateLevelWordItem;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

public interface ReaderCallbacks {

    void reload();

    void refreshPage();

    boolean isReady();

    /**
     * Of the six arguments, only rangy may be null.
     */
    void showHighlightMenu(int startOffset, int endOffset, boolean hasNote, @NotNull String inputText, @NotNull String importance, @Nullable String rangy);

    void setFontSize(int size);

    /**
     * fontColor and nightMode may be null, but themeColors must be a non-null array.
     */
    void applyColors(@Nullable String fontColor, @Nullable String nightMode, @NotNull int[] themeColors);

    void setPageTurn(boolean enabled);

    void resetLayout();

    void saveFontSettings(@NotNull String fontSize, @NotNull String fontFamily, @NotNull String fontPath);

    void hideMenu();

    void setMenuVisible(boolean visible);

    void dismissDialog();

    boolean hasSelection();

    boolean isActionModeActive();

    void showDefinition(@NotNull String support);

    /**
     * Must not return null, and the Defaults fallback returns an empty list.
     */
    @NotNull
    ArrayList<String> getSelectedWords();

    @NotNull
    ArrayList<FoliateCustomFontSource> getCustomFontSources();

    void showToast(@NotNull String message);

    void showNote(@NotNull String noteJson);

    void showLevelWords(@NotNull ArrayList<FoliateLevelWordItem> words);

    void showAiParagraphExplain(@NotNull String message);

    void showLevelwordWindow(@NotNull String message);

    void clearSelection();

    void setLoading(boolean loading);

    void hideKeyboard();

    void scrollToTop();

    void nextPage();

    /**
     * These static helpers take the target instance explicitly, and every one of them is
     * deprecated.
     */
    final class Defaults {
        @Deprecated
        @NotNull
        public static ArrayList<String> getSelectedWords(@NotNull ReaderCallbacks readerCallbacks) {
            return ReaderActionsKt.fetchSelectedWords(readerCallbacks);
        }

        @Deprecated
        @NotNull
        public static ArrayList<FoliateCustomFontSource> getCustomFontSources(@NotNull ReaderCallbacks readerCallbacks) {
            return ReaderActionsKt.fetchCustomFonts(readerCallbacks);
        }

        @Deprecated
        public static void clearSelection(@NotNull ReaderCallbacks readerCallbacks) {
            ReaderActionsKt.clearSelectionState(readerCallbacks);
        }

        @Deprecated
        public static void resetReader(@NotNull ReaderCallbacks readerCallbacks) {
            ReaderActionsKt.resetReaderState(readerCallbacks);
        }

        @Deprecated
        public static void displayText(@NotNull ReaderCallbacks readerCallbacks, @NotNull String text) {
            // Rejects null text here, and ReaderActionsKt.displayText repeats the same check.
            Intrinsics.checkNotNullParameter(text, "text");
            ReaderActionsKt.showText(readerCallbacks, text);
        }

        @Deprecated
        public static void setPageIndex(@NotNull ReaderCallbacks readerCallbacks, int pageIndex) {
            // Goes through ReaderActionsKt.setPage to setPageIndex, which calls refreshPage on
            // readerCallbacks.
            ReaderActionsKt.setPage(readerCallbacks, pageIndex);
        }

        @Deprecated
        public static void setNightMode(@NotNull ReaderCallbacks readerCallbacks, boolean night) {
            ReaderActionsKt.setNightModeEnabled(readerCallbacks, night);
        }
    }
}
