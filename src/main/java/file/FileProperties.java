/*
 * Holds a mutable description of a file or folder: name, location, byte size, a folder flag,
 * counts of contained folders, files and empty ones, a virtual flag and an optional modification
 * date. Each of the ten fields has two getters under different names returning the same value,
 * plus one setter, and name and location throw on null through Kotlin's intrinsic checks. A copy
 * method builds new instances, while a mask-taking constructor and copyWithDefaults pick
 * per-parameter defaults by bit. equals and hashCode cover all ten fields. The nested
 * FileOperationCallback gives subclasses UI-thread hooks along with a delay and a coroutine scope.
 */
package file;

import android.content.Context;
import android.text.format.Formatter;

import java.util.Date;

import androidx.annotation.UiThread;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.GlobalScope;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class FileProperties {
    /**
     * Name and location are the only non-null references; every path that sets them goes through a
     * null check first.
     */
    private @NonNull String name;
    private @NonNull String location;
    private long size;
    private boolean isFolder;
    /**
     * The four counts are plain ints with no range checks anywhere in this class, so negative
     * values are stored as given.
     */
    private int folderCount;
    private int fileCount;
    private int emptyFileCount;
    private int emptyFolderCount;
    private boolean isVirtual;
    /**
     * Nullable; equals treats two null dates as equal and hashCode adds 0 for null.
     */
    private @Nullable Date lastModified;

    public FileProperties(
            @NonNull String name,
            @NonNull String location,
            long size,
            boolean isFolder,
            int folderCount,
            int fileCount,
            int emptyFileCount,
            int emptyFolderCount,
            boolean isVirtual,
            @Nullable Date lastModified) {
        // Both strings are checked before any field is assigned, so a null name or location throws
        // before a partly built object exists.
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(location, "location");

        this.name = name;
        this.location = location;
        this.size = size;
        this.isFolder = isFolder;
        this.folderCount = folderCount;
        this.fileCount = fileCount;
        this.emptyFileCount = emptyFileCount;
        this.emptyFolderCount = emptyFolderCount;
        this.isVirtual = isVirtual;
        this.lastModified = lastModified;
    }


    /**
     * Base for operation callbacks, holding a delay and a coroutine scope alongside UI-thread
     * hooks that subclasses override.
     */
    public abstract static class FileOperationCallback {

        private final long delayMillis;
        private @NonNull CoroutineScope uiScope;

        /**
         * Defaults to a 500 ms delay and GlobalScope.
         */
        public FileOperationCallback() {
            this(500L, GlobalScope.INSTANCE);
        }

        public FileOperationCallback(long delayMillis, @NonNull CoroutineScope uiScope) {
            Intrinsics.checkNotNullParameter(uiScope, "uiScope");
            this.delayMillis = delayMillis;
            this.uiScope = uiScope;
        }

        // Kotlin default-argument constructor: bit 1 = default delay, bit 2 = default scope
        public FileOperationCallback(long delayMillis, CoroutineScope uiScope, int mask, DefaultConstructorMarker marker) {
            // For example, mask 3 ignores both arguments and gives (500, GlobalScope), while mask
            // 2 keeps the given delay but substitutes GlobalScope.
            this((mask & 1) != 0 ? 500L : delayMillis, (mask & 2) != 0 ? GlobalScope.INSTANCE : uiScope);
        }

        public final long getDelayMillis() {
            return delayMillis;
        }

        public final @NonNull CoroutineScope getUiScope() {
            return uiScope;
        }

        /**
         * Only the scope can be replaced after construction; the delay is final.
         */
        public final void setUiScope(@NonNull CoroutineScope uiScope) {
            Intrinsics.checkNotNullParameter(uiScope, "<set-?>");
            this.uiScope = uiScope;
        }

        /**
         * The only hook a subclass must implement; the annotation marks it for the main thread.
         */
        @UiThread
        public abstract void process(@NonNull FileProperties fileProperties);

        @UiThread
        public void onStart(@NonNull FileProperties fileProperties) {
            Intrinsics.checkNotNullParameter(fileProperties, "properties");
        }

        @UiThread
        public void onFinish(@NonNull FileProperties fileProperties) {
            Intrinsics.checkNotNullParameter(fileProperties, "properties");
        }

        /**
         * Empty default that takes no properties, so a cancel handler has no access to the file
         * unless the subclass kept it.
         */
        @UiThread
        public void onCancel() {
        }
    }

    /**
     * Same value as getName; the two getter sets read the same fields, so either can be used.
     */
    @NonNull
    public final String getDisplayName() {
        return name;
    }

    @NonNull
    public final String getLocationPath() {
        return location;
    }

    public final long getSizeBytes() {
        return size;
    }

    public final boolean isDirectory() {
        return isFolder;
    }

    public final int getFolderCount() {
        return folderCount;
    }

    public final int getFileCount() {
        return fileCount;
    }

    public final int getEmptyFileCount() {
        return emptyFileCount;
    }

    public final int getEmptyFolderCount() {
        return emptyFolderCount;
    }

    public final boolean isVirtualFile() {
        return isVirtual;
    }

    public final @Nullable Date getLastModifiedDate() {
        return lastModified;
    }

    /**
     * Rejects null like the constructor. Name and location take part in equals and hashCode, so
     * changing them while the instance is a key in a hash-based collection leaves it unreachable
     * there.
     */
    public final void setDisplayName(@NonNull String name) {
        Intrinsics.checkNotNullParameter(name, "<set-?>");
        this.name = name;
    }

    public final void setLocationPath(@NonNull String location) {
        Intrinsics.checkNotNullParameter(location, "<set-?>");
        this.location = location;
    }

    /**
     * Accepts any long, negatives included.
     */
    public final void setSizeBytes(long sizeBytes) {
        this.size = sizeBytes;
    }

    public final void setDirectory(boolean isDirectory) {
        this.isFolder = isDirectory;
    }

    public final void setFolderCount(int folderCount) {
        this.folderCount = folderCount;
    }

    public final void setFileCount(int fileCount) {
        this.fileCount = fileCount;
    }

    public final void setEmptyFileCount(int emptyFileCount) {
        this.emptyFileCount = emptyFileCount;
    }

    public final void setEmptyFolderCount(int emptyFolderCount) {
        this.emptyFolderCount = emptyFolderCount;
    }

    public final void setVirtualFile(boolean isVirtual) {
        this.isVirtual = isVirtual;
    }

    public final void setLastModifiedDate(@Nullable Date date) {
        this.lastModified = date;
    }

    /**
     * Formats through Android's Formatter, so the text for a given byte count depends on the
     * context's locale and the platform's unit rules; the next check guards the platform return
     * value against null.
     */
    @NonNull
    public final String getSizeText(@NonNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        String sizeText = Formatter.formatFileSize(context, size);
        Intrinsics.checkNotNullExpressionValue(sizeText, "formatFileSize(context, size)");
        return sizeText;
    }

    /**
     * The getters from here on return the same fields as the earlier set under other names, e.g.
     * getFolderTally reads folderCount and getFilesTally reads fileCount; setters exist only under
     * the earlier names.
     */
    public final String getName() {
        return name;
    }

    public final String getLocation() {
        return location;
    }

    public final long getSize() {
        return size;
    }

    public final boolean isFolder() {
        return isFolder;
    }

    public final int getFolderTally() {
        return folderCount;
    }

    public final int getEmptyFileTally() {
        return emptyFileCount;
    }

    public final int getEmptyFolderTally() {
        return emptyFolderCount;
    }

    public final boolean isVirtual() {
        return isVirtual;
    }

    public final int getFilesTally() {
        return fileCount;
    }



    /**
     * Mask bits 1, 2, 4 through 512 match the parameters in order from name to lastModified, and a
     * set bit keeps the instance's current value instead of the passed one. For example, mask 516
     * (4 + 512) takes every passed value except size and lastModified, which come from instance. A
     * null instance throws, and so does a null name or location whose bit is clear.
     */
    public static FileProperties copyWithDefaults(
            FileProperties instance, String name, String location, long size, boolean isFolder,
            int folderCount, int fileCount, int emptyFileCount, int emptyFolderCount,
            boolean isVirtual, Date lastModified, int mask, Object marker) {
        return instance.copy((mask & 1) != 0 ? instance.name : name, (mask & 2) != 0 ? instance.location : location, (mask & 4) != 0 ? instance.size : size, (mask & 8) != 0 ? instance.isFolder : isFolder,
                (mask & 16) != 0 ? instance.folderCount : folderCount, (mask & 32) != 0 ? instance.fileCount : fileCount, (mask & 64) != 0 ? instance.emptyFileCount : emptyFileCount,
                (mask & 128) != 0 ? instance.emptyFolderCount : emptyFolderCount, (mask & 256) != 0 ? instance.isVirtual : isVirtual, (mask & 512) != 0 ? instance.lastModified : lastModified);
    }


    public final @Nullable Date getLastModified() {
        return this.lastModified;
    }



    /**
     * Builds a new instance from the arguments alone. The Date reference is stored as given, so
     * the copy and the caller share the same Date object.
     */
    @NonNull
    public final FileProperties copy(@NonNull String name, @NonNull String location, long size, boolean isFolder, int folderCount, int fileCount, int emptyFileCount, int emptyFolderCount, boolean isVirtual, @Nullable Date lastModified) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(location, "location");

        return new FileProperties(name, location, size, isFolder, folderCount, fileCount, emptyFileCount, emptyFolderCount, isVirtual, lastModified);
    }

    /**
     * Compares fields in declaration order and stops at the first difference. Strings and the date
     * use null-safe equality, and because the class is final, the instanceof test is enough for
     * symmetry.
     */
    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof FileProperties)) {
            return false;
        } else {
            FileProperties that = (FileProperties) other;
            if (!Intrinsics.areEqual(this.name, that.name)) {
                return false;
            } else if (!Intrinsics.areEqual(this.location, that.location)) {
                return false;
            } else if (this.size != that.size) {
                return false;
            } else if (this.isFolder != that.isFolder) {
                return false;
            } else if (this.folderCount != that.folderCount) {
                return false;
            } else if (this.fileCount != that.fileCount) {
                return false;
            } else if (this.emptyFileCount != that.emptyFileCount) {
                return false;
            } else if (this.emptyFolderCount != that.emptyFolderCount) {
                return false;
            } else if (this.isVirtual != that.isVirtual) {
                return false;
            } else {
                return Intrinsics.areEqual(this.lastModified, that.lastModified);
            }

        }
    }

    /**
     * Folds the fields in the same order as equals, using the usual result * 31 + field shape; for
     * example, name hash 1 and location hash 2 give 1 * 31 + 2 = 33 before size is added. Int
     * overflow wraps around and only changes the hash value.
     */
    @Override
    public int hashCode() {
        int result = this.name.hashCode();
        int part = this.location.hashCode();
        result = (((result * 31 + part) * 31 + Long.hashCode(this.size)) * 31 + (this.isFolder ? 1 : 0)) * 31;
        // Each trailing * 31 in the previous statement pairs with the addition here, so
        // folderCount is folded like every other field.
        part = this.folderCount;
        result = (result + part) * 31 + this.fileCount;
        result = (result * 31 + this.emptyFileCount) * 31 + this.emptyFolderCount;
        part = this.isVirtual ? 1 : 0;
        result = (result * 31 + part) * 31;
        Date date = this.lastModified;
        int dateHash;
        // A null date contributes 0, matching equals, which treats two nulls as equal.
        if (date == null) {
            dateHash = 0;
        } else {
            dateHash = date.hashCode();
        }

        return result + dateHash;
    }

    @Override
    @NonNull
    public String toString() {
        // Uses short labels such as folders and emptyFiles rather than field names, and a null
        // date prints as null.
        return "FileProperties(name=" + this.name + ", location=" + this.location + ", size=" + this.size + ", isFolder=" + this.isFolder + ", folders=" + this.folderCount + ", files=" + this.fileCount + ", emptyFiles=" + this.emptyFileCount + ", emptyFolders=" + this.emptyFolderCount + ", isVirtual=" + this.isVirtual + ", lastModified=" + this.lastModified + ")";
    }

    // Kotlin default-argument constructor: each set bit of mask selects the default for that parameter
    public FileProperties(String name, String location, long size, boolean isFolder, int folderCount, int fileCount, int emptyFileCount, int emptyFolderCount, boolean isVirtual, Date lastModified, int mask, DefaultConstructorMarker marker) {
        // Defaults are empty strings, zero counts, false flags and a null date; e.g. mask 4
        // replaces only size with 0L and passes the rest through. A null name or location whose
        // bit is clear still fails the main constructor's check.
        this((mask & 1) != 0 ? "" : name, (mask & 2) != 0 ? "" : location, (mask & 4) != 0 ? 0L : size, (mask & 8) != 0 ? false : isFolder, (mask & 16) != 0 ? 0 : folderCount, (mask & 32) != 0 ? 0 : fileCount, (mask & 64) != 0 ? 0 : emptyFileCount, (mask & 128) != 0 ? 0 : emptyFolderCount, (mask & 256) != 0 ? false : isVirtual, (mask & 512) != 0 ? null : lastModified);
    }

    public FileProperties() {
        // Mask 1023 sets all ten bits (2^10 - 1), so every parameter takes its default and the
        // null strings passed here become empty strings before the null checks run.
        this((String) null, (String) null, 0L, false, 0, 0, 0, 0, false, (Date) null, 1023, (DefaultConstructorMarker) null);
    }

}
