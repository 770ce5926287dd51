/*
 * Stateless FilenameFilter whose native accept decides, entry by entry, what File.list and
 * File.listFiles return.
 */
package app.listeners;

import androidx.core.app.NativeUtil;

import java.io.File;
import java.io.FilenameFilter;

public final class FileNameFilter implements FilenameFilter
{
    static {
        NativeUtil.classes3Ini0(2539);
    }

    @Override
    public final native boolean accept(final File dir, final String name);
}
