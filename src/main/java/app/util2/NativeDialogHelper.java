/*
 * Dialog helper bound to one activity, with most of its behaviour in native static and instance
 * methods. The loaded flag and lastValue are static, so every instance shares them, and clearCache
 * resets both. The access$ methods are package-level static bridges into private members: they
 * forward to private natives, return STATE_READY, or set the loaded flag. At class load, the
 * static block runs first, and then the seven name constants are decoded in the order they are
 * written.
 */
package app.util2;

import android.app.Activity;

import androidx.core.app.NativeUtil;

import codec.StringDecoder;

public class NativeDialogHelper {

    static {
        // Runs before the name constants below are decoded, because static initializers execute in
        // textual order.
        NativeUtil.classes3Ini0(757);
    }

    private static final String secretNameOne = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String secretNameTwo = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String secretNameThree = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String secretNameFour = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String secretNameFive = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String secretNameSix = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String secretNameSeven = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final int MAX_ATTEMPTS = 25;
    /**
     * Set from the constructor; because the field is public and not final, it can be replaced
     * later.
     */
    public Activity activity;
    private static boolean loaded = false;
    private static String lastValue = "";
    /**
     * The state codes are non-final statics; of these, only STATE_READY, 2 as written, is read,
     * through access$2400.
     */
    private static int STATE_NONE = 0;
    private static int STATE_PENDING = 1;
    private static int STATE_READY = 2;
    private static boolean initialized = false;

    public NativeDialogHelper(Activity activity) {
        this.activity = activity;
    }

    static int access$2000(String value, boolean flag) {
        // Forwards both arguments unchanged to the private native ʻʻ and returns its result.
        return ʻʻ(value, flag);
    }

    static int access$2400() {
        return STATE_READY;
    }

    static void access$2500(NativeDialogHelper helper, int progress, boolean isIndeterminate) {
        // Calls the private native ﹶ on the given helper with the progress value and the
        // indeterminate flag.
        helper.ﹶ(progress, isIndeterminate);
    }

    static void access$2600(NativeDialogHelper helper, String url) {
        helper.ﹳ(url);
    }

    static void access$2700(NativeDialogHelper helper, String text) {
        helper.ﾞ(text);
    }

    static boolean access$2800(boolean value) {
        // Sets the shared flag and returns the same value, so a caller can assign and test in one
        // expression.
        loaded = value;
        return value;
    }

    static void access$2900(NativeDialogHelper helper) {
        // Bridge into the private native ᵎ of the given helper.
        helper.ᵎ();
    }

    private static native String י();

    public static native String ˊ();

    public static native String ˎ();

    public static native boolean ٴ();

    private static native String ˉ(String value);

    public static native void ˋ();

    public static native boolean ᴵ();

    private static native int ʻʻ(String value, boolean flag);

    public static native String ˑ();

    public static native void ᐧᐧ();

    public static native void ᵔ();

    public static native void ⁱ(String value, boolean flag);

    public static native boolean ᵢ(String value);

    public static native String ـ();

    private static native String ᐧ(String value);

    public static native String ˏ(boolean flag);

    @Deprecated
    public native void ﾞﾞ(String url);

    private native void ᴵᴵ(String text);

    public native void ʽʽ(String text);

    private native void ﹳ(String url);

    private native void ﹶ(int progress, boolean isIndeterminate);

    private native void ﾞ(String text);

    private native void ᵎ();

    /** Forgets the value loaded before, so that the next request loads it again. */
    public static void clearCache() {
        loaded = false;
        // Restores the empty string the field starts with; because both fields are static, the
        // reset is seen by every instance.
        lastValue = "";
    }
}
