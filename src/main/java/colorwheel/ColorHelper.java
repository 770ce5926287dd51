package colorwheel;

import android.graphics.Color;

import java.util.Locale;

/** Name and channel values of a packed ARGB colour, as ColorEntry shows them. */
final class ColorHelper {
    private ColorHelper() {
    }

    /** The colour as #AARRGGBB. */
    static String nameOf(int color) {
        return String.format(Locale.US, "#%08X", color);
    }

    /** The alpha, red, green and blue channels, 0 to 255 each. */
    static int[] codesOf(int color) {
        return new int[]{Color.alpha(color), Color.red(color), Color.green(color), Color.blue(color)};
    }
}
