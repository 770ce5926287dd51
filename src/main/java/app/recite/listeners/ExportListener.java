/*
 * A callback contract for export work. One method reports an error message, one hands over two
 * word lists, two tag lists and a counts array, and one reports a saved file path with a success
 * flag. ExportListenerHelper adds a deprecated static native entry that takes a listener and the
 * same five list arguments.
 */
package app.recite.listeners;

import androidx.core.app.NativeUtil;

import androidx.annotation.NonNull;

import java.util.ArrayList;

public interface ExportListener {
    void onExportError(@NonNull String message);

    void onExportLists(@NonNull ArrayList<String> wordA, @NonNull ArrayList<String> wordB, @NonNull ArrayList<String> tagA, @NonNull ArrayList<String> tagB, @NonNull int[] counts);

    void onExportFileSaved(@NonNull String path, boolean success);

    final class ExportListenerHelper {
        static {
            NativeUtil.classes3Ini0(2768);
        }

        @Deprecated
        public static native void exportListsDeprecated(final ExportListener listener, final ArrayList<String> wordA,
                                                          final ArrayList<String> wordB, final ArrayList<String> tagA,
                                                          final ArrayList<String> tagB, final int[] counts);
    }
}
