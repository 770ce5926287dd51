/*
 * A static entry point that passes its six arguments unchanged to the native nativeExportLists.
 */
package app.recite.listeners;

import androidx.core.app.NativeUtil;

import java.util.ArrayList;

public final class ListExportHelper {
    static {
        NativeUtil.classes3Ini0(2088);
    }

    /**
     * This method adds no checks, so null lists or null counts pass straight through. Raw
     * ArrayList types leave element types unchecked at compile time.
     */
    public static void exportLists(ExportListener listener, ArrayList wordA, ArrayList wordB, ArrayList tagA, ArrayList tagB, int[] counts) {
        nativeExportLists(listener, wordA, wordB, tagA, tagB, counts);
    }

    public static native void nativeExportLists(ExportListener listener, ArrayList wordA, ArrayList wordB, ArrayList tagA, ArrayList tagB, int[] counts);
}
