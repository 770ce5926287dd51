/*
 * Callback that receives the options chosen for an export as plain ints and booleans. Companion
 * holds the int codes for content types and the PDF format and exposes them through static
 * getters.
 */
package com.altatro.dict.ui.widget.dialog;

import org.jetbrains.annotations.NotNull;

import u9f1.Oooo0;

public interface OnExportCallback {

    @NotNull
    Companion companion = Companion.INSTANCE;

    void onExport(int contentType, int formatType, boolean standredPronounceFile, boolean includeHiddenNotes, int translateLanguageType);

    /**
     * Content types are 0 (simple), 1 (full) and 2 (none). The PDF format is also 0, so a code
     * only has meaning together with the parameter it is passed in.
     */
    final class Companion {
        private static final int CONTENT_TYPE_SIMPLE = 0;
        private static final int CONTENT_TYPE_FULL = 1;
        private static final int CONTENT_TYPE_NONE = 2;
        private static final int EXPORT_FORMAT_PDF = 0;

        static final Companion INSTANCE = new Companion();

        private Companion() {
        }

        /**
         * Has an empty body; it only carries the annotation, and calling it does nothing.
         */
        @Oooo0
        public static /* synthetic */ void getCONTENT_TYPE_FULL$annotations() {
        }

        public static int getCONTENT_TYPE_FULL() {
            return CONTENT_TYPE_FULL;
        }

        @Oooo0
        public static /* synthetic */ void getCONTENT_TYPE_NONE$annotations() {
        }

        public static int getCONTENT_TYPE_NONE() {
            return CONTENT_TYPE_NONE;
        }

        @Oooo0
        public static /* synthetic */ void getCONTENT_TYPE_SIMPLE$annotations() {
        }

        public static int getCONTENT_TYPE_SIMPLE() {
            return CONTENT_TYPE_SIMPLE;
        }

        public static int getEXPORT_FORMAT_PDF() {
            return EXPORT_FORMAT_PDF;
        }
    }
}
