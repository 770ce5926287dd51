// Stand-in for the runtime of the app's native library, which holds the bodies of every method the
// sources declare native. That library is not part of the sources; these calls register nothing.
package androidx.core.app;

public final class NativeUtil {
    public static void classes2Ini0(int index) {
    }

    public static void classes3Ini0(int index) {
    }
}
