/*
 * Binary size units, each 1024 times the previous; GB is 1,073,741,824, which still fits in an
 * int.
 */
package file;

import androidx.annotation.NonNull;

public final class ByteSizes {

    private ByteSizes() {
    }

    @NonNull
    public static final ByteSizes INSTANCE = new ByteSizes();

    public static final int KB = 1024;
    public static final int MB = KB * KB;
    public static final int GB = MB * KB;
}
